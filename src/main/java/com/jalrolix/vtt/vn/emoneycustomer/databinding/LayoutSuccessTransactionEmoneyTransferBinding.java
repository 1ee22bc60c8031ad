/*
 * Renders a completed money-transfer result from a Transaction. It maps the root layout, four of
 * its own views and eleven included info-line and divider bindings, then formats the transaction's
 * fields into those lines on each binding pass. The setters store the fragment or the transaction,
 * OR a bit into dirtyFlags under the object lock, and request a rebind. executeBindings snapshots
 * and clears the flags and derives currency-specific amount and fee strings, visibilities and
 * transfer-type text. It writes these only when the transaction bit or the full-invalidation bit
 * is set, then runs every included binding. The send button's debounced click listener forwards to
 * the fragment's onSendClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.res.Resources;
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Implements ClickHandler so that the ClickListener built in the constructor can call back into
 * onClick. The fragment and transaction fields it writes are inherited from
 * SuccessTransactionBinding12.
 */
public class LayoutSuccessTransactionEmoneyTransferBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.SuccessTransactionBinding12  implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: index 0 is the root, 1 to 4 are the tagged views and 5 to 15 are
        // the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // All eleven includes sit inside slot 0 and alternate item_info_line and
        // item_divider_line. Info lines therefore take the odd slots 5 to 15 and dividers the even
        // slots 6 to 14.
        sIncludes.setIncludes(0, 
            new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_divider_line, com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_info_line});
        // No view is looked up by id alone, so every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding transIdLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding divider5;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding timeLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding divider1;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding receiverLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding divider2;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding amountLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding divider3;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding contentLine;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.IntegerValueBinding divider4;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.TextValueBinding feeLine;
    @NonNull
    private final android.widget.TextView transferTypeText;
    @NonNull
    private final android.widget.RelativeLayout privateCodeLayout;
    @NonNull
    private final android.widget.TextView privateCodeText;
    @NonNull
    private final android.widget.ImageView sendButton;
    // listeners
    private final android.view.View.OnClickListener sendClickListener;

    public LayoutSuccessTransactionEmoneyTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-element array using sIncludes, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSuccessTransactionEmoneyTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding tag that mapBindings used to find
        // this view.
        this.rootLayout.setTag(null);
        // Each include is cast to its binding type and registered with setContainedBinding so that
        // its rebind requests go through this binding.
        this.transIdLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.transIdLine);
        // Field names do not follow slot order: divider5 is slot 14 and timeLine is slot 15, after
        // feeLine in slot 13.
        this.divider5 = (IntegerValueBinding) bindings[14];
        setContainedBinding(this.divider5);
        this.timeLine = (TextValueBinding) bindings[15];
        setContainedBinding(this.timeLine);
        this.divider1 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.divider1);
        this.receiverLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.receiverLine);
        this.divider2 = (IntegerValueBinding) bindings[8];
        setContainedBinding(this.divider2);
        this.amountLine = (TextValueBinding) bindings[9];
        setContainedBinding(this.amountLine);
        this.divider3 = (IntegerValueBinding) bindings[10];
        setContainedBinding(this.divider3);
        this.contentLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.contentLine);
        this.divider4 = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.divider4);
        this.feeLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.feeLine);
        this.transferTypeText = (TextView) bindings[1];
        this.transferTypeText.setTag(null);
        this.privateCodeLayout = (RelativeLayout) bindings[2];
        this.privateCodeLayout.setTag(null);
        this.privateCodeText = (TextView) bindings[3];
        this.privateCodeText.setTag(null);
        this.sendButton = (ImageView) bindings[4];
        this.sendButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 is passed back to onClick, which ignores it because this is the class's only
        // listener.
        this.sendClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Replaces the all-ones initial dirtyFlags with 0x4 before the constructor returns and
        // schedules the first binding pass.
        invalidateAll();
    }

    // 25 is the binding id of the fragment variable, 49 the one of the transaction variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves this false, which tells the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment) variable);
        }
        else if (49 == variableId) {
            setTransaction((com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment Fragment) {
        // The field is written outside the lock and only bit 0x1 is set under it. No view depends
        // on the fragment because onClick is its only reader, so a rebind caused by this setter
        // alone only runs the included bindings.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction Transaction) {
        // Bit 0x2 marks a transaction change, which makes executeBindings recompute and rewrite
        // every transaction-derived view.
        this.transaction = Transaction;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same object
        // even if setFragment runs in between.
        SuccessTransactionFragment fragment = this.fragment;
        boolean fragmentOnSendClickJavaLangObjectNull = false;



        fragmentOnSendClickJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, a click does nothing.
        if (fragmentOnSendClickJavaLangObjectNull) {

            fragment.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means bits ORed in by a setter after this point
        // stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        // Nonzero when the transaction changed (0x2) or everything was invalidated (0x4).
        long transactionDirty = dirtyFlags & 0x6L;
        String transDate;
        String transId;
        int khrCurrency;
        String privateCodeString;
        int privateCodeLayoutVisibility;
        String transferTypeString;
        String receiverMsisdn;
        String transContent;
        int privateCodeVisibility;
        if (transactionDirty != 0L) {
            String privateCode;
            int currency;
            String transType;
            // A null transaction yields currency 0 and null strings. The USD branch is then taken,
            // and the format strings below receive null arguments.
            if (transaction != null) {
                receiverMsisdn = transaction.getReceiverMsisdn();
                transContent = transaction.getTransContent();
                currency = transaction.getCurrency();
                transDate = transaction.getTransDate();
                transType = transaction.getTransType();
                transId = transaction.getTransId();
                privateCode = transaction.getPrivateCode();
            } else {
                currency = 0;
                transDate = null;
                transType = null;
                transId = null;
                receiverMsisdn = null;
                transContent = null;
                privateCode = null;
            }
            // currency 1 is shown with the KHR formats, anything else with the USD formats
            if (currency == 1) {
                khrCurrency = 1;
            } else {
                khrCurrency = 0;
            }
            // Both comparisons ignore case and are false for a null transType.
            boolean cashTransfer = "TRANSFER_NON_EMONEY".equalsIgnoreCase(transType);
            boolean emoneyTransfer = "TRANSFER_EMONEY".equalsIgnoreCase(transType);
            // Formatted even when the private code is empty, in which case the text view is hidden
            // instead.
            privateCodeString = privateCodeText.getResources().getString(R.string.secret_code_x, privateCode);
            boolean privateCodeEmpty = TextUtils.isEmpty(privateCode);
            if (transactionDirty != 0L) {
                long amountFlags;
                long feeFlags;
                // Chooses which amount and fee strings to build: KHR sets bits 0x10 and 0x40, USD
                // sets 0x8 and 0x20. For example, currency 1 with dirtyFlags 0x2 gives
                // 0x2|0x10|0x40 = 0x52, so only the KHR amount and fee are formatted. Currency 2
                // gives 0x2A, so only the USD ones are formatted.
                if (khrCurrency != 0) {
                    amountFlags = dirtyFlags | 0x10L;
                    feeFlags = 64L;
                } else {
                    amountFlags = dirtyFlags | 8L;
                    feeFlags = 32L;
                }
                dirtyFlags = amountFlags | feeFlags;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= cashTransfer ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= emoneyTransfer ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= privateCodeEmpty ? 256L : 128L;
            }
            // 0 is View.VISIBLE, 8 is View.GONE
            privateCodeVisibility = 8;
            // The private code row appears only for a TRANSFER_NON_EMONEY transaction.
            privateCodeLayoutVisibility = cashTransfer ? 0 : 8;
            Resources resources;
            int transferTypeRes;
            // Any type other than TRANSFER_EMONEY, including null or unknown types, gets the
            // transfer_cash label.
            if (emoneyTransfer) {
                resources = transferTypeText.getResources();
                transferTypeRes = R.string.transfer_to_emoney_account;
            } else {
                resources = transferTypeText.getResources();
                transferTypeRes = R.string.transfer_cash;
            }
            transferTypeString = resources.getString(transferTypeRes);
            // The code text is shown only when the private code is non-empty, inside a layout that
            // is itself shown only for cash transfers.
            if (!privateCodeEmpty) {
                privateCodeVisibility = 0;
            }
        } else {
            // Reached only when the fragment bit alone is set. These defaults never reach the
            // views, because the writes below need the transaction or the invalidation bit.
            khrCurrency = 0;
            privateCodeVisibility = 0;
            privateCodeLayoutVisibility = 0;
            transDate = null;
            transferTypeString = null;
            transId = null;
            privateCodeString = null;
            receiverMsisdn = null;
            transContent = null;
        }
        String amountUsd;
        String amountKhr;
        // 0x18 covers the USD (0x8) and KHR (0x10) amount bits. Only the chosen currency's string
        // is formatted, and the other stays null.
        if ((0x18L & dirtyFlags) != 0L) {
            String transAmount;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            } else {
                transAmount = null;
            }
            if ((dirtyFlags & 8L) != 0L) {
                amountUsd = getRoot().getResources().getString(R.string.x_usd, transAmount);
            } else {
                amountUsd = null;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                amountKhr = getRoot().getResources().getString(R.string.x_khr, transAmount);
            } else {
                amountKhr = null;
            }
        } else {
            amountKhr = null;
            amountUsd = null;
        }
        String feeKhr;
        String feeUsd;
        // The fee follows the same scheme with bits 0x20 (USD) and 0x40 (KHR). transfee is read
        // from the transaction only when one of those bits is set.
        if ((dirtyFlags & 0x60L) != 0L) {
            String transfee;
            if (transaction != null) {
                transfee = transaction.getTransfee();
            } else {
                transfee = null;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                feeKhr = getRoot().getResources().getString(R.string.x_khr, transfee);
            } else {
                feeKhr = null;
            }
            feeUsd = (dirtyFlags & 0x20L) != 0L
                    ? getRoot().getResources().getString(R.string.x_usd, transfee) : null;
        } else {
            feeUsd = null;
            feeKhr = null;
        }
        long transactionChanged = 0x6L & dirtyFlags;
        String feeText;
        String amountText;
        if (transactionChanged != 0L) {
            // Picks the string that was formatted above for the same currency, so the null
            // alternative is never shown.
            feeText = khrCurrency != 0 ? feeKhr : feeUsd;
            amountText = khrCurrency != 0 ? amountKhr : amountUsd;
        } else {
            amountText = null;
            feeText = null;
        }
        // Bit 0x4 is set only by invalidateAll. The fixed labels, the enabled flags of three lines
        // and the debounced send listener are therefore applied once per full invalidation, not on
        // every transaction change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.transIdLine.setEnabledFlag(true);
            this.transIdLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.timeLine.setFirstText(getRoot().getResources().getString(R.string.time));
            this.receiverLine.setEnabledFlag(true);
            this.receiverLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.contentLine.setFirstText(getRoot().getResources().getString(R.string.content));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));

            BindingAdapters.setDebouncedClickListener(this.sendButton, sendClickListener);
        }
        // All transaction-derived values are written together, so a new transaction replaces the
        // six line values, the type label and both visibilities in one pass.
        if (transactionChanged != 0L) {
            this.transIdLine.setSecondText(transId);
            this.timeLine.setSecondText(transDate);
            this.receiverLine.setSecondText(receiverMsisdn);
            this.amountLine.setSecondText(amountText);
            this.contentLine.setSecondText(transContent);
            this.feeLine.setSecondText(feeText);
            TextViewBindingAdapter.setText(this.transferTypeText, transferTypeString);
            this.privateCodeLayout.setVisibility(privateCodeLayoutVisibility);
            TextViewBindingAdapter.setText(this.privateCodeText, privateCodeString);
            this.privateCodeText.setVisibility(privateCodeVisibility);
        }
        // Included bindings run after their variables were set above, so they render the new text
        // in this same pass. Dividers receive no variables here but still execute their own
        // pending bindings.
        ViewDataBinding.executeBindingsOn(transIdLine);
        ViewDataBinding.executeBindingsOn(divider1);
        ViewDataBinding.executeBindingsOn(receiverLine);
        ViewDataBinding.executeBindingsOn(divider2);
        ViewDataBinding.executeBindingsOn(amountLine);
        ViewDataBinding.executeBindingsOn(divider3);
        ViewDataBinding.executeBindingsOn(contentLine);
        ViewDataBinding.executeBindingsOn(divider4);
        ViewDataBinding.executeBindingsOn(feeLine);
        ViewDataBinding.executeBindingsOn(divider5);
        ViewDataBinding.executeBindingsOn(timeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of work: own dirty bits first, then each of the eleven
        // included bindings in turn.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (transIdLine.hasPendingBindings()) {
            return true;
        }
        if (divider1.hasPendingBindings()) {
            return true;
        }
        if (receiverLine.hasPendingBindings()) {
            return true;
        }
        if (divider2.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (divider3.hasPendingBindings()) {
            return true;
        }
        if (contentLine.hasPendingBindings()) {
            return true;
        }
        if (divider4.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        if (divider5.hasPendingBindings()) {
            return true;
        }
        if (timeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so pending fragment or transaction bits are
            // replaced by 0x4. That bit still makes executeBindings recompute all
            // transaction-derived views.
            dirtyFlags = 0x4L;
        }
        // Each included binding is invalidated too, so its own labels and values are refreshed
        // when executeBindingsOn runs it.
        transIdLine.invalidateAll();
        divider1.invalidateAll();
        receiverLine.invalidateAll();
        divider2.invalidateAll();
        amountLine.invalidateAll();
        divider3.invalidateAll();
        contentLine.invalidateAll();
        divider4.invalidateAll();
        feeLine.invalidateAll();
        divider5.invalidateAll();
        timeLine.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
