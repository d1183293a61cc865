/*
 * One answer choice with its letter, its text and a checked flag that changes as the user picks.
 * The database assigns its id on insert.
 */
package com.peldevio.safetystudy.model.result;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * One answer option of a Topic, stored in table "Option" through Topic's one-to-many mapping.
 */
@Table("Option")
public class Option implements Serializable {

    @PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
    private long id;
    /**
     * 选项字母，如 "A"
     */
    private String letter;
    /**
     * 选项内容
     */
    private String content;
    /**
     * 是否选中：0 未选，1 选中
     */
    private int isChecked;

    /**
     * Lets code that builds objects by reflection, such as LiteOrm reading rows back, create an
     * instance.
     */
    public Option() {
    }

    /**
     * isChecked starts at 0 (not chosen) and id at 0 until the row is saved.
     */
    public Option(String letter, String content) {
        this.letter = letter;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }
}
