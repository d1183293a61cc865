/*
 * Binds the fragment_pre_video layout, whose only tracked view is its LinearLayout root, and
 * exposes no public view fields. The bind methods check the root's tag, then the constructor maps
 * a one-slot array, keeps the root and marks the binding dirty. A long of flags under a lock on
 * this object tracks pending work. There are no variables, so a binding pass simply clears those
 * flags.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment_pre_video: only the root is tracked; no variables.
 */
public class FragmentPreVideoBinding extends ViewDataBinding {

    /**
     * This is null because no layouts are included, so mapBindings only places the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view ids need fields, so the bindings array has just slot 0, the root.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPreVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 1 holds just the root; the cast below throws ClassCastException if the root is
        // not a LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag means calling the static bind again on this view fails the
        // tag check below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0 and requests a rebind, so the binding stays pending until
        // executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No fields are observed, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock clears the pending state; there are no views or
            // variables to update.
            mDirtyFlags = 0;
        }
    }

    public static FragmentPreVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the binding for this
        // layout id.
        return (FragmentPreVideoBinding)DataBindingUtil.<FragmentPreVideoBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_pre_video, root, attachToRoot, bindingComponent);
    }
    public static FragmentPreVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreVideoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and unattached, then binds so the tag check runs.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_pre_video, null, false), bindingComponent);
    }
    public static FragmentPreVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPreVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a null or different tag throws, and the message
        // shows what was found.
        if (!"layout/fragment_pre_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
