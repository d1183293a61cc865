/*
 * Holds typed references to the views of the fragment_video_project layout: text views tvUnderway,
 * tvOver, diliverOne and diliverTwo, and list views lv and lvOver, under a root LinearLayout. No
 * binding variables are declared. As a result, setVariable and onFieldChange handle nothing, and
 * executeBindings only clears the dirty bits. Callers get an instance from inflate or bind and
 * then work with the public view fields directly.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

public class FragmentVideoProjectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view ID maps to a fixed slot of the seven-slot bindings array; slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.tv_underway, 1);
        sViewsWithIds.put(R.id.diliver_one, 2);
        sViewsWithIds.put(R.id.tv_over, 3);
        sViewsWithIds.put(R.id.diliver_two, 4);
        sViewsWithIds.put(R.id.lv, 5);
        sViewsWithIds.put(R.id.lv_over, 6);
    }
    // views
    public final android.widget.TextView diliverOne;
    public final android.widget.TextView diliverTwo;
    public final android.widget.ListView lv;
    public final android.widget.ListView lvOver;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvOver;
    public final android.widget.TextView tvUnderway;

    public FragmentVideoProjectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and places each ID-listed view at its slot, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.diliverOne = (android.widget.TextView) bindings[2];
        this.diliverTwo = (android.widget.TextView) bindings[4];
        this.lv = (android.widget.ListView) bindings[5];
        this.lvOver = (android.widget.ListView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is reached through a binding tag, so only its tag is cleared; the views
        // found by ID keep theirs.
        this.mboundView0.setTag(null);
        this.tvOver = (android.widget.TextView) bindings[3];
        this.tvUnderway = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules an initial pass; with no variables, that pass only resets the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit is enough to mark the whole binding as needing a
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every call returns false and the value is ignored.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super constructor, so there is nothing to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock is the whole pass; no view value is set
            // from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentVideoProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoProjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding library inflate and bind in one step, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentVideoProjectBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_video_project, root, attachToRoot, bindingComponent);
    }

    public static FragmentVideoProjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoProjectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_video_project, null, false), bindingComponent);
    }

    public static FragmentVideoProjectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoProjectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that did not come from this layout; the exception message includes the
        // tag actually found.
        if (!"layout/fragment_video_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoProjectBinding(bindingComponent, view);
    }
}
