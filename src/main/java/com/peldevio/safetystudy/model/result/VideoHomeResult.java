/*
 * Carries a video home response on top of BaseResult: the course list, a separate recent list, the
 * latest study record, paging counts, four pairs of Moudel integers and a names string. It does no
 * work of its own. Every setter assigns its field directly and every getter returns it, so lists
 * are shared by reference with the caller.
 */
package com.peldevio.safetystudy.model.result;

import com.peldevio.safetystudy.model.entity.StudyvideoInfo;
import com.peldevio.safetystudy.model.entity.VideoCourse;

import java.util.ArrayList;

public class VideoHomeResult extends BaseResult {
    //学习视频
    private ArrayList<VideoCourse> VideoCourses;
    //最近学习记录
    private StudyvideoInfo studyvideoInfo;

    /**
     * Kept apart from VideoCourses; nothing here merges the two lists or removes duplicates
     * between them.
     */
    private ArrayList<VideoCourse> recentlyList;
    //是否有更多的学习资料
    private int more;
    /**
     * Stored as given; nothing here checks it against the sizes of the lists.
     */
    private int totalcount;

    /**
     * Each Moudel field pairs with the Moudel_1 field of the same number; the values are stored
     * unchecked, and their meaning is left to the code that reads them.
     */
    private int Moudel1;

    private int Moudel1_1;

    private int Moudel2;
    private int Moudel2_1;

    private int Moudel3;

    private int Moudel3_1;
    private int Moudel4;

    private int Moudel4_1;

    /**
     * One string beside the eight integers; it is neither split nor matched to them here.
     */
    private String MoudelNames;

    public int getMoudel1_1() {
        return Moudel1_1;
    }

    public void setMoudel1_1(int moudel1_1) {
        Moudel1_1 = moudel1_1;
    }

    public int getMoudel2_1() {
        return Moudel2_1;
    }

    public void setMoudel2_1(int moudel2_1) {
        Moudel2_1 = moudel2_1;
    }

    public int getMoudel3_1() {
        return Moudel3_1;
    }

    public void setMoudel3_1(int moudel3_1) {
        Moudel3_1 = moudel3_1;
    }

    public int getMoudel4_1() {
        return Moudel4_1;
    }

    public void setMoudel4_1(int moudel4_1) {
        Moudel4_1 = moudel4_1;
    }

    public int getMoudel1() {
        return Moudel1;
    }

    public void setMoudel1(int moudel1) {
        Moudel1 = moudel1;
    }

    public int getMoudel2() {
        return Moudel2;
    }

    public void setMoudel2(int moudel2) {
        Moudel2 = moudel2;
    }

    public int getMoudel3() {
        return Moudel3;
    }

    public void setMoudel3(int moudel3) {
        Moudel3 = moudel3;
    }

    public int getMoudel4() {
        return Moudel4;
    }

    public void setMoudel4(int moudel4) {
        Moudel4 = moudel4;
    }

    public String getMoudelNames() {
        return MoudelNames;
    }

    public void setMoudelNames(String moudelNames) {
        MoudelNames = moudelNames;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public StudyvideoInfo getStudyvideoInfo() {
        return studyvideoInfo;
    }

    public void setStudyvideoInfo(StudyvideoInfo studyvideoInfo) {
        this.studyvideoInfo = studyvideoInfo;
    }

    public ArrayList<VideoCourse> getRecentlyList() {
        return recentlyList;
    }

    public void setRecentlyList(ArrayList<VideoCourse> recentlyList) {
        this.recentlyList = recentlyList;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this result; it is null
     * if never set.
     */
    public ArrayList<VideoCourse> getVideoCourses() {
        return VideoCourses;
    }

    public void setVideoCourses(ArrayList<VideoCourse> videoCourses) {
        VideoCourses = videoCourses;
    }
}
