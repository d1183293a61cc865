/*
 * Binds the personal rank layout, a pull-to-refresh scroll view holding seven text views that
 * callers fill with the unit, group and department ranks and the total hours. All nine slots, root
 * included, are filled by one mapBindings pass in the constructor, which then clears the root's
 * layout tag, stores the binding on the root and asks for a first rebind. Without variables or
 * expressions, the remaining methods only set, read and clear one dirty flag under a lock.
 * Instances come from an inflate overload or from bind, and bind accepts only a view still
 * carrying this layout's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * people_ranl_fragment: the user's own ranks (unit, group, department) and total hours, in a
 * pull-to-refresh scroll view.
 */
public class PeopleRanlFragmentBinding extends ViewDataBinding {

    /**
     * Null, as the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight ids fill slots 1 to 8 with the root at 0, so the constructor asks mapBindings for
        // 9 entries; adding a view means adding an id here, raising that count and adding a cast
        // at the new index.
        sViewsWithIds.put(R.id.pull, 1);
        sViewsWithIds.put(R.id.tv_companyname, 2);
        // The ids come in pairs, such as dw at 3 beside tv_one_dept at 4, matching the field order
        // in the constructor.
        sViewsWithIds.put(R.id.dw, 3);
        sViewsWithIds.put(R.id.tv_one_dept, 4);
        sViewsWithIds.put(R.id.jt, 5);
        sViewsWithIds.put(R.id.tv_two_dept, 6);
        sViewsWithIds.put(R.id.two_rank, 7);
        sViewsWithIds.put(R.id.total, 8);
    }

    // views
    public final android.widget.TextView dw;
    public final android.widget.TextView jt;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The pull-to-refresh scroll view; its cast needs the layout to use exactly this class.
     */
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pull;
    public final android.widget.TextView total;
    public final android.widget.TextView tvCompanyname;
    public final android.widget.TextView tvOneDept;
    public final android.widget.TextView tvTwoDept;
    public final android.widget.TextView twoRank;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PeopleRanlFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk fills the array; a layout view of a class other than its field's type throws
        // ClassCastException at its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dw = (android.widget.TextView) bindings[3];
        this.jt = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With this tag cleared, the root no longer passes the check in bind, so the view can be
        // bound only once.
        this.mboundView0.setTag(null);
        this.pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1];
        this.total = (android.widget.TextView) bindings[8];
        this.tvCompanyname = (android.widget.TextView) bindings[2];
        this.tvOneDept = (android.widget.TextView) bindings[4];
        this.tvTwoDept = (android.widget.TextView) bindings[6];
        this.twoRank = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Starts dirty so the first rebind is scheduled.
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
     * Supplies the default component, null unless one was set, and forwards.
     */
    public static PeopleRanlFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into root for layout parameters and attaches only when attachToRoot
     * is true.
     */
    public static PeopleRanlFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PeopleRanlFragmentBinding)DataBindingUtil.<PeopleRanlFragmentBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.people_ranl_fragment, root, attachToRoot, bindingComponent);
    }
    public static PeopleRanlFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, leaving the root's layout parameters unapplied until it is added
     * somewhere, then runs the tag check in bind.
     */
    public static PeopleRanlFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.people_ranl_fragment, null, false), bindingComponent);
    }
    public static PeopleRanlFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the default component and forwards to the checking overload.
     */
    public static PeopleRanlFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view lacking this layout's marker tag, including one already bound whose tag is now
        // null, gets a RuntimeException naming the tag it had.
        if (!"layout/people_ranl_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PeopleRanlFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
