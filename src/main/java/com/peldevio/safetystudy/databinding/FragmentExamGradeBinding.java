/*
 * Exposes the views of the fragment_exam_grade layout: a user icon and name, the point and time
 * text, and three action rows under a LinearLayout root. Both inflate paths and bind end in the
 * constructor, which maps the tree into an 8-slot array, assigns the fields, and leaves one dirty
 * bit set. The layout has no variables, so executeBindings only clears that bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.R;

public class FragmentExamGradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; slots 1 to 7 are listed, and slot 0 is the root, so 8 slots are requested
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.username, 2);
        sViewsWithIds.put(R.id.tv_point, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_look_error, 5);
        sViewsWithIds.put(R.id.ll_look_paper, 6);
        sViewsWithIds.put(R.id.ll_again, 7);
    }
    // views
    @NonNull
    public final LinearLayout llAgain;
    @NonNull
    public final LinearLayout llLookError;
    @NonNull
    public final LinearLayout llLookPaper;
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView username;

    @SuppressWarnings("unchecked")
    public FragmentExamGradeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk over root fills all 8 slots. A cast below fails if the widget at that id has a
        // different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llAgain = (LinearLayout) bindings[7];
        this.llLookError = (LinearLayout) bindings[5];
        this.llLookPaper = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root slot, so passing this view to bind() again throws.
        this.mboundView0.setTag(null);
        this.tvPoint = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.userIcon = (ImageView) bindings[1];
        this.username = (TextView) bindings[2];
        setRootTag(root);
        // Leaves a rebind pending by setting the flags to 1 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is used because there is a single
                // invalidation state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Always false: the layout declares no variables to accept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock; there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation into root and returns the binding for this layout.
        return (FragmentExamGradeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_exam_grade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExamGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_exam_grade, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentExamGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExamGradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag is missing or names another layout; a null tag produces "view:null"
        // in the message.
        if (!"layout/fragment_exam_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExamGradeBinding(bindingComponent, view);
    }
}
