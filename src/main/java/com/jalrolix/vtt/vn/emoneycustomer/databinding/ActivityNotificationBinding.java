/*
 * Binds the notification screen to a NotificationActivity, which provides the RecyclerView adapter
 * and an observable toolbar title. The included toolbar layout receives its title and a back-click
 * listener from this binding. Changes are recorded as bits in dirtyFlags and applied in
 * executeBindings. That method also runs the toolbar's own binding, so parent and child refresh in
 * one pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.refreshview.EmoneySwipeRefreshView;

public class ActivityNotificationBinding extends NotificationBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes layout_common_service_toolbar, whose binding takes slot 2 of
        // the 4-slot array; the refresh view has no binding expression and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 toolbarTitle field, 0x2 toolbar binding, 0x4 activity, 0x8 full refresh.
     */
    private long dirtyFlags = -1;

    public ActivityNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (EmoneySwipeRefreshView) bindings[3]
                , (ToolbarBinding) bindings[2]
        );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, since its bindings are executed from this
        // binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        // Invalidates the toolbar too, so a full refresh redraws it along with this layout.
        toolbar.invalidateAll();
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
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NotificationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables
        // Activity
        NotificationActivity Activity = activity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;


        // The back press goes to whichever activity is set when the click happens; with none set,
        // the click does nothing.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {
            Activity.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ToolbarTitle = null;
        java.lang.String ToolbarTitleGet = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationActivity Activity = activity;
        com.jalrolix.vtt.vn.emoneycustomer.feature.notification.NotificationAdapter Activity_notificationAdapter = null;

        // 0xd covers the title field, the activity and full refresh; the nested adapter read needs
        // only the activity or full refresh (0xc). Example: a title change sets 0x1, where 0x1 &
        // 0xd is nonzero but 0x1 & 0xc is zero, so only the toolbar title is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {


            if (Activity != null) {
                // read Activity.toolbarTitle
                ToolbarTitle = Activity.getToolbarTitle();
            }
            // Points the slot-0 listener at the current title field, or drops it when there is
            // none.
            updateRegistration(0, ToolbarTitle);


            if (ToolbarTitle != null) {
                // read Activity.toolbarTitle.get()
                ToolbarTitleGet = ToolbarTitle.get();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (Activity != null) {
                    // read Activity.notificationAdapter
                    Activity_notificationAdapter = Activity.getNotificationAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setRecyclerAdapter(this.recyclerView, Activity_notificationAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is fixed, so it is handed to the toolbar only on a full refresh.
            this.toolbar.setClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(ToolbarTitleGet);
        }
        // Runs the toolbar's pending bindings after its title and listener were set, so they take
        // effect in this same pass.
        executeBindingsOn(toolbar);
    }
}
