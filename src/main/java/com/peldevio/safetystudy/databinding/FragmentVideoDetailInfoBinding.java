/*
 * Binds the fragment_video_detail_info layout to one VideoCourse and shows its course name and
 * course detail in two text views. A caller gets an instance from inflate or bind and then calls
 * setVideoCourse. The setter sets a dirty bit and asks for a rebind. Later, executeBindings reads
 * and clears the bits and copies the two strings into tvName and tvDetail. The dirty-bit field is
 * the only state that setters and the binding pass share, and it is guarded by locking on the
 * instance.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.safetystudy.BR;
import com.peldevio.safetystudy.R;

public class FragmentVideoDetailInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll view's ID to slot 3 of the four-slot bindings array; views not listed here
     * are found by their layout binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 3);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvName;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private com.peldevio.safetystudy.model.entity.VideoCourse mVideoCourse;

    public FragmentVideoDetailInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree to fill four slots: slot 0 is the root, slots 1 and 2 are the tagged
        // text views, and slot 3 is the scroll view found by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.tvDetail = (android.widget.TextView) bindings[2];
        // Views reached through a binding tag have that tag cleared once captured; the scroll view
        // was found by ID and keeps its tag.
        this.tvDetail.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the text views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and falls inside the 0x3 mask tested in
            // executeBindings, so a pass runs with no VideoCourse set and both views then receive
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it came from invalidateAll or from
            // setVideoCourse.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This is the only variable id handled; the cast throws ClassCastException for a value
            // of another type, and every other id returns false.
            case BR.videoCourse:
                setVideoCourse((com.peldevio.safetystudy.model.entity.VideoCourse) variable);
                return true;
        }
        return false;
    }

    public void setVideoCourse(com.peldevio.safetystudy.model.entity.VideoCourse VideoCourse) {
        this.mVideoCourse = VideoCourse;
        synchronized (this) {
            // The bit is set before the rebind request so the coming pass sees it; a null
            // VideoCourse is accepted and later yields null text.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding object that its videoCourse property changed; this is
        // separate from updating the views.
        notifyPropertyChanged(BR.videoCourse);
        super.requestRebind();
    }

    public com.peldevio.safetystudy.model.entity.VideoCourse getVideoCourse() {
        return mVideoCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no change is ever reported
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter running during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCourseCourseName = null;
        java.lang.String videoCourseCourseDetail = null;
        com.peldevio.safetystudy.model.entity.VideoCourse videoCourse = mVideoCourse;

        // Mask 0x3 covers setter bit 0x1 and invalidate bit 0x2. For example, after setVideoCourse
        // alone the flags are 0x1, 0x1 & 0x3 = 1, and the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

            if (videoCourse != null) {
                // read videoCourse.courseName
                videoCourseCourseName = videoCourse.getCourseName();
                // read videoCourse.courseDetail
                videoCourseCourseDetail = videoCourse.getCourseDetail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, videoCourseCourseDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoCourseCourseName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentVideoDetailInfoBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_video_detail_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_video_detail_info, null, false), bindingComponent);
    }

    public static FragmentVideoDetailInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDetailInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout, or one without a tag,
        // makes bind throw.
        if (!"layout/fragment_video_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoDetailInfoBinding(bindingComponent, view);
    }
}
