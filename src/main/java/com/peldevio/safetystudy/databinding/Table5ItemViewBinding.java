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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

/**
 * Exposes the five text cells and the row container of table_5_item_view. It declares no
 * variables, so the views are filled from outside the binding.
 */
public class Table5ItemViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps each view id to its slot in the bindings array. Ids 1 to 5 must line up with the
     * tv5Table fields assigned in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_5_table_1, 1);
        sViewsWithIds.put(R.id.tv_5_table_2, 2);
        sViewsWithIds.put(R.id.tv_5_table_3, 3);
        sViewsWithIds.put(R.id.tv_5_table_4, 4);
        sViewsWithIds.put(R.id.tv_5_table_5, 5);
    }

    @NonNull
    public final LinearLayout ll5Tab;
    @NonNull
    public final TextView tv5Table1;
    @NonNull
    public final TextView tv5Table2;
    @NonNull
    public final TextView tv5Table3;
    @NonNull
    public final TextView tv5Table4;
    @NonNull
    public final TextView tv5Table5;
    /**
     * Only bit 0x1, a full refresh, exists. Starting at -1 simply marks the binding dirty until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public Table5ItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots, with the root row at 0 and the cells, found by id, at 1 to 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ll5Tab = (LinearLayout) bindings[0];
        this.ll5Tab.setTag(null);
        this.tv5Table1 = (TextView) bindings[1];
        // Cells located by id keep whatever tag the layout gives them. Only the root's marker tag
        // is cleared.
        this.tv5Table2 = (TextView) bindings[2];
        this.tv5Table3 = (TextView) bindings[3];
        this.tv5Table4 = (TextView) bindings[4];
        this.tv5Table5 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @param root     The root View, typically the parent of the inflated hierarchy
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param root             The root View, typically the parent of the inflated hierarchy
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (Table5ItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.table_5_item_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.table_5_item_view, null, false), bindingComponent);
    }

    /**
     * Binds a View and returns the resulting Table5ItemViewBinding.
     *
     * @param view The root View of the inflated hierarchy for the layout being bound. Must match
     *             the layout of this Binding.
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View and returns the resulting Table5ItemViewBinding.
     *
     * @param view             The root View of the inflated hierarchy for the layout being bound. Must match
     *                         the layout of this Binding.
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of Table5ItemViewBinding
     */
    @NonNull
    public static Table5ItemViewBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected before its children are cast.
        if (!"layout/table_5_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Table5ItemViewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable ids are known, so every setVariable call reports that nothing was set.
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
        // The flags are still cleared under the lock, which keeps hasPendingBindings accurate even
        // though there is nothing to write.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
