/*
 * Maps layout resources to the binding classes used by Android data binding. getDataBinder
 * switches on an R.layout id and passes the root view and the binding component to the matching
 * binding class's static bind method. For an id it does not list, it returns null. getLayoutId
 * turns a view tag of the form "layout/<name>_0" into an R.layout id, the same kind of value that
 * getDataBinder switches on, and returns 0 when the tag is null or unknown. convertBrIdToString
 * reads a fixed table of names kept in a nested holder class. The class keeps no per-instance
 * state, so the methods can be called in any order and on any instance.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private mapper with no instance fields. Each result depends only on the arguments and
 * the static tables, so one instance gives the same answers as any other. Changing a layout's
 * entry in one switch does not update the other switch. getDataBinder and getLayoutId each need
 * their own edit when a layout is added or renamed.
 */
class DataBinderMapper {
  /**
   * Package-visible constant holding 14. No method in this class reads it, so its value has no
   * effect on any result computed here.
   */
  final static int TARGET_MIN_SDK = 14;

  /**
   * Sets up nothing, because the only tables the methods consult are static. The name table is
   * built when the nested holder class is first used, not here.
   */
  public DataBinderMapper() {
  }

  /**
   * Gets its result by matching layoutId against the listed R.layout ids. On a match, it returns
   * whatever that binding class's static bind returns for this view and component, typed as
   * ViewDataBinding. The view and the component are passed through unchanged. Whether the view
   * really was inflated from that layout is left to the chosen bind method, which this method does
   * not check.
   */
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Java requires case labels to be compile-time constants that are all distinct, so each
    // R.layout id listed here reaches exactly one bind call. The alphabetical order of the cases
    // has no effect on which branch runs. A layout with no case here always ends in the null
    // return below.
    switch(layoutId) {
        // Example: a layoutId equal to R.layout.activity_exo_player enters this case and returns
        // ActivityExoPlayerBinding.bind(view, bindingComponent). No later case is checked, because
        // the return leaves the method at once.
        case com.peldevio.safetystudy.R.layout.activity_exo_player:
          return com.peldevio.safetystudy.databinding.ActivityExoPlayerBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.activity_login:
          return com.peldevio.safetystudy.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.activity_message:
          return com.peldevio.safetystudy.databinding.ActivityMessageBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.activity_video_player:
          return com.peldevio.safetystudy.databinding.ActivityVideoPlayerBinding.bind(view, bindingComponent);
        // Each case pairs a layout with the binding class whose name is that layout name in camel
        // case plus a Binding suffix, such as admin_project_item and AdminProjectItemBinding. Keep
        // that pairing when editing, so a view is never handed to a bind method for a different
        // layout.
        case com.peldevio.safetystudy.R.layout.admin_project_item:
          return com.peldevio.safetystudy.databinding.AdminProjectItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.admin_student_item:
          return com.peldevio.safetystudy.databinding.AdminStudentItemBinding.bind(view, bindingComponent);
        // admindept_fragment and adminrank_fragment are separate resource ids, so each has its own
        // case and binding class. The match is on the integer id, never on the text of the name.
        case com.peldevio.safetystudy.R.layout.admindept_fragment:
          return com.peldevio.safetystudy.databinding.AdmindeptFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.adminrank_fragment:
          return com.peldevio.safetystudy.databinding.AdminrankFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.adminrank_item:
          return com.peldevio.safetystudy.databinding.AdminrankItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.answer_photo_item:
          return com.peldevio.safetystudy.databinding.AnswerPhotoItemBinding.bind(view, bindingComponent);
        // binding_terrace and binding_terrace_two are distinct ids that bind through distinct
        // classes. If a view inflated from one is passed with the other's id, this switch picks
        // the other layout's bind method.
        case com.peldevio.safetystudy.R.layout.binding_terrace:
          return com.peldevio.safetystudy.databinding.BindingTerraceBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.binding_terrace_two:
          return com.peldevio.safetystudy.databinding.BindingTerraceTwoBinding.bind(view, bindingComponent);
        // The dialog layouts, such as collect_dialog, commit_dialog and, further down,
        // download_dialog and error_dialog, go through the same bind call as activities and
        // fragments. Nothing in this method treats a dialog differently.
        case com.peldevio.safetystudy.R.layout.collect_dialog:
          return com.peldevio.safetystudy.databinding.CollectDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.commit_dialog:
          return com.peldevio.safetystudy.databinding.CommitDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.contact_fragment:
          return com.peldevio.safetystudy.databinding.ContactFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.course_item_view:
          return com.peldevio.safetystudy.databinding.CourseItemViewBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.curriculum_item:
          return com.peldevio.safetystudy.databinding.CurriculumItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.dept_item:
          return com.peldevio.safetystudy.databinding.DeptItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.download_dialog:
          return com.peldevio.safetystudy.databinding.DownloadDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.error_dialog:
          return com.peldevio.safetystudy.databinding.ErrorDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.filetablist_fragment:
          return com.peldevio.safetystudy.databinding.FiletablistFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.filewebview_fragment:
          return com.peldevio.safetystudy.databinding.FilewebviewFragmentBinding.bind(view, bindingComponent);
        // Multi-word names keep every segment in the class name. For example,
        // fragment_admin_rank_list maps to FragmentAdminRankListBinding, and dropping a segment
        // would name a different class.
        case com.peldevio.safetystudy.R.layout.fragment_admin_rank_list:
          return com.peldevio.safetystudy.databinding.FragmentAdminRankListBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_admin_statistics:
          return com.peldevio.safetystudy.databinding.FragmentAdminStatisticsBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_collect:
          return com.peldevio.safetystudy.databinding.FragmentCollectBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_curriculum:
          return com.peldevio.safetystudy.databinding.FragmentCurriculumBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_exam_grade:
          return com.peldevio.safetystudy.databinding.FragmentExamGradeBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_gradehistory:
          return com.peldevio.safetystudy.databinding.FragmentGradehistoryBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_home_exercise:
          return com.peldevio.safetystudy.databinding.FragmentHomeExerciseBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_imitate_question:
          return com.peldevio.safetystudy.databinding.FragmentImitateQuestionBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_people:
          return com.peldevio.safetystudy.databinding.FragmentPeopleBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_person_archive:
          return com.peldevio.safetystudy.databinding.FragmentPersonArchiveBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_person_list:
          return com.peldevio.safetystudy.databinding.FragmentPersonListBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_person_test:
          return com.peldevio.safetystudy.databinding.FragmentPersonTestBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_platform_home_exercise:
          return com.peldevio.safetystudy.databinding.FragmentPlatformHomeExerciseBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_platform_imitate_question:
          return com.peldevio.safetystudy.databinding.FragmentPlatformImitateQuestionBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_practice_test:
          return com.peldevio.safetystudy.databinding.FragmentPracticeTestBinding.bind(view, bindingComponent);
        // fragment_practice_test_over is a separate id from fragment_practice_test just above. An
        // id equal to either one returns only its own binding and never the other's.
        case com.peldevio.safetystudy.R.layout.fragment_practice_test_over:
          return com.peldevio.safetystudy.databinding.FragmentPracticeTestOverBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_pre_video:
          return com.peldevio.safetystudy.databinding.FragmentPreVideoBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_archive:
          return com.peldevio.safetystudy.databinding.FragmentProjectArchiveBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_base_info:
          return com.peldevio.safetystudy.databinding.FragmentProjectBaseInfoBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_course:
          return com.peldevio.safetystudy.databinding.FragmentProjectCourseBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_detail:
          return com.peldevio.safetystudy.databinding.FragmentProjectDetailBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_exam:
          return com.peldevio.safetystudy.databinding.FragmentProjectExamBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_grade:
          return com.peldevio.safetystudy.databinding.FragmentProjectGradeBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_list:
          return com.peldevio.safetystudy.databinding.FragmentProjectListBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_person:
          return com.peldevio.safetystudy.databinding.FragmentProjectPersonBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_project_process:
          return com.peldevio.safetystudy.databinding.FragmentProjectProcessBinding.bind(view, bindingComponent);
        // fragment_projectrank has no underscore between its last two words, and its binding
        // class, FragmentProjectrankBinding, follows that spelling. It is a different id from
        // project_rank_item further down.
        case com.peldevio.safetystudy.R.layout.fragment_projectrank:
          return com.peldevio.safetystudy.databinding.FragmentProjectrankBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_safetyrule_practice:
          return com.peldevio.safetystudy.databinding.FragmentSafetyrulePracticeBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_safetyrule_rank:
          return com.peldevio.safetystudy.databinding.FragmentSafetyruleRankBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_select_course:
          return com.peldevio.safetystudy.databinding.FragmentSelectCourseBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_select_project:
          return com.peldevio.safetystudy.databinding.FragmentSelectProjectBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_special:
          return com.peldevio.safetystudy.databinding.FragmentSpecialBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_train:
          return com.peldevio.safetystudy.databinding.FragmentTrainBinding.bind(view, bindingComponent);
        // fragment_vediohome is used as spelled, and its class is FragmentVediohomeBinding.
        // Renaming the resource would need matching edits here and in getLayoutId.
        case com.peldevio.safetystudy.R.layout.fragment_vediohome:
          return com.peldevio.safetystudy.databinding.FragmentVediohomeBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_video_detail_info:
          return com.peldevio.safetystudy.databinding.FragmentVideoDetailInfoBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_video_list:
          return com.peldevio.safetystudy.databinding.FragmentVideoListBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_video_project:
          return com.peldevio.safetystudy.databinding.FragmentVideoProjectBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_video_project_serach:
          return com.peldevio.safetystudy.databinding.FragmentVideoProjectSerachBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.fragment_video_tab:
          return com.peldevio.safetystudy.databinding.FragmentVideoTabBinding.bind(view, bindingComponent);
        // frgamet_gradorder keeps its spelling in the binding class name, FrgametGradorderBinding.
        // The case matches on the id alone, so the spelling only matters for keeping the resource
        // and class names in step.
        case com.peldevio.safetystudy.R.layout.frgamet_gradorder:
          return com.peldevio.safetystudy.databinding.FrgametGradorderBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.grade_item:
          return com.peldevio.safetystudy.databinding.GradeItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.gradorder_item:
          return com.peldevio.safetystudy.databinding.GradorderItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.home_dialog:
          return com.peldevio.safetystudy.databinding.HomeDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.homegridview_item:
          return com.peldevio.safetystudy.databinding.HomegridviewItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.homepage_tableone_manager_fragment:
          return com.peldevio.safetystudy.databinding.HomepageTableoneManagerFragmentBinding.bind(view, bindingComponent);
        // people_ranl_fragment maps to PeopleRanlFragmentBinding. As with every case, the class
        // name mirrors the resource name exactly.
        case com.peldevio.safetystudy.R.layout.people_ranl_fragment:
          return com.peldevio.safetystudy.databinding.PeopleRanlFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.person_item_view:
          return com.peldevio.safetystudy.databinding.PersonItemViewBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.player_center_play:
          return com.peldevio.safetystudy.databinding.PlayerCenterPlayBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.player_center_setting_progress:
          return com.peldevio.safetystudy.databinding.PlayerCenterSettingProgressBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.project_item:
          return com.peldevio.safetystudy.databinding.ProjectItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.project_rank_item:
          return com.peldevio.safetystudy.databinding.ProjectRankItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.prompt_dialog:
          return com.peldevio.safetystudy.databinding.PromptDialogBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.register_one:
          return com.peldevio.safetystudy.databinding.RegisterOneBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.register_two:
          return com.peldevio.safetystudy.databinding.RegisterTwoBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.role_choose_item:
          return com.peldevio.safetystudy.databinding.RoleChooseItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.role_spinner_item:
          return com.peldevio.safetystudy.databinding.RoleSpinnerItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.safetyrule_rank_item:
          return com.peldevio.safetystudy.databinding.SafetyruleRankItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.select_project_item:
          return com.peldevio.safetystudy.databinding.SelectProjectItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.singleline_item:
          return com.peldevio.safetystudy.databinding.SinglelineItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.student_exercise_item:
          return com.peldevio.safetystudy.databinding.StudentExerciseItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.student_train_item:
          return com.peldevio.safetystudy.databinding.StudentTrainItemBinding.bind(view, bindingComponent);
        // table_3_item_view, table_4_item_view and table_5_item_view are three separate ids with
        // three separate binding classes. Digits in the layout name stay in the class name, as in
        // Table3ItemViewBinding.
        case com.peldevio.safetystudy.R.layout.table_3_item_view:
          return com.peldevio.safetystudy.databinding.Table3ItemViewBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.table_4_item_view:
          return com.peldevio.safetystudy.databinding.Table4ItemViewBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.table_5_item_view:
          return com.peldevio.safetystudy.databinding.Table5ItemViewBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.table_one:
          return com.peldevio.safetystudy.databinding.TableOneBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.table_two:
          return com.peldevio.safetystudy.databinding.TableTwoBinding.bind(view, bindingComponent);
        // vediohome_item here and videohome_item below are two different resources with two
        // different binding classes. Each id selects only its own.
        case com.peldevio.safetystudy.R.layout.vediohome_item:
          return com.peldevio.safetystudy.databinding.VediohomeItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.video_info_item:
          return com.peldevio.safetystudy.databinding.VideoInfoItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.video_scale_item:
          return com.peldevio.safetystudy.databinding.VideoScaleItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.videocurselist_fragment:
          return com.peldevio.safetystudy.databinding.VideocurselistFragmentBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.videohome_item:
          return com.peldevio.safetystudy.databinding.VideohomeItemBinding.bind(view, bindingComponent);
        case com.peldevio.safetystudy.R.layout.view_choice_item:
          return com.peldevio.safetystudy.databinding.ViewChoiceItemBinding.bind(view, bindingComponent);
        // The last case in the switch. A new layout can be added anywhere in the switch, since
        // case order does not matter, but it must not reuse an id already listed or the code will
        // not compile.
        case com.peldevio.safetystudy.R.layout.view_test_num_item:
          return com.peldevio.safetystudy.databinding.ViewTestNumItemBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched. Callers then get null, not an exception, for a layout id
    // this mapper does not know, so any caller must be ready for a null binding.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It ignores all its arguments and
   * returns null for every layoutId, so no layout in this class gets a binding through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Gets its result in two steps: a switch on the tag's hash code narrows the search to at most
   * one case, then an exact equals check on the full string confirms it. The returned value is an
   * R.layout id. A return of 0 is the signal for a null tag, an unknown tag, or a hash match whose
   * text differs.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw NullPointerException, so a view with no tag is
    // answered with 0 before any hashing.
    if (tag == null) {
        return 0;
    }
    // The hash is computed once and used only to pick a case. A case can return only when
    // tag.hashCode() equals its label and the tag equals its string. So a label that is not the
    // hash of its own string makes that branch unreachable.
    final int code = tag.hashCode();
    // The case labels are in ascending numeric order, which only eases reading, since a switch
    // jumps straight to the matching label. Every tag listed has the form "layout/<name>_0". A tag
    // with another suffix or prefix, such as "layout/table_one_1", matches no string here and ends
    // at return 0.
    switch(code) {
        // Example: for tag "layout/download_dialog_0", the hash selects this case, equals confirms
        // the full text, and the method returns R.layout.download_dialog.
        case -2064768725: {
            if(tag.equals("layout/download_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.download_dialog;
            }
            // Reached when another string had the same hash as "layout/download_dialog_0" but
            // different text. The break leaves the switch instead of falling into the next case,
            // so such a tag ends at return 0. Every case below ends with the same break for the
            // same reason.
            break;
        }
        // If two listed tags ever shared a hash, Java would reject a duplicate case label. Both
        // equals checks would then have to sit inside one case block, each with its own return.
        case -2058798924: {
            if(tag.equals("layout/homegridview_item_0")) {
                return com.peldevio.safetystudy.R.layout.homegridview_item;
            }
            break;
        }
        case -2018286112: {
            if(tag.equals("layout/fragment_project_exam_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_exam;
            }
            break;
        }
        case -2013520600: {
            if(tag.equals("layout/fragment_admin_rank_list_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_admin_rank_list;
            }
            break;
        }
        case -1867208420: {
            if(tag.equals("layout/fragment_video_project_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_video_project;
            }
            break;
        }
        case -1840064349: {
            if(tag.equals("layout/course_item_view_0")) {
                return com.peldevio.safetystudy.R.layout.course_item_view;
            }
            break;
        }
        // equals compares the whole string, so "layout/fragment_practice_test_over_0" matches only
        // here. The shorter "layout/fragment_practice_test_0" is handled in its own case and
        // returns a different id.
        case -1836452552: {
            if(tag.equals("layout/fragment_practice_test_over_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_practice_test_over;
            }
            break;
        }
        case -1831191905: {
            if(tag.equals("layout/fragment_project_list_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_list;
            }
            break;
        }
        case -1829075006: {
            if(tag.equals("layout/singleline_item_0")) {
                return com.peldevio.safetystudy.R.layout.singleline_item;
            }
            break;
        }
        case -1791319966: {
            if(tag.equals("layout/student_exercise_item_0")) {
                return com.peldevio.safetystudy.R.layout.student_exercise_item;
            }
            break;
        }
        case -1755374834: {
            if(tag.equals("layout/filetablist_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.filetablist_fragment;
            }
            break;
        }
        case -1720957391: {
            if(tag.equals("layout/grade_item_0")) {
                return com.peldevio.safetystudy.R.layout.grade_item;
            }
            break;
        }
        case -1630646823: {
            if(tag.equals("layout/dept_item_0")) {
                return com.peldevio.safetystudy.R.layout.dept_item;
            }
            break;
        }
        case -1546130363: {
            if(tag.equals("layout/fragment_select_course_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_select_course;
            }
            break;
        }
        case -1424593199: {
            if(tag.equals("layout/admindept_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.admindept_fragment;
            }
            break;
        }
        case -1390830861: {
            if(tag.equals("layout/fragment_person_archive_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_person_archive;
            }
            break;
        }
        case -1364940225: {
            if(tag.equals("layout/fragment_home_exercise_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_home_exercise;
            }
            break;
        }
        case -1351454314: {
            if(tag.equals("layout/fragment_curriculum_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_curriculum;
            }
            break;
        }
        case -1320634051: {
            if(tag.equals("layout/admin_student_item_0")) {
                return com.peldevio.safetystudy.R.layout.admin_student_item;
            }
            break;
        }
        case -1237781240: {
            if(tag.equals("layout/filewebview_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.filewebview_fragment;
            }
            break;
        }
        case -1232037163: {
            if(tag.equals("layout/view_test_num_item_0")) {
                return com.peldevio.safetystudy.R.layout.view_test_num_item;
            }
            break;
        }
        case -1207379307: {
            if(tag.equals("layout/fragment_platform_imitate_question_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_platform_imitate_question;
            }
            break;
        }
        case -1136475125: {
            if(tag.equals("layout/safetyrule_rank_item_0")) {
                return com.peldevio.safetystudy.R.layout.safetyrule_rank_item;
            }
            break;
        }
        // frgamet_gradorder is spelled as in getDataBinder. The tag string must carry that exact
        // spelling for the view to resolve to its layout id.
        case -1128916541: {
            if(tag.equals("layout/frgamet_gradorder_0")) {
                return com.peldevio.safetystudy.R.layout.frgamet_gradorder;
            }
            break;
        }
        case -1039462685: {
            if(tag.equals("layout/curriculum_item_0")) {
                return com.peldevio.safetystudy.R.layout.curriculum_item;
            }
            break;
        }
        case -1038787827: {
            if(tag.equals("layout/adminrank_item_0")) {
                return com.peldevio.safetystudy.R.layout.adminrank_item;
            }
            break;
        }
        case -934327244: {
            if(tag.equals("layout/home_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.home_dialog;
            }
            break;
        }
        case -834355720: {
            if(tag.equals("layout/fragment_project_grade_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_grade;
            }
            break;
        }
        case -756484056: {
            if(tag.equals("layout/people_ranl_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.people_ranl_fragment;
            }
            break;
        }
        case -722608404: {
            if(tag.equals("layout/project_rank_item_0")) {
                return com.peldevio.safetystudy.R.layout.project_rank_item;
            }
            break;
        }
        case -690081813: {
            if(tag.equals("layout/fragment_video_project_serach_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_video_project_serach;
            }
            break;
        }
        case -628331480: {
            if(tag.equals("layout/role_choose_item_0")) {
                return com.peldevio.safetystudy.R.layout.role_choose_item;
            }
            break;
        }
        case -616615905: {
            if(tag.equals("layout/fragment_video_detail_info_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_video_detail_info;
            }
            break;
        }
        case -553104676: {
            if(tag.equals("layout/fragment_project_course_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_course;
            }
            break;
        }
        // "layout/videohome_item_0" and "layout/vediohome_item_0" differ by one letter. They hash
        // to different cases and return different ids, so neither tag can be taken for the other.
        case -390541746: {
            if(tag.equals("layout/videohome_item_0")) {
                return com.peldevio.safetystudy.R.layout.videohome_item;
            }
            break;
        }
        case -371157325: {
            if(tag.equals("layout/collect_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.collect_dialog;
            }
            break;
        }
        case -346408310: {
            if(tag.equals("layout/adminrank_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.adminrank_fragment;
            }
            break;
        }
        // table_one and table_two have labels close in value but are still separate cases. Each
        // tag's equals check lets only its own string through, whatever the distance between their
        // hashes.
        case -314659455: {
            if(tag.equals("layout/table_one_0")) {
                return com.peldevio.safetystudy.R.layout.table_one;
            }
            break;
        }
        case -309764121: {
            if(tag.equals("layout/table_two_0")) {
                return com.peldevio.safetystudy.R.layout.table_two;
            }
            break;
        }
        case -299371538: {
            if(tag.equals("layout/fragment_admin_statistics_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_admin_statistics;
            }
            break;
        }
        case -298536483: {
            if(tag.equals("layout/fragment_imitate_question_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_imitate_question;
            }
            break;
        }
        case -275582595: {
            if(tag.equals("layout/fragment_video_list_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_video_list;
            }
            break;
        }
        case -269674882: {
            if(tag.equals("layout/player_center_setting_progress_0")) {
                return com.peldevio.safetystudy.R.layout.player_center_setting_progress;
            }
            break;
        }
        // Example: for "layout/activity_login_0", the hash selects this case, the text matches,
        // and R.layout.activity_login is returned. That same id, passed to getDataBinder, selects
        // ActivityLoginBinding.
        case -237232145: {
            if(tag.equals("layout/activity_login_0")) {
                return com.peldevio.safetystudy.R.layout.activity_login;
            }
            break;
        }
        case -208606563: {
            if(tag.equals("layout/fragment_practice_test_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_practice_test;
            }
            break;
        }
        case -144536355: {
            if(tag.equals("layout/person_item_view_0")) {
                return com.peldevio.safetystudy.R.layout.person_item_view;
            }
            break;
        }
        case -67825715: {
            if(tag.equals("layout/activity_message_0")) {
                return com.peldevio.safetystudy.R.layout.activity_message;
            }
            break;
        }
        case 51169698: {
            if(tag.equals("layout/table_5_item_view_0")) {
                return com.peldevio.safetystudy.R.layout.table_5_item_view;
            }
            break;
        }
        case 55214355: {
            if(tag.equals("layout/fragment_safetyrule_practice_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_safetyrule_practice;
            }
            break;
        }
        case 74675556: {
            if(tag.equals("layout/student_train_item_0")) {
                return com.peldevio.safetystudy.R.layout.student_train_item;
            }
            break;
        }
        // "layout/binding_terrace_two_0" and "layout/binding_terrace_0" (further down) are
        // distinct strings with distinct cases. The longer tag never matches the shorter one's
        // equals check.
        case 166533521: {
            if(tag.equals("layout/binding_terrace_two_0")) {
                return com.peldevio.safetystudy.R.layout.binding_terrace_two;
            }
            break;
        }
        case 199412285: {
            if(tag.equals("layout/fragment_project_base_info_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_base_info;
            }
            break;
        }
        case 225248032: {
            if(tag.equals("layout/activity_exo_player_0")) {
                return com.peldevio.safetystudy.R.layout.activity_exo_player;
            }
            break;
        }
        case 226040004: {
            if(tag.equals("layout/binding_terrace_0")) {
                return com.peldevio.safetystudy.R.layout.binding_terrace;
            }
            break;
        }
        case 258416534: {
            if(tag.equals("layout/fragment_project_person_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_person;
            }
            break;
        }
        // register_one and register_two differ only in their last word, yet they have separate
        // labels. Each returns only its own id once the full text is confirmed.
        case 271323520: {
            if(tag.equals("layout/register_one_0")) {
                return com.peldevio.safetystudy.R.layout.register_one;
            }
            break;
        }
        case 276218854: {
            if(tag.equals("layout/register_two_0")) {
                return com.peldevio.safetystudy.R.layout.register_two;
            }
            break;
        }
        case 295385733: {
            if(tag.equals("layout/contact_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.contact_fragment;
            }
            break;
        }
        case 322620270: {
            if(tag.equals("layout/role_spinner_item_0")) {
                return com.peldevio.safetystudy.R.layout.role_spinner_item;
            }
            break;
        }
        case 344572705: {
            if(tag.equals("layout/table_4_item_view_0")) {
                return com.peldevio.safetystudy.R.layout.table_4_item_view;
            }
            break;
        }
        case 509144594: {
            if(tag.equals("layout/fragment_exam_grade_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_exam_grade;
            }
            break;
        }
        case 518707871: {
            if(tag.equals("layout/admin_project_item_0")) {
                return com.peldevio.safetystudy.R.layout.admin_project_item;
            }
            break;
        }
        case 534201905: {
            if(tag.equals("layout/fragment_collect_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_collect;
            }
            break;
        }
        case 637975712: {
            if(tag.equals("layout/table_3_item_view_0")) {
                return com.peldevio.safetystudy.R.layout.table_3_item_view;
            }
            break;
        }
        case 669945045: {
            if(tag.equals("layout/error_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.error_dialog;
            }
            break;
        }
        case 693632135: {
            if(tag.equals("layout/fragment_platform_home_exercise_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_platform_home_exercise;
            }
            break;
        }
        case 737333798: {
            if(tag.equals("layout/fragment_pre_video_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_pre_video;
            }
            break;
        }
        case 826904909: {
            if(tag.equals("layout/view_choice_item_0")) {
                return com.peldevio.safetystudy.R.layout.view_choice_item;
            }
            break;
        }
        case 859983250: {
            if(tag.equals("layout/fragment_project_detail_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_detail;
            }
            break;
        }
        case 935049358: {
            if(tag.equals("layout/homepage_tableone_manager_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.homepage_tableone_manager_fragment;
            }
            break;
        }
        case 948606415: {
            if(tag.equals("layout/fragment_person_list_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_person_list;
            }
            break;
        }
        case 975597596: {
            if(tag.equals("layout/commit_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.commit_dialog;
            }
            break;
        }
        case 995573582: {
            if(tag.equals("layout/vediohome_item_0")) {
                return com.peldevio.safetystudy.R.layout.vediohome_item;
            }
            break;
        }
        case 1004148136: {
            if(tag.equals("layout/gradorder_item_0")) {
                return com.peldevio.safetystudy.R.layout.gradorder_item;
            }
            break;
        }
        case 1056578861: {
            if(tag.equals("layout/answer_photo_item_0")) {
                return com.peldevio.safetystudy.R.layout.answer_photo_item;
            }
            break;
        }
        case 1097355119: {
            if(tag.equals("layout/project_item_0")) {
                return com.peldevio.safetystudy.R.layout.project_item;
            }
            break;
        }
        case 1145308776: {
            if(tag.equals("layout/select_project_item_0")) {
                return com.peldevio.safetystudy.R.layout.select_project_item;
            }
            break;
        }
        case 1173945539: {
            if(tag.equals("layout/fragment_person_test_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_person_test;
            }
            break;
        }
        case 1196819491: {
            if(tag.equals("layout/fragment_project_archive_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_archive;
            }
            break;
        }
        case 1220124257: {
            if(tag.equals("layout/fragment_vediohome_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_vediohome;
            }
            break;
        }
        case 1248903281: {
            if(tag.equals("layout/fragment_select_project_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_select_project;
            }
            break;
        }
        case 1250917888: {
            if(tag.equals("layout/fragment_special_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_special;
            }
            break;
        }
        case 1332937036: {
            if(tag.equals("layout/video_info_item_0")) {
                return com.peldevio.safetystudy.R.layout.video_info_item;
            }
            break;
        }
        case 1339170758: {
            if(tag.equals("layout/videocurselist_fragment_0")) {
                return com.peldevio.safetystudy.R.layout.videocurselist_fragment;
            }
            break;
        }
        case 1344328418: {
            if(tag.equals("layout/video_scale_item_0")) {
                return com.peldevio.safetystudy.R.layout.video_scale_item;
            }
            break;
        }
        case 1469822776: {
            if(tag.equals("layout/fragment_gradehistory_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_gradehistory;
            }
            break;
        }
        case 1596662415: {
            if(tag.equals("layout/prompt_dialog_0")) {
                return com.peldevio.safetystudy.R.layout.prompt_dialog;
            }
            break;
        }
        case 1721790988: {
            if(tag.equals("layout/fragment_projectrank_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_projectrank;
            }
            break;
        }
        case 1768000144: {
            if(tag.equals("layout/fragment_project_process_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_project_process;
            }
            break;
        }
        case 1799358360: {
            if(tag.equals("layout/fragment_video_tab_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_video_tab;
            }
            break;
        }
        case 1898976527: {
            if(tag.equals("layout/fragment_train_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_train;
            }
            break;
        }
        case 1903629814: {
            if(tag.equals("layout/player_center_play_0")) {
                return com.peldevio.safetystudy.R.layout.player_center_play;
            }
            break;
        }
        case 2035309793: {
            if(tag.equals("layout/activity_video_player_0")) {
                return com.peldevio.safetystudy.R.layout.activity_video_player;
            }
            break;
        }
        case 2039799620: {
            if(tag.equals("layout/fragment_safetyrule_rank_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_safetyrule_rank;
            }
            break;
        }
        // The case with the largest label. A hash above it, or any other hash not listed, takes no
        // branch and reaches return 0.
        case 2111997930: {
            if(tag.equals("layout/fragment_people_0")) {
                return com.peldevio.safetystudy.R.layout.fragment_people;
            }
            break;
        }
    }
    // Shared exit for every unmatched tag: hashes with no case, and hashes that matched but failed
    // equals. Since 0 is also the answer for a null tag, callers cannot tell these cases apart
    // from the value alone.
    return 0;
  }

  /**
   * Gets the name by using id directly as an index into the holder's table. With the 18 names
   * listed, valid ids run from 0 to 17, so id 0 gives "_all", id 9 gives "name" and id 17 gives
   * "videoInfo".
   */
  String convertBrIdToString(int id) {
    // The bounds check turns out-of-range ids into null instead of an
    // ArrayIndexOutOfBoundsException. Example: id -1 and id 18 both return null, because 18 equals
    // the table length.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The position in the table is the whole mapping. Inserting or removing a name shifts the
    // answer for every id after that point.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class: by Java's class initialisation rules, sKeys is built the first time
   * InnerBrLookup is used, which is the first convertBrIdToString call. Creating a mapper alone
   * does not build it.
   */
  private static class InnerBrLookup {
    /**
     * The table holds a fixed list of names, starting with "_all" at index 0. Each later entry's
     * index is the id convertBrIdToString accepts for it, so append rather than reorder if the
     * order must stay as it is.
     */
    static String[] sKeys = new String[] {
      "_all",
      "archive",
      "course",
      "fragment",
      "info",
      "isCommit",
      "isError",
      "isFirstCheck",
      "isGet",
      "name",
      "person",
      "project",
      "showExtra",
      "tel",
      "testDetail",
      "title",
      "videoCourse",
      "videoInfo"};
  }
}
