/*
 * Holds typed references to the ten identified views of the fragment_person_list layout, including
 * a pull-to-refresh scroll view from an external library, and takes part in the data binding
 * rebind cycle with no bound variables. Each inflate or bind path builds the object through the
 * constructor, which fills the final fields from mapBindings and marks the binding dirty. A single
 * dirty flag, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPersonListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 10 match the order the constructor reads them in, and slot 0 stays for the
   * LinearLayout root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_header_info, 3);
    sViewsWithIds.put(R.id.dept, 4);
    sViewsWithIds.put(R.id.iv_scan, 5);
    sViewsWithIds.put(R.id.et_search, 6);
    sViewsWithIds.put(R.id.iv_search, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.iv_no_data, 9);
    sViewsWithIds.put(R.id.lv_list_view, 10);
  }
  // views
  public final com.peldevio.safetystudy.widget.SinglelineItem dept;
  public final android.widget.EditText etSearch;
  public final android.widget.ImageView ivNoData;
  public final android.widget.ImageView ivScan;
  public final android.widget.ImageView ivSearch;
  public final android.widget.LinearLayout llHeader;
  public final android.widget.LinearLayout llHeaderInfo;
  public final com.peldevio.safetystudy.widget.NoScrollListView lvListView;
  private final android.widget.LinearLayout mboundView0;
  public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;
  public final android.widget.TextView tvTitle;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPersonListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 11 is the root slot plus the ten mapped ids, and it must stay one above the highest slot
    // listed.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.dept = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[4];
    this.etSearch = (android.widget.EditText) bindings[6];
    this.ivNoData = (android.widget.ImageView) bindings[9];
    this.ivScan = (android.widget.ImageView) bindings[5];
    this.ivSearch = (android.widget.ImageView) bindings[7];
    this.llHeader = (android.widget.LinearLayout) bindings[1];
    this.llHeaderInfo = (android.widget.LinearLayout) bindings[3];
    this.lvListView = (com.peldevio.safetystudy.widget.NoScrollListView) bindings[10];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    this.scrollView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[8];
    this.tvTitle = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used, and hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variable ids are handled, so every call returns false and stores nothing.
   */
  public boolean setVariable(int variableId, Object variable)  {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and then zeroes the flag under the lock. With no variables no view changes, and
    // hasPendingBindings returns false afterward.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0;
    }
  }

  public static FragmentPersonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil with the caller's parent and attach flag, and casts the result.
    return (FragmentPersonListBinding)android.databinding.DataBindingUtil.<FragmentPersonListBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_person_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentPersonListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attaching, then runs the same tag check as bind.
    return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_person_list, null, false), bindingComponent);
  }

  public static FragmentPersonListBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Throws a RuntimeException that shows the tag found when the root was not inflated from this
    // layout or has no tag.
    if (!"layout/fragment_person_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPersonListBinding(bindingComponent, view);
  }
}
