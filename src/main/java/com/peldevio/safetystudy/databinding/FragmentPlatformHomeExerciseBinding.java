/*
 * Gives typed, final references to the eighteen id-bearing views of the
 * fragment_platform_home_exercise layout, plus its top-level frame. Callers get an instance in one
 * of two ways: an inflate overload, which either hands the layout to DataBindingUtil or inflates
 * it detached and passes it to bind, or bind itself, which checks the root's tag before
 * constructing. The public constructor has mapBindings walk the view tree once into a 19-slot
 * array laid out by sViewsWithIds, then copies each slot into a field. One dirty-flag word,
 * guarded by the instance lock, is shared by invalidateAll, hasPendingBindings and
 * executeBindings; no variables are accepted, so clearing the flags sets no view values.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPlatformHomeExerciseBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array, with slot 0 reserved for the
        // top-level frame, so slots run 1 to 18 and the array needs 19 entries. Example: R.id.pb
        // maps to 17, so the constructor reads the progress bar from bindings[17].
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
        sViewsWithIds.put(R.id.ll_progress, 16);
        sViewsWithIds.put(R.id.pb, 17);
        sViewsWithIds.put(R.id.reload, 18);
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
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.LinearLayout lyBottomSheet;
    @NonNull
    public final android.widget.RelativeLayout lyOpenBottom;
    /**
     * Top-level frame read from slot 0; it has no entry in the id table and stays private.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView reload;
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

    public FragmentPlatformHomeExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must be the highest slot in sViewsWithIds plus one; with a smaller count,
        // reading bindings[18] in the private constructor would throw an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformHomeExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        // Each cast must match the view class the layout declares for that id; any other class
        // throws ClassCastException during construction.
        this.btnFinishTest = (android.widget.LinearLayout) bindings[5];
        this.ivRightIcon = (android.widget.ImageView) bindings[14];
        this.ivSumIcon = (android.widget.ImageView) bindings[10];
        this.ivWrongIcon = (android.widget.ImageView) bindings[12];
        this.leftImage = (android.widget.ImageView) bindings[6];
        this.leftText = (android.widget.TextView) bindings[7];
        this.llProgress = (android.widget.LinearLayout) bindings[16];
        this.lyBottomSheet = (android.widget.LinearLayout) bindings[4];
        this.lyOpenBottom = (android.widget.RelativeLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the top-level view's plain tag, the same tag bind compared against the layout
        // string, before setRootTag runs on the root.
        this.mboundView0.setTag(null);
        this.pb = (android.widget.ProgressBar) bindings[17];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.reload = (android.widget.TextView) bindings[18];
        this.shadowView = (android.widget.ImageView) bindings[2];
        this.tvRightNum = (android.widget.TextView) bindings[13];
        this.tvSumNum = (android.widget.TextView) bindings[9];
        this.tvWrongNum = (android.widget.TextView) bindings[11];
        this.vBottom = (android.view.View) bindings[3];
        this.vpQuestionText = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Placed after every field is assigned, so any rebind it asks for sees complete
        // references.
        invalidateAll();
    }

    /**
     * Only bit 0 is used. The all-ones initializer runs before the constructor body, and the
     * invalidateAll call at the end of that body replaces it with 1, so a new binding starts with
     * exactly one pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        // Shares the lock with executeBindings, so a flag written here is either copied there or
        // left for the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return !false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused and false tells the caller
        // nothing was stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to match and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent invalidateAll from being
        // half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the global DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for its root view.
        return android.databinding.DataBindingUtil.<FragmentPlatformHomeExerciseBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_platform_home_exercise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params are applied, then goes
        // through bind so the tag check still runs.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_platform_home_exercise, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact layout string; a view from another layout, or one
        // with no tag (null makes equals false), throws with the actual tag in the message.
        if (!"layout/fragment_platform_home_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlatformHomeExerciseBinding(bindingComponent, view);
    }
}
