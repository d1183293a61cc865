/*
 * Binds one admin project list row: it holds typed references to the row's views and writes the
 * project's title into tvTitle. setProject stores the project, sets dirty bit 1 and schedules a
 * rebind. executeBindings later reads the title and sets the text. The other row views are only
 * exposed for callers to fill themselves.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.entity.AdminProject;
import com.peldevio.safetystudy.widget.CustomOvalProgressBar;

public class AdminProjectItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots 2 through 7; slots 0 and 1 (the row root and tvTitle) are found by their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;



    public final ImageView ivArrow;

    private final LinearLayout mboundView0;

    public final CustomOvalProgressBar pbCus;

    public final TextView tvExercise;

    public final TextView tvState;

    public final TextView tvTest;

    public final TextView tvTitle;

    public final TextView tvTrain;

    /**
     * The project shown by this row; it may be null.
     */
    private AdminProject mProject;

    /**
     * Bit 1 means the project was replaced and bit 2 means full refresh. It starts as all ones
     * until the constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_train, 2);
        sViewsWithIds.put(R.id.tv_exercise, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.pb_cus, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }

    public AdminProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so changes inside the project object are not tracked; only
        // setProject triggers an update.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivArrow = ((ImageView) bindings[7]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.pbCus = ((CustomOvalProgressBar) bindings[6]);
        this.tvExercise = ((TextView) bindings[3]);
        this.tvState = ((TextView) bindings[5]);
        this.tvTest = ((TextView) bindings[4]);
        this.tvTitle = ((TextView) bindings[1]);
        // tvTitle was located by its mapping tag, and that tag is cleared once the view is held.
        this.tvTitle.setTag(null);
        this.tvTrain = ((TextView) bindings[2]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.project and casts the value to AdminProject, so a value of another type
     * throws ClassCastException. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.project:
                setProject((AdminProject) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before setting bit 1, so the next executeBindings reads the new
     * project. notifyPropertyChanged informs observers of this binding, and requestRebind
     * schedules the pass.
     */
    public void setProject(AdminProject project) {
        this.mProject = project;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    public AdminProject getProject() {
        return mProject;
    }

    /**
     * Returns false for every id, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String projectTitle = null;
        com.peldevio.safetystudy.model.entity.AdminProject project = mProject;

        // 0x3 covers both the set bit and the refresh bit. For example, after setProject the flags
        // are 1 and 1 & 3 = 1; after invalidateAll they are 2 and 2 & 3 = 2; either way the title
        // is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null project the title stays null, and tvTitle is given null as its text.
                if (project != null) {
                    // read project.title
                    projectTitle = project.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, projectTitle);
        }
    }

    public static AdminProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdminProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdminProjectItemBinding) DataBindingUtil.<AdminProjectItemBinding>inflate(inflater, R.layout.admin_project_item, root, attachToRoot, bindingComponent);
    }

    public static AdminProjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdminProjectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.admin_project_item, null, false), bindingComponent);
    }

    public static AdminProjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag, or RuntimeException is thrown; a null tag fails too.
     */
    public static AdminProjectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/admin_project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdminProjectItemBinding(bindingComponent, view);
    }
}
