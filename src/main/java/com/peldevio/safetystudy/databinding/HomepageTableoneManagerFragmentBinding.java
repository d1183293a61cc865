/*
 * Keeps typed references to a root linear layout, a tab strip and a view pager, the frame this
 * home page fragment shows its pages in. The constructor resolves the three views with one
 * mapBindings call, clears the root's layout tag and requests a first rebind. No variables are
 * declared, so setVariable and onFieldChange always return false and executeBindings only resets
 * the dirty flags. Instances come from an inflate overload or from bind; the latter rejects any
 * view without this layout's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * homepage_tableone_manager_fragment: a tab strip over a pager.
 */
public class HomepageTableoneManagerFragmentBinding extends ViewDataBinding {

    /**
     * The layout includes no others, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        // The indexes here must match the casts in the constructor: tab strip at 1, pager at 2,
        // root at 0, three slots in all.
        sViewsWithIds.put(R.id.tab_title, 1);
        sViewsWithIds.put(R.id.vp_notice, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tabTitle;
    public final android.support.v4.view.ViewPager vpNotice;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomepageTableoneManagerFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves every slot in one tree walk; the casts fail with ClassCastException if a view's
        // class differs from the field type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses its layout marker here, so bind will refuse this view afterward.
        this.mboundView0.setTag(null);
        this.tabTitle = (android.support.design.widget.TabLayout) bindings[1];
        this.vpNotice = (android.support.v4.view.ViewPager) bindings[2];
        // Stores the binding on the root so the view can lead back to it.
        setRootTag(root);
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
     * Forwards with the default component, which may be null.
     */
    public static HomepageTableoneManagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent and attach choice go straight to DataBindingUtil, which applies root's layout
     * parameters.
     */
    public static HomepageTableoneManagerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomepageTableoneManagerFragmentBinding)DataBindingUtil.<HomepageTableoneManagerFragmentBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.homepage_tableone_manager_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomepageTableoneManagerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent so nothing is attached, then checks the tag through bind.
     */
    public static HomepageTableoneManagerFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.homepage_tableone_manager_fragment, null, false), bindingComponent);
    }
    public static HomepageTableoneManagerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomepageTableoneManagerFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker; a view already bound has a null
        // tag and fails too.
        if (!"layout/homepage_tableone_manager_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageTableoneManagerFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
