/*
 * Wraps one StudentTest in data; getData returns null until setData has been called.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.StudentTest;

public class StudentTestResult extends BaseResult {

    private StudentTest data;

    public StudentTest getData() {
        return data;
    }

    public void setData(StudentTest data) {
        this.data = data;
    }

}
