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
import com.peldevio.safetystudy.model.entity.StudentArchive;

/**
 * Binds one StudentArchive to the four text views of student_exercise_item. It tracks no
 * observable fields, so only setArchive or invalidateAll schedule a rebind.
 */
public class StudentExerciseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvAllQuestion;
    @NonNull
    public final TextView tvDoneQuestion;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuestionRate;
    private StudentArchive mArchive;
    /**
     * Bit 0x1 means the archive changed and bit 0x2 means a full refresh. Starting at -1 sets
     * every bit, so the first executeBindings writes all views.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public StudentExerciseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots, with the root at 0 and the tagged text views at 1 to 4. The casts
        // below depend on these slot numbers matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag once the view is found leaves the tag free for other use.
        this.mboundView0.setTag(null);
        this.tvAllQuestion = (TextView) bindings[2];
        this.tvAllQuestion.setTag(null);
        this.tvDoneQuestion = (TextView) bindings[3];
        this.tvDoneQuestion.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvQuestionRate = (TextView) bindings[4];
        this.tvQuestionRate.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the labels appear even if no archive is ever set.
        invalidateAll();
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @param root     The root View, typically the parent of the inflated hierarchy
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param root             The root View, typically the parent of the inflated hierarchy
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (StudentExerciseItemBinding) DataBindingUtil.inflate(inflater, R.layout.student_exercise_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.student_exercise_item, null, false), bindingComponent);
    }

    /**
     * Binds a View and returns the resulting StudentExerciseItemBinding.
     *
     * @param view The root View of the inflated hierarchy for the layout being bound. Must match
     *             the layout of this Binding.
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View and returns the resulting StudentExerciseItemBinding.
     *
     * @param view             The root View of the inflated hierarchy for the layout being bound. Must match
     *                         the layout of this Binding.
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentExerciseItemBinding
     */
    @NonNull
    public static StudentExerciseItemBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view fails here with a
        // RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/student_exercise_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentExerciseItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the refresh bit. Both 1 and 2 fall inside the 0x3 mask that
            // executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views have not yet caught up with the data.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "archive"
            case BR.archive:
                setArchive((StudentArchive) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * @param Archive The archive to set
     */
    public void setArchive(@Nullable StudentArchive Archive) {
        // The field is stored before the dirty bit is set. A rebind that sees the bit therefore
        // also reads this archive.
        this.mArchive = Archive;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.archive);
        super.requestRebind();
    }

    /**
     * @return the current value of archive
     */
    @Nullable
    public StudentArchive getArchive() {
        return mArchive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setArchive that runs during this
            // pass sets a fresh bit and gets another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String archiveQuestionRateJavaLangStringTvQuestionRateAndroidStringPercent = null;
        int archiveDoneQuestion = 0;
        String archiveName = null;
        int archiveQuestionNum = 0;
        String archiveQuestionRate = null;
        String archiveDoneQuestionJavaLangStringTvDoneQuestionAndroidStringAnswerQuestion = null;
        String archiveQuestionNumJavaLangStringTvAllQuestionAndroidStringQuestion = null;
        StudentArchive archive = mArchive;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null archive leaves both counts at 0 and the name null. The view then shows the
            // labels with 0 and an empty name.
            if (archive != null) {
                // read archive.doneQuestion
                archiveDoneQuestion = archive.getDoneQuestion();
                // read archive.name
                archiveName = archive.getName();
                // read archive.questionNum
                archiveQuestionNum = archive.getQuestionNum();
                // read archive.questionRate
                archiveQuestionRate = archive.getQuestionRate();
            }


            // label + archive.doneQuestion
            String archiveDoneQuestionJavaLangString = "已答题量：" + archiveDoneQuestion;
            // label + archive.questionNum
            String archiveQuestionNumJavaLangString = "总题量：" + archiveQuestionNum;
            // label + archive.questionRate
            String archiveQuestionRateJavaLangString = "答题正确率：" + archiveQuestionRate;


            // For example, doneQuestion 12 gives the label followed by "12题".
            archiveDoneQuestionJavaLangStringTvDoneQuestionAndroidStringAnswerQuestion = archiveDoneQuestionJavaLangString + "题";
            archiveQuestionNumJavaLangStringTvAllQuestionAndroidStringQuestion = archiveQuestionNumJavaLangString + "题";
            // The rate is a String and is appended unchanged, so "85" shows as the label followed
            // by "85%".
            archiveQuestionRateJavaLangStringTvQuestionRateAndroidStringPercent = archiveQuestionRateJavaLangString + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllQuestion, archiveQuestionNumJavaLangStringTvAllQuestionAndroidStringQuestion);
            TextViewBindingAdapter.setText(this.tvDoneQuestion, archiveDoneQuestionJavaLangStringTvDoneQuestionAndroidStringAnswerQuestion);
            TextViewBindingAdapter.setText(this.tvName, archiveName);
            TextViewBindingAdapter.setText(this.tvQuestionRate, archiveQuestionRateJavaLangStringTvQuestionRateAndroidStringPercent);
        }
    }
}
