/*
 * Wraps the result dialog layout: a root linear layout holding a message text and three text views
 * used as the choices. Construction maps the four id views plus the root in one pass, stores the
 * binding on the root and schedules a first rebind. With no variables or expressions, setVariable
 * and onFieldChange reject everything and executeBindings just clears the dirty flag. All factory
 * paths end in the constructor, those not using DataBindingUtil by way of the tag check in bind.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * home_dialog: the result dialog after handing in, with its message and three choices.
 */
public class HomeDialogBinding extends ViewDataBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is taken by the root, so these four ids fill slots 1 to 4 and the array passed
        // back is 5 long.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.right, 3);
        sViewsWithIds.put(R.id.back, 4);
    }

    // views
    public final android.widget.TextView back;
    public final android.widget.TextView error;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView message;
    public final android.widget.TextView right;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Single pass over the dialog's view tree; a view of another class at any slot makes its
        // cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (android.widget.TextView) bindings[4];
        this.error = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer holds the layout marker, so bind would reject the same
        // view.
        this.mboundView0.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        this.right = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Starts the binding in the dirty state so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected with false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes the default component, null unless one was set.
     */
    public static HomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeDialogBinding)DataBindingUtil.<HomeDialogBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.home_dialog, root, attachToRoot, bindingComponent);
    }
    public static HomeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflate, so layout parameters from the root tag are not applied yet; bind then
     * checks the tag.
     */
    public static HomeDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.home_dialog, null, false), bindingComponent);
    }
    public static HomeDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The marker tag proves the view came from this layout; a wrong or already cleared tag
        // throws a RuntimeException.
        if (!"layout/home_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
