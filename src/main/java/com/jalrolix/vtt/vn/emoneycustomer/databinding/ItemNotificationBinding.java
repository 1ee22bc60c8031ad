/*
 * Binds one notification row from a Notification, filling title, short content and formatted
 * creation time, and sends taps on the whole row to NotificationActivity.onItemClicked.
 * setNotification sets a bit whose rebind re-reads the three getters. setActivity only stores the
 * activity, which onClick reads at tap time. The three TextViews and an icon ImageView belong to
 * the base class and are passed in from the mapped array, while this class keeps the root and the
 * click listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity;

public class ItemNotificationBinding extends NotificationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivIcon has an id but no expression; mapping it to slot 4 makes mapBindings capture it for
     * the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    /**
     * Bits are 0x1 for activity set, 0x2 for notification set and 0x4 for full invalidation;
     * content uses mask 0x6 and the row listener only 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // fields
    private final View.OnClickListener clickListener;

    /**
     * Maps 5 views: the root, three texts and the icon.
     */
    public ItemNotificationBinding(@NonNull DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, mapBindings(componentBinding, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Id 25 sets the activity and 49 the notification; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((NotificationActivity) variable);
        } else if (49 == variableId) {
            setNotification((Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No binding pass reacts to this bit; the activity is needed only when the row is tapped.
     */
    public void setActivity(@Nullable NotificationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets 0x2 so title, content and time are all re-read on the next pass.
     */
    public void setNotification(@Nullable Notification Notification) {
        this.notification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * On a row tap nothing happens when the activity is null; otherwise the current notification,
     * possibly null, goes to onItemClicked. Both fields are read now, not at bind time.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        NotificationActivity activity = this.activity;
        // notification
        Notification notification = this.notification;


        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onItemClicked(notification);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notification
        Notification notification = this.notification;
        // notification.shortContent
        String notificationShortContent = null;
        // notification.createTimeFormat
        String notificationCreateTimeFormat = null;
        // notification.title
        String notificationTitle = null;

        //noinspection PointlessBooleanExpression,ConstantConditions
        if ((dirtyFlags & 0x6L) != 0) {

            // A null notification leaves all three strings null, which clears the texts.
            if (notification != null) {
                // read notification.shortContent
                notificationShortContent = notification.getShortContent();
                // read notification.createTimeFormat
                notificationCreateTimeFormat = notification.getCreateTimeFormat();
                // read notification.title
                notificationTitle = notification.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the same listener instance serves every
            // notification bound to this row.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // textView (slot 2) gets the short content, textView1 (slot 3) the creation time and
            // textView2 (slot 1) the title.
            TextViewBindingAdapter.setText(this.textView, notificationShortContent);
            TextViewBindingAdapter.setText(this.textView1, notificationCreateTimeFormat);
            TextViewBindingAdapter.setText(this.textView2, notificationTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes slot 4 as the icon and slots 2, 3 and 1 as the three texts, with zero observable
        // fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class already holds the text views, so their tags are cleared through its
        // fields.
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // The listener exists before the first full pass is scheduled.
        invalidateAll();
    }

}
