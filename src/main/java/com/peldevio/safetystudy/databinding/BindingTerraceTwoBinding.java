/*
 * Binds the binding_terrace_two layout: an ObservableBoolean controls whether the commit view is
 * enabled and how it looks, and an ObservableField<String> supplies the text of the header view.
 * Each setter registers its observable on its own local field and sets its own dirty bit (0x1 for
 * isCommit, 0x2 for title), and changes to the observables reach the same bits through
 * onFieldChange. executeBindings then recomputes only the outputs whose bits are set, with 0x4 as
 * the full-invalidate bit that refreshes both. The id-mapped buttons, image, admin selector and
 * the account and password fields are exposed for the caller to use directly.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;

public class BindingTerraceTwoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, slot 1 the header text view and slot 2 the commit view, both reached
     * through binding tags, so the id-mapped views start at 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.ll_admin_select, 4);
        sViewsWithIds.put(R.id.btn_student, 5);
        sViewsWithIds.put(R.id.btn_admin, 6);
        sViewsWithIds.put(R.id.useraccount, 7);
        sViewsWithIds.put(R.id.password, 8);
    }

    // views
    public final android.widget.Button btnAdmin;
    public final android.widget.Button btnStudent;
    public final android.widget.TextView commit;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout llAdminSelect;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.EditText password;
    public final android.widget.EditText useraccount;
    // variables
    private android.databinding.ObservableBoolean mIsCommit;
    private android.databinding.ObservableField<java.lang.String> mTitle;

    public BindingTerraceTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable local fields are tracked: 0 for isCommit and 1 for title.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAdmin = (android.widget.Button) bindings[6];
        this.btnStudent = (android.widget.Button) bindings[5];
        this.commit = (android.widget.TextView) bindings[2];
        // Commit is both a public field and a bound view, so its binding tag is cleared like those
        // of the other bound views.
        this.commit.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.llAdminSelect = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.password = (android.widget.EditText) bindings[8];
        this.useraccount = (android.widget.EditText) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full-invalidate bit; both masks below include 0x4, so the next pass refreshes
                // the commit view and the header text.
                mDirtyFlags = 0x4L;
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
     * Returns true only for BR.isCommit or BR.title; an argument of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.isCommit == variableId) {
                setIsCommit((android.databinding.ObservableBoolean) variable);
            }
            else if (BR.title == variableId) {
                setTitle((android.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsCommit(android.databinding.ObservableBoolean IsCommit) {
        // Moves the listener for local field 0 to the new observable; null only removes it.
        updateRegistration(0, IsCommit);
        this.mIsCommit = IsCommit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCommit);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getIsCommit() {
        return mIsCommit;
    }
    public void setTitle(android.databinding.ObservableField<java.lang.String> Title) {
        // Local field 1 belongs to title, separate from isCommit, so each change dirties only its
        // own bit.
        updateRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public android.databinding.ObservableField<java.lang.String> getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCommit((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCommit(android.databinding.ObservableBoolean IsCommit, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications, as sent when an ObservableBoolean is set, mark bit
            // 0x1; any other id returns false and requests no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Same rule for title: setting an ObservableField notifies with the whole-object id,
            // which marks bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are swapped out under the lock, so changes that arrive mid-pass are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iosAndroidCommitDrawableDialogCommitDisableDialogCommitIOse = null;
        int iosAndroidCommitAndroidColorTextColorBlackAndroidColorWhiteIOse = 0;
        android.databinding.ObservableBoolean isCommit = mIsCommit;
        android.databinding.ObservableField<java.lang.String> title = mTitle;
        boolean isCommitBooleanTrue = false;
        boolean isCommitBoolean = false;
        java.lang.String titleGet = null;

        // 0x5 means isCommit changed or a full refresh is pending. True gives the dialog_commit
        // background, white text and an enabled view; false, including a null isCommit, gives
        // dialog_commit_disable, text_color_black and a disabled view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isCommit != null) {
                // read isCommit.get()
                isCommitBoolean = isCommit.get();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isCommitBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read isCommit.get() ? true : false
                isCommitBooleanTrue = isCommitBoolean ? true : false;

                // read isCommit.get() ? @drawable/dialog_commit : @drawable/dialog_commit_disable
                iosAndroidCommitDrawableDialogCommitDisableDialogCommitIOse = isCommitBoolean ? 
                    getDrawableFromResource(commit, R.drawable.dialog_commit) : 
                    getDrawableFromResource(commit, R.drawable.dialog_commit_disable);
                // read isCommit.get() ? @color/white : @color/text_color_black
                iosAndroidCommitAndroidColorTextColorBlackAndroidColorWhiteIOse = isCommitBoolean ? 
                    getColorFromResource(commit, R.color.white) : 
                    getColorFromResource(commit, R.color.text_color_black);
        }
        // 0x6 means title changed or a full refresh is pending; a null title leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (title != null) {
                // read title.get()
                titleGet = title.get();
            }
        }
        // For example, after only setTitle the dirty value is 0x2, so this block is skipped and
        // the commit view keeps its background, enabled state and color.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.commit, iosAndroidCommitDrawableDialogCommitDisableDialogCommitIOse);
            this.commit.setEnabled(isCommitBooleanTrue);
            this.commit.setTextColor(iosAndroidCommitAndroidColorTextColorBlackAndroidColorWhiteIOse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The header view shows whatever string the title observable holds during this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
    }

    public static BindingTerraceTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BindingTerraceTwoBinding)DataBindingUtil.<BindingTerraceTwoBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.binding_terrace_two, root, attachToRoot, bindingComponent);
    }
    public static BindingTerraceTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceTwoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.binding_terrace_two, null, false), bindingComponent);
    }
    public static BindingTerraceTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BindingTerraceTwoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout before the constructor casts its children.
        if (!"layout/binding_terrace_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindingTerraceTwoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
