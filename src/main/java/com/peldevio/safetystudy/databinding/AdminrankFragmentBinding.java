/*
 * Wraps the inflated adminrank_fragment layout and hands out typed references to its rank, name
 * and hour text views, its pull-to-refresh scroll view and its list view. The static inflate
 * overloads inflate the layout and build the binding, either through DataBindingUtil or through
 * bind, which rejects any view whose tag is not this layout's tag. The layout has no bound
 * variables, so the dirty-flag cycle only tracks whether the single invalidate flag is still
 * pending.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

public class AdminrankFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root, so these ids take slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_hour, 3);
        sViewsWithIds.put(R.id.pull, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }

    // views
    public final com.peldevio.safetystudy.widget.NoScrollListView lv;
    private final android.widget.LinearLayout mboundView0;
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pull;
    public final android.widget.TextView tvHour;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvRank;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AdminrankFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is how many observable fields this binding listens to, which is zero
        // because there are no variables.
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 6 slots: the root at index 0 and the five id-mapped
        // views at the indices set in the static block, so each cast below must match the view
        // type declared for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lv = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been captured.
        this.mboundView0.setTag(null);
        this.pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[4];
        this.tvHour = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvRank = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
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

    /**
     * Accepts no variable id, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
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
        // Only takes and clears the flags, which turns hasPendingBindings false again; no view is
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static AdminrankFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdminrankFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdminrankFragmentBinding)DataBindingUtil.<AdminrankFragmentBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.adminrank_fragment, root, attachToRoot, bindingComponent);
    }
    public static AdminrankFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdminrankFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.adminrank_fragment, null, false), bindingComponent);
    }
    public static AdminrankFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdminrankFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected with a
        // RuntimeException before any cast.
        if (!"layout/adminrank_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdminrankFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
