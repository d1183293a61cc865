/*
 * Holds typed references to the views of the frgamet_gradorder layout: a text view pointNum, a
 * list view lv, a LinearLayout load, a progress bar pb and a text view reload, all under a root
 * FrameLayout. No binding variables are declared, so a binding pass only clears the dirty bit.
 * Callers reach the views through the public fields once inflate or bind has checked the root's
 * layout tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

public class FrgametGradorderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each ID maps to its slot in the six-slot bindings array; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.point_num, 1);
        sViewsWithIds.put(R.id.lv, 2);
        sViewsWithIds.put(R.id.load, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.reload, 5);
    }
    // views
    public final android.widget.LinearLayout load;
    public final android.widget.ListView lv;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ProgressBar pb;
    public final android.widget.TextView pointNum;
    public final android.widget.TextView reload;

    public FrgametGradorderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots: the root FrameLayout at slot 0 and the five ID-listed views at slots 1
        // to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.load = (android.widget.LinearLayout) bindings[3];
        this.lv = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once captured; the other views
        // were found by ID and keep their tags.
        this.mboundView0.setTag(null);
        this.pb = (android.widget.ProgressBar) bindings[4];
        this.pointNum = (android.widget.TextView) bindings[1];
        this.reload = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Starts a first pass right away so hasPendingBindings turns false once it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding, since no variable needs a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while the bit from invalidateAll has not yet been cleared by a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is rejected with false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so nothing can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock; there are no view updates after
            // this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FrgametGradorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrgametGradorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Defers inflation and binding to the data binding library with the given component.
        return android.databinding.DataBindingUtil.<FrgametGradorderBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.frgamet_gradorder, root, attachToRoot, bindingComponent);
    }

    public static FrgametGradorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrgametGradorderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root is not attached and no parent layout params are
        // applied before bind checks its tag.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.frgamet_gradorder, null, false), bindingComponent);
    }

    public static FrgametGradorderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrgametGradorderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for frgamet_gradorder passes; any other tag, including none, throws.
        if (!"layout/frgamet_gradorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgametGradorderBinding(bindingComponent, view);
    }
}
