/*
 * Groups an exam-info response into a role flag, a list of role id strings and a list of
 * GetExamInfoResult rows. Each list is an ArrayList that the getters return directly, so callers
 * share and can change the same list.
 */
package com.peldevio.safetystudy.model.entity;

import com.peldevio.safetystudy.model.result.GetExamInfoResult;

import java.util.ArrayList;

/**
 * <p>界面: 项目列表->项目->项目考试
 * <p>功能: 众测获取项目考试信息实体类
 * <p>思路: 判断角色表id是否为空，为空说明非众测角色，不为空则找出众测的角色id,职责列表byrole后出现
 */
public class GetNewExamInfo {
    private int roleExit; //角色表是否存在
    private ArrayList<String> roleList; //角色表id列表
    /**
     * This stays null until setDataList is called, because no getter creates an empty list.
     */
    private ArrayList<GetExamInfoResult> dataList; //数据体

    public ArrayList<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(ArrayList<String> roleList) {
        this.roleList = roleList;
    }

    public int getRoleExit() {
        return roleExit;
    }

    public void setRoleExit(int roleExit) {
        this.roleExit = roleExit;
    }

    public ArrayList<GetExamInfoResult> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<GetExamInfoResult> dataList) {
        this.dataList = dataList;
    }
}
