/*
 * Gives typed, final references to the eight id-bearing views of the
 * fragment_platform_imitate_question layout and its top-level frame. An instance comes from an
 * inflate overload, which either delegates to DataBindingUtil or inflates detached and calls bind,
 * or from bind, which checks the root tag first. The public constructor has mapBindings fill a
 * 9-slot array ordered by sViewsWithIds and casts each slot into a field. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded dirty word; no variables are
 * accepted.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPlatformImitateQuestionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the top-level frame, so ids take slots 1 to 8. Example: R.id.reload
        // maps to 8, so the reload text is read from bindings[8].
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.question_title, 2);
        sViewsWithIds.put(R.id.gridview, 3);
        sViewsWithIds.put(R.id.answer_lv, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.ll_progress, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.reload, 8);
    }
    @NonNull
    public final com.peldevio.safetystudy.widget.NoScrollListView answerLv;
    @NonNull
    public final com.peldevio.safetystudy.widget.NoScrollGridView gridview;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.LinearLayout lyRoot;
    /**
     * Top-level frame from slot 0; it has no id entry and stays private.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final android.widget.TextView reload;
    @NonNull
    public final android.widget.TextView tvSure;

    public FragmentPlatformImitateQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one; a smaller count would make reading bindings[8]
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformImitateQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Casts must match the view classes in the layout, including the two app widget types
        // here, or construction throws ClassCastException.
        this.answerLv = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[4];
        this.gridview = (com.peldevio.safetystudy.widget.NoScrollGridView) bindings[3];
        this.llProgress = (android.widget.LinearLayout) bindings[6];
        this.lyRoot = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that bind matched against the layout string, before setRootTag
        // runs.
        this.mboundView0.setTag(null);
        this.pb = (android.widget.ProgressBar) bindings[7];
        this.questionTitle = (android.widget.TextView) bindings[2];
        this.reload = (android.widget.TextView) bindings[8];
        this.tvSure = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Comes after all fields are set, so a requested rebind finds every reference in place.
        invalidateAll();
    }

    /**
     * The all-ones initializer runs before the constructor body; invalidateAll then sets it to 1,
     * the only bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock executeBindings uses to read and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return !false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id gets false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a bit set by invalidateAll is not
        // half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when asked, and returns this binding
        // type.
        return android.databinding.DataBindingUtil.<FragmentPlatformImitateQuestionBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_platform_imitate_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent, then bind, so the tag check applies here too.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_platform_imitate_question, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPlatformImitateQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlatformImitateQuestionBinding bind(@NonNull android.view.View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, naming the tag found.
        if (!"layout/fragment_platform_imitate_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The public constructor maps the tree from this root.
        return new FragmentPlatformImitateQuestionBinding(bindingComponent, view);
    }
}
