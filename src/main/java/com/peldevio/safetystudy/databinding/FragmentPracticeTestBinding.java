/*
 * Gives typed, final references to the fifteen id-bearing views of the fragment_practice_test
 * layout, whose top-level view is a CoordinatorLayout. An instance is made through inflate, which
 * either passes the work to DataBindingUtil or inflates detached and calls bind, or through bind,
 * which rejects a root without the expected tag. The public constructor has mapBindings fill a
 * 16-slot array whose order is set by sViewsWithIds, then casts each slot into its field. A single
 * dirty-flag word under the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings; the binding holds no variables.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPracticeTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 15, with slot 0 kept for the top-level coordinator. Example:
        // R.id.recycle_view maps to 15, so the recycler is read from bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_question_text, 1);
        sViewsWithIds.put(R.id.shadowView, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 4);
        sViewsWithIds.put(R.id.btn_finish_test, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.left_text, 7);
        sViewsWithIds.put(R.id.ly_open_bottom, 8);
        sViewsWithIds.put(R.id.tv_sum_num, 9);
        sViewsWithIds.put(R.id.iv_sum_icon, 10);
        sViewsWithIds.put(R.id.tv_wrong_num, 11);
        sViewsWithIds.put(R.id.iv_wrong_icon, 12);
        sViewsWithIds.put(R.id.tv_right_num, 13);
        sViewsWithIds.put(R.id.iv_right_icon, 14);
        sViewsWithIds.put(R.id.recycle_view, 15);
    }
    @NonNull
    public final android.widget.LinearLayout btnFinishTest;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final android.widget.ImageView ivSumIcon;
    @NonNull
    public final android.widget.ImageView ivWrongIcon;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.LinearLayout lyBottomSheet;
    @NonNull
    public final android.widget.RelativeLayout lyOpenBottom;
    /**
     * Top-level coordinator taken from slot 0, the one view without an id entry.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.ImageView shadowView;
    @NonNull
    public final android.widget.TextView tvRightNum;
    @NonNull
    public final android.widget.TextView tvSumNum;
    @NonNull
    public final android.widget.TextView tvWrongNum;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.support.v4.view.ViewPager vpQuestionText;

    public FragmentPracticeTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one; any less and reading bindings[15] below would
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to
        // match.
        super(bindingComponent, root, 0
            );
        // Every cast must agree with the class the layout gives that id, or ClassCastException is
        // thrown while constructing.
        this.btnFinishTest = (android.widget.LinearLayout) bindings[5];
        this.ivRightIcon = (android.widget.ImageView) bindings[14];
        this.ivSumIcon = (android.widget.ImageView) bindings[10];
        this.ivWrongIcon = (android.widget.ImageView) bindings[12];
        this.leftImage = (android.widget.ImageView) bindings[6];
        this.leftText = (android.widget.TextView) bindings[7];
        this.lyBottomSheet = (android.widget.LinearLayout) bindings[4];
        this.lyOpenBottom = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the plain layout tag that bind checked, before setRootTag is applied to the
        // root.
        this.mboundView0.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.shadowView = (android.widget.ImageView) bindings[2];
        this.tvRightNum = (android.widget.TextView) bindings[13];
        this.tvSumNum = (android.widget.TextView) bindings[9];
        this.tvWrongNum = (android.widget.TextView) bindings[11];
        this.vBottom = (android.view.View) bindings[3];
        this.vpQuestionText = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Runs last so any rebind it triggers sees all fields assigned.
        invalidateAll();
    }

    /**
     * Only bit 0 matters. The field initializer's all-ones value is replaced with 1 by the
     * invalidateAll at the end of construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        // Guarded by the same lock that executeBindings takes to read and clear the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return !false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so any id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no local field id can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-reset happens in one locked block so it cannot interleave with invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only if attachToRoot is
        // true, and returns the binding.
        return android.databinding.DataBindingUtil.<FragmentPracticeTestBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_practice_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply, and routed through bind for
        // the tag check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_practice_test, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPracticeTestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string passes; a missing tag or one from another
        // layout throws, and the message shows the tag found.
        if (!"layout/fragment_practice_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructs the binding, which maps the views below this root.
        return new FragmentPracticeTestBinding(bindingComponent, view);
    }
}
