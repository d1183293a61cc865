/*
 * Keeps typed references to the views of the course video list layout: a root linear layout, an
 * inner linear layout, a list and an image for the empty state. Callers get an instance from one
 * of the inflate overloads or from bind, then work with the public view fields directly. The
 * layout has no variables or expressions, so the dirty-flag methods only record whether a rebind
 * was asked for. The constructor clears the root's layout tag, which bind checks, so a given view
 * can be bound only once.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_video_list: the video list of a course and the picture shown when it is empty.
 */
public class FragmentVideoListBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings finds views only through the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes read back in the constructor, and mapBindings
        // is told the array has 4 entries: the root plus three views.
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.lv_video, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
    }

    // views
    public final android.widget.ImageView ivNoData;
    public final android.widget.LinearLayout llVideo;
    public final android.widget.ListView lvVideo;
    /**
     * The root view, kept private; the constructor clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed as in sViewsWithIds; each cast
        // below throws ClassCastException if the layout holds a view of another type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNoData = (android.widget.ImageView) bindings[3];
        this.llVideo = (android.widget.LinearLayout) bindings[1];
        this.lvVideo = (android.widget.ListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root tag now null, a second bind on this same view fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and schedules a
     * rebind, so hasPendingBindings stays true until executeBindings clears it.
     */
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
     * Uses the default binding component, which is null unless one was set.
     */
    public static FragmentVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil takes root for layout parameters and attaches the view to it only when
     * attachToRoot is true.
     */
    public static FragmentVideoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentVideoListBinding)DataBindingUtil.<FragmentVideoListBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_video_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentVideoListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's own layout parameters are not applied until it is
     * added to a parent; the result then goes through the tag check in bind.
     */
    public static FragmentVideoListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_video_list, null, false), bindingComponent);
    }
    public static FragmentVideoListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from this layout; any other view, or one already bound and
        // so carrying a null tag, gives a RuntimeException naming the tag it found.
        if (!"layout/fragment_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
