/*
 * Binds the project_rank_item row layout. It exposes the root and six id-bearing views as public
 * fields so callers fill them directly. sViewsWithIds assigns each view id a slot, mapBindings
 * fills a seven-slot array from the view tree, and the constructor casts each slot into its field.
 * No variables are declared, so the dirty mask uses one bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. Every inflate and bind overload ends in the constructor
 * once bind has checked the root's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * project_rank_item: one ranking row. The root (llContent) takes the row colour; rankBg is the
 * medal behind the rank number.
 */
public class ProjectRankItemBinding extends ViewDataBinding {

    /**
     * Null, since the row includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to rank_bg, so bindings[1] becomes rankBg.
        sViewsWithIds.put(R.id.rank_bg, 1);
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.point_num, 4);
        sViewsWithIds.put(R.id.right_percent, 5);
        // period takes slot 6, the last one, so the array needs 7 entries.
        sViewsWithIds.put(R.id.period, 6);
    }

    // views
    public final android.widget.LinearLayout llContent;
    public final android.widget.TextView period;
    public final android.widget.TextView pointNum;
    public final android.widget.TextView rank;
    public final android.widget.ImageView rankBg;
    public final android.widget.TextView rightPercent;
    public final android.widget.TextView username;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectRankItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
        this.llContent.setTag(null);
        // Each cast must match the layout's view type; a mismatch throws ClassCastException while
        // the binding is being built.
        this.period = (android.widget.TextView) bindings[6];
        this.pointNum = (android.widget.TextView) bindings[4];
        this.rank = (android.widget.TextView) bindings[2];
        this.rankBg = (android.widget.ImageView) bindings[1];
        this.rightPercent = (android.widget.TextView) bindings[5];
        this.username = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Runs once all fields are assigned, replacing the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means a full pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings zeroes the mask.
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
        // No variable id is recognised, so the caller always learns it was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under the same lock as invalidateAll, so a request made during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ProjectRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns this binding type.
        return (ProjectRankItemBinding)DataBindingUtil.<ProjectRankItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.project_rank_item, root, attachToRoot, bindingComponent);
    }
    public static ProjectRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectRankItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent, so the root's layout params are not applied, and then checks the tag in
        // bind.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.project_rank_item, null, false), bindingComponent);
    }
    public static ProjectRankItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectRankItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here, before any view is cast.
        if (!"layout/project_rank_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectRankItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
