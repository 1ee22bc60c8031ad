/*
 * Fills the share card from whichever result object matches the activity's type, with one dirty
 * bit covering the whole card. Each setter stores its value and calls invalidateAll, and
 * onFieldChange sets the same bit when either observed activity field changes. executeBindings
 * re-registers the activity's type and amountBill as local fields 0 and 1, then picks a branch by
 * type. Each branch builds a title and a multi-line description through line(), and finally the
 * text views and the container are shown or hidden. Because every pass rebuilds everything from
 * the current fields, the order in which the setters are called does not matter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ExchangeShareData;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity;

/**
 * Binding for layout activity_share_success_screen, the card the share screen captures. Type 1 shows the receipt
 * fragment the activity puts in its container; every other type shows a title, the activity's amountBill and one
 * "label: value" line per detail of the result it was handed (transaction 2 and 7, exchange 3, big promotion 4,
 * Gamo cards 5, promotion account 6, history row 8), with the sender (userInfo, or the history row's own). Local fields: 0 the activity's
 * type, 1 its amountBill; any change rebinds the whole card.
 */
public class ActivityShareSuccessScreenBinding extends ShareSuccessScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 3 (root and amount) have no id entry, so mapBindings finds them through
        // their layout tags rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final View mboundView0;
    private final TextView amountText;
    private final FrameLayout container;

    public ActivityShareSuccessScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShareSuccessScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields (type and amountBill), matching the two
        // updateRegistration calls. Only the title and description views go to the superclass; all
        // its other view parameters are null.
        super(bindingComponent, root, 2, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, (TextView) bindings[1], (TextView) bindings[2], null, null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.container = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserInfo(com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo value) {
        // Every setter goes through invalidateAll, so setting any single value schedules a rebuild
        // of the whole card.
        this.userInfo = value;
        invalidateAll();
    }

    @Override
    public void setBigPromotion(BigPromotionResponse value) {
        this.bigPromotion = value;
        invalidateAll();
    }

    @Override
    public void setExchangeShare(ExchangeShareData value) {
        this.exchangeShare = value;
        invalidateAll();
    }

    @Override
    public void setGamoPayment(GamoPaymentResponse value) {
        this.gamoPayment = value;
        invalidateAll();
    }

    @Override
    public void setActivity(ShareSuccessScreenActivity value) {
        this.activity = value;
        invalidateAll();
    }

    @Override
    public void setTransaction(Transaction value) {
        this.transaction = value;
        invalidateAll();
    }

    @Override
    public void setMetfonePromotionAccountInfo(MetfonePromotionAccountInfoResponse value) {
        this.metfonePromotionAccountInfo = value;
        invalidateAll();
    }

    @Override
    public void setTransactionHistory(TransactionHistory value) {
        this.transactionHistory = value;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled; values can only arrive through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores which field fired. Any change to the type or the amount sets the only dirty bit,
        // and returning true tells the library a rebind is needed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because this method redraws every view on each
            // pass.
            mDirtyFlags = 0;
        }
        ShareSuccessScreenActivity activity = this.activity;
        // Re-registering before reading moves the change listeners to the current activity's
        // observables; with no activity, both slots are unregistered.
        updateRegistration(0, activity != null ? activity.getType() : null);
        updateRegistration(1, activity != null ? activity.getAmountBill() : null);
        // With no activity the type is 0. No branch matches type 0, so the card shows only the
        // sender line and the default title.
        int type = activity != null ? activity.getType().get() : 0;
        Resources res = getRoot().getResources();
        String title = null;
        StringBuilder lines = new StringBuilder();
        // A history row names its own sender; every other result was sent by the user signed in.
        line(lines, res, R.string.sender_name, type == 8 && transactionHistory != null ? transactionHistory.getTransCustName()
                : userInfo != null ? userInfo.getName() : null);
        // Each branch needs both the type and its own result object. For example, type 4 with
        // bigPromotion still null falls through, leaving just the sender line and the "successful"
        // title.
        if ((type == 2 || type == 7) && transaction != null) {
            title = transaction.getMessage();
            line(lines, res, R.string.tid, transaction.getTransId());
            line(lines, res, R.string.receiver_name, transaction.getReceiverName());
            line(lines, res, R.string.receiver_number, transaction.getReceiverMsisdn());
            line(lines, res, R.string.content, transaction.getTransContent());
            line(lines, res, R.string.time, transaction.getTransDate());
        } else if (type == 3 && exchangeShare != null) {
            // The title comes from the package name's value(); it stays null, and the default
            // title is used, when there is no package info.
            title = exchangeShare.getServicePackageInfo() != null ? exchangeShare.getServicePackageInfo().getName().value() : null;
            line(lines, res, R.string.tid, exchangeShare.getTransId());
            line(lines, res, R.string.receiver_number, exchangeShare.getReceiverMsisdn());
            line(lines, res, R.string.pincode_pincode, exchangeShare.getPincode());
        } else if (type == 4 && bigPromotion != null) {
            title = bigPromotion.getProduct() != null ? bigPromotion.getProduct().getName() : null;
            line(lines, res, R.string.tid, bigPromotion.getTransId());
            line(lines, res, R.string.share_lucky_code, bigPromotion.getLuckyCode());
        } else if (type == 5 && gamoPayment != null) {
            title = gamoPayment.getServiceName();
            line(lines, res, R.string.tid, gamoPayment.getTransId());
            // Each card's full text is added on its own line with no label. An empty card list
            // leaves just the sender and transaction-id lines.
            for (GamoPaymentResponse.CardsInfo card : gamoPayment.getCardsInfos()) {
                lines.append(lines.length() > 0 ? "\n" : "").append(card.getFullText());
            }
        } else if (type == 6 && metfonePromotionAccountInfo != null) {
            title = metfonePromotionAccountInfo.getProduct().getName().value();
            line(lines, res, R.string.receiver_number, metfonePromotionAccountInfo.getReceiverMsisdn());
        } else if (type == 8 && transactionHistory != null) {
            title = transactionHistory.getTransTypeName() != null ? transactionHistory.getTransTypeName().value() : null;
            line(lines, res, R.string.tid, transactionHistory.getTransId());
            line(lines, res, R.string.receiver_name, transactionHistory.getBenCustName());
            line(lines, res, R.string.receiver_number, transactionHistory.getBenMsisdn());
            // Trimmed so that surrounding whitespace in the history content does not produce blank
            // space in the shared text.
            line(lines, res, R.string.content, transactionHistory.getContent().trim());
        }
        // A null or empty title from the chosen branch, or no branch at all, falls back to the
        // "successful" string.
        TextViewBindingAdapter.setText(this.titleText, TextUtils.isEmpty(title) ? res.getString(R.string.successful) : title);
        TextViewBindingAdapter.setText(this.amountText, activity != null ? activity.getAmountBill().get() : null);
        TextViewBindingAdapter.setText(this.descriptionText, lines.toString());
        // Type 1: the receipt fragment in the container is the card; the card's own lines would repeat it.
        int card = type == 1 ? View.GONE : View.VISIBLE;
        this.titleText.setVisibility(card);
        this.amountText.setVisibility(card);
        this.descriptionText.setVisibility(card);
        this.container.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /** Appends "label: value" on a line of its own; a detail with no value is left out. */
    private static void line(StringBuilder lines, Resources res, int label, String value) {
        if (!TextUtils.isEmpty(value)) {
            // A newline is added only before lines after the first, so the text has no leading or
            // trailing newline. For example, sender "A" followed by transaction id "12" gives
            // "<sender label>: A\n<tid label>: 12".
            lines.append(lines.length() > 0 ? "\n" : "").append(res.getString(label)).append(": ").append(value);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
