/*
 * Shows one notification: its content and formatted create time fill two TextViews, and its title
 * goes to an included toolbar that also carries a back-click listener. The activity is stored only
 * for onClick, which calls its onBackPressed; the notification drives every view update. Setters
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, updates the views, then runs the toolbar's bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationDetailBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.NotificationDetailBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the container at 0, two TextViews at 1 and 2, and the toolbar included
        // inside the container at slot 3. No views are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {3},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView createTimeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    private NotificationDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, local id 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]
            );

        // The two TextViews are not fields of the base class, so this class holds them itself.
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);

        this.container.setTag(null);
        // set container binding
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // A full rebind makes the first pass attach the listener and apply the texts, as nulls if
        // no notification is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used later (0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is cast to NotificationDetailActivity and id 49 to Notification; other ids return
        // false, and a wrong type throws.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationDetailActivity) variable);
        }
        else if (49 == variableId) {
            setNotification((com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so changing the activity
            // refreshes no views; it only changes where back clicks go.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification Notification) {
        this.notification = Notification;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new notification makes the next pass re-read its title,
            // content and time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0 is recognised; anything else returns false and triggers no rebind.
            case 0 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationCreateTimeFormat = null;
        java.lang.String notificationTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification notification = this.notification;
        java.lang.String notificationContent = null;

        // The notification is never registered with updateRegistration, so edits inside it appear
        // only after setNotification or invalidateAll runs again.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null notification leaves all three strings null, so both text views and
                    // the toolbar title are cleared.
                    if (notification != null) {
                        // read notification.title
                        notificationTitle = notification.getTitle();
                        // read notification.content
                        notificationContent = notification.getContent();
                        // read notification.createTimeFormat
                        notificationCreateTimeFormat = notification.getCreateTimeFormat();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is fixed for this binding's lifetime, so it is attached only on a full
            // rebind.
            this.toolbar.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view held in titleView receives the notification content, while the notification
            // title goes to the toolbar instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, notificationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, notificationCreateTimeFormat);
            this.toolbar.setTitle(notificationTitle);
        }
        // The toolbar's bindings run after its title and listener have been pushed in this pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationDetailActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Back clicks are dropped while no activity is set, and the source id is not checked.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flags: 0x1 toolbar, 0x2 activity, 0x4 notification, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
