/*
 * Binds the project_item row layout. It maps the root and eight id-bearing views into public
 * fields so callers can set text, images and progress directly. Each view id is given a slot
 * through sViewsWithIds, mapBindings fills an array of nine slots, and the constructor casts each
 * slot to its field. The layout declares no variables, so the dirty mask has one bit, set by
 * invalidateAll and cleared by executeBindings. The static inflate and bind overloads all end in
 * the constructor after bind checks the root's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * project_item: one project row. The root (llBase) takes the selection background; llCru holds the
 * progress ring and row is the arrow.
 */
public class ProjectItemBinding extends ViewDataBinding {

    /**
     * Null, so no child layout bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with its array slot. For example, R.id.title goes to slot 1, and
        // the constructor reads bindings[1] into title.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_create_dept, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.studytime, 4);
        sViewsWithIds.put(R.id.curcount, 5);
        sViewsWithIds.put(R.id.ll_cru, 6);
        sViewsWithIds.put(R.id.pb_cus, 7);
        // Slot 8 is the highest, which is why mapBindings is passed a count of 9.
        sViewsWithIds.put(R.id.row, 8);
    }

    // views
    public final android.widget.TextView curcount;
    public final android.widget.LinearLayout llBase;
    public final android.widget.LinearLayout llCru;
    public final com.peldevio.safetystudy.widget.CustomOvalProgressBar pbCus;
    public final android.widget.ImageView row;
    public final android.widget.TextView studytime;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final android.widget.TextView tvCreateDept;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here.
        this.curcount = (android.widget.TextView) bindings[5];
        this.llBase = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped views are found by id, not by tag.
        this.llBase.setTag(null);
        this.llCru = (android.widget.LinearLayout) bindings[6];
        // Slot 7 holds the custom progress widget from pb_cus.
        this.pbCus = (com.peldevio.safetystudy.widget.CustomOvalProgressBar) bindings[7];
        this.row = (android.widget.ImageView) bindings[8];
        this.studytime = (android.widget.TextView) bindings[4];
        this.time = (android.widget.TextView) bindings[3];
        this.title = (android.widget.TextView) bindings[1];
        this.tvCreateDept = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value; 0x1 is the only bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        switch (variableId) {
        }
        // Every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable is tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock lets a concurrent invalidateAll set the bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and builds
        // the binding.
        return (ProjectItemBinding)DataBindingUtil.<ProjectItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.project_item, root, attachToRoot, bindingComponent);
    }
    public static ProjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through the tag check in bind.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.project_item, null, false), bindingComponent);
    }
    public static ProjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout throws before any cast is
        // tried.
        if (!"layout/project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
