/*
 * Binds the insurance payment activity to its screen. The activity's toolbar title, continue state
 * and money-amount handler are read from its observables and pushed into the toolbar include, the
 * submit button and the money-amount include. Observable changes set bits in mDirtyFlags through
 * onFieldChange, and executeBindings updates only the views whose mask matches. setActivity must
 * be called before anything is bound, and a toolbar tap reaches the activity's onBackPressed
 * through onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity;

/**
 * Implements ClickHandler so that the back listener created with source id 1 calls back into
 * onClick, which looks up the activity when the toolbar is tapped.
 */
public class InsurancePaymentBinding extends ActivityInsurancePaymentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. The view in slot 0 holds the toolbar include bound into slot 5,
        // and the view in slot 2 holds the money-amount include in slot 6. The remaining
        // id-matched views are passed by index to the parent constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_common_service_toolbar"}, new int[] {5}, new int[] {R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(2, new String[] {"layout_money_amount"}, new int[] {6}, new int[] {R.layout.layout_money_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_recent_transaction_header, 4);
        sViewsWithIds.put(R.id.llServiceInfo, 7);
        sViewsWithIds.put(R.id.img_service, 8);
        sViewsWithIds.put(R.id.tvServiceName, 9);
        sViewsWithIds.put(R.id.tvServiceContent, 10);
        sViewsWithIds.put(R.id.debitView, 11);
        sViewsWithIds.put(R.id.editCustomerCode, 12);
        sViewsWithIds.put(R.id.btnClear, 13);
        sViewsWithIds.put(R.id.rvTransaction, 14);
        sViewsWithIds.put(R.id.container, 15);
    }
    
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding moneyAmountBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // Field
    private long mDirtyFlags = -1L;
    public InsurancePaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InsurancePaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (local field ids 0 to 3); the views and the
        // toolbar include are taken from the mapped array by index.
        super(bindingComponent, root, 4
            , (TextView) bindings[13]
            , (Button) bindings[3]
            , (FrameLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            , (MaterialEditText) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[14]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[4]
            );
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // The money-amount include is held only by this class, so it is kept here and made a child
        // binding. The parent's toolbar include becomes a child at the setContainedBinding step
        // after it.
        this.moneyAmountBinding = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding) bindings[6];
        setContainedBinding(this.moneyAmountBinding);
        this.footerLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.backClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Maps each registration slot to its handler: 0 title, 1 toolbar binding, 2 continue state, 3
     * money handler. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onToolbarChanged((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onContinueEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHandlerChanged((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification (fieldId 0) marks bit 0x1 and requests a rebind. The
     * three handlers below follow the same pattern, each with its own bit.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> fragmentToolbarTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding fragmentToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onContinueEnabledChanged(androidx.databinding.ObservableBoolean fragmentShouldEnableContinueButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The handler is itself observable. When it notifies with fieldId 0, bit 0x8 makes the next
     * pass hand it to the money-amount include again.
     */
    private boolean onHandlerChanged(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler fragmentHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 0x20, which every mask below includes, so one pass rereads everything and reattaches
     * the toolbar listener; both includes are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        moneyAmountBinding.invalidateAll();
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
        if (moneyAmountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 25 is consumed, as the activity; any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Bit 0x10 lies in the title, continue and handler masks (0x31, 0x34, 0x38), so a new activity
     * causes all three to be re-read and re-registered. Passing null clears the title, disables
     * the button and passes a null handler.
     */
    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        LayoutMoneyAmountHandler activityLayoutMoneyAmountHandler = null;
        androidx.databinding.ObservableBoolean activityShouldEnableContinueButton = null;
        java.lang.String activityToolbarTitleGet = null;
        InsurancePaymentActivity activityObject = mActivity;
        boolean activityShouldEnableContinueButtonGet = false;
        androidx.databinding.ObservableField<String> activityToolbarTitle = null;

        // 0x3d gathers every bit that drives a read; without one of them only the toolbar listener
        // step and the child bindings can run.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Mask 0x31 means full refresh, new activity or title changed. For example, a title
            // set() alone leaves the flags at 0x1, so only the title is re-read and handed to the
            // toolbar.
            if ((dirtyFlags & 0x31L) != 0) {
                // read activity.toolbarTitle
                activityToolbarTitle = (activityObject != null) ? activityObject.getToolbarTitle() : null;
                updateRegistration(0, activityToolbarTitle);
                // read activity.toolbarTitle.get()
                activityToolbarTitleGet = (activityToolbarTitle != null) ? activityToolbarTitle.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read activity.shouldEnableContinueButton
                activityShouldEnableContinueButton = (activityObject != null) ? activityObject.getShouldEnableContinueButton() : null;
                // Registered in slot 2. A null activity or observable reads as false, which leaves
                // the submit button disabled.
                updateRegistration(2, activityShouldEnableContinueButton);
                // read activity.shouldEnableContinueButton.get()
                activityShouldEnableContinueButtonGet = (activityShouldEnableContinueButton != null) ? activityShouldEnableContinueButton.get() : false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read activity.layoutMoneyAmountHandler
                activityLayoutMoneyAmountHandler = (activityObject != null) ? activityObject.getLayoutMoneyAmountHandler() : null;
                // The handler is registered in slot 3 so that its own notifications reach
                // onHandlerChanged. Here it is only passed on, not read.
                updateRegistration(3, activityLayoutMoneyAmountHandler);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.submitButton.setEnabled(activityShouldEnableContinueButtonGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the handler to the money-amount include, which binds it when executeBindingsOn
            // runs below.
            moneyAmountBinding.setHandler(activityLayoutMoneyAmountHandler);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The back listener is attached only on a full refresh. It reads the activity when the
            // toolbar is tapped, so replacing the activity needs no reattach.
            toolbar.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            toolbar.setTitle(activityToolbarTitleGet);
        }
        // Both includes are executed on every pass, so their own pending changes are flushed
        // together with this binding's changes.
        executeBindingsOn(toolbar);
        executeBindingsOn(moneyAmountBinding);
    }
    /**
     * Only one listener (source id 1) exists, so sourceId is not checked. With no activity set, a
     * tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity activityObject = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activityObject) != (null);
        if (activityJavaLangObjectNull) {
            activityObject.onBackPressed();
        }
    }
}
