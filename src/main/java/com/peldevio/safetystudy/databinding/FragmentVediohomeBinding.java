/*
 * Binds the fragment_vediohome layout to one object whose fields hold its root FrameLayout and
 * fourteen id-bearing views: the refresh scroll view and its contents, plus the ll panel with the
 * spinner and retry label. The constructor resolves them all in a single mapBindings pass, records
 * this binding on the root and marks itself dirty. The layout declares no variables, so the rebind
 * cycle only sets and clears a single dirty bit under the object lock. Instances come from the
 * static inflate and bind methods, and bind checks the root's layout tag first.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * fragment_vediohome: the video home page. The scroll view holds the search and task entries, the
 * four category labels, the recent list and the course grid; the ll panel over it shows the loading
 * spinner or the retry label.
 */
public class FragmentVediohomeBinding extends ViewDataBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each id; the constructor casts each slot to the type of the
     * field it fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in the order the ids are put in: the scroll view at 1, its contents at 2 to
        // 11, and the ll panel at 12 with pb at 13 and tv_retry at 14.
        sViewsWithIds.put(R.id.sr, 1);
        sViewsWithIds.put(R.id.ll_right, 2);
        sViewsWithIds.put(R.id.typeone, 3);
        sViewsWithIds.put(R.id.typetwo, 4);
        sViewsWithIds.put(R.id.typethree, 5);
        sViewsWithIds.put(R.id.typefour, 6);
        sViewsWithIds.put(R.id.ll_study, 7);
        sViewsWithIds.put(R.id.ll_recently, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.lv, 10);
        sViewsWithIds.put(R.id.grid_view, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.pb, 13);
        sViewsWithIds.put(R.id.tv_retry, 14);
    }

    // views
    public final com.peldevio.safetystudy.widget.NoScrollGridView gridView;
    /**
     * Read from slot 12, the panel that holds pb and tvRetry.
     */
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout llRecently;
    public final android.widget.LinearLayout llRight;
    public final android.widget.LinearLayout llStudy;
    /**
     * Read from slot 10, just before gridView at 11.
     */
    public final com.peldevio.safetystudy.widget.NoScrollListView lv;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ProgressBar pb;
    /**
     * Read from slot 1, the first id-bearing view.
     */
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView sr;
    public final android.widget.TextView tvMore;
    public final android.widget.TextView tvRetry;
    /**
     * The four category labels come from slots 3 to 6 in the order typeone, typetwo, typethree,
     * typefour.
     */
    public final android.widget.TextView typefour;
    public final android.widget.TextView typeone;
    public final android.widget.TextView typethree;
    public final android.widget.TextView typetwo;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVediohomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed fields, agreeing with the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Fifteen slots, the root plus ids 1 to 14; a new id at 15 would need 16 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.gridView = (com.peldevio.safetystudy.widget.NoScrollGridView) bindings[11];
        this.ll = (android.widget.LinearLayout) bindings[12];
        this.llRecently = (android.widget.LinearLayout) bindings[8];
        this.llRight = (android.widget.LinearLayout) bindings[2];
        this.llStudy = (android.widget.LinearLayout) bindings[7];
        this.lv = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[10];
        // Unlike the simpler layouts here, slot 0 is cast to FrameLayout, so the layout's root
        // element must stay a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it.
        this.mboundView0.setTag(null);
        this.pb = (android.widget.ProgressBar) bindings[13];
        this.sr = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1];
        this.tvMore = (android.widget.TextView) bindings[9];
        this.tvRetry = (android.widget.TextView) bindings[14];
        this.typefour = (android.widget.TextView) bindings[6];
        this.typeone = (android.widget.TextView) bindings[3];
        this.typethree = (android.widget.TextView) bindings[5];
        this.typetwo = (android.widget.TextView) bindings[4];
        // Records this binding on the root view.
        setRootTag(root);
        // Changes the all-ones starting flags to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single bit under the lock and requests the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flags.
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
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step; with no variables none of the fourteen views
     * is written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentVediohomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVediohomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation under root goes through DataBindingUtil, which attaches the view only when
        // attachToRoot is true.
        return (FragmentVediohomeBinding)DataBindingUtil.<FragmentVediohomeBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_vediohome, root, attachToRoot, bindingComponent);
    }
    public static FragmentVediohomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVediohomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the tag through bind.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_vediohome, null, false), bindingComponent);
    }
    public static FragmentVediohomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVediohomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws with the tag it finds unless the view is tagged "layout/fragment_vediohome_0"; a
        // null tag also throws.
        if (!"layout/fragment_vediohome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVediohomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
