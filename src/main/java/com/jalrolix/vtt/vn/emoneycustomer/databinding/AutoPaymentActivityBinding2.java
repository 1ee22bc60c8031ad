/*
 * Binds the auto-payment screen's included toolbar (contentSection) to the activity: its title
 * comes from the activity's observable toolbar-title field, and its click listener calls the
 * activity's onBackPressed. mDirtyFlags records pending work with one bit per cause: 0x1 the title
 * field fired, 0x2 the included toolbar binding fired, 0x4 a new activity was set, and 0x8 a full
 * invalidation. setActivity, invalidateAll and the field-change callbacks set bits and request a
 * rebind. executeBindings takes and clears the flags under the lock, re-reads and re-registers the
 * title field, and pushes the results into the toolbar. It then runs the toolbar's own pending
 * bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class AutoPaymentActivityBinding2 extends AutoPaymentActivityBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has four slots, one per bound view. The view in slot 0 hosts the included toolbar
    // layout, and the toolbar's binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes
        .setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{1}, new
            int[]{R.layout.layout_common_service_toolbar});

    sViewsWithIds = new SparseIntArray();
    // These views have ids but no expressions and take slots 2 and 3. The private constructor's
    // casts depend on these exact indices.
    sViewsWithIds.put(R.id.rvPaymentList, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  private final View.OnClickListener mCallback2;
  /**
   * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public AutoPaymentActivityBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills a four-element array using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AutoPaymentActivityBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 is the title field and slot 1 is the toolbar
    // binding, as dispatched in onFieldChange. The array indices must match the static tables.
    super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[3],
        (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView)
        bindings[2], (ToolbarBinding) bindings[1]);
    this.linearContainer.setTag(null);
    // Registers the included toolbar as a child binding, so it is driven through executeBindingsOn
    // and setLifecycleOwner below.
    setContainedBinding(this.contentSection);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 25 is handled. Any other id returns false so the caller knows it was not
    // consumed.
    if (25 == variableId) {
      setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity
          .AutoPaymentActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity
          Activity) {
    this.activity = Activity;
    synchronized (this) {
      // Bit 0x4 is part of the 0xd mask in executeBindings, so a new activity re-reads the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity activity =
        this.activity;
    java.lang.String aTitle = null;
    androidx.databinding.ObservableField<java.lang.String> aToolbarTitle = null;

    // 0xd = 0x8 | 0x4 | 0x1, so the title is refreshed on a full invalidation, a new activity or a
    // title-field change. The 0x2 bit alone does not refresh it.
    if ((dirtyFlags & 0xdL) != 0) {

      aToolbarTitle = null;
      if (activity != null) {
        // read activity.toolbarTitle
        aToolbarTitle = activity.getToolbarTitle();
      }
      // Listens to the current field in slot 0 in place of any earlier one, so a later change on
      // it reaches onChangeToolbarTitle. A null activity or field leaves nothing observed.
      updateRegistration(0, aToolbarTitle);

      if (aToolbarTitle != null) {
        // read activity.toolbarTitle.get()
        aTitle = aToolbarTitle.get();
      }
    }
    // mCallback2 is fixed at construction, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {

      this.contentSection.setClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.contentSection.setTitle(aTitle);
    }
    // Runs the toolbar binding's pending work now, so the title set above is applied in this same
    // pass.
    executeBindingsOn(contentSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The screen counts as pending if its own flags are set or the contained toolbar still has
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assignment replaces the flags rather than OR-ing them. The next pass then re-attaches
      // the listener and re-reads the title: with no activity yet, the title becomes null.
      mDirtyFlags = 0x8L;
    }
    contentSection.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
    // Only fieldId 0 marks the title dirty. Any other field id is reported as not handled.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 is outside the 0xd mask, so this change is acknowledged without rebinding the
        // title.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included toolbar as well, so it observes the same lifecycle.
    contentSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // activity
    com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.AutoPaymentActivity activity =
        this.activity;


    // The activity is read when the click happens, so a click before setActivity (or after setting
    // null) does nothing.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {


      activity.onBackPressed();
    }
  }
}
