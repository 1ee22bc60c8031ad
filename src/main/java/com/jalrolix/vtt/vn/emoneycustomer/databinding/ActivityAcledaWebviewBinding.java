/*
 * Binds a web-view screen's layout to an AcledaWebviewActivity. The header text view shows the
 * activity's observable toolbar title, and a click on the header image calls the activity's
 * onBackPressed. Setting the activity, or a change to its title field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * pushes only the affected values to the views. The constructor maps the views, clears their tags,
 * creates the click callback and calls invalidateAll, so the first pass writes everything.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ActivityAcledaWebviewBinding extends AcledaWebviewBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: toolbar 3, web view 4, waiting view 5 and
   * container 6. Slots 0 to 2 hold the root, the image and the text view, which are bound without
   * ids.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.toolbar, 3);
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.webViewAcledaBank, 4);
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.txtWaiting, 5);
    sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 6);
  }

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private final View.OnClickListener mCallback2;

  public ActivityAcledaWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The slot count of 7 covers indices 0 through 6, which are used by the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAcledaWebviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable slot 0, which executeBindings uses for the
    // toolbar title.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[6]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[3]
        , (ProgressBar) bindings[5]
        , (WebView) bindings[4]
        );
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.headerLayout.setTag(null);
    setRootTag(root);
    // The id 1 comes back as sourceId in onClick, but onClick ignores it because this is the only
    // callback.
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only the rebind-all bit. Because executeBindings tests the masks 0x7 and 0x4, this
        // one bit makes it re-read the title and also reinstall the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 25 is the layout's activity variable
    if (25 == variableId) {
      setActivity((AcledaWebviewActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(AcledaWebviewActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
        // Marks the activity as changed, and notifyPropertyChanged(25) tells observers of this
        // binding that the activity variable was replaced.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title object passed as updateRegistration(0, ...) in k.
        return onChangeToolbarTitle((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<String> ToolbarTitle, int fieldId) {
    // Only fieldId 0, a change of the whole field, dirties the title. Any other property id
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means that changes arriving during the pass
      // set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseActivity activity = this.activity;
    androidx.databinding.ObservableField<String> toolbarTitle = null;
    String toolbarTitleGet = null;
    if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.toolbarTitle
                    toolbarTitle = activity.getToolbarTitle();
                }
                // If the activity is null, null is registered, which stops observing whatever
                // title object was registered before.
                updateRegistration(0, toolbarTitle);

                if (toolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    toolbarTitleGet = toolbarTitle.get();
                }
    }
    // The listener is installed only on a full rebind, not on every title or activity change.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setDebouncedClickListener(this.mboundView1, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: a title change sets dirtyFlags to 0x1. Since 0x1 & 0x7 is nonzero the text is
        // updated, while 0x1 & 0x4 is 0, so the click listener is left alone.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarTitleGet);
    }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AcledaWebviewActivity activity = this.activity;
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    // With no activity set, a click does nothing.
    if (activityJavaLangObjectNull) {
        activity.onBackPressed();
    }
  }

  // dirty bits: 0x1 activity.toolbarTitle, 0x2 activity, 0x4 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
