/*
 * Binds the fragment_select_project layout to one object holding its root LinearLayout, two
 * TextViews, two plain Views and two ListViews as fields. The constructor resolves all six
 * id-bearing views in a single mapBindings pass, records this binding on the root and marks itself
 * dirty. The layout declares no variables, so the rebind cycle only sets and clears one dirty bit
 * under the object lock. The static inflate and bind methods make instances, and bind rejects
 * views that do not carry this layout's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_select_project: the running and ended project lists with their two switch labels and
 * underlines.
 */
public class FragmentSelectProjectBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties each id to a slot in the mapped array, and the constructor casts each slot to its
     * field's type.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are put in here, so tvUnderway comes from 1 and lvOver
        // from 6, whatever order the fields are declared in.
        sViewsWithIds.put(R.id.tv_underway, 1);
        sViewsWithIds.put(R.id.diliver_one, 2);
        sViewsWithIds.put(R.id.tv_over, 3);
        sViewsWithIds.put(R.id.diliver_two, 4);
        sViewsWithIds.put(R.id.lv, 5);
        sViewsWithIds.put(R.id.lv_over, 6);
    }

    // views
    public final android.view.View diliverOne;
    /**
     * Read from slot 4, with diliverOne from slot 2; both are typed as plain View.
     */
    public final android.view.View diliverTwo;
    public final android.widget.ListView lv;
    public final android.widget.ListView lvOver;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvOver;
    public final android.widget.TextView tvUnderway;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectProjectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields, matching onFieldChange.
        super(bindingComponent, root, 0);
        // Size 7 covers the root at slot 0 plus slots 1 to 6; a new id at slot 7 would need 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.diliverOne = (android.view.View) bindings[2];
        this.diliverTwo = (android.view.View) bindings[4];
        this.lv = (android.widget.ListView) bindings[5];
        this.lvOver = (android.widget.ListView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.tvOver = (android.widget.TextView) bindings[3];
        this.tvUnderway = (android.widget.TextView) bindings[1];
        // Records this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks for the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags.
     */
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

    /**
     * Nothing is observed, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags for 0 inside one locked block; the views get no values since there are no
     * variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSelectProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation under root goes through DataBindingUtil, which attaches the view only when
        // attachToRoot is true.
        return (FragmentSelectProjectBinding)DataBindingUtil.<FragmentSelectProjectBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_select_project, root, attachToRoot, bindingComponent);
    }
    public static FragmentSelectProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProjectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind's tag check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_select_project, null, false), bindingComponent);
    }
    public static FragmentSelectProjectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSelectProjectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the tag found unless the view is tagged "layout/fragment_select_project_0".
        if (!"layout/fragment_select_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
