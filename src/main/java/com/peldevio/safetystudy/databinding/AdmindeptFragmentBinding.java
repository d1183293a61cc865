/*
 * Holds typed references to the views of the admin department fragment layout: a header with left,
 * title and right parts, and a ListView. The layout has no variables or expressions, so a binding
 * pass only clears the dirty flag, and callers fill the views directly.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class AdmindeptFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All six non-root views are found by id at slots 1 through 6; the root at slot 0 is found by
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds;



    public final LinearLayout llHeader;

    public final LinearLayout llLeft;

    public final LinearLayout llRight;

    public final ListView lv;

    private final LinearLayout mboundView0;

    public final TextView tvRight;

    public final TextView tvTitle;

    /**
     * A single bit, 1, meaning a refresh was requested. It starts as all ones until the
     * constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.lv, 6);
    }

    public AdmindeptFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange is never given work to do.
        super(bindingComponent, root, 0);
        // Returns seven slots, one per view listed above, plus the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llHeader = ((LinearLayout) bindings[1]);
        this.llLeft = ((LinearLayout) bindings[2]);
        this.llRight = ((LinearLayout) bindings[4]);
        this.lv = ((ListView) bindings[6]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvRight = ((TextView) bindings[5]);
        this.tvTitle = ((TextView) bindings[3]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the one refresh bit and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until the next executeBindings clears the
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; there are no bound expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AdmindeptFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdmindeptFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdmindeptFragmentBinding) DataBindingUtil.<AdmindeptFragmentBinding>inflate(inflater, R.layout.admindept_fragment, root, attachToRoot, bindingComponent);
    }

    public static AdmindeptFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    public static AdmindeptFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.admindept_fragment, null, false), bindingComponent);
    }

    public static AdmindeptFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag; any other tag, or none, throws RuntimeException.
     */
    public static AdmindeptFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/admindept_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdmindeptFragmentBinding(bindingComponent, view);
    }
}
