/*
 * Shows one role name in role_spinner_item by binding a String variable to the inner TextView.
 * setName or setVariable stores the value, sets dirty bit 0x1 and schedules a pass; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and writes the name to
 * the TextView when either bit is set. Property-change listeners on the binding hear of each
 * setName through BR.name.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * role_spinner_item: one role name. The name variable is bound to the text view in slot 1.
 */
public class RoleSpinnerItemBinding extends ViewDataBinding {

    /**
     * Null because no data-bound layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view needs an id; the root is slot 0 and the bound view is found by its binding_N tag.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found through its binding_1 tag and written only by executeBindings.
     */
    private final android.widget.TextView mboundView1;
    // variables
    private java.lang.String mName;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RoleSpinnerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Array size 2 holds the root in slot 0 and the tagged TextView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding_1 tag once the view is mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the text even if setName is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2L is the full-rebind bit, above the variable bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching mName; a matching id with a non-String value
        // throws ClassCastException at the cast.
        if (com.peldevio.safetystudy.BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(java.lang.String Name) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that name changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(com.peldevio.safetystudy.BR.name);
        super.requestRebind();
    }

    public java.lang.String getName() {
        return mName;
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
            // Copying and clearing under the lock lets a setName that arrives during the pass set
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock, so it holds the latest value stored by setName.
        java.lang.String name = mName;

        // A null name clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    public static RoleSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RoleSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RoleSpinnerItemBinding)DataBindingUtil.<RoleSpinnerItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.role_spinner_item, root, attachToRoot, bindingComponent);
    }
    public static RoleSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RoleSpinnerItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root gets no container LayoutParams; the bind call still checks the
        // tag.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.role_spinner_item, null, false), bindingComponent);
    }
    public static RoleSpinnerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RoleSpinnerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout tag.
        if (!"layout/role_spinner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RoleSpinnerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
