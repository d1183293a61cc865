/*
 * Binds the course card layout: a root linear layout around one custom item view, exposed as a
 * typed field. The constructor maps both views in one pass, casts the item view to its custom
 * class, marks the root and requests a first rebind. The layout has no variables, so the
 * dirty-flag methods only track a pending rebind and executeBindings only resets that flag. A view
 * passes bind only while it still carries this layout's tag, which the constructor removes.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * homegridview_item: one course card, built by GradviewItem itself.
 */
public class HomegridviewItemBinding extends ViewDataBinding {

    /**
     * No included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // One id view at slot 1 plus the root at slot 0, hence the count of 2 in the constructor.
        sViewsWithIds.put(R.id.grad_item, 1);
    }

    // views
    public final com.peldevio.safetystudy.widget.GradviewItem gradItem;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomegridviewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds both views in one walk of the tree; if the layout's item view is not this custom
        // class, the cast below throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gradItem = (com.peldevio.safetystudy.widget.GradviewItem) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means the same view cannot be bound a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a first rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component and forwards to the overload that takes one.
     */
    public static HomegridviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into root for layout parameters and attaches only if asked to.
     */
    public static HomegridviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomegridviewItemBinding)DataBindingUtil.<HomegridviewItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.homegridview_item, root, attachToRoot, bindingComponent);
    }
    public static HomegridviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind.
     */
    public static HomegridviewItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.homegridview_item, null, false), bindingComponent);
    }
    public static HomegridviewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomegridviewItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound and so with a null tag,
        // throws here.
        if (!"layout/homegridview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomegridviewItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
