package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Exposes the pull-to-refresh container, the list and the eight option rows of table_one. No
 * variables are bound, so content and click handling are set from outside.
 */
public class TableOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to a slot in the bindings array. The numbers 1 to 10 must match the
     * indices the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pull, 1);
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.lv, 3);
        sViewsWithIds.put(R.id.ll_practice, 4);
        sViewsWithIds.put(R.id.ll_error, 5);
        sViewsWithIds.put(R.id.ll_collect, 6);
        sViewsWithIds.put(R.id.ll_statistics, 7);
        sViewsWithIds.put(R.id.ll_order_exercise, 8);
        sViewsWithIds.put(R.id.ll_undo, 9);
        sViewsWithIds.put(R.id.ll_special, 10);
    }

    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llOrderExercise;
    @NonNull
    public final LinearLayout llPractice;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final LinearLayout llSpecial;
    @NonNull
    public final LinearLayout llStatistics;
    @NonNull
    public final LinearLayout llUndo;
    @NonNull
    public final NoScrollListView lv;
    @NonNull
    public final PullToRefreshScrollView pull;
    /**
     * Only bit 0x1, a full refresh, is used. Starting at -1 keeps the binding marked pending until
     * its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public TableOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 11 slots, with the root FrameLayout at 0 and the ten id-mapped views at 1
        // to 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views found by id keep their own tags. Only the root's marker tag is cleared below.
        this.llCollect = (LinearLayout) bindings[6];
        this.llError = (LinearLayout) bindings[5];
        this.llOrderExercise = (LinearLayout) bindings[8];
        this.llPractice = (LinearLayout) bindings[4];
        this.llSelect = (LinearLayout) bindings[2];
        this.llSpecial = (LinearLayout) bindings[10];
        this.llStatistics = (LinearLayout) bindings[7];
        this.llUndo = (LinearLayout) bindings[9];
        this.lv = (NoScrollListView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pull = (PullToRefreshScrollView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @param root     The root View, typically the parent of the inflated hierarchy
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param root             The root View, typically the parent of the inflated hierarchy
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (TableOneBinding) DataBindingUtil.inflate(inflater, R.layout.table_one, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.table_one, null, false), bindingComponent);
    }

    /**
     * Binds a View and returns the resulting TableOneBinding.
     *
     * @param view The root View of the inflated hierarchy for the layout being bound. Must match
     *             the layout of this Binding.
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View and returns the resulting TableOneBinding.
     *
     * @param view             The root View of the inflated hierarchy for the layout being bound. Must match
     *                         the layout of this Binding.
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of TableOneBinding
     */
    @NonNull
    public static TableOneBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A different view fails here rather
        // than at a cast such as the one to PullToRefreshScrollView.
        if (!"layout/table_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TableOneBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This marks the binding pending so that a rebind is requested, even though the pass
            // writes no views.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so setVariable always returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock used by invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
