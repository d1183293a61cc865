/*
 * Binds the vediohome_item layout: a view tree from that layout passes a root-tag check, then its
 * four views found by id are copied into public fields. Every inflate overload ends either in
 * DataBindingUtil or in bind, and bind is the only place that calls the constructor. The layout
 * declares no variables, so the only state is a dirty flag guarded by the object's lock.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * vediohome_item: one course row with its picture, title, study state and learner count.
 */
public class VediohomeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns; the constructor reads
     * the same indices, so the two must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.num, 4);
    }

    // views
    public final android.widget.ImageView image;
    /**
     * The LinearLayout root in slot 0; it is held only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView num;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VediohomeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four views found by id; the count must exceed the
        // highest index put into sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain layout tag that bind() checks, so handing this same root to bind(view)
        // again would read null and throw.
        this.mboundView0.setTag(null);
        this.num = (android.widget.TextView) bindings[4];
        this.tvState = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves a single dirty bit and schedules the first executeBindings pass.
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
            // This stays nonzero from construction or invalidateAll until executeBindings has run.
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
            // The read and the clear happen in one locked step, so an invalidateAll on another
            // thread is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static VediohomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VediohomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent is passed to DataBindingUtil so layout params resolve against it; with
        // attachToRoot true the view is also added to root.
        return (VediohomeItemBinding)DataBindingUtil.<VediohomeItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.vediohome_item, root, attachToRoot, bindingComponent);
    }
    public static VediohomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VediohomeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against, then goes through the tag check in bind.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.vediohome_item, null, false), bindingComponent);
    }
    public static VediohomeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VediohomeItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, for example one tagged layout/video_scale_item_0, or one
        // with a null tag, fails here with a RuntimeException.
        if (!"layout/vediohome_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VediohomeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
