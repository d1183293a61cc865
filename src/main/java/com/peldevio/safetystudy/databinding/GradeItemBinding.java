/*
 * Holds typed references to the views of the grade_item layout: text views pointNum, pointTitle,
 * useTime, examtype, result and gradTime, plus a LinearLayout llExam, all under a root
 * LinearLayout. No binding variables are declared. As a result, setVariable always returns false
 * and executeBindings only resets the dirty bit. Callers get an instance from inflate or bind and
 * set the public views themselves.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.R;

public class GradeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Places each of the seven ID-listed views at slots 1 to 7 of an eight-slot array, leaving
        // slot 0 for the root.
        sViewsWithIds.put(R.id.point_num, 1);
        sViewsWithIds.put(R.id.point_title, 2);
        sViewsWithIds.put(R.id.use_time, 3);
        sViewsWithIds.put(R.id.ll_exam, 4);
        sViewsWithIds.put(R.id.examtype, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.grad_time, 7);
    }
    // views
    public final android.widget.TextView examtype;
    public final android.widget.TextView gradTime;
    public final android.widget.LinearLayout llExam;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView pointNum;
    public final android.widget.TextView pointTitle;
    public final android.widget.TextView result;
    public final android.widget.TextView useTime;

    public GradeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and collects the root and the seven ID-listed views into eight
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.examtype = (android.widget.TextView) bindings[5];
        this.gradTime = (android.widget.TextView) bindings[7];
        this.llExam = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was matched by its binding tag, and that tag is cleared after capture;
        // ID-matched views keep their tags.
        this.mboundView0.setTag(null);
        this.pointNum = (android.widget.TextView) bindings[1];
        this.pointTitle = (android.widget.TextView) bindings[2];
        this.result = (android.widget.TextView) bindings[6];
        this.useTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Requests the initial pass, which here only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding as stale because no variable has its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means the invalidate bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so any value passed in is ignored and false is returned.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so this switch has no cases.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset are done under the lock; nothing is written to the views
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static GradeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds through the data binding library, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<GradeItemBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.grade_item, root, attachToRoot, bindingComponent);
    }

    public static GradeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.grade_item, null, false), bindingComponent);
    }

    public static GradeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GradeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name grade_item throws with that tag in the message.
        if (!"layout/grade_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GradeItemBinding(bindingComponent, view);
    }
}
