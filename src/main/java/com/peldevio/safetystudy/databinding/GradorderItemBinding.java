/*
 * Holds typed references to the views of the gradorder_item layout: text views username, usetime,
 * rank, pointNum and pointTitle, and an image view rankBg. Unlike the other bindings here, the
 * root LinearLayout is public, as llContent. No binding variables are declared, so a pass only
 * clears the dirty bit. Callers fill the views through the public fields after inflate or bind has
 * checked the root's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

public class GradorderItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the six view IDs to slots 1 to 6 of the seven-slot bindings array; slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.usetime, 2);
        sViewsWithIds.put(R.id.rank_bg, 3);
        sViewsWithIds.put(R.id.rank, 4);
        sViewsWithIds.put(R.id.point_num, 5);
        sViewsWithIds.put(R.id.point_title, 6);
    }
    // views
    public final android.widget.LinearLayout llContent;
    public final android.widget.TextView pointNum;
    public final android.widget.TextView pointTitle;
    public final android.widget.TextView rank;
    public final android.widget.ImageView rankBg;
    public final android.widget.TextView username;
    public final android.widget.TextView usetime;

    public GradorderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills seven slots by walking the view tree from root, with the root itself at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        // The root is exposed as llContent and was found by its binding tag, so that tag is
        // cleared; the six ID-matched views keep theirs.
        this.llContent.setTag(null);
        this.pointNum = (android.widget.TextView) bindings[5];
        this.pointTitle = (android.widget.TextView) bindings[6];
        this.rank = (android.widget.TextView) bindings[4];
        this.rankBg = (android.widget.ImageView) bindings[3];
        this.username = (android.widget.TextView) bindings[1];
        this.usetime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Triggers the first pass, which only resets the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a pass has cleared the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is unknown here, so the call returns false without using the value.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock ends the pass; no view is updated from
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static GradorderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradorderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding library inflate and bind in one call with the given component.
        return android.databinding.DataBindingUtil.<GradorderItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.gradorder_item, root, attachToRoot, bindingComponent);
    }

    public static GradorderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradorderItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.gradorder_item, null, false), bindingComponent);
    }

    public static GradorderItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradorderItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for gradorder_item, or with no tag, causes a RuntimeException naming
        // the tag found.
        if (!"layout/gradorder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GradorderItemBinding(bindingComponent, view);
    }
}
