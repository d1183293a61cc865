/*
 * Holds one exam question as a LiteOrm row in the Topic table: its text, type, answer key, picture
 * strings, the user's answer and the done, right and collect flags. Options arrive as one
 * delimited string, and setTestOption parses it into the options list, which is mapped
 * one-to-many. Both setSerialNumber and setRn also overwrite the primary key id, so whichever of
 * setId, setSerialNumber and setRn runs last decides the key.
 */
package com.peldevio.safetystudy.model.result;

import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;

@Table("Topic")
public class Topic implements Serializable {

    private int isNoComplete;
    /**
     * 答案图片
     *
     */
    private String TESTOPTIONPICS;
    /**
     * 题目图片
     *
     */
    private String TESTQUESTIONPICS;
    /**
     * 项目id
     *
     */
    private String projectid;
    /**
     * 收藏标志
     */
    private int ISCOLLECT;
    private String CURRNO;
    /**
     * 唯一标识
     */
    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * index
     */
    private int serialNumber;
    /**
     * index
     */
    @Ignore
    private int rn;
    /**
     * 计划id
     */
    private String planid;
    /**
     * 题目id
     */
    private String quesId;
    /**
     * 题干
     */
    private String testQuestion;
    /**
     * 题目类别
     */
    private String testType;
    /**
     * 答案key值
     */
    private String testKey;
    /**
     * 备用
     */
    private String BEIYONG;
    /**
     * 是否做过
     */
    private int isDone;
    /**
     * 是否正确
     */
    private int isRight;
    /**
     * 您的答案
     */
    private String answer;
    /**
     * Mapped one-to-many, so with the cascade database opened in DatabaseUtils the options are
     * stored and loaded together with their topic; setTestOption replaces this list.
     */
    @Mapping(Mapping.Relation.OneToMany)
    private ArrayList<Option> options;

    public int getIsNoComplete() {
        return isNoComplete;
    }

    public void setIsNoComplete(int isNoComplete) {
        this.isNoComplete = isNoComplete;
    }

    public String getTESTOPTIONPICS() {
        return TESTOPTIONPICS;
    }

    public void setTESTOPTIONPICS(String TESTOPTIONPICS) {
        this.TESTOPTIONPICS = TESTOPTIONPICS;
    }

    public String getTESTQUESTIONPICS() {
        return TESTQUESTIONPICS;
    }

    public void setTESTQUESTIONPICS(String TESTQUESTIONPICS) {
        this.TESTQUESTIONPICS = TESTQUESTIONPICS;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public int getISCOLLECT() {
        return ISCOLLECT;
    }

    public void setISCOLLECT(int ISCOLLECT) {
        this.ISCOLLECT = ISCOLLECT;
    }

    public String getCURRNO() {
        return CURRNO;
    }

    public void setCURRNO(String CURRNO) {
        this.CURRNO = CURRNO;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * Also writes the value into the primary key id; a later setId or setRn replaces it, and a
     * later call here replaces theirs.
     */
    public void setSerialNumber(int serialNumber) {
        this.id = serialNumber;
        this.serialNumber = serialNumber;
    }

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.id = rn;
        this.rn = rn;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public String getBEIYONG() {
        return BEIYONG;
    }

    public void setBEIYONG(String BEIYONG) {
        this.BEIYONG = BEIYONG;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    private String testOption;

    public String getTestOption() {
        return testOption;
    }

    /**
     * Rebuilds options from scratch and discards any list given to setOptions. The trimmed string
     * is stored, but the split runs on the argument as passed. A null argument throws at trim,
     * before options is touched.
     */
    public void setTestOption(String testOption) {
        this.testOption = testOption.trim();
        options = new ArrayList<Option>();
        // The regex [|] matches a literal pipe, so "A.Yes|B.No" gives the entries "A.Yes" and
        // "B.No".
        String[] entries = testOption.split("[|]");
        for (int i = 0; i < entries.length; i++) {
            // Line breaks inside an entry are removed rather than replaced, so text wrapped across
            // lines is joined without a space.
            String entry = entries[i].replaceAll("\r\n", "").replaceAll("\n", "").trim();
            try {
                // The first character and the text from index 2 on, which skips one separator
                // character, are passed to Option: "A.Yes" passes "A" and "Yes". An empty or
                // one-character entry throws here and is dropped by the empty catch, so options
                // can hold fewer items than there are entries.
                Option option = new Option(entry.substring(0, 1), entry.substring(2, entry.length()));
                options.add(option);
            } catch (Exception e) {
            }
        }
    }

    public String getTestQuestion() {
        return testQuestion;
    }

    public void setTestQuestion(String testQuestion) {
        this.testQuestion = testQuestion;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }
}
