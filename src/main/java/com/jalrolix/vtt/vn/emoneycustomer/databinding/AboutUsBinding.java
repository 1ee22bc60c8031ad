/*
 * Binds the about-us screen layout by mapping the root view, an included toolbar binding and four
 * id-tagged views into slots, then giving the toolbar its title and a click listener. State is a
 * dirty-flag bitmask guarded by synchronized(this): setters and toolbar changes set bits, and
 * executeBindings snapshots and clears them. A toolbar click reaches onClick through mCallback2,
 * which calls onBackPressed on the current activity. The toolbar is a contained binding, so its
 * own pending work runs at the end of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.aboutus.AboutUsActivity;

public class AboutUsBinding extends ActivityAboutUsBinding implements ClickListener.ClickHandler {
  /**
   * Six binding slots; slot 0 (the root) includes the toolbar layout, whose binding lands in slot
   * 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_common_service_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_common_service_toolbar});
    // Views with ids fill slots 2 to 5, matching the cast order in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topContent, 2);
    sViewsWithIds.put(R.id.tvVersion, 3);
    sViewsWithIds.put(R.id.tvWhatNewOrUpgrade, 4);
    sViewsWithIds.put(R.id.wv_about_us, 5);
  }
  /**
   * Created once with source id 1 and handed to the toolbar, so every toolbar click calls onClick
   * below.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback2;

  public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers only the toolbar, which is why onFieldChange handles case 0
    // alone.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[0]
      , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[1]
      , (LinearLayout) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (WebView) bindings[5]
      );
    this.container.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    mCallback2 = new ClickListener(this, 1);
    // Runs last, after mCallback2 exists, so the first pass can install the listener and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping other bits; 0x4 is the only bit executeBindings acts
        // on.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 25: the "activity" variable
      if (25 == variableId) {
        setActivity((AboutUsActivity) variable);
      }
      else {
        // Any id other than 25 is reported as not handled.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable AboutUsActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        // executeBindings tests only 0x4, so this bit changes no view; onClick reads the new
        // activity at click time.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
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
    // Only field id 0 marks the toolbar dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // read the field once so the null check and the call see the same activity
    ComponentActivity currentActivity = mActivity;
    // With no activity set, the click does nothing.
    if (currentActivity != null) {
        currentActivity.onBackPressed();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during this pass set fresh bits for
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x4, so the listener and title are set; after only
    // setActivity they are 0x2, and this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        this.toolbar.setClickListener(mCallback2);
        this.toolbar.setTitle(getRoot().getResources().getString(R.string.support_about_us));
    }
    executeBindingsOn(toolbar);
  }
  /**
   * Starts all ones, but the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): activity
      flag 2 (0x4L): null
    flag mapping end*/
}
