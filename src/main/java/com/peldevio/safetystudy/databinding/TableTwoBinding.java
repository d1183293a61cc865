/*
 * Gives typed access to the views of the table_two layout, which has no data variables. The static
 * inflate and bind methods inflate the layout or take an existing view. bind checks the root's
 * layout tag and then calls the constructor. The constructor finds each view by its slot index,
 * keeps it in a final field and schedules a first rebind. The mDirtyFlags field only records
 * whether a rebind is pending, and executeBindings clears it because no view takes a bound value.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldevio.safetystudy.R;
import com.peldevio.safetystudy.widget.CustomProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class TableTwoBinding extends ViewDataBinding {

  private final FrameLayout rootFrame;
  /**
   * Starting at -1 (all bits set) makes hasPendingBindings report true until the first
   * executeBindings pass. Every read and write of this field happens while holding the lock on
   * this.
   */
  private long mDirtyFlags = -1;
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
   * has no entry here, so the ten ids fill slots 1 to 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  public final LinearLayout ll;
  public final LinearLayout load;
  public final TextView nodoneNum;
  public final ProgressBar pb;
  public final CustomProgressBar progressBar;
  public final PullToRefreshScrollView pull;
  public final TextView reload;
  public final TextView rightNum;
  public final TextView total;
  public final TextView worngNum;

  static {
    sViewsWithIds.put(R.id.pull, 1);
    sViewsWithIds.put(R.id.ll, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.total, 4);
    sViewsWithIds.put(R.id.right_num, 5);
    sViewsWithIds.put(R.id.worng_num, 6);
    sViewsWithIds.put(R.id.nodone_num, 7);
    sViewsWithIds.put(R.id.load, 8);
    sViewsWithIds.put(R.id.pb, 9);
    sViewsWithIds.put(R.id.reload, 10);
  }

  public TableTwoBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The count of 11 covers slot 0 for the root plus the ten indices registered in the static
    // block.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.ll = (LinearLayout) bindings[2];
    this.load = (LinearLayout) bindings[8];
    this.rootFrame = (FrameLayout) bindings[0];
    // bind checks the root's tag to recognise this layout. The tag is cleared once the views are
    // mapped, and setRootTag then ties this binding to root.
    this.rootFrame.setTag(null);
    this.nodoneNum = (TextView) bindings[7];
    this.pb = (ProgressBar) bindings[9];
    this.progressBar = (CustomProgressBar) bindings[3];
    this.pull = (PullToRefreshScrollView) bindings[1];
    this.reload = (TextView) bindings[10];
    this.rightNum = (TextView) bindings[5];
    this.total = (TextView) bindings[4];
    this.worngNum = (TextView) bindings[6];
    setRootTag(root);
    // This sets the single dirty bit and requests a rebind, so the first executeBindings pass is
    // queued as soon as the binding exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout has no variables, so bit 0x1 is the only flag and means that everything is
        // dirty.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock so the pending state is used up exactly once.
    // Nothing else is done because no view takes a bound value.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static TableTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static TableTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates R.layout.table_two under the given parent and returns the binding
    // attached to its root.
    return (TableTwoBinding)DataBindingUtil.<TableTwoBinding>inflate(inflater, R.layout.table_two, root, attachToRoot, bindingComponent);
  }
  public static TableTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static TableTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached. It then goes through bind, so the
    // tag check still applies.
    return bind(inflater.inflate(R.layout.table_two, null, false), bindingComponent);
  }
  public static TableTwoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static TableTwoBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this exact tag. Any other view, including one with a null tag, throws a
    // RuntimeException.
    if (!"layout/table_two_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TableTwoBinding(bindingComponent, view);
  }
}
