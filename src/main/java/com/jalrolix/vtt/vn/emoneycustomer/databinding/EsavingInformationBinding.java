/*
 * Binds the savings account information screen: a root LinearLayout, an included toolbar and a
 * WebView, with one activity variable. The toolbar title is a fixed string resource, so
 * executeBindings acts only on the initial-binding bit. On that pass it attaches the click
 * listener and sets the title. A toolbar click calls onClick, which reads the current activity at
 * click time and calls onBackPressed on it. Replacing the activity therefore needs no toolbar
 * rebind. The toolbar's own bindings run at the end of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class EsavingInformationBinding extends EsavingInformationActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

  /**
   * Slot 0, the root, includes the shared toolbar layout at bindings index 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The WebView is found by id and gets bindings index 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /* flag mapping
      0x1L: toolbar
      0x2L: activity
      0x4L: initial binding
  */
  private long mDirtyFlags = -1L;

  /**
   * Forwards toolbar clicks to onClick with source id 1.
   */
  private final View.OnClickListener mCallback1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {1}, new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.webView, 2);
  }
  public EsavingInformationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are filled: 0 the root LinearLayout, 1 the toolbar binding and 2 the WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EsavingInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: id 0, the included toolbar.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.container.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4L is the only bit that executeBindings tests, so any full invalidation re-applies the
        // listener and the title.
        mDirtyFlags = 4L;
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is never tested in executeBindings; it only makes hasPendingBindings report true
          // until the next pass clears it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 25 is accepted; any other id returns false and changes nothing.
    if (25 == variableId) {
      setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingInformationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingInformationActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // 0x2 is not tested in executeBindings either; the new activity takes effect through
        // onClick, which reads mActivity directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock lets changes made during this pass queue
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.toolbar.setClickListener(mCallback1);
        // The title is looked up through the root view's resources each time the initial-binding
        // bit is set.
        this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.saving_account_information));
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.EsavingInformationActivity activity = mActivity;
    // With no activity set, a toolbar click does nothing.
    boolean activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
        activity.onBackPressed();
    }
  }
}
