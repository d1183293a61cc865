/*
 * Wraps an inflated login layout so its thirteen views can be reached as typed fields without
 * repeated view lookups. A static table gives each view id a slot, and the constructor hands that
 * table to mapBindings, which walks the view tree once and returns an array indexed by slot; each
 * field is then cast from its slot. One dirty-flag word, guarded by the binding's own lock,
 * records whether a rebind is owed: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. Every static inflate and bind overload ends in the constructor, and
 * the bind path first checks the root's tag.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * activity_login: the login form. The root (ll) and every child the activity touches are fields;
 * nothing is bound from variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * No other layouts are included here, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_student, 1);
        sViewsWithIds.put(R.id.btn_admin, 2);
        sViewsWithIds.put(R.id.popwindow, 3);
        sViewsWithIds.put(R.id.et_username, 4);
        sViewsWithIds.put(R.id.user_delete, 5);
        sViewsWithIds.put(R.id.select, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.ll_remember, 8);
        sViewsWithIds.put(R.id.cb_autologin, 9);
        sViewsWithIds.put(R.id.bt_login, 10);
        sViewsWithIds.put(R.id.register, 11);
        sViewsWithIds.put(R.id.find_password, 12);
    }

    // views
    public final android.widget.Button btLogin;
    public final android.widget.Button btnAdmin;
    public final android.widget.Button btnStudent;
    public final android.widget.CheckBox cbAutologin;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etUsername;
    public final android.widget.TextView findPassword;
    public final android.widget.LinearLayout ll;
    public final android.widget.LinearLayout llRemember;
    public final android.widget.LinearLayout popwindow;
    public final android.widget.TextView register;
    public final android.widget.ImageView select;
    public final android.widget.ImageView userDelete;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third super argument is 0 because nothing observable is tracked, which is why
     * onFieldChange below has no cases.
     */
    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, the root at 0 plus the twelve ids above; R.id.bt_login was put at 10,
        // for example, so btLogin is read from bindings[10].
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btLogin = (android.widget.Button) bindings[10];
        this.btnAdmin = (android.widget.Button) bindings[2];
        this.btnStudent = (android.widget.Button) bindings[1];
        this.cbAutologin = (android.widget.CheckBox) bindings[9];
        this.etPassword = (android.widget.EditText) bindings[7];
        this.etUsername = (android.widget.EditText) bindings[4];
        this.findPassword = (android.widget.TextView) bindings[12];
        this.ll = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag was checked by bind and used by mapBindings; clearing it here
        // leaves the plain view tag free.
        this.ll.setTag(null);
        this.llRemember = (android.widget.LinearLayout) bindings[8];
        this.popwindow = (android.widget.LinearLayout) bindings[3];
        this.register = (android.widget.TextView) bindings[11];
        this.select = (android.widget.ImageView) bindings[6];
        this.userDelete = (android.widget.ImageView) bindings[5];
        // Attaches this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so a flag set here is never
        // lost to a concurrent clear; 0x1 replaces the all-ones start value.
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
        // Copies and zeroes the flags in one locked step, which is what turns hasPendingBindings
        // back to false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates against the given parent so the root's layout params come from it; attachToRoot
     * decides whether the view is also added.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false leaves the root detached, and bind then checks
        // its tag before wrapping it.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag returns null from getTag(), which fails this equals test, so the
        // message ends in "view:null".
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
