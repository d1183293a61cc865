/*
 * Gives typed, final references to the twelve id-bearing views of the fragment_practice_test_over
 * layout, under a top-level LinearLayout. Instances come from inflate, which hands off to
 * DataBindingUtil or inflates detached and calls bind, or from bind, which first requires the
 * layout's tag on the root. The public constructor has mapBindings collect a 13-slot array in
 * sViewsWithIds order and casts each slot into a field. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty word under the instance lock; no variables can be set.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPracticeTestOverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the top-level layout and ids use slots 1 to 12. Example: R.id.btn_start_test
        // maps to 12, so the button is read from bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_last_test_score, 3);
        sViewsWithIds.put(R.id.tv_last_test_time, 4);
        sViewsWithIds.put(R.id.examtitle, 5);
        sViewsWithIds.put(R.id.tv_test_type, 6);
        sViewsWithIds.put(R.id.tv_test_time, 7);
        sViewsWithIds.put(R.id.tv_endtime, 8);
        sViewsWithIds.put(R.id.tv_test_pass_score, 9);
        sViewsWithIds.put(R.id.tv_test_question_num, 10);
        sViewsWithIds.put(R.id.tv_test_rules, 11);
        sViewsWithIds.put(R.id.btn_start_test, 12);
    }
    @NonNull
    public final android.widget.Button btnStartTest;
    @NonNull
    public final android.widget.TextView examtitle;
    /**
     * Top-level LinearLayout from slot 0, not listed in the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvEndtime;
    @NonNull
    public final android.widget.TextView tvLastTestScore;
    @NonNull
    public final android.widget.TextView tvLastTestTime;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTestPassScore;
    @NonNull
    public final android.widget.TextView tvTestQuestionNum;
    @NonNull
    public final android.widget.TextView tvTestRules;
    @NonNull
    public final android.widget.TextView tvTestTime;
    @NonNull
    public final android.widget.TextView tvTestType;
    @NonNull
    public final android.widget.ImageView userIcon;

    public FragmentPracticeTestOverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the highest slot, 12, plus one; a smaller array would make reading
        // bindings[12] throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeTestOverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the layout's view class for that id, or construction throws
        // ClassCastException.
        this.btnStartTest = (android.widget.Button) bindings[12];
        this.examtitle = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag bind compared with the layout string, ahead of setRootTag.
        this.mboundView0.setTag(null);
        this.tvEndtime = (android.widget.TextView) bindings[8];
        this.tvLastTestScore = (android.widget.TextView) bindings[3];
        this.tvLastTestTime = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvTestPassScore = (android.widget.TextView) bindings[9];
        this.tvTestQuestionNum = (android.widget.TextView) bindings[10];
        this.tvTestRules = (android.widget.TextView) bindings[11];
        this.tvTestTime = (android.widget.TextView) bindings[7];
        this.tvTestType = (android.widget.TextView) bindings[6];
        this.userIcon = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // Placed after all assignments so a rebind it asks for sees every view.
        invalidateAll();
    }

    /**
     * The initializer's all-ones value is overwritten with 1 by the constructor's invalidateAll;
     * bit 0 is the only flag.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same lock as executeBindings, so setting and clearing never overlap.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidation until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return !false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so false is returned for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together under the lock, leaving the word at 0 so hasPendingBindings
        // turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only on request, and returns this binding.
        return android.databinding.DataBindingUtil.<FragmentPracticeTestOverBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_practice_test_over, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then bind enforces the tag check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_practice_test_over, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPracticeTestOverBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeTestOverBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A tag that is null or from another layout fails equals, and the exception reports the
        // tag found.
        if (!"layout/fragment_practice_test_over_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, which maps this root's views.
        return new FragmentPracticeTestOverBinding(bindingComponent, view);
    }
}
