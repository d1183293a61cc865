package com.peldevio.safetystudy.enums;

/**
 * CommonFragmentActivity 的type，根据不同type,装载不同的fragment
 */

public enum  CommonFragmentActivityType {

    /**
     * Callers pass ordinal() through intent extras (e.g. "type" in BindingTerraceFragment).
     * Reordering or inserting constants changes which fragment an existing number selects, so add
     * new ones only at the end.
     */
    people,                     // 人员
    preTest,                    // 课前测验
    test,                       // 课中测验
    ExamGradeFragment,          //分数
    CollectFragment,            //收藏题
    HomeExerciseFragment,            //课前课后测验
    CurriculumFragment,              //培训内容
    PlatformExamWithPageFragment,    //平台考试
    postTest,                        // 课后测验
    SpecialExerciseFragment,         // 专项练习
    GradeHistoryFragment,            // 成绩查询历史学习
    ExamWithPageFragment,            // 专项练习记录成绩
    GradOrderFragment,               // 人员简单排名
    RegisterOneStepFragment,                 //注册一步
    RegisterOneTwoFragment,                 //注册一二步
    BindingTerraceFragment,                 //绑定平台第一步
    BindingTerraceTwoFragment,              //绑定平台第一 二步

    SelectCourse,                   // 课程选择
    SafetyRuleTableTwo,


    SelectProject,                  // 项目选择
    ProjectGradeFragment,           // 项目成绩
    ProjectRankFragment,            // 课程排名
    ProjectDetail,                  // 项目详情
    ProjectList,                    // 项目列表
    PreVideo,

    VediohomeFragment,                //视频首页
    ViewCourseListFragment,                //视频
    VideoProjectFragment,                //视频
    SerachVideoProjectFragment,                //视频查询列表
    ContactFragment,                //监管平台通讯录
    PeopleRankFragment,          // 项目排名人员列表
    VedioCategoryFragment,          // 类别视频列表界面
    AdminRankListFragment,         //监管平台仪表盘列表界面
    FileWebViewFragment,
    AppDownloadImageFragment,
    CategoryFragment,
    AdminDeptFragment,
    HomePageTableOneManagerFragment

}
