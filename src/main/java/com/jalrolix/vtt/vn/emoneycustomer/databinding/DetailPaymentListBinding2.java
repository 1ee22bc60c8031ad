/*
 * Binds a DetailPaymentListActivity to a payment-list screen that embeds a shared toolbar layout.
 * The activity's observable toolbar title is read, watched and copied into the toolbar, while the
 * add button and the toolbar's back action send clicks through ClickListener ids 2 and 1 to
 * onClick, which calls back into the activity. Invalidation, pending-work checks and the lifecycle
 * owner are all forwarded to the toolbar binding, so the two refresh together. Dirty bits: 0x1
 * title observable, 0x2 toolbar binding, 0x4 activity, 0x8 full refresh.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class DetailPaymentListBinding2 extends DetailPaymentListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the layout at slot 1 includes the toolbar layout, whose binding
        // lands in slot 3, and the three id-only views take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_common_service_toolbar"},
                new int[]{3},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rvDetailPaymentList, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.llNoData, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener addClickListener;

    private long dirtyFlags = -1L;

    public DetailPaymentListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailPaymentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two locally observed objects handled in onFieldChange: the
        // title observable at id 0 and the toolbar binding at id 1.
        super(bindingComponent, root, 2,
                (android.widget.FrameLayout) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[3]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.addButton = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.addButton.setTag(null);
        this.listContainer.setTag(null);
        // Registers the toolbar as a child of this binding, so it is driven through this binding's
        // passes.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Source id 1 is the toolbar back action and 2 is the add button; onClick switches on
        // these same numbers.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.addClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xd mask as well as the 0x8 check, so a full refresh both
            // re-reads the title and attaches the click listeners.
            dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so the executeBindingsOn call at the end of the pass
        // refreshes its views too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the embedded toolbar has unprocessed changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity Activity) {
        // The activity is kept in a field so that executeBindings and onClick read whichever
        // activity is current when they run.
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds whatever title observable executeBindings last registered, so its
                // change events arrive here.
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other field id reports that nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onToolbarChanged(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in no mask in executeBindings, so a toolbar change only schedules a
                // pass, during which executeBindingsOn lets the toolbar refresh itself.
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = null;
        java.lang.String titleGet = null;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity activity = mActivity;

        // 0xd is title 0x1, activity 0x4 and full 0x8. For example, setActivity sets 0x4, so the
        // title observable is fetched again from the new activity.
        if ((dirtyFlags & 0xdL) != 0) {

            if (activity != null) {
                // read activity.getToolbarTitle()
                title = activity.getToolbarTitle();
            }
            // Re-registering slot 0 switches observation to the current title object; with a null
            // activity the title is null and observation of the old one ends.
            updateRegistration(0, title);

            if (title != null) {
                // read activity.getToolbarTitle().get()
                titleGet = title.get();
            }
        }

        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addButton.setOnClickListener(this.addClickListener);
            this.toolbarBinding.setClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null activity or null observable, titleGet stays null and the toolbar gets a
            // null title.
            this.toolbarBinding.setTitle(titleGet);
        }
        // Runs the toolbar's own pending bindings after its title and listener were set, in this
        // same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * mActivity is read at click time, so a click that arrives while no activity is set does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {
                    activity.addPayment();
                }
                break;
            }
        }
    }
}
