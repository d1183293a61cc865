/*
 * Wraps an inflated fragment_curriculum layout, a LinearLayout root holding one ListView, and
 * exposes the list as a public field. The bind methods verify the root's tag before constructing.
 * Construction maps the view tree into two slots, copies them into fields and marks the binding
 * dirty. That dirty state is a long guarded by a lock on this object. There are no variables, so a
 * rebind only resets the flags.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_curriculum: a single list of course categories.
 */
public class FragmentCurriculumBinding extends ViewDataBinding {

    /**
     * This is null because no layouts are included, so mapBindings fills slots only from the root
     * and from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv, 1);
    }

    // views
    public final android.widget.ListView lv;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCurriculumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 2 allows the root at index 0 and the list at index 1; if the view types
        // differ from the casts, construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lv = (android.widget.ListView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the plain tag cleared, a second call to the static bind on this root throws,
        // because the tag check no longer matches.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets flag 0 and requests a rebind, so hasPendingBindings stays true until that pass
        // runs.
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
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll.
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
        // No fields are observed, so every change returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags under the lock ends the pending state; nothing else is applied
            // because no variables exist.
            mDirtyFlags = 0;
        }
    }

    public static FragmentCurriculumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCurriculumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, honouring attachToRoot, and returns the
        // binding for this layout id.
        return (FragmentCurriculumBinding)DataBindingUtil.<FragmentCurriculumBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_curriculum, root, attachToRoot, bindingComponent);
    }
    public static FragmentCurriculumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCurriculumBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and does not attach, then uses bind so the root tag is
        // verified.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_curriculum, null, false), bindingComponent);
    }
    public static FragmentCurriculumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCurriculumBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted; any other value, null included,
        // throws with that value in the message.
        if (!"layout/fragment_curriculum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurriculumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
