/*
 * Records one answered question: its title, options, type, the user's answer, the correct answer,
 * its number and a result code. It is Serializable, so it can be passed in an Intent.
 */
package com.peldevio.safetystudy.model.entity;

import java.io.Serializable;

/**
 * One answered question as sent with SaveTest / SaveTestOver.
 */
public class SaveApkrecountEntity implements Serializable {
    private String qid;
    private String qtitle;
    private String qtitleOption;
    /**
     * Question type as text; this class does not check its values.
     */
    private String qtype;
    /**
     * 用户答案，如 "A|C|"
     */
    private String clostestkey;
    /**
     * 正确答案
     */
    private String qanswer;
    /**
     * Question number as text.
     */
    private String currno;
    /**
     * 0 错，1 对，2 未答
     */
    private int wrongorRight;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQtitle() {
        return qtitle;
    }

    public void setQtitle(String qtitle) {
        this.qtitle = qtitle;
    }

    public String getQtitleOption() {
        return qtitleOption;
    }

    public void setQtitleOption(String qtitleOption) {
        this.qtitleOption = qtitleOption;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    /**
     * With the answer format "A|C|", split("\\|") gives A and C, because String.split drops the
     * trailing empty piece.
     */
    public String getClostestkey() {
        return clostestkey;
    }

    public void setClostestkey(String clostestkey) {
        this.clostestkey = clostestkey;
    }

    public String getQanswer() {
        return qanswer;
    }

    public void setQanswer(String qanswer) {
        this.qanswer = qanswer;
    }

    public String getCurrno() {
        return currno;
    }

    public void setCurrno(String currno) {
        this.currno = currno;
    }

    /**
     * Returns 0 when the value was never set, and under the codes on the field that means wrong,
     * not unanswered; set 2 explicitly for a skipped question.
     */
    public int getWrongorRight() {
        return wrongorRight;
    }

    public void setWrongorRight(int wrongorRight) {
        this.wrongorRight = wrongorRight;
    }
}
