/*
 * Binds the cash-out agent screen: an included toolbar, a container and a RecyclerView, all driven
 * by one activity variable. setActivity, the activity's title observable and the toolbar binding
 * each set bits in mDirtyFlags. The first and third also request a rebind. executeBindings then
 * takes and clears those bits and re-reads the activity's title and adapter as the bits require.
 * It pushes them into the toolbar and the list, then runs the toolbar's own bindings. A toolbar
 * click comes back through onClick, which calls onBackPressed on the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class CashoutAgentBinding2 extends CashoutAgentActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

  /**
   * Include table for mapBindings: slot 0, the root, contains the shared toolbar layout, which
   * lands at bindings index 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id; the container gets bindings index 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /* flag mapping
      0x1L: toolbarTitle
      0x2L: toolbar
      0x4L: activity
      0x8L: initial binding
  */
  private long mDirtyFlags = -1L;

  /**
   * Wraps this handler with source id 1; it is created once and attached to the toolbar on the
   * initial pass.
   */
  private final View.OnClickListener mCallback1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {2}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 3);
  }
  public CashoutAgentBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: 0 the root RelativeLayout, 1 the RecyclerView, 2 the toolbar
    // binding and 3 the container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CashoutAgentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 is the activity's title observable and id 1 is the
    // included toolbar.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]
        );
    this.relativeLayout.setTag(null);
    this.recyclerView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickListener(this, 1);
    // Sets the initial-binding bit, so the first executeBindings attaches the click listener and
    // reads both title and adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 8L replaces every bit, including the starting -1L, with just the
        // initial-binding flag. Because 0x8 lies in both masks 0xd and 0xc, the next pass
        // refreshes everything.
        mDirtyFlags = 8L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts too, so callers waiting on this binding also
    // wait for it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Reached when the observable registered by updateRegistration(0, ...) changes; it marks
        // only the title bit.
        return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
    // Bit 0x2 is outside both masks tested in executeBindings, so a toolbar change makes this
    // binding report pending without re-running any of its own setters.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 25 is accepted, as the activity; any other id leaves state unchanged and
    // returns false.
    if (25 == variableId) {
      setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // 0x4 lies in both masks, so a new activity re-reads both the title and the adapter.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String activityToolbarTitleGet = null;
    com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity activity = mActivity;
    com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter<com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity> activityAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> activityToolbarTitle = null;

    // 0xd covers the title, activity and initial bits. Example: only the title observable changed,
    // so flags = 0x1. The title is re-read here, but 0x1 & 0xc is 0, so the adapter is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.toolbarTitle
                activityToolbarTitle = activity.getToolbarTitle();
            }
            // Moves the observer to the current observable, or drops it when the activity or its
            // title is null, so later changes to the title reach onFieldChange.
            updateRegistration(0, activityToolbarTitle);

            if (activityToolbarTitle != null) {
                // read activity.toolbarTitle.get()
                activityToolbarTitleGet = activityToolbarTitle.get();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (activity != null) {
                        // read activity.adapter
                        activityAdapter = activity.getAdapter();
                    }
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With no activity set, the list is given a null adapter.
        com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activityAdapter);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Set only on the initial pass, because the listener object never changes.
        this.toolbar.setClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null activity or a null title gives the toolbar a null title.
        this.toolbar.setTitle(activityToolbarTitleGet);
    }
    // Runs the toolbar's pending bindings now, after its title and listener were set above.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity activity = mActivity;
    // Before an activity is set, a click does nothing; sourceId is not checked, so every callback
    // id acts the same.
    boolean activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
        activity.onBackPressed();
    }
  }
}
