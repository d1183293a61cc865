/*
 * Binds the fragment_special layout to one object whose fields hold the root LinearLayout and four
 * row layouts, each paired with a TextView. One mapBindings pass in the constructor fills eight id
 * slots, after which the fields do not change. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only handle a single dirty bit under the object lock. The
 * inflate overloads and bind build instances, and bind first checks that the view carries this
 * layout's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_special: the four question-type rows (single, judgement, multiple, error-prone), each
 * with its count.
 */
public class FragmentSpecialBinding extends ViewDataBinding {

    /**
     * Null as no included layouts are present.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots, and each row sits just before its text, e.g. single at 1 and tv_single at
     * 2, ll_judge at 3 and tv_judge at 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single, 1);
        sViewsWithIds.put(R.id.tv_single, 2);
        sViewsWithIds.put(R.id.ll_judge, 3);
        sViewsWithIds.put(R.id.tv_judge, 4);
        sViewsWithIds.put(R.id.double_select, 5);
        sViewsWithIds.put(R.id.tv_double, 6);
        sViewsWithIds.put(R.id.easy_error, 7);
        sViewsWithIds.put(R.id.tv_esay_error, 8);
    }

    // views
    public final android.widget.LinearLayout doubleSelect;
    /**
     * Read from slot 7, paired with tvEsayError at slot 8.
     */
    public final android.widget.LinearLayout easyError;
    /**
     * Read from slot 3; doubleSelect comes from slot 5.
     */
    public final android.widget.LinearLayout llJudge;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Read from slot 1, so it is the first row.
     */
    public final android.widget.LinearLayout single;
    /**
     * Read from slot 6, next to doubleSelect at 5.
     */
    public final android.widget.TextView tvDouble;
    public final android.widget.TextView tvEsayError;
    /**
     * Read from slot 4, next to llJudge at 3.
     */
    public final android.widget.TextView tvJudge;
    /**
     * Read from slot 2, next to single at 1.
     */
    public final android.widget.TextView tvSingle;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, in step with the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids listed in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.doubleSelect = (android.widget.LinearLayout) bindings[5];
        this.easyError = (android.widget.LinearLayout) bindings[7];
        this.llJudge = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.single = (android.widget.LinearLayout) bindings[1];
        this.tvDouble = (android.widget.TextView) bindings[6];
        this.tvEsayError = (android.widget.TextView) bindings[8];
        this.tvJudge = (android.widget.TextView) bindings[4];
        this.tvSingle = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Sets the flags from all ones to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind for any nonzero flags, which is the case from construction until
     * executeBindings.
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
     * No observed fields, so false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step; with no variables there is nothing to write
     * into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSpecialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and attaches it only if attachToRoot is
        // set.
        return (FragmentSpecialBinding)DataBindingUtil.<FragmentSpecialBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_special, root, attachToRoot, bindingComponent);
    }
    public static FragmentSpecialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSpecialBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates parentless and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_special, null, false), bindingComponent);
    }
    public static FragmentSpecialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSpecialBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only "layout/fragment_special_0" passes; any other tag, or null, throws with the tag in
        // the message.
        if (!"layout/fragment_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpecialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
