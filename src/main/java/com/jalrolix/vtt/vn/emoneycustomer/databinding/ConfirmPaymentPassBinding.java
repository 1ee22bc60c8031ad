/*
 * Shows a payment-pass confirmation as three label/value rows separated by dividers, all included
 * layouts under a root LinearLayout. The ConfirmPaymentPassApp model arrives through
 * setPaymentPassApp (or setVariable with id 49), which sets bit 0x2 and schedules a rebind. The
 * model is not observed, so later edits inside it show only after another setter call or
 * invalidateAll. executeBindings writes the fixed labels on a full rebind and the account partner
 * id and amount on model changes, then flushes every included row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ConfirmPaymentPassApp;
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment;

public class ConfirmPaymentPassBinding extends ConfirmPaymentPassAppBinding2 {

    /**
     * Describes the six rows included under the root (view index 0): info lines and divider lines
     * alternate, filling binding slots 1 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line});
        sViewsWithIds = null;
    }
    // dirty flags: 0x2 paymentPassApp, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView2;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView3;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView4;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding mboundView5;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding mboundView6;

    public ConfirmPaymentPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a seven-element array whose indices match
        // the slots declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmPaymentPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here is registered for change notifications.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[1];
        // Registers the include as a child of this binding; its values are still flushed
        // explicitly by executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // pass, so labels are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Includes are invalidated too; otherwise their own dirty state would not force their
        // views to refresh on the next pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no notification can mark this binding dirty; only the setters
        // and invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 25 goes to setConfirmationFragment and id 49 to setPaymentPassApp; any other id
        // returns false so the caller knows it was not consumed.
        if (25 == variableId) {
            setConfirmationFragment((ConfirmationFragment) variable);
        }
        else {
            if (49 != variableId) {
                return false;
            }
            setPaymentPassApp((ConfirmPaymentPassApp) variable);
        }
        return true;
    }

    public void setConfirmationFragment(@Nullable ConfirmationFragment ConfirmationFragment) {
    }

    public void setPaymentPassApp(@Nullable ConfirmPaymentPassApp PaymentPassApp) {
        this.mConfirmPaymentPassApp = PaymentPassApp;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit 0x4 that may already be set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter running during the pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ConfirmPaymentPassApp paymentPassApp = mConfirmPaymentPassApp;
        // Mask 0x6 covers both a model change and a full rebind; on the first pass the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the values are computed then too.
        long paymentPassAppDirtyFlags = dirtyFlags & 0x6L;
        String accountPartnerId = null;
        String amountText = null;
        if (paymentPassAppDirtyFlags != 0) {
            String amount;
            // With no model both values stay null, so rows 3 and 5 get a null second text.
            if (paymentPassApp != null) {
                accountPartnerId = paymentPassApp.getAccountPartnerId();
                amount = paymentPassApp.getAmount();
            } else {
                amount = null;
            }
            if (amount != null) {
                amountText = amount.toString();
            }
        }
        // Labels come from string resources and don't depend on the model, so they are written
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setEnabledFlag(true);
            this.mboundView1.setFirstText(getRoot().getResources().getString(R.string.service_code_company));
            this.mboundView1.setSecondText(getRoot().getResources().getString(R.string.company_code));
            this.mboundView3.setEnabledFlag(true);
            this.mboundView3.setFirstText(getRoot().getResources().getString(R.string.pass_app_account));
            this.mboundView5.setEnabledFlag(true);
            this.mboundView5.setFirstText(getRoot().getResources().getString(R.string.amount));
        }
        // Row 1's second text is a fixed resource string set above, so only rows 3 and 5 take
        // model values.
        if (paymentPassAppDirtyFlags != 0) {
            this.mboundView3.setSecondText(accountPartnerId);
            this.mboundView5.setSecondText(amountText);
        }
        // Flushes each include now so values set on it above reach its views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
