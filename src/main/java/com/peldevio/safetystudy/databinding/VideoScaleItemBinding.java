/*
 * Binds the video_scale_item layout, whose root holds one text view exposed as tvScale. Inflating
 * goes through DataBindingUtil or bind, and bind checks the root tag before the constructor maps
 * the views. There are no variables, so a rebind only clears the dirty flag under the object's
 * lock.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * video_scale_item: the root and its tv_scale text; no variables.
 */
public class VideoScaleItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_scale takes slot 1, directly after the root in slot 0.
        sViewsWithIds.put(com.peldevio.safetystudy.R.id.tv_scale, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvScale;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoScaleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots hold the root and tv_scale; a smaller count would leave no slot for index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, so a later bind(view) on this root would fail its tag
        // check.
        this.mboundView0.setTag(null);
        this.tvScale = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // The all-ones start value is replaced by the single bit 0x1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variable has its own bit, so 0x1 is enough to mark "everything stale".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reports true between invalidateAll and the next executeBindings.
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
            // The flags are taken and zeroed together under the lock; a later invalidateAll sets
            // them again rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static VideoScaleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VideoScaleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This overload keeps the parent for layout params and adds the view only when
        // attachToRoot is true.
        return (VideoScaleItemBinding)DataBindingUtil.<VideoScaleItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.video_scale_item, root, attachToRoot, bindingComponent);
    }
    public static VideoScaleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoScaleItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the view is never attached, and the result must still pass bind's tag
        // check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.video_scale_item, null, false), bindingComponent);
    }
    public static VideoScaleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoScaleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/video_scale_item_0 is accepted; anything else, including a
        // null tag, throws a RuntimeException.
        if (!"layout/video_scale_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoScaleItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
