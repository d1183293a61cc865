/*
 * Binds the course search layout to typed fields: a text field for the query, a text view used as
 * the search button, an inner linear layout and a pull-to-refresh result list. Construction runs
 * mapBindings once, casts each slot to its view type, tags the root with this binding and asks for
 * a first rebind. Since the layout declares no variables, setVariable and onFieldChange always
 * return false and executeBindings only resets the dirty flags. Every inflate path ends in the
 * constructor; the two that do not go through DataBindingUtil go through bind, which insists on
 * this layout's root tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_video_project_serach: the course search box, its button and the pull-to-refresh result
 * list.
 */
public class FragmentVideoProjectSerachBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the array indexes used in the constructor; the count of 5 passed
        // to mapBindings is these four plus the root at 0.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.serach, 2);
        sViewsWithIds.put(R.id.ll_near, 3);
        sViewsWithIds.put(R.id.lv, 4);
    }

    // views
    public final android.widget.EditText etSearch;
    public final android.widget.LinearLayout llNear;
    /**
     * A pull-to-refresh list rather than a plain ListView; the cast in the constructor needs the
     * layout to use exactly that class.
     */
    public final com.handmark.pulltorefresh.library.PullToRefreshListView lv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView serach;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoProjectSerachBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up once here; a type mismatch in the layout surfaces as a
        // ClassCastException at the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.llNear = (android.widget.LinearLayout) bindings[3];
        this.lv = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker from the root, so the root no longer passes the tag test in
        // bind after this point.
        this.mboundView0.setTag(null);
        this.serach = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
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

    public static FragmentVideoProjectSerachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoProjectSerachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoProjectSerachBinding)DataBindingUtil.<FragmentVideoProjectSerachBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_video_project_serach, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoProjectSerachBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, then hands the view to bind for the tag check.
     */
    public static FragmentVideoProjectSerachBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_video_project_serach, null, false), bindingComponent);
    }
    public static FragmentVideoProjectSerachBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; a view from another layout, or one whose tag the
     * constructor already cleared, makes this throw a RuntimeException.
     */
    public static FragmentVideoProjectSerachBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_video_project_serach_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoProjectSerachBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
