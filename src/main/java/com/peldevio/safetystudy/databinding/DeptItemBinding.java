/*
 * Holds typed references to the views of the dept_item layout: a root LinearLayout, nested
 * layouts, a title, a row image and a NoScrollListView. Construction goes through bind or inflate,
 * which first check the root tag. The children are then found by id and no data is bound, so
 * setVariable declines every id and executeBindings only resets the dirty flags. Callers fill the
 * title, the image and the list through the public fields.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.NoScrollListView;

public class DeptItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_two, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_row, 3);
        sViewsWithIds.put(R.id.row, 4);
        sViewsWithIds.put(R.id.ll_lv, 5);
        sViewsWithIds.put(R.id.lv, 6);
    }

    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llLv;
    @NonNull
    public final LinearLayout llRow;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final ImageView row;
    @NonNull
    public final TextView tvTitle;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    public DeptItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index read below must match the slot put in sViewsWithIds. For example, R.id.lv was
        // put at 6, so bindings[6] is cast to NoScrollListView; a mismatched view type would throw
        // ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ll = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the root is the one view found by its tag rather
        // than by id.
        this.ll.setTag(null);
        this.llLv = (LinearLayout) bindings[5];
        this.llRow = (LinearLayout) bindings[3];
        this.llTwo = (LinearLayout) bindings[1];
        this.lv = (NoScrollListView) bindings[6];
        this.row = (ImageView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only keeps hasPendingBindings true until executeBindings runs, since
            // there are no views to redraw.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No case exists, so any id, including a real variable id from another layout, returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock is all this pass does; no view is touched.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          DataBindingComponent bindingComponent) {
        // Inflates dept_item under the given parent and returns the binding DataBindingUtil makes
        // for it.
        return (DeptItemBinding) DataBindingUtil.<DeptItemBinding>inflate(inflater, R.layout.dept_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.dept_item, null, false), bindingComponent);
    }

    @NonNull
    public static DeptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with a RuntimeException
        // that shows the tag it found.
        if (!"layout/dept_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeptItemBinding(bindingComponent, view);
    }
}
