/*
 * Binds the binding_terrace layout so that one ObservableBoolean drives a pair of check boxes in
 * opposite states, and exposes the title, phone, two row layouts and commit view by id.
 * setIsFirstCheck registers the observable on local field 0, so later changes to its value arrive
 * through onFieldChange, set dirty bit 0x1 and request a rebind. executeBindings then reads the
 * value and writes it to both boxes. Bit 0x2 is the full-invalidate bit, and a pass updates the
 * views when either bit is set.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;

public class BindingTerraceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 and 2 are the two check boxes found through their binding
     * tags, so the ids here start at 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registertitle, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.rl_one, 5);
        sViewsWithIds.put(R.id.rl_two, 6);
        sViewsWithIds.put(R.id.commit, 7);
    }

    // views
    public final android.widget.TextView commit;
    // variables
    private android.databinding.ObservableBoolean mIsFirstCheck;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.CheckBox mboundView1;
    private final android.widget.CheckBox mboundView2;
    public final android.widget.TextView phone;
    public final android.widget.TextView registertitle;
    public final android.widget.RelativeLayout rlOne;
    public final android.widget.RelativeLayout rlTwo;

    public BindingTerraceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field is tracked: the isFirstCheck variable.
        super(bindingComponent, root, 1);
        // Fills 8 slots, from the root at index 0 to commit at index 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commit = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.phone = (android.widget.TextView) bindings[4];
        this.registertitle = (android.widget.TextView) bindings[3];
        this.rlOne = (android.widget.RelativeLayout) bindings[5];
        this.rlTwo = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-invalidate bit, so the next pass refreshes both check boxes
                // even if no variable was ever set.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for BR.isFirstCheck; any other id leaves the binding unchanged, and a
     * value of another type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.isFirstCheck == variableId) {
                setIsFirstCheck((android.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsFirstCheck(android.databinding.ObservableBoolean IsFirstCheck) {
        // Moves the value listener from the previous observable to the new one; passing null just
        // drops the listener.
        updateRegistration(0, IsFirstCheck);
        this.mIsFirstCheck = IsFirstCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirstCheck);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsFirstCheck() {
        return mIsFirstCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFirstCheck observable registered in setIsFirstCheck.
                return onChangeIsFirstCheck((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFirstCheck(android.databinding.ObservableBoolean IsFirstCheck, int fieldId) {
        // Only the whole-object notification, which ObservableBoolean sends when its value is set,
        // marks the binding dirty; returning true makes the base class request a rebind, and false
        // for any other id causes none.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        boolean isFirstCheckBoolean = false;
        android.databinding.ObservableBoolean isFirstCheck = mIsFirstCheck;
        boolean isFirstCheckBooleanInverse = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no observable set, the value stays false, so the first box ends up unchecked
            // and the second checked.
            if (isFirstCheck != null) {
                // read isFirstCheck.get()
                isFirstCheckBoolean = isFirstCheck.get();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFirstCheckBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read !isFirstCheck.get()
                isFirstCheckBooleanInverse = !isFirstCheckBoolean;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first box shows the value and the second its inverse; for example, true gives
            // checked then unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, isFirstCheckBoolean);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, isFirstCheckBooleanInverse);
        }
    }

    public static BindingTerraceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BindingTerraceBinding)DataBindingUtil.<BindingTerraceBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.binding_terrace, root, attachToRoot, bindingComponent);
    }
    public static BindingTerraceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.binding_terrace, null, false), bindingComponent);
    }
    public static BindingTerraceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from binding_terrace before the constructor casts its
        // children.
        if (!"layout/binding_terrace_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingTerraceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
