/*
 * Binds the turn-game exchange screen to a TurnGameExchangeActivity. The activity supplies an
 * observable toolbar title and a receiver-phone handler, which executeBindings reads, registers
 * for change notices and passes on to the toolbar and target-information include bindings. A title
 * change, a handler change or a new activity each reruns only the reads that depend on it. The
 * toolbar's click listener is attached on a full rebind and calls the activity's onBackPressed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

/**
 * Binds the turn-game exchange screen to its activity. Dirty bits: 0x1 toolbarTitle value, 0x2
 * toolbarBinding, 0x4 receiver-phone handler, 0x8 target information, 0x10 activity replaced, 0x20 full
 * rebind.
 */
public class TurnGameExchangeBinding2 extends com.jalrolix.vtt.vn.emoneycustomer.databinding.TurnGameExchangeBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Six slots: 0 and 1 are tagged views, 2 is the toolbarBinding include, 3 is the target information
     * include, and 4 and 5 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Ids for the recycler and container views, which fill slots 4 and 5.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    /**
     * Slot 1; the binding only clears its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener backClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{2},
                new int[]{R.layout.layout_common_service_toolbar});
        INCLUDES.setIncludes(1, new String[]{"layout_target_information"}, new int[]{3},
                new int[]{R.layout.layout_target_information});
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.recycler, 4);
        VIEW_IDS.put(R.id.container, 5);
    }

    public TurnGameExchangeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count and must match the size given to INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private TurnGameExchangeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields and matches the four cases in onFieldChange. The
        // superclass takes slots 5, 3, 0, 4, 2 in that order.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[5]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.TargetInformationBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[2]
        );
        // Makes this binding the parent of the include, so the child's rebind requests are
        // forwarded here.
        this.setContainedBinding(this.targetInformationBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(root);
        // The only listener. onClick never checks its id 1, so every click it delivers means back.
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 (title field) and 2 (receiver-phone handler) are registered in
        // executeBindings; ids 1 and 3 are the include bindings.
        switch (localFieldId) {
            case 0: {
                return updateTitleFlags(
                        (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return updateToolbarFlags(
                        (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            }
            case 2: {
                return updateHandlerFlags(
                        (com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler) object, fieldId);
            }
            case 3: {
                return updateTargetInfoFlags(
                        (com.jalrolix.vtt.vn.emoneycustomer.databinding.TargetInformationBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean updateTitleFlags(
            androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField.set notifies with, so setting a
        // new title value arrives here and sets 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean updateToolbarFlags(
            com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean updateHandlerFlags(
            com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean updateTargetInfoFlags(
            com.jalrolix.vtt.vn.emoneycustomer.databinding.TargetInformationBinding TargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity Activity) {

        // The activity itself is not registered for change notices. A different activity is picked
        // up only through this setter, which sets 0x10.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 25 changed before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity handler = activity;


        handlerJavaLangObjectNull = (handler) != (null);
        // A click before setActivity, or after the activity is set to null, does nothing.
        if (handlerJavaLangObjectNull) {


            handler.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> activityTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity activity = this.activity;
        java.lang.String activityTitleTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler activityLayoutReceiverPhoneHandler = null;

        // 0x35 means title, handler, new activity or full rebind. A pass triggered only by 0x2 or
        // 0x8 skips all reads and just flushes the children.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (activity != null) {
                    // read activity.toolbarTitle
                    activityTitle = activity.getToolbarTitle();
                }
                // Re-registering on every pass moves observation to whatever title field the
                // activity now returns; a null field stops observing the old one. For example, a
                // new value set on that field notifies with field 0, which sets 0x1; mask 0x31
                // then rereads the value and pushes it to the toolbar.
                this.updateRegistration(0, activityTitle);


                if ((dirtyFlags & 0x31L) != 0) {



                    if (activityTitle != null) {
                        // read activity.toolbarTitle value
                        activityTitleTitle = activityTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (activity != null) {
                    // read activity.layoutReceiverPhoneHandler
                    activityLayoutReceiverPhoneHandler = activity.getLayoutReceiverPhoneHandler();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                // Registers the handler under local id 2, so its change notices set 0x4 and the
                // handler is read again from the activity and re-passed to the include.
                this.updateRegistration(2, activityLayoutReceiverPhoneHandler);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes null on to the include when the activity or its handler is null.
            this.targetInformationBinding.setHandler(activityLayoutReceiverPhoneHandler);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the full rebind, since the listener never changes.
            this.toolbarBinding.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null activity or null title field pushes a null title.
            this.toolbarBinding.setTitle(activityTitleTitle);
        }
        // Flushes both children now, so the handler and title set above take effect in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.targetInformationBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or either include binding does.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.targetInformationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 replaces pending bits; every mask in executeBindings includes 0x20,
            // so all reads run again.
            dirtyFlags = 0x20L;
        }
        this.toolbarBinding.invalidateAll();
        this.targetInformationBinding.invalidateAll();
        requestRebind();
    }
}
