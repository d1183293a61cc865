/*
 * Gives typed access to the views of the fragment_collect layout: a header row, a question pager,
 * a bottom sheet with count and icon views, and a recycler list inside a coordinator root. An
 * instance comes from an inflate overload, or from bind on a view already inflated from that
 * layout. Either way, the constructor walks the view tree once, fills every final field from the
 * slot array, and marks the binding dirty. The layout declares no variables, so the dirty-flag
 * cycle only sets and clears a flag and never writes into the views.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class FragmentCollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 21 are used
     * here and slot 0 belongs to the root, which is why the constructor asks for 22 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.title_left, 3);
        sViewsWithIds.put(R.id.title_right, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.vp_question_text, 7);
        sViewsWithIds.put(R.id.shadowView, 8);
        sViewsWithIds.put(R.id.v_bottom, 9);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 10);
        sViewsWithIds.put(R.id.btn_finish_test, 11);
        sViewsWithIds.put(R.id.left_image, 12);
        sViewsWithIds.put(R.id.left_text, 13);
        sViewsWithIds.put(R.id.ly_open_bottom, 14);
        sViewsWithIds.put(R.id.tv_sum_num, 15);
        sViewsWithIds.put(R.id.iv_sum_icon, 16);
        sViewsWithIds.put(R.id.tv_wrong_num, 17);
        sViewsWithIds.put(R.id.iv_wrong_icon, 18);
        sViewsWithIds.put(R.id.tv_right_num, 19);
        sViewsWithIds.put(R.id.iv_right_icon, 20);
        sViewsWithIds.put(R.id.recycle_view, 21);
    }
    // views
    public final LinearLayout btnFinishTest;
    public final ImageView ivRightIcon;
    public final ImageView ivSumIcon;
    public final ImageView ivWrongIcon;
    public final ImageView leftImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final RelativeLayout lyOpenBottom;
    /**
     * The root CoordinatorLayout held in slot 0; within this class only its tag is touched.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    public final ImageView shadowView;
    @NonNull
    public final TextView titleLeft;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    public final View vBottom;
    @NonNull
    public final ViewPager vpQuestionText;

    @SuppressWarnings("unchecked")
    public FragmentCollectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills one slot per mapped view in a single pass over root. Each cast below must match
        // the widget type in that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnFinishTest = (LinearLayout) bindings[11];
        this.ivRightIcon = (ImageView) bindings[20];
        this.ivSumIcon = (ImageView) bindings[16];
        this.ivWrongIcon = (ImageView) bindings[18];
        this.leftImage = (ImageView) bindings[12];
        this.leftText = (TextView) bindings[13];
        this.llHeader = (LinearLayout) bindings[1];
        this.llLeft = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[5];
        this.lyBottomSheet = (LinearLayout) bindings[10];
        this.lyOpenBottom = (RelativeLayout) bindings[14];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind() compares against. A later bind() on this same root
        // view then sees null and throws instead of building a second binding.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[21];
        this.shadowView = (ImageView) bindings[8];
        this.titleLeft = (TextView) bindings[3];
        this.titleRight = (TextView) bindings[4];
        this.tvRight = (TextView) bindings[6];
        this.tvRightNum = (TextView) bindings[19];
        this.tvSumNum = (TextView) bindings[15];
        this.tvWrongNum = (TextView) bindings[17];
        this.vBottom = (View) bindings[9];
        this.vpQuestionText = (ViewPager) bindings[7];
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Construction ends with a rebind pending. The all-ones value from the field initializer
        // is replaced here by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses when it clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // The layout has no variables, so every id is rejected with false and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; zeroing them is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root when attachToRoot is true and
        // returns the binding for the layout.
        return (FragmentCollectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout root gets no parent layout
        // params. The result then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_collect, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is null or belongs to another layout. For example, a view
        // that was already bound had its tag cleared by the constructor and fails with the message
        // "view:null".
        if (!"layout/fragment_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCollectBinding(bindingComponent, view);
    }
}
