/*
 * Gives typed access to the five child views of the curriculum_item layout without binding any
 * data to them. bind or inflate checks the root tag and builds the binding, and the constructor
 * looks the children up by id through mapBindings. setVariable accepts no variable and
 * executeBindings only clears the dirty flags, so callers set the icon, number, texts and image
 * through the public fields themselves.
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
import com.peldevio.safetystudy.widget.RoundedRectangle;

public class CurriculumItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.img_right, 5);
    }

    @NonNull
    public final RoundedRectangle icon;
    @NonNull
    public final ImageView imgRight;
    /**
     * llRoot is private and is only used to clear the root's tag; callers reach the root through
     * the binding's root view.
     */
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1, and the flag is only ever
     * cleared because nothing here writes to the views.
     */
    private long mDirtyFlags = -1L;

    public CurriculumItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Only the root's tag is cleared below. The children are found by id, not by tag, so their
        // tags are left as they were inflated.
        this.icon = (RoundedRectangle) bindings[1];
        this.imgRight = (ImageView) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.number = (TextView) bindings[2];
        this.tvLeft = (TextView) bindings[3];
        this.tvRight = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables exist. It keeps hasPendingBindings true until
            // the first executeBindings pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The switch has only a default branch, so every id returns false and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is the whole binding pass, and hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        return (CurriculumItemBinding) DataBindingUtil.<CurriculumItemBinding>inflate(inflater, R.layout.curriculum_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumItemBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind runs on the fresh root.
        return bind(inflater.inflate(R.layout.curriculum_item, null, false), bindingComponent);
    }

    @NonNull
    public static CurriculumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumItemBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not the curriculum_item variant 0 marker, including an
        // untagged view.
        if (!"layout/curriculum_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CurriculumItemBinding(bindingComponent, view);
    }
}
