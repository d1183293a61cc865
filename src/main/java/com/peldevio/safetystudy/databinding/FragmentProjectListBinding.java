/*
 * Gives typed references to the views of the fragment_project_list layout, so callers need no view
 * lookups. The static inflate and bind methods build an instance either by inflating the layout or
 * from a root view that is already inflated. The constructor fills every view field from one
 * mapBindings pass over the tree. No layout variables exist, so the cycle of invalidateAll,
 * requestRebind and executeBindings only clears a flag and never writes to a view.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentProjectListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root, so
     * these IDs fill slots 1 through 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_underway, 4);
        sViewsWithIds.put(R.id.diliver_one, 5);
        sViewsWithIds.put(R.id.tv_over, 6);
        sViewsWithIds.put(R.id.diliver_two, 7);
        sViewsWithIds.put(R.id.lv_list_view, 8);
        sViewsWithIds.put(R.id.over_lv_list_view, 9);
    }

    // views
    public final TextView diliverOne;
    public final TextView diliverTwo;
    public final LinearLayout llHeader;
    public final NoScrollListView lvListView;
    private final LinearLayout mboundView0;
    public final NoScrollListView overLvListView;
    public final PullToRefreshScrollView scrollView;
    public final TextView tvOver;
    public final TextView tvTitle;
    public final TextView tvUnderway;

    public FragmentProjectListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 10 slots, the root plus the nine IDs above; each cast below must match that
        // view's type in the layout or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.diliverOne = (TextView) bindings[5];
        this.diliverTwo = (TextView) bindings[7];
        this.llHeader = (LinearLayout) bindings[1];
        this.lvListView = (NoScrollListView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks, once mapping
        // has used it.
        this.mboundView0.setTag(null);
        this.overLvListView = (NoScrollListView) bindings[9];
        this.scrollView = (PullToRefreshScrollView) bindings[3];
        this.tvOver = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        this.tvUnderway = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0x1 in place of the all-ones start value, because field initialisers run after
        // super returns and before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here; hasPendingBindings reports any nonzero value as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so every call falls through and returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a count of zero observed fields, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under one lock, so a request arriving mid-pass stays set for
        // the next pass; no view depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentProjectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProjectListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_project_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentProjectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_project_list, null, false), bindingComponent);
    }
    public static FragmentProjectListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact marker passes; a null tag or one from another layout throws before any
        // view is cast.
        if (!"layout/fragment_project_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectListBinding(bindingComponent, view);
    }
}
