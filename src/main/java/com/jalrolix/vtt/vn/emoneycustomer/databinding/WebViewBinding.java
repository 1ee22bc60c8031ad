/*
 * Binds the web-view screen header to WebViewActivity. The title text follows the ObservableField
 * from getToolbarTitle(), registered at local field 0, and the back image's click reaches onClick,
 * which calls onBackPressed on the stored activity. The bits are 0x1 for a title change, 0x2 for a
 * replaced activity and 0x4 for full invalidation. Any of them re-reads the title, while only 0x4
 * re-attaches the click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class WebViewBinding extends WebViewActivityBinding implements ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 are matched by id. Slots 1 (the back image) and 2 (the title) are located
        // by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.wv_terms, 4);
    }

    // views
    private final TextView mTxtTitle;

    // listeners
    private final View.OnClickListener mClickListener;
    /**
     * -1L until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used by updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (WebView) bindings[4]
        );
        // Clears the binding tags on the three tag-located views: the image, the title and the
        // root.
        this.imageView.setTag(null);
        this.mTxtTitle = ((TextView) bindings[2]);
        this.mTxtTitle.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> Observable, int fieldId) {
        // Only the whole-object id 0 marks the title dirty. Other property ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((WebViewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(WebViewActivity Activity) {
        // Stored in activity, which is the field that executeBindings and onClick read.
        this.activity = Activity;
        synchronized (this) {
            // 0x2 falls inside mask 0x7 but not 0x4, so the title is re-read while the listener
            // stays attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    // Listener Stub Implementations -----------------------------------------------------------------------------------
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the field at click time. A null activity makes the click do nothing.
        final WebViewActivity callback = activity;
        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.onBackPressed();
        }
    }

    // SET VIEWS DATA -----------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<java.lang.String> activityToolbarTitle = null;
        java.lang.String activityToolbarTitleGet = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity activity = null;
        // The flags are snapshotted and zeroed under the lock, so a title change arriving mid-pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        activity = this.activity;
        // Example: with a null activity, the ObservableField is null, updateRegistration(0, null)
        // drops the old observation, and the title text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read activity.toolbarTitle
            activityToolbarTitle = (activity != null) ? activity.getToolbarTitle() : null;
            // Must run on each title read so that the currently stored ObservableField, not a
            // previous one, drives onChangeToolbarTitle.
            updateRegistration(0, activityToolbarTitle);
            if (activityToolbarTitle != null) {
                // read activity.toolbarTitle.get()
                activityToolbarTitleGet = activityToolbarTitle.get();
            }
        }
        // Attached only on a full invalidation, and it is not attached again when the activity
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.imageView, this.mClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read above, so the text always matches the value
            // just fetched.
            TextViewBindingAdapter.setText(this.mTxtTitle, activityToolbarTitleGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside 0x7 as well, so one invalidation refreshes the title and attaches
            // the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
