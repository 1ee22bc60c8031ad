/*
 * Binds a form with a money-amount include, a description text and a continue button. The include
 * gets the activity's LayoutMoneyAmountHandler, and the text shows the activity's observable
 * cash-out description. The button's enabled state follows an observable boolean, and its
 * debounced click calls onContinueClick. Three observables sit in local slots 0 to 2, and each of
 * their changes, setActivity and invalidateAll ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes the flags once, rereads only the chains whose masks match, updates those
 * views, then runs the three included bindings: the money amount and two divider lines.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class CashoutAgentActivityBindingImpl extends CashoutAgentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: the root (index 0) includes two divider lines into slots 5 and 6, and the inner
        // layout at index 1 includes the money-amount layout into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] { "item_medium_divider_line", "item_medium_divider_line" },
                new int[] { 5, 6 },
                new int[] { R.layout.item_medium_divider_line, R.layout.item_medium_divider_line });
        // Index 1 here is the inner LinearLayout that holds the amount, the description and the
        // button.
        sIncludes.setIncludes(1,
                new String[] { "layout_money_amount" },
                new int[] { 4 },
                new int[] { R.layout.layout_money_amount });
        // No view is bound by id alone, so no id table is needed.
        sViewsWithIds = null;
    }

    private final View.OnClickListener mCallback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding mboundView1;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.Button mboundView33;
    // dirty bits: 0x1 handler, 0x2 cash-out description, 0x4 continue enabled, 0x8 activity, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public CashoutAgentActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CashoutAgentActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // 3 local observable slots: 0 for the handler, 1 for the cash-out description and 2 for
        // the continue-enabled flag.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 5 and 6 hold the two divider bindings; no variables are set on them, but
        // setContainedBinding makes them rebind along with this one.
        this.mboundView1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.ValueBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[1];
        this.mboundView3.setTag(null);
        // Slot 4 holds the money-amount binding, which receives its handler in executeBindings.
        this.mboundView31 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.MoneyAmountBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        // Slots 2 and 3 are the description text and the continue button inside the inner layout.
        this.mboundView32 = (android.widget.TextView) bindings[2];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[3];
        this.mboundView33.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so onClick does not check sourceId.
        mCallback = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, because 0x1f, 0x19, 0x1a, 0x1c
                // and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
        // The three includes are invalidated too, so a full rebind refreshes them as well.
        mboundView31.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in any of the three includes counts.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
            case 1 :
                return onChangeCashOutDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler Handler, int fieldId) {
        // The handler is itself registered as an observable; when it notifies with fieldId 0, bit
        // 0x1 makes the 0x19 branch pass the handler to the include again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashOutDesc(androidx.databinding.ObservableField<java.lang.String> CashOutDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onContinueClick();
        }
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is in all three chain masks, so a new activity rereads the handler, the
            // description and the enabled flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes made during this pass set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.getCashOutDesc().get()
        java.lang.String activityCashOutDescGet = null;
        // activity.getShouldEnableContinueButton().get()
        boolean activityShouldEnableContinueButtonGet = false;
        // localize variables for thread safety
        com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashoutAgentActivity activity = this.activity;
        // activity.getCashOutDesc()
        androidx.databinding.ObservableField<java.lang.String> activityCashOutDesc = null;
        // activity.getLayoutMoneyAmountHandler()
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler activityLayoutMoneyAmountHandler = null;
        // activity.getShouldEnableContinueButton()
        androidx.databinding.ObservableBoolean activityShouldEnableContinueButton = null;

        // 0x1f covers all five bits; inside it, each chain has its own mask made of its bit plus
        // activity (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is handler, activity and full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.getLayoutMoneyAmountHandler()
                    activityLayoutMoneyAmountHandler = activity.getLayoutMoneyAmountHandler();
                }
                // Registering even a null handler removes the listener from a previous handler.
                updateRegistration(0, activityLayoutMoneyAmountHandler);
            }
            // 0x1a is description, activity and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.getCashOutDesc()
                    activityCashOutDesc = activity.getCashOutDesc();
                }
                updateRegistration(1, activityCashOutDesc);

                if (activityCashOutDesc != null) {
                    // read activity.getCashOutDesc().get()
                    activityCashOutDescGet = activityCashOutDesc.get();
                }
            }
            // Example: when only the enabled flag changes the flags are 0x4, so 0x4 & 0x1c is
            // nonzero while 0x4 & 0x19 and 0x4 & 0x1a are zero, and only the button's enabled
            // state is refreshed.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.getShouldEnableContinueButton()
                    activityShouldEnableContinueButton = activity.getShouldEnableContinueButton();
                }
                updateRegistration(2, activityShouldEnableContinueButton);

                // A null activity or flag leaves the value at false, so the button is disabled.
                if (activityShouldEnableContinueButton != null) {
                    // read activity.getShouldEnableContinueButton().get()
                    activityShouldEnableContinueButtonGet = activityShouldEnableContinueButton.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView31.setHandler(activityLayoutMoneyAmountHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null activity or description passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, activityCashOutDescGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView33.setEnabled(activityShouldEnableContinueButtonGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback object is fixed, so the debounced listener is attached only on a full
            // rebind.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView33, mCallback);
        }
        // The includes run after setHandler above, so the money-amount layout uses the new handler
        // in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
