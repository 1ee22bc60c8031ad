/*
 * Binds a finished transaction's receipt screen onto a TransactionDetailBinding4 base and sends
 * the screen's clicks back to SuccessTransactionFragment. Static tables map the layout into 18
 * slots: single views in slots 1 to 9 and eight included info-line bindings in slots 10 to 17. The
 * constructor hands some slots to the superclass, keeps the rest and makes each line a contained
 * binding. setFragment and setTransaction set a dirty bit and request a rebind. executeBindings
 * then clears the bits under a lock, sets labels and listeners only on a full rebind, fills values
 * when a transaction is present, and finally runs every line; onClick turns listener ids 1 to 5
 * into fragment calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

/**
 * Binding for layout fragment_success_transaction, the receipt of every transaction type: the message, the amount
 * with its currency, the private code (when the transaction has one, with the SMS button that sends it to the
 * receiver), one line each for the transaction id, receiver, fee, total, exchange rate, content and time (a line
 * with no value is hidden), and the actions of the fragment: favourite, new transaction, back home and, for a
 * CamID partner, back to CamID. Dirty bits: 0x1 fragment, 0x2 transaction, 0x4 full rebind.
 */
public class FragmentSuccessTransactionBinding2 extends TransactionDetailBinding4 implements ClickListener.ClickHandler {
    /**
     * Sized to the 18 binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight lines are included into linearLayout3 (slot 2), in slots 10 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        String[] lines = new String[8];
        int[] slots = new int[8];
        int[] layouts = new int[8];
        // All eight entries use the same item_info_line layout and differ only in slot, so slot 10
        // + i later becomes lines[i].
        for (int i = 0; i < 8; i++) {
            lines[i] = "item_info_line";
            slots[i] = 10 + i;
            layouts[i] = R.layout.item_info_line;
        }
        sIncludes.setIncludes(2, lines, slots, layouts);
        // Views found by id, with their slots; slots 0 and 6 to 8 are not listed and are filled by
        // mapBindings from the layout's binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.button, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout3, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.textView, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout1, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.backToCamIdButton, 9);
    }

    @NonNull
    private final View mboundView0;
    /**
     * These hold slots 6 to 9; of them, only backToCamIdButton appears in sViewsWithIds.
     */
    private final RelativeLayout privateCodeLayout;
    private final TextView privateCodeText;
    private final ImageView sendButton;
    private final Button backToCamIdButton;
    /** The lines: transaction id, receiver name, receiver number, fee, total, exchange rate, content, time. */
    private final TextValueBinding[] lines = new TextValueBinding[8];
    /**
     * One listener per clickable view; the number each is built with is the sourceId that onClick
     * switches on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentSuccessTransactionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentSuccessTransactionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the superclass constructor in this order, with null in its third view
        // position.
        super(bindingComponent, root, 0,
            (android.widget.Button) bindings[1],
            (android.widget.LinearLayout) bindings[2],
            null,
            (android.widget.TextView) bindings[3],
            (android.widget.LinearLayout) bindings[4],
            (android.widget.LinearLayout) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[2]).setTag(null);
        this.privateCodeLayout = (RelativeLayout) bindings[6];
        this.privateCodeLayout.setTag(null);
        this.privateCodeText = (TextView) bindings[7];
        this.privateCodeText.setTag(null);
        this.sendButton = (ImageView) bindings[8];
        this.sendButton.setTag(null);
        this.backToCamIdButton = (Button) bindings[9];
        // lines[i] takes slot 10 + i, the order set in the static block; setContainedBinding makes
        // each line a child binding that this one drives through executeBindingsOn.
        for (int i = 0; i < lines.length; i++) {
            lines[i] = (TextValueBinding) bindings[10 + i];
            setContainedBinding(lines[i]);
        }
        setRootTag(root);
        // Built after every view is assigned; executeBindings later attaches them to those views.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Marks a full rebind so the first pass sets labels and listeners as well as values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Each line is reset too; their pending work runs later through executeBindingsOn.
        for (TextValueBinding line : lines) {
            line.invalidateAll();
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
        for (TextValueBinding line : lines) {
            if (line.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction value) {
        // The field is written before the bit is set, so a pass started by that bit sees the new
        // value; 49 is the property id sent to observers.
        this.transaction = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment value) {
        this.fragment = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 25 is the fragment and 49 the transaction, as in the other success bindings.
        if (25 == variableId) {
            setFragment((SuccessTransactionFragment) variable);
        } else if (49 == variableId) {
            setTransaction((Transaction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read once into a local; while no fragment is set, every click is dropped.
        SuccessTransactionFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.onSendClick();
                break;
            case 2:
                fragment.addFavourite();
                break;
            case 3:
                fragment.newTransaction();
                break;
            case 4:
                fragment.backHome();
                break;
            case 5:
                // Passes the transaction's URI, or null when no transaction has been bound yet.
                Transaction transaction = this.transaction;
                fragment.backToCamID(transaction != null ? transaction.getUri() : null);
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take a snapshot and clear under the lock, so a setter that runs during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Transaction transaction = this.transaction;
        SuccessTransactionFragment fragment = this.fragment;
        // Labels and listeners depend on no variable, so they are set only on a full rebind, not
        // on every setFragment or setTransaction.
        if ((dirtyFlags & 0x4L) != 0) {
            // Same order as values below: labels[i] and values[i] both go to lines[i].
            int[] labels = {R.string.tid, R.string.receiver_name, R.string.receiver_number, R.string.fee,
                    R.string.total_amount, R.string.exchange_rate, R.string.content, R.string.time};
            for (int i = 0; i < lines.length; i++) {
                lines[i].setEnabledFlag(true);
                lines[i].setFirstText(getRoot().getResources().getString(labels[i]));
            }
            BindingAdapters.setDebouncedClickListener(this.sendButton, mCallback1);
            BindingAdapters.setDebouncedClickListener(this.linearLayout, mCallback2);
            BindingAdapters.setDebouncedClickListener(this.linearLayout1, mCallback3);
            BindingAdapters.setDebouncedClickListener(this.button, mCallback4);
            BindingAdapters.setDebouncedClickListener(this.backToCamIdButton, mCallback5);
        }
        // Any of the three bits starts the value pass, but with a null transaction nothing below
        // runs and the views keep their earlier content.
        if ((dirtyFlags & 0x7L) != 0 && transaction != null) {
            // Currency 1 is KHR; any other is shown in USD.
            int currencyText = transaction.getCurrency() == 1 ? R.string.x_khr : R.string.x_usd;
            // An empty total becomes null, which hides its line; otherwise the formatted number
            // goes into the currency string, so currency 1 with total 50000 uses x_khr.
            String total = TextUtils.isEmpty(transaction.getTotalAmount()) ? null
                    : getRoot().getResources().getString(currencyText, NumberFormatter.formatNumber(transaction.getTotalAmount()));
            // A fee of "--" counts as no fee and hides the line; any other value goes into the
            // currency string as it is, without NumberFormatter.
            String fee = "--".equals(transaction.getTransfee()) ? null
                    : getRoot().getResources().getString(currencyText, transaction.getTransfee());
            // The rate the fragment shows: the one it was handed, else the one it worked out for a transfer to Vietnam.
            String rate = fragment == null ? null
                    : !TextUtils.isEmpty(fragment.getExchangeRate()) ? fragment.getExchangeRate() : fragment.getExchangeRateDisplay();
            String[] values = {transaction.getTransId(), transaction.getReceiverName(), transaction.getReceiverMsisdn(),
                    fee, total, rate, transaction.getTransContent(), transaction.getTransDate()};
            // TextUtils.isEmpty treats null and "" alike, so a line shows only when its value has
            // text; a null receiver name, for example, hides the second line.
            for (int i = 0; i < lines.length; i++) {
                lines[i].setSecondText(values[i]);
                lines[i].getRoot().setVisibility(TextUtils.isEmpty(values[i]) ? View.GONE : View.VISIBLE);
            }
            TextViewBindingAdapter.setText(this.messageText, transaction.getMessage());
            // The amount uses the same currency string as fee and total, filled with the
            // transaction's pre-formatted amount.
            TextViewBindingAdapter.setText(this.textView,
                    getRoot().getResources().getString(currencyText, transaction.getAmountFormatNumber()));
            // The code text is set even when it is empty; only the layout's visibility decides
            // whether it shows.
            boolean noPrivateCode = TextUtils.isEmpty(transaction.getPrivateCode());
            this.privateCodeLayout.setVisibility(noPrivateCode ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.privateCodeText,
                    privateCodeText.getResources().getString(R.string.secret_code_x, transaction.getPrivateCode()));
            // An exact, case-sensitive match; a null partner code hides the button.
            this.backToCamIdButton.setVisibility("CAMID".equals(transaction.getPartnerCode()) ? View.VISIBLE : View.GONE);
        }
        // Runs on every pass, dirty or not, so changes pending inside a line are applied along
        // with the parent's.
        for (TextValueBinding line : lines) {
            executeBindingsOn(line);
        }
    }

    /**
     * Starts with every bit set; the initializer runs when the super constructor returns, before
     * the body, so the constructor's invalidateAll then leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
