/*
 * Wraps the download dialog's layout and exposes its progress bar and two text views as typed
 * fields. Slots 1 to 3 go to pb, tv_progress and install, and the constructor casts each from the
 * four-element array that mapBindings returns, keeping the root only as a private field. Nothing
 * is bound from variables, so the dirty flag only records whether a pass was requested and
 * executeBindings only clears it. Every inflate and bind overload ends in the constructor, after
 * bind checks that the root's tag names this layout.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

/**
 * download_dialog: the update-download dialog. The caller feeds pb values from 0 to 360, so the
 * bar's max is 360.
 */
public class DownloadDialogBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are present.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // pb takes slot 1, so the constructor reads the ProgressBar from bindings[1].
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
        sViewsWithIds.put(R.id.install, 3);
    }

    // views
    public final android.widget.TextView install;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar pb;
    public final android.widget.TextView tvProgress;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DownloadDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root at 0 plus pb, tv_progress and install.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.install = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared after mapping, leaving the root's tag unused by this binding.
        this.mboundView0.setTag(null);
        this.pb = (android.widget.ProgressBar) bindings[1];
        this.tvProgress = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded so a write here cannot interleave with the read-and-clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock, so the answer matches the latest invalidateAll or
        // executeBindings.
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
        // With no tracked fields, changes are never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flag here is what marks the pending rebind as done.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DownloadDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DownloadDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent gives the root its layout params; attachToRoot chooses whether it is also
        // added.
        return (DownloadDialogBinding)DataBindingUtil.<DownloadDialogBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.download_dialog, root, attachToRoot, bindingComponent);
    }
    public static DownloadDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DownloadDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false inflates the dialog root unattached before bind wraps it.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.download_dialog, null, false), bindingComponent);
    }
    public static DownloadDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DownloadDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/download_dialog_0"; a mismatch or a missing tag throws a
        // RuntimeException.
        if (!"layout/download_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownloadDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
