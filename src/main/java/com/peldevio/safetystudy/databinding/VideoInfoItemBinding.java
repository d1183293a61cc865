/*
 * Binds the video_info_item layout to a single VideoInfo variable and writes that video's name
 * into tvName. setVideoInfo and setVariable store the variable and set dirty bit 0x1, and
 * invalidateAll sets bit 0x2. Each of them requests a rebind. executeBindings takes the flags and
 * clears them under the lock, then sets the text when either bit is set. ivFrontIcon is only
 * exposed as a field and receives no bound value.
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
import com.peldevio.safetystudy.model.entity.VideoInfo;

public class VideoInfoItemBinding extends ViewDataBinding {

  private final LinearLayout rootLinear;
  /**
   * Bit 0x1 means the videoInfo variable changed and bit 0x2 means a full invalidation. The
   * starting value of -1 has both bits set.
   */
  private long mDirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  public final ImageView ivFrontIcon;
  public final TextView tvName;
  // variables
  private VideoInfo mVideoInfo;

  static {
    // Only the icon is registered by id. Slot 1 (tvName) has no entry here, and the constructor
    // clears its tag after mapping, as it does for the root.
    sViewsWithIds.put(R.id.iv_front_icon, 2);
  }

  public VideoInfoItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The three slots are the root (0), tvName (1) and ivFrontIcon (2).
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.ivFrontIcon = (ImageView) bindings[2];
    this.rootLinear = (LinearLayout) bindings[0];
    this.rootLinear.setTag(null);
    this.tvName = (TextView) bindings[1];
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2 is the invalidation bit, kept separate from the variable bit 0x1. The 0x3
        // mask in executeBindings tests both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // For BR.videoInfo the object is cast to VideoInfo, so an object of any other type throws a
    // ClassCastException. Any other id returns false to show that the variable was not taken.
    boolean variableSet = true;
    switch (variableId) {
      case BR.videoInfo: {
        setVideoInfo((VideoInfo) variable);
        variableSet = true;
        break;
      }
      default: {
        variableSet = false;
        break;
      }
    }
    return variableSet;
  }

  public void setVideoInfo(VideoInfo VideoInfo) {
    // Only the flag update runs under the lock. The field itself is assigned before the lock is
    // taken.
    this.mVideoInfo = VideoInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that videoInfo changed, and then a rebind is scheduled so
    // the text follows.
    notifyPropertyChanged(BR.videoInfo);
    super.requestRebind();
  }
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variable is read once into a local, so the null check and the name read use the same
    // reference.
    VideoInfo videoInfo = mVideoInfo;
    java.lang.String videoInfoVideoName = null;

    // The mask 0x3 is 0x1 | 0x2. After setVideoInfo the flags are 0x1, and 0x1 & 0x3 = 1. After
    // invalidateAll they are 0x2, giving 2. Both results are non-zero, so either change updates
    // the text.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null VideoInfo leaves the name null, and tvName's text is then set from null.
      if (videoInfo != null) {
        // read videoInfo.videoName
        videoInfoVideoName = videoInfo.getVideoName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvName, videoInfoVideoName);
    }
  }
  public static VideoInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static VideoInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (VideoInfoItemBinding)DataBindingUtil.<VideoInfoItemBinding>inflate(inflater, R.layout.video_info_item, root, attachToRoot, bindingComponent);
  }
  public static VideoInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static VideoInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.video_info_item, null, false), bindingComponent);
  }
  public static VideoInfoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static VideoInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this exact tag. Any other view, including one with a null tag, throws a
    // RuntimeException.
    if (!"layout/video_info_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VideoInfoItemBinding(bindingComponent, view);
  }
}
