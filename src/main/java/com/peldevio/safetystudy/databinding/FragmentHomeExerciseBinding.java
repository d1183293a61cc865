/*
 * Provides typed references to the views of the fragment_home_exercise layout under a FrameLayout
 * root. These are a question pager, a shadow image, a bottom sheet with finish, open, count and
 * icon views, a recycler list, and a loading row with a ProgressBar and a reload label. Every
 * inflate overload and bind lead to the constructor. The constructor maps the tree into 19 slots,
 * fills the final fields, clears the root's layout tag, and sets a single dirty bit. No variables
 * are bound, so executeBindings only clears that bit.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class FragmentHomeExerciseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot. Ids use 1 to 18 and slot 0 holds the root, so the constructor
     * requests 19 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.ll_progress, 16);
        sViewsWithIds.put(R.id.pb, 17);
        sViewsWithIds.put(R.id.reload, 18);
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
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final RelativeLayout lyOpenBottom;
    /**
     * Root FrameLayout in slot 0; only its tag is changed in this class.
     */
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView reload;
    public final ImageView shadowView;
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
    public FragmentHomeExerciseBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single pass over root fills all 19 slots; each cast below depends on the widget type
        // found at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnFinishTest = (LinearLayout) bindings[5];
        this.ivRightIcon = (ImageView) bindings[14];
        this.ivSumIcon = (ImageView) bindings[10];
        this.ivWrongIcon = (ImageView) bindings[12];
        this.leftImage = (ImageView) bindings[6];
        this.leftText = (TextView) bindings[7];
        this.llProgress = (LinearLayout) bindings[16];
        this.lyBottomSheet = (LinearLayout) bindings[4];
        this.lyOpenBottom = (RelativeLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root slot, so a repeat bind() on this view throws.
        this.mboundView0.setTag(null);
        this.pb = (ProgressBar) bindings[17];
        this.recycleView = (RecyclerView) bindings[15];
        this.reload = (TextView) bindings[18];
        this.shadowView = (ImageView) bindings[2];
        this.tvRightNum = (TextView) bindings[13];
        this.tvSumNum = (TextView) bindings[9];
        this.tvWrongNum = (TextView) bindings[11];
        this.vBottom = (View) bindings[3];
        this.vpQuestionText = (ViewPager) bindings[1];
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Runs after all fields are set, so a scheduled pass never sees an unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending state is one bit, set to 1.
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for later instead of running executeBindings on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Every call returns false because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the dirty bit under the lock. With nothing to bind, clearing it completes the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches to root when asked and returns this binding
        // type.
        return (FragmentHomeExerciseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached layout with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params from the layout are not
        // applied, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_home_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeExerciseBinding bind(@NonNull View view) {
        // Same check as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag or a tag from another layout. A view bound once already has a null
        // tag and fails with "view:null".
        if (!"layout/fragment_home_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeExerciseBinding(bindingComponent, view);
    }
}
