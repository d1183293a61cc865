/*
 * Binds one admin student list row: the person's name goes into tvName, and the person's year and
 * total periods go into two text views, each after a fixed label prefix. setPerson stores the
 * person, sets dirty bit 1 and schedules a rebind. executeBindings then reads the three values and
 * sets all three texts together. ivArrow is only exposed to callers.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.entity.AdminStudent;

public class AdminStudentItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only ivArrow is reached by id, at slot 4; slots 0 through 3 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;



    public final ImageView ivArrow;

    private final LinearLayout mboundView0;

    public final TextView tvAllPeriod;

    public final TextView tvName;

    public final TextView tvYearPeriod;

    /**
     * The student shown by this row; it may be null.
     */
    private AdminStudent mPerson;

    /**
     * Bit 1 means the person was replaced and bit 2 means full refresh. It starts as all ones
     * until the constructor resets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public AdminStudentItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so edits inside the person object do not refresh the row;
        // only setPerson does.
        super(bindingComponent, root, 0);
        // Returns five slots: the root, tvName, tvYearPeriod, tvAllPeriod and ivArrow.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivArrow = ((ImageView) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvAllPeriod = ((TextView) bindings[3]);
        this.tvAllPeriod.setTag(null);
        this.tvName = ((TextView) bindings[1]);
        this.tvName.setTag(null);
        this.tvYearPeriod = ((TextView) bindings[2]);
        this.tvYearPeriod.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.person, cast to AdminStudent; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.person:
                setPerson((AdminStudent) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 1 is set, so the scheduled pass sees the new person.
     */
    public void setPerson(AdminStudent person) {
        this.mPerson = person;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    public AdminStudent getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPersonAllPeriod = null;
        com.peldevio.safetystudy.model.entity.AdminStudent person = mPerson;
        java.lang.String javaLangStringPersonYearPeriod = null;
        java.lang.String personAllPeriod = null;
        java.lang.String personYearPeriod = null;
        java.lang.String personName = null;

        // 0x3 matches a setPerson (flags 1) or an invalidateAll (flags 2); both cause all three
        // texts to be rebuilt together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null person all three values stay null.
                if (person != null) {
                    // read person.allPeriod
                    personAllPeriod = person.getAllPeriod();
                    // read person.yearPeriod
                    personYearPeriod = person.getYearPeriod();
                    // read person.name
                    personName = person.getName();
                }


                // The prefixes are joined to the period values even when person is null.
                javaLangStringPersonAllPeriod = "累计学时：" + personAllPeriod;
                javaLangStringPersonYearPeriod = "年度学时：" + personYearPeriod;
        }
        // The three texts are always written together, so no row shows fields from two different
        // people.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAllPeriod, javaLangStringPersonAllPeriod);
            TextViewBindingAdapter.setText(this.tvName, personName);
            TextViewBindingAdapter.setText(this.tvYearPeriod, javaLangStringPersonYearPeriod);
        }
    }

    public static AdminStudentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdminStudentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdminStudentItemBinding) DataBindingUtil.<AdminStudentItemBinding>inflate(inflater, R.layout.admin_student_item, root, attachToRoot, bindingComponent);
    }

    public static AdminStudentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdminStudentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.admin_student_item, null, false), bindingComponent);
    }

    public static AdminStudentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's tag, or RuntimeException is thrown.
     */
    public static AdminStudentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/admin_student_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdminStudentItemBinding(bindingComponent, view);
    }
}
