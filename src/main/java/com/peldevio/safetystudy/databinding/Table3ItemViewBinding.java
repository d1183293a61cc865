/*
 * Wraps one inflated table_3_item_view row: a LinearLayout root and four TextViews exposed as
 * public fields. The constructor maps the tree, using the id table to drop each TextView into a
 * fixed slot, attaches the binding to the root and schedules a pass. Because no variables are
 * bound, executeBindings only clears the dirty flags, and cell text must be set through tv3Table1
 * to tv3Table4 by the caller.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * table_3_item_view: one four-cell table row, filled in directly by the caller.
 */
public class Table3ItemViewBinding extends ViewDataBinding {

    /**
     * Null because no data-bound layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must match the cast index in the constructor: an id at slot 1 becomes
        // tv3Table1, and so on up to slot 4.
        sViewsWithIds.put(R.id.tv_3_table_1, 1);
        sViewsWithIds.put(R.id.tv_3_table_2, 2);
        sViewsWithIds.put(R.id.tv_3_table_3, 3);
        sViewsWithIds.put(R.id.tv_3_table_4, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so the caller can set the cell text; no binding pass ever writes to these views.
     */
    public final android.widget.TextView tv3Table1;
    public final android.widget.TextView tv3Table2;
    public final android.widget.TextView tv3Table3;
    public final android.widget.TextView tv3Table4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public Table3ItemViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Array size 5 is the root plus the four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the cells were found by id and carry no binding
        // tag.
        this.mboundView0.setTag(null);
        this.tv3Table1 = (android.widget.TextView) bindings[1];
        this.tv3Table2 = (android.widget.TextView) bindings[2];
        this.tv3Table3 = (android.widget.TextView) bindings[3];
        this.tv3Table4 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a pass that writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after the last invalidateAll.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and zeroed under the lock that invalidateAll uses, so no flag set during a
            // pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Table3ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Table3ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (Table3ItemViewBinding)DataBindingUtil.<Table3ItemViewBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.table_3_item_view, root, attachToRoot, bindingComponent);
    }
    public static Table3ItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static Table3ItemViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the root gets no container LayoutParams; bind still checks the tag.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.table_3_item_view, null, false), bindingComponent);
    }
    public static Table3ItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Table3ItemViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or any tag other than this layout's.
        if (!"layout/table_3_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Table3ItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
