/*
 * Holds typed references to the twenty-three identified views of the fragment_people layout, whose
 * root is a ScrollView, and fits them into the data binding library's rebind cycle with no bound
 * variables. Callers reach it through the static inflate or bind methods, and all of them end in
 * the constructor, so every field is set once there and never reassigned. Since nothing is bound,
 * the binding only keeps one dirty flag, which invalidateAll raises and executeBindings clears
 * under the instance lock.
 */
package com.peldevio.safetystudy.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.peldevio.safetystudy.R;

public class FragmentPeopleBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers run from 1 to 23 with no gaps, and slot 0 is the root. Each constructor cast
   * reads the slot named here, so a renumbered entry must be mirrored there.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.ll_left, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_right, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.user_icon, 6);
    sViewsWithIds.put(R.id.username, 7);
    sViewsWithIds.put(R.id.dept, 8);
    sViewsWithIds.put(R.id.ll_role, 9);
    sViewsWithIds.put(R.id.role, 10);
    sViewsWithIds.put(R.id.ll_rank, 11);
    sViewsWithIds.put(R.id.rank, 12);
    sViewsWithIds.put(R.id.ll_deptrank, 13);
    sViewsWithIds.put(R.id.deptrank, 14);
    sViewsWithIds.put(R.id.tel, 15);
    sViewsWithIds.put(R.id.bind_ll, 16);
    sViewsWithIds.put(R.id.bind_tv, 17);
    sViewsWithIds.put(R.id.ll_update, 18);
    sViewsWithIds.put(R.id.title_update, 19);
    sViewsWithIds.put(R.id.llImage, 20);
    sViewsWithIds.put(R.id.divider_change, 21);
    sViewsWithIds.put(R.id.ll_change, 22);
    sViewsWithIds.put(R.id.ll_exit, 23);
  }
  // views
  public final android.widget.LinearLayout bindLl;
  public final com.peldevio.safetystudy.widget.SinglelineItem bindTv;
  public final com.peldevio.safetystudy.widget.SinglelineItem dept;
  public final com.peldevio.safetystudy.widget.SinglelineItem deptrank;
  public final android.widget.TextView dividerChange;
  public final android.widget.LinearLayout llChange;
  public final android.widget.LinearLayout llDeptrank;
  public final android.widget.LinearLayout llExit;
  public final android.widget.LinearLayout llHeader;
  public final android.widget.LinearLayout llImage;
  public final android.widget.LinearLayout llLeft;
  public final android.widget.LinearLayout llRank;
  public final android.widget.LinearLayout llRight;
  public final android.widget.LinearLayout llRole;
  public final android.widget.LinearLayout llUpdate;
  private final android.widget.ScrollView mboundView0;
  public final com.peldevio.safetystudy.widget.SinglelineItem rank;
  public final com.peldevio.safetystudy.widget.SinglelineItem role;
  public final com.peldevio.safetystudy.widget.SinglelineItem tel;
  public final com.peldevio.safetystudy.widget.SinglelineItem titleUpdate;
  public final android.widget.TextView tvRight;
  public final android.widget.TextView tvTitle;
  public final android.widget.ImageView userIcon;
  public final android.widget.TextView username;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The 24 slots are the root at 0 plus the 23 mapped ids; this count must stay one above the
    // highest slot number.
    final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
    this.bindLl = (android.widget.LinearLayout) bindings[16];
    this.bindTv = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[17];
    this.dept = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[8];
    this.deptrank = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[14];
    this.dividerChange = (android.widget.TextView) bindings[21];
    this.llChange = (android.widget.LinearLayout) bindings[22];
    this.llDeptrank = (android.widget.LinearLayout) bindings[13];
    this.llExit = (android.widget.LinearLayout) bindings[23];
    this.llHeader = (android.widget.LinearLayout) bindings[1];
    this.llImage = (android.widget.LinearLayout) bindings[20];
    this.llLeft = (android.widget.LinearLayout) bindings[2];
    this.llRank = (android.widget.LinearLayout) bindings[11];
    this.llRight = (android.widget.LinearLayout) bindings[4];
    this.llRole = (android.widget.LinearLayout) bindings[9];
    this.llUpdate = (android.widget.LinearLayout) bindings[18];
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's layout tag after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    this.rank = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[12];
    this.role = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[10];
    this.tel = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[15];
    this.titleUpdate = (com.peldevio.safetystudy.widget.SinglelineItem) bindings[19];
    this.tvRight = (android.widget.TextView) bindings[5];
    this.tvTitle = (android.widget.TextView) bindings[3];
    this.userIcon = (android.widget.ImageView) bindings[6];
    this.username = (android.widget.TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending work, and 0x1 is the single flag this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass through the library rather than running it here.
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
   * Returns false for every id because no variable is handled, so a call through this setter
   * stores nothing.
   */
  public boolean setVariable(int variableId, Object variable)  {
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes 0 to super, so no change
    // can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flag under the lock. No view is updated, so the pass only turns
    // hasPendingBindings back to false.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0;
    }
  }

  public static FragmentPeopleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // Hands inflation to DataBindingUtil with the given parent and attach choice, and the result
    // is cast to this class.
    return (FragmentPeopleBinding)android.databinding.DataBindingUtil.<FragmentPeopleBinding>inflate(inflater, com.peldevio.safetystudy.R.layout.fragment_people, root, attachToRoot, bindingComponent);
  }

  public static FragmentPeopleBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then routes through bind so the root tag is
    // checked like that of any other view.
    return bind(inflater.inflate(com.peldevio.safetystudy.R.layout.fragment_people, null, false), bindingComponent);
  }

  public static FragmentPeopleBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPeopleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The tag must equal this exact layout string; a null tag, or one from another layout, makes
    // this throw a RuntimeException that quotes it.
    if (!"layout/fragment_people_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPeopleBinding(bindingComponent, view);
  }
}
