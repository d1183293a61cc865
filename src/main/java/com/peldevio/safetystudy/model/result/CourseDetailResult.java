package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.VideoCourse;

/**
 * Wraps one VideoCourse; getData returns null until setData is called.
 */
public class CourseDetailResult extends BaseResult{
    private VideoCourse data;

    public VideoCourse getData() {
        return data;
    }

    public void setData(VideoCourse data) {
        this.data = data;
    }
}
