/*
 * Binds the person_item_view layout to its view tree and tracks one PersonInfo variable through a
 * bit mask of pending changes. The constructor maps the root, marks everything dirty and requests
 * a rebind. setPerson stores the value, sets its bit, notifies listeners and requests another
 * rebind. executeBindings later copies the mask and zeroes it, and hasPendingBindings reports
 * whether any bit is still set. Each static inflate and bind overload ends in the constructor.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * person_item_view: one project participant row. It takes the person variable; no field of it is
 * shown yet.
 */
public class PersonItemViewBinding extends ViewDataBinding {

    /**
     * Null because the layout has no include tags to map into child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; null means only the root is
     * mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view ids need fields, so the bindings array has just slot 0, the root.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.peldevio.safetystudy.model.entity.PersonInfo mPerson;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PersonItemViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the array for the root alone, so slot 0 is the only entry read.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() compared, once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees the root field set; it replaces the all-ones start
        // value with the rebind bit.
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
            // True while any bit is set, for example 0x3 when setPerson follows construction
            // before a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.person is accepted. The cast throws ClassCastException for a non-null value that
        // is not a PersonInfo, and any other id leaves the binding unchanged and returns false.
        if (com.peldevio.safetystudy.BR.person == variableId) {
            setPerson((com.peldevio.safetystudy.model.entity.PersonInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPerson(com.peldevio.safetystudy.model.entity.PersonInfo Person) {
        this.mPerson = Person;
        synchronized (this) {
            // The OR keeps a pending rebind bit, so 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires for listeners on this binding before the rebind is requested.
        notifyPropertyChanged(com.peldevio.safetystudy.BR.person);
        super.requestRebind();
    }

    public com.peldevio.safetystudy.model.entity.PersonInfo getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing observable is registered, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setPerson that runs during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view shows person: its class has no field a caller reads, so a pass only clears
        // the pending state.
    }

    public static PersonItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PersonItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and builds the binding.
        return (PersonItemViewBinding)DataBindingUtil.<PersonItemViewBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.person_item_view, root, attachToRoot, bindingComponent);
    }
    public static PersonItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PersonItemViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root's tag.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.person_item_view, null, false), bindingComponent);
    }
    public static PersonItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonItemViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag fails the check and throws this
        // RuntimeException, not a NullPointerException.
        if (!"layout/person_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonItemViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
