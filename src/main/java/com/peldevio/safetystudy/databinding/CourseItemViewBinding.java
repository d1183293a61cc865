/*
 * Shows one ProjectCourseInfo in the course_item_view layout as a name, a period text and a
 * question-count text. bind or inflate checks the root view's tag and builds the binding. Its
 * constructor finds the views and marks everything dirty. setCourse stores the course, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later takes and clears the flags and writes the
 * three texts. mDirtyFlags is shared by these steps and is only touched under the binding's own
 * lock, so a setter on one thread and a rebind pass on another do not lose a bit.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.entity.ProjectCourseInfo;

public class CourseItemViewBinding extends ViewDataBinding {
    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * looked up by id alone; every view used here is found by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvPeriod;
    @NonNull
    private final TextView tvQuestionNum;
    // data
    @Nullable
    private ProjectCourseInfo mCourse;
    /**
     * The start value -1 has every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 0x2; bit 0x1 means a new course and 0x2 a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public CourseItemViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns four slots: 0 is the root LinearLayout and 1 to 3 are the text
        // views; each setTag(null) then clears the tag that the lookup matched on.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPeriod = (TextView) bindings[2];
        this.tvPeriod.setTag(null);
        this.tvQuestionNum = (TextView) bindings[3];
        this.tvQuestionNum.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with the full-refresh bit;
            // executeBindings tests mask 3, so this bit alone redraws all three views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.course is accepted and any other id returns false. A value that is not a
     * ProjectCourseInfo throws ClassCastException at the cast, while null passes and clears the
     * course.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            case BR.course:
                setCourse((ProjectCourseInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock. Bit 0x1 is then OR-ed in, so a pending 0x2 survives.
     * requestRebind only schedules executeBindings; the views are not written here.
     */
    public void setCourse(@Nullable ProjectCourseInfo Course) {
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Nullable
    public ProjectCourseInfo getCourse() {
        return this.mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setCourse that runs while the
        // views are being written sets a fresh bit and triggers another pass, instead of being
        // wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String courseQuestionNum = null;
        String javaLangStringQuestionNum = null;
        String courseName = null;
        String coursePeriod = null;
        ProjectCourseInfo course = this.mCourse;

        String tvPeriodMCoursePeriodTvPeriodJavaLangString = null;
        // Mask 3 matches either bit. For example, flags 0x1 after setCourse or 0x2 after
        // invalidateAll both run this block, while flags 0 skip it and leave the views as they
        // are.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null course all three values stay null. The name view then gets null text,
            // but string concatenation turns null into the word "null" inside the other two texts.
            if (course != null) {
                courseQuestionNum = course.getQuestionNum();
                courseName = course.getName();
                coursePeriod = course.getPeriod();
            }
            // Each text is a fixed prefix plus the value. For example, a question count of "20"
            // becomes prefix + "20", and a period of "3" becomes prefix + "3" + a fixed suffix.
            javaLangStringQuestionNum = "\u9898\u91cf\uff1a" + courseQuestionNum;
            tvPeriodMCoursePeriodTvPeriodJavaLangString = "\u8bfe\u65f6\uff1a" + coursePeriod + "\u5c0f\u65f6";
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, courseName);
            TextViewBindingAdapter.setText(this.tvPeriod, tvPeriodMCoursePeriodTvPeriodJavaLangString);
            TextViewBindingAdapter.setText(this.tvQuestionNum, javaLangStringQuestionNum);
        }
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        // Inflates course_item_view under the given parent, attaching it only if attachToRoot is
        // true, and returns the binding that DataBindingUtil creates for it.
        return (CourseItemViewBinding) DataBindingUtil.<CourseItemViewBinding>inflate(inflater, R.layout.course_item_view, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then passes the new
        // root to bind for the tag check.
        return bind(inflater.inflate(R.layout.course_item_view, null, false), bindingComponent);
    }

    @NonNull
    public static CourseItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseItemViewBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from course_item_view variant 0 is rejected. An untagged view
        // gives null, which fails equals and throws with "null" in the message.
        if (!"layout/course_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
