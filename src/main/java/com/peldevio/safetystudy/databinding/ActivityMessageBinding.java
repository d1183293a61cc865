/*
 * Binds the views of the activity_message layout to typed final fields: a header with left and
 * right areas, a title, and four message text views. The constructor fills an 11-slot array
 * through mapBindings, then casts each slot by the index in sViewsWithIds, with the root at slot
 * 0. With no variables, included layouts or observed fields, its dirty flag only records that an
 * invalidation happened, and executeBindings clears it.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class ActivityMessageBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten view ids to slots 1 to 10; for example, R.id.message_three is read from slot 9 into
     * messageThree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @Nullable
    private final LinearLayout mboundView0;
    /**
     * Only one bit is used: it is 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView messageFour;
    @NonNull
    public final TextView messageOne;
    @NonNull
    public final TextView messageThree;
    @NonNull
    public final TextView messageTitle;
    @NonNull
    public final TextView messageTwo;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.message_title, 6);
        sViewsWithIds.put(R.id.message_one, 7);
        sViewsWithIds.put(R.id.message_two, 8);
        sViewsWithIds.put(R.id.message_three, 9);
        sViewsWithIds.put(R.id.message_four, 10);
    }

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llHeader = (LinearLayout) bindings[1];
        this.llLeft = (LinearLayout) bindings[2];
        this.llRight = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapped; setRootTag then stores this binding on the root.
        this.mboundView0.setTag((Object) null);
        this.messageFour = (TextView) bindings[10];
        this.messageOne = (TextView) bindings[7];
        this.messageThree = (TextView) bindings[9];
        this.messageTitle = (TextView) bindings[6];
        this.messageTwo = (TextView) bindings[8];
        this.tvRight = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true only while the flag is non-zero, that is, between invalidateAll and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * The layout declares no variables, so any variableId is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Every localFieldId falls through to default and reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Resetting the flag under the lock marks the binding clean; there are no view updates to
        // apply.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // when attachToRoot is true.
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then binds the new
        // view directly.
        return bind(inflater.inflate(R.layout.activity_message, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag makes bind throw a RuntimeException that reports
        // the tag it found.
        if (!"layout/activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMessageBinding(bindingComponent, view);
        }
    }
}
