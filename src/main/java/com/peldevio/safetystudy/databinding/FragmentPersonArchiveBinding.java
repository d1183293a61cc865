/*
 * Gives typed access to the fragment_person_archive layout: a LinearLayout root, a pull-to-refresh
 * scroll view, an empty-data ImageView and a custom list view. The bind methods check the root's
 * tag and then call the constructor. The constructor maps the tree into a four-slot array by the
 * id table, copies each slot into a field and marks the binding dirty. The pending state is a long
 * of flags guarded by a lock on this object. With no variables or observed fields, executeBindings
 * only clears that state.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment_person_archive: the pull view, the empty image and the list; no variables.
 */
public class FragmentPersonArchiveBinding extends ViewDataBinding {

    /**
     * This is null because the layout includes no other layouts, so only the root and the ids
     * below fill the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, and the three ids below take slots 1 to 3 in the order the
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldevio.safetystudy.R.id.scroll_view, 1);
        sViewsWithIds.put(com.peldevio.safetystudy.R.id.iv_no_data, 2);
        sViewsWithIds.put(com.peldevio.safetystudy.R.id.lv_list_view, 3);
    }

    // views
    public final android.widget.ImageView ivNoData;
    /**
     * This is slot 3; it is a NoScrollListView whose code is not shown, so only the type is known
     * here.
     */
    public final com.peldevio.safetystudy.widget.NoScrollListView lvListView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is slot 1, the view with id scroll_view, typed as the pull-to-refresh library's scroll
     * view.
     */
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonArchiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 4 is the highest slot, 3, plus one; a mismatch with the table breaks the
        // indexed reads below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNoData = (android.widget.ImageView) bindings[2];
        this.lvListView = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.scrollView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1];
        // This clears the root's plain tag after mapping, so the static bind, if called again on
        // this root, throws on the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the flags to bit 0 and requests a rebind, which later runs executeBindings.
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
            // The flags begin as all ones, so a fresh binding reports pending work even before
            // invalidateAll runs.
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
        // Nothing is observed, so every field change reports false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so hasPendingBindings turns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static FragmentPersonArchiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonArchiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPersonArchiveBinding)DataBindingUtil.<FragmentPersonArchiveBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_person_archive, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonArchiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonArchiveBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates detached, with a null parent, and passes the result through bind so the
        // tag check applies.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_person_archive, null, false), bindingComponent);
    }
    public static FragmentPersonArchiveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonArchiveBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact root tag is accepted; any other tag, or none, throws with the tag that
        // was found in the message.
        if (!"layout/fragment_person_archive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonArchiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
