/*
 * Binds the success-transaction screen, a list of label/value rows plus a secret-code panel, to a
 * SuccessTransactionFragment and a Transaction. Each setter records a dirty bit and requests a
 * rebind. executeBindings then fills row values from the transaction and the exchange-rate row
 * from the fragment; only on a full invalidation does it also set the fixed row labels and the
 * send-icon click listener. The 19 included row and divider bindings are invalidated, flushed and
 * checked for pending work together with this binding. A send click reaches the fragment through
 * onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class FragmentSuccessTransactionBinding3 extends SuccessTransactionBinding3 implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextValueBinding itemTid;
    @NonNull
    private final IntegerValueBinding dividerTid;
    @NonNull
    private final TextValueBinding itemTransferAmount;
    @NonNull
    private final IntegerValueBinding dividerTransferAmount;
    @NonNull
    private final TextValueBinding itemContent;
    @NonNull
    private final IntegerValueBinding dividerContent;
    @NonNull
    private final TextValueBinding itemFee;
    @NonNull
    private final IntegerValueBinding dividerFee;
    @NonNull
    private final TextValueBinding itemTotalAmount;
    @NonNull
    private final IntegerValueBinding dividerTotalAmount;
    @NonNull
    private final TextValueBinding itemTime;
    @NonNull
    private final IntegerValueBinding dividerTime;
    @NonNull
    private final TextValueBinding itemReceiverName;
    @NonNull
    private final IntegerValueBinding dividerReceiverName;
    @NonNull
    private final TextValueBinding itemBillId;
    @NonNull
    private final IntegerValueBinding dividerBillId;
    @NonNull
    private final TextValueBinding itemReceiverAmount;
    @NonNull
    private final IntegerValueBinding dividerReceiverAmount;
    @NonNull
    private final TextValueBinding itemExchangeRate;
    @NonNull
    private final RelativeLayout layoutSecretCode;
    @NonNull
    private final TextView tvSecretCode;
    @NonNull
    private final ImageView ivSend;

    /**
     * The only listener, created with id 1. onClick ignores sourceId, so this is the single click
     * path.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the fragment was replaced, bit 2 the transaction was replaced, and bit 4 a full
     * invalidation, which also applies the fixed labels and the listener.
     */
    private long mDirtyFlags;

    static {
        // Slot 0, the root, includes 19 layouts into slots 4 to 22: item_info_line on even slots
        // and item_divider_line on odd ones. sViewsWithIds is null, so no view is looked up by id
        // alone.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public FragmentSuccessTransactionBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentSuccessTransactionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no local observable field ids, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        // Slots are not taken in field order: itemTid is slot 4 and dividerTime slot 5, while
        // dividerTid through itemTime take slots 13 to 22. Every TextValueBinding cast still falls
        // on an even slot and every IntegerValueBinding cast on an odd one, matching the include
        // list.
        itemTid = (TextValueBinding) bindings[4];
        // Each setContainedBinding call makes that included row or divider route its rebind
        // requests through this binding.
        setContainedBinding(itemTid);
        dividerTid = (IntegerValueBinding) bindings[13];
        setContainedBinding(dividerTid);
        itemTransferAmount = (TextValueBinding) bindings[14];
        setContainedBinding(itemTransferAmount);
        dividerTransferAmount = (IntegerValueBinding) bindings[15];
        setContainedBinding(dividerTransferAmount);
        itemContent = (TextValueBinding) bindings[16];
        setContainedBinding(itemContent);
        dividerContent = (IntegerValueBinding) bindings[17];
        setContainedBinding(dividerContent);
        itemFee = (TextValueBinding) bindings[18];
        setContainedBinding(itemFee);
        dividerFee = (IntegerValueBinding) bindings[19];
        setContainedBinding(dividerFee);
        itemTotalAmount = (TextValueBinding) bindings[20];
        setContainedBinding(itemTotalAmount);
        dividerTotalAmount = (IntegerValueBinding) bindings[21];
        setContainedBinding(dividerTotalAmount);
        itemTime = (TextValueBinding) bindings[22];
        setContainedBinding(itemTime);
        dividerTime = (IntegerValueBinding) bindings[5];
        setContainedBinding(dividerTime);
        itemReceiverName = (TextValueBinding) bindings[6];
        setContainedBinding(itemReceiverName);
        dividerReceiverName = (IntegerValueBinding) bindings[7];
        setContainedBinding(dividerReceiverName);
        itemBillId = (TextValueBinding) bindings[8];
        setContainedBinding(itemBillId);
        dividerBillId = (IntegerValueBinding) bindings[9];
        setContainedBinding(dividerBillId);
        itemReceiverAmount = (TextValueBinding) bindings[10];
        setContainedBinding(itemReceiverAmount);
        dividerReceiverAmount = (IntegerValueBinding) bindings[11];
        setContainedBinding(dividerReceiverAmount);
        itemExchangeRate = (TextValueBinding) bindings[12];
        setContainedBinding(itemExchangeRate);
        // Slots 1 to 3 hold the secret-code panel, its text and the send icon, as plain views.
        layoutSecretCode = (RelativeLayout) bindings[1];
        layoutSecretCode.setTag(null);
        tvSecretCode = (TextView) bindings[2];
        tvSecretCode.setTag(null);
        ivSend = (ImageView) bindings[3];
        ivSend.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        // Replaces the -1 set above with bit 4 only. The first pass therefore applies labels and
        // the listener and reads both variables, which are null until set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 routes to setFragment and 49 to setTransaction, the same ids those setters notify
        // with. Any other id returns false.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        } else if (49 != variableId) {
            variableSet = false;
        } else {
            setTransaction((Transaction) variable);
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable SuccessTransactionFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 1 only feeds the 0x5 mask, so a new fragment refreshes just the exchange-rate
            // row.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable Transaction Transaction) {
        this.transaction = Transaction;
        synchronized (this) {
            // Bit 2 feeds the 0x6 mask: every transaction row, the content row's visibility and
            // the secret-code panel are recomputed, but the exchange-rate row is not. Example:
            // flags 2 gives 2 & 0x6 = 2 and 2 & 0x5 = 0.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the fragment field once into a local, so a click before setFragment, or after it
        // is set to null, is ignored.
        SuccessTransactionFragment localFragment5 = fragment;

        // localFragment5 != null
        boolean localFragment5JavaLangObjectNull = (localFragment5) != (null);
        if (localFragment5JavaLangObjectNull) {


            localFragment5.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentExchangeRate = null;
        SuccessTransactionFragment fragment = this.fragment;
        Transaction transaction = this.transaction;
        String transactionTransId = null;
        String transactionTransAmount = null;
        String transactionTransContent = null;
        String transactionTransfee = null;
        String transactionTotalAmount = null;
        String transactionTransDate = null;
        String transactionReceiverName = null;
        String transactionReceiverMsisdn = null;
        String transactionExchangeAmount = null;
        String tvSecretCodeText = null;
        int itemContentVisibility = 0;
        int layoutSecretCodeVisibility = 0;

        // dirty flag
        long flag5 = dirtyFlags & 0x5L;
        int flag5I = (flag5 == 0 ? 0 : 1);

        // dirty flag
        long flag6 = dirtyFlags & 0x6L;
        int flag6I = (flag6 == 0 ? 0 : 1);
        // Runs when the transaction changed or on a full invalidation. With a null transaction
        // every value stays null, the content row stays visible and the secret-code panel is
        // hidden, as the checks below decide.
        if (flag6I != 0) {
            String transactionPrivateCode = null;
            // transaction != null
            if (transaction != null) {
                transactionTotalAmount = transaction.getTotalAmount();
                transactionReceiverMsisdn = transaction.getReceiverMsisdn();
                transactionTransContent = transaction.getTransContent();
                transactionTransDate = transaction.getTransDate();
                transactionTransId = transaction.getTransId();
                transactionReceiverName = transaction.getReceiverName();
                transactionTransAmount = transaction.getTransAmount();
                transactionPrivateCode = transaction.getPrivateCode();
                transactionExchangeAmount = transaction.getExchangeAmount();
                transactionTransfee = transaction.getTransfee();
            }
            // read transaction.getTransContent().isEmpty()
            boolean transactionTransContentIsEmpty;
            // A null content counts as not empty, so null leaves the content row visible while an
            // empty string hides it.
            if (transactionTransContent != null) {
                transactionTransContentIsEmpty = transactionTransContent.isEmpty();
            } else {
                transactionTransContentIsEmpty = false;
            }
            if (flag6I != 0) {
                if (transactionTransContentIsEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Formatted even when the private code is empty; in that case the panel holding it is
            // hidden below.
            tvSecretCodeText = tvSecretCode.getResources().getString(R.string.secret_code_x, transactionPrivateCode);
            // TextUtils.isEmpty is true for both null and "", so either one hides the panel,
            // unlike the content check above.
            final boolean transactionPrivateCodeIsEmpty = TextUtils.isEmpty(transactionPrivateCode);
            if ((dirtyFlags & 0x6L) != 0) {
                if (transactionPrivateCodeIsEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // 8 is View.GONE
            layoutSecretCodeVisibility = transactionPrivateCodeIsEmpty ? 8 : 0;
            // 0 is View.VISIBLE. Example: content "" gives 8 and hides the row, while content null
            // gives 0 and shows it.
            itemContentVisibility = transactionTransContentIsEmpty ? 8 : 0;
        }
        // dirty flag
        long flag4 = dirtyFlags & 0x4L;
        int flag4I = (flag4 == 0 ? 0 : 1);
        // Only a full invalidation sets the labels, the enabled flags and the listener. They
        // depend on neither variable, so passes triggered by the setters skip them. Only the tid,
        // content, total amount, receiver name and bill id rows get setEnabledFlag(true).
        if (flag4I != 0) {
            itemTid.setEnabledFlag(true);
            itemTid.setFirstText(getRoot().getResources().getString(R.string.tid));
            itemTransferAmount.setFirstText(getRoot().getResources().getString(R.string.transfer_amount));
            itemContent.setEnabledFlag(true);
            itemContent.setFirstText(getRoot().getResources().getString(R.string.content));
            itemFee.setFirstText(getRoot().getResources().getString(R.string.fee));
            itemTotalAmount.setEnabledFlag(true);
            itemTotalAmount.setFirstText(getRoot().getResources().getString(R.string.total_amount));
            itemTime.setFirstText(getRoot().getResources().getString(R.string.time));
            itemReceiverName.setEnabledFlag(true);
            itemReceiverName.setFirstText(getRoot().getResources().getString(R.string.receiver_name));
            itemBillId.setEnabledFlag(true);
            itemBillId.setFirstText(getRoot().getResources().getString(R.string.bill_id));
            itemReceiverAmount.setFirstText(getRoot().getResources().getString(R.string.receiver_amount));
            itemExchangeRate.setFirstText(getRoot().getResources().getString(R.string.exchange_rate));
            // A debounced listener on the send icon; its clicks arrive in onClick.
            BindingAdapters.setDebouncedClickListener(ivSend, mCallback);
        }

        // dirty flag
        long flag7 = dirtyFlags & 0x5L;
        int flag7I = (flag7 == 0 ? 0 : 1);
        // The exchange rate is read from the fragment, not the transaction, so it updates only on
        // a fragment change or a full invalidation.
        if (flag7I != 0) {
            if (fragment != null) {
                // read fragment.getExchangeRate()
                fragmentExchangeRate = fragment.getExchangeRate();
            }
        }
        if (flag6I != 0) {
            itemTid.setSecondText(transactionTransId);
            itemTransferAmount.setSecondText(transactionTransAmount);
            itemContent.setSecondText(transactionTransContent);
            itemContent.getRoot().setVisibility(itemContentVisibility);
            itemFee.setSecondText(transactionTransfee);
            itemTotalAmount.setSecondText(transactionTotalAmount);
            itemTime.setSecondText(transactionTransDate);
            itemReceiverName.setSecondText(transactionReceiverName);
            // The bill id row shows the receiver MSISDN, and the receiver amount row shows the
            // exchange amount.
            itemBillId.setSecondText(transactionReceiverMsisdn);
            itemReceiverAmount.setSecondText(transactionExchangeAmount);
            // Applies the panel visibility and its text in the same pass, so a transaction without
            // a private code hides the formatted text.
            layoutSecretCode.setVisibility(layoutSecretCodeVisibility);
            TextViewBindingAdapter.setText(tvSecretCode, tvSecretCodeText);
        }
        if (flag5I != 0) {
            itemExchangeRate.setSecondText(fragmentExchangeRate);
        }
        // Flushes each of the 19 included rows and dividers once, so their new texts and
        // visibility apply in this pass.
        ViewDataBinding.executeBindingsOn(itemTid);
        ViewDataBinding.executeBindingsOn(dividerTime);
        ViewDataBinding.executeBindingsOn(itemReceiverName);
        ViewDataBinding.executeBindingsOn(dividerReceiverName);
        ViewDataBinding.executeBindingsOn(itemBillId);
        ViewDataBinding.executeBindingsOn(dividerBillId);
        ViewDataBinding.executeBindingsOn(itemReceiverAmount);
        ViewDataBinding.executeBindingsOn(dividerReceiverAmount);
        ViewDataBinding.executeBindingsOn(itemExchangeRate);
        ViewDataBinding.executeBindingsOn(dividerTid);
        ViewDataBinding.executeBindingsOn(itemTransferAmount);
        ViewDataBinding.executeBindingsOn(dividerTransferAmount);
        ViewDataBinding.executeBindingsOn(itemContent);
        ViewDataBinding.executeBindingsOn(dividerContent);
        ViewDataBinding.executeBindingsOn(itemFee);
        ViewDataBinding.executeBindingsOn(dividerFee);
        ViewDataBinding.executeBindingsOn(itemTotalAmount);
        ViewDataBinding.executeBindingsOn(dividerTotalAmount);
        ViewDataBinding.executeBindingsOn(itemTime);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included row or divider has work. The checks stop at the
        // first one that does.
        if (itemTid.hasPendingBindings()) {
            return true;
        }
        if (dividerTime.hasPendingBindings()) {
            return true;
        }
        if (itemReceiverName.hasPendingBindings()) {
            return true;
        }
        if (dividerReceiverName.hasPendingBindings()) {
            return true;
        }
        if (itemBillId.hasPendingBindings()) {
            return true;
        }
        if (dividerBillId.hasPendingBindings()) {
            return true;
        }
        if (itemReceiverAmount.hasPendingBindings()) {
            return true;
        }
        if (dividerReceiverAmount.hasPendingBindings()) {
            return true;
        }
        if (itemExchangeRate.hasPendingBindings()) {
            return true;
        }
        if (dividerTid.hasPendingBindings()) {
            return true;
        }
        if (itemTransferAmount.hasPendingBindings()) {
            return true;
        }
        if (dividerTransferAmount.hasPendingBindings()) {
            return true;
        }
        if (itemContent.hasPendingBindings()) {
            return true;
        }
        if (dividerContent.hasPendingBindings()) {
            return true;
        }
        if (itemFee.hasPendingBindings()) {
            return true;
        }
        if (dividerFee.hasPendingBindings()) {
            return true;
        }
        if (itemTotalAmount.hasPendingBindings()) {
            return true;
        }
        if (dividerTotalAmount.hasPendingBindings()) {
            return true;
        }
        return itemTime.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bits 1 and 2. Bit 4 lies inside both the 0x5
            // and 0x6 masks, so the next pass still rereads both variables.
            mDirtyFlags = 4;
        }
        // Each include is invalidated too, because its dirty state is kept separately from this
        // binding's.
        itemTid.invalidateAll();
        dividerTime.invalidateAll();
        itemReceiverName.invalidateAll();
        dividerReceiverName.invalidateAll();
        itemBillId.invalidateAll();
        dividerBillId.invalidateAll();
        itemReceiverAmount.invalidateAll();
        dividerReceiverAmount.invalidateAll();
        itemExchangeRate.invalidateAll();
        dividerTid.invalidateAll();
        itemTransferAmount.invalidateAll();
        dividerTransferAmount.invalidateAll();
        itemContent.invalidateAll();
        dividerContent.invalidateAll();
        itemFee.invalidateAll();
        dividerFee.invalidateAll();
        itemTotalAmount.invalidateAll();
        dividerTotalAmount.invalidateAll();
        itemTime.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldDescriptor) {
        // Nothing is registered through updateRegistration in this binding, so no observable field
        // change ever triggers a rebind here.
        return false;
    }

}
