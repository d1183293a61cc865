package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.model.entity.StudentArchive;

/**
 * Binds one StudentArchive to the name, required-hours and completed-hours views of
 * student_train_item. It has no observable fields, so only setArchive or invalidateAll cause a
 * rebind.
 */
public class StudentTrainItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvDonePeriod;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSetPeriod;
    private StudentArchive mArchive;
    /**
     * Bit 0x1 means the archive changed and bit 0x2 means a full refresh. Starting at -1 makes the
     * first pass write every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public StudentTrainItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots, with the root at 0, tvName at 1, tvSetPeriod at 2 and
        // tvDonePeriod at 3. These indices must agree with the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDonePeriod = (TextView) bindings[3];
        this.tvDonePeriod.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSetPeriod = (TextView) bindings[2];
        this.tvSetPeriod.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the labels show before any archive is set.
        invalidateAll();
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @param root     The root View, typically the parent of the inflated hierarchy
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param root             The root View, typically the parent of the inflated hierarchy
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (StudentTrainItemBinding) DataBindingUtil.inflate(inflater, R.layout.student_train_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater A LayoutInflater used to inflate the root View
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views with IDs.
     *
     * @param inflater         A LayoutInflater used to inflate the root View
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.student_train_item, null, false), bindingComponent);
    }

    /**
     * Binds a View and returns the resulting StudentTrainItemBinding.
     *
     * @param view The root View of the inflated hierarchy for the layout being bound. Must match
     *             the layout of this Binding.
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a View and returns the resulting StudentTrainItemBinding.
     *
     * @param view             The root View of the inflated hierarchy for the layout being bound. Must match
     *                         the layout of this Binding.
     * @param bindingComponent The DataBindingComponent that will be used to resolve BindingAdapter
     *                         methods, and other aspects of DataBinding.
     * @return A new instance of StudentTrainItemBinding
     */
    @NonNull
    public static StudentTrainItemBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from this layout, before the constructor
        // casts its children.
        if (!"layout/student_train_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentTrainItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set, and it is still caught by the 0x3 mask in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "archive"
            case BR.archive:
                setArchive((StudentArchive) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * @param Archive The archive to set
     */
    public void setArchive(@Nullable StudentArchive Archive) {
        // The field is written before the dirty bit, so the pass triggered by that bit reads this
        // archive.
        this.mArchive = Archive;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.archive);
        super.requestRebind();
    }

    /**
     * @return the current value of archive
     */
    @Nullable
    public StudentArchive getArchive() {
        return mArchive;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so an update arriving during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String archiveSetPeriodJavaLangStringTvSetPeriodAndroidStringH = null;
        StudentArchive archive = mArchive;
        String archiveDonePeriodJavaLangStringTvDonePeriodAndroidStringH = null;
        String archiveDonePeriod = null;
        String archiveSetPeriod = null;
        String archiveName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null archive the name stays null, which clears tvName.
            if (archive != null) {
                // read archive.donePeriod
                archiveDonePeriod = archive.getDonePeriod();
                // read archive.setPeriod
                archiveSetPeriod = archive.getSetPeriod();
                // read archive.name
                archiveName = archive.getName();
            }


            // label + archive.donePeriod
            String archiveDonePeriodJavaLangString = "已修学时：" + archiveDonePeriod;
            // label + archive.setPeriod
            String archiveSetPeriodJavaLangString = "应修学时：" + archiveSetPeriod;


            // Both periods are Strings appended as they are. For example, donePeriod "3.5" shows
            // as the label followed by "3.5h", with no rounding or unit conversion.
            archiveDonePeriodJavaLangStringTvDonePeriodAndroidStringH = archiveDonePeriodJavaLangString + "h";
            archiveSetPeriodJavaLangStringTvSetPeriodAndroidStringH = archiveSetPeriodJavaLangString + "h";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDonePeriod, archiveDonePeriodJavaLangStringTvDonePeriodAndroidStringH);
            TextViewBindingAdapter.setText(this.tvName, archiveName);
            TextViewBindingAdapter.setText(this.tvSetPeriod, archiveSetPeriodJavaLangStringTvSetPeriodAndroidStringH);
        }
    }
}
