/*
 * Binds the fragment_project_process layout to one boolean, showExtra, which shows or hides two
 * views together: the llExtraTest container and an unnamed view in slot 2. setShowExtra sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings applies the visibility when either bit is
 * set, testing mask 0x3. The other views are exposed only as typed references. Because mShowExtra
 * starts false, the first pass after construction hides both views until setShowExtra(true) is
 * called.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentProjectProcessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 3 to 16; slots 0 to 2 hold the root and the two views whose
        // visibility is bound, which have no entry here.
        sViewsWithIds.put(R.id.ll_header_info, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.tv_extra_test, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.iv_no_data, 8);
        sViewsWithIds.put(R.id.ll_list_detail, 9);
        sViewsWithIds.put(R.id.ll_5_tab, 10);
        sViewsWithIds.put(R.id.tv_5_table_1, 11);
        sViewsWithIds.put(R.id.tv_5_table_2, 12);
        sViewsWithIds.put(R.id.tv_5_table_3, 13);
        sViewsWithIds.put(R.id.tv_5_table_4, 14);
        sViewsWithIds.put(R.id.tv_5_table_5, 15);
        sViewsWithIds.put(R.id.lv_list_view, 16);
    }

    // views
    public final EditText etSearch;
    public final ImageView ivNoData;
    public final ImageView ivSearch;
    public final LinearLayout ll5Tab;
    public final LinearLayout llExtraTest;
    public final LinearLayout llHeaderInfo;
    public final LinearLayout llListDetail;
    public final NoScrollListView lvListView;
    private final LinearLayout mboundView0;
    private final View mboundView2;
    public final PullToRefreshScrollView scrollView;
    public final TextView tv5Table1;
    public final TextView tv5Table2;
    public final TextView tv5Table3;
    public final TextView tv5Table4;
    public final TextView tv5Table5;
    public final TextView tvExtraTest;
    // variables
    private boolean mShowExtra;

    public FragmentProjectProcessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 slots in all: the root, the two bound views and the 14 mapped IDs; each cast must
        // match the layout or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[4];
        this.ivNoData = (ImageView) bindings[8];
        this.ivSearch = (ImageView) bindings[5];
        this.ll5Tab = (LinearLayout) bindings[10];
        // llExtraTest is a container distinct from tvExtraTest in slot 6, and only the container's
        // visibility is bound.
        this.llExtraTest = (LinearLayout) bindings[1];
        this.llExtraTest.setTag(null);
        this.llHeaderInfo = (LinearLayout) bindings[3];
        this.llListDetail = (LinearLayout) bindings[9];
        this.lvListView = (NoScrollListView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private and typed as plain View, since the binding only changes its visibility.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView = (PullToRefreshScrollView) bindings[7];
        this.tv5Table1 = (TextView) bindings[11];
        this.tv5Table2 = (TextView) bindings[12];
        this.tv5Table3 = (TextView) bindings[13];
        this.tv5Table4 = (TextView) bindings[14];
        this.tv5Table5 = (TextView) bindings[15];
        this.tvExtraTest = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x2 and leaves 0x1 for setShowExtra; executeBindings treats
            // either bit alike.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case BR.showExtra :
                // The Boolean is unboxed for the call, so a null value throws NullPointerException
                // and a non-Boolean throws ClassCastException.
                setShowExtra((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setShowExtra(boolean ShowExtra) {
        this.mShowExtra = ShowExtra;
        synchronized (this) {
            // Set even when the value is unchanged, so every call reapplies the visibility on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExtra);
        super.requestRebind();
    }
    public boolean getShowExtra() {
        return mShowExtra;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setShowExtra call made during this
            // pass leaves 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showExtra = false;
        int showExtraViewVISIBLEViewGONE = 0;

        showExtra = mShowExtra;
        // Needs bit 0x1 or 0x2; a pass with neither bit leaves both views as they were.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (showExtra) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read showExtra ? View.VISIBLE : View.GONE
            showExtraViewVISIBLEViewGONE = ((showExtra) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setShowExtra(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views get View.VISIBLE. After setShowExtra(false) both get View.GONE, which also removes
        // them from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llExtraTest.setVisibility(showExtraViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showExtraViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentProjectProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProjectProcessBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_project_process, root, attachToRoot, bindingComponent);
    }
    public static FragmentProjectProcessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectProcessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_project_process, null, false), bindingComponent);
    }
    public static FragmentProjectProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProjectProcessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact marker passes; a null tag or another layout's tag throws before any view
        // is cast.
        if (!"layout/fragment_project_process_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectProcessBinding(bindingComponent, view);
    }
}
