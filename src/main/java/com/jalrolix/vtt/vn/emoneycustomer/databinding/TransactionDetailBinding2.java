/*
 * Fills a transaction detail layout made of four included info lines (receiver, amount, fee,
 * content) separated by three included dividers. setTransaction stores the Transaction and sets
 * bit 1, while invalidateAll sets bit 2. executeBindings formats amount and fee with a
 * currency-specific string, writes label and value texts into the child bindings, then runs each
 * child's pending bindings in the same pass. The Transaction is not observed, so a change inside
 * it only appears after setTransaction is called again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding2 extends TransactionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final IntegerValueBinding firstDivider;
    private final LinearLayout rootLayout;
    private final IntegerValueBinding secondDivider;
    private final IntegerValueBinding thirdDivider;
    private final TextValueBinding amountLine;
    private final TextValueBinding receiverLine;
    private final TextValueBinding feeLine;
    private final TextValueBinding contentLine;
    // DirtyFlags
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, and 1 to 7 are filled by the seven include tags in order,
        // alternating info line and divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line"},
                new int[]{1, 2, 3, 4, 5, 6, 7},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line});
        sViewsWithIds = null;
    }

    public TransactionDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings turns the includes into child bindings at the indices the private
        // constructor casts: odd indices are info lines, even ones dividers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0);
        this.receiverLine = (TextValueBinding) bindings[1];
        // setContainedBinding links each child to this binding, so a rebind request from a child
        // is routed through this one.
        this.setContainedBinding(this.receiverLine);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (IntegerValueBinding) bindings[2];
        this.setContainedBinding(this.firstDivider);
        this.amountLine = (TextValueBinding) bindings[3];
        this.setContainedBinding(this.amountLine);
        this.secondDivider = (IntegerValueBinding) bindings[4];
        this.setContainedBinding(this.secondDivider);
        this.feeLine = (TextValueBinding) bindings[5];
        this.setContainedBinding(this.feeLine);
        this.thirdDivider = (IntegerValueBinding) bindings[6];
        this.setContainedBinding(this.thirdDivider);
        this.contentLine = (TextValueBinding) bindings[7];
        this.setContainedBinding(this.contentLine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is accepted, as the transaction; other ids return false.
        if (49 == variableId) {
            this.setTransaction((Transaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 without registering an observer, so only the value texts are recomputed; the
     * labels stay as set during the last full invalidation.
     */
    public void setTransaction(Transaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Transaction transaction = this.mTransaction;
        String receivedName = null;
        int currency = 0;
        boolean isKrh = false;
        String khrAmount = null;
        String usdAmount = null;
        String khrFee = null;
        String usdFee = null;
        String transContent = null;
        String amount = null;
        String fee = null;


        // Bit 1 (new transaction) and bit 2 (full invalidation) both reach this block through mask
        // 3. Example: currency 1 sets bits 8 and 32, so amount and fee are formatted with x_khr.
        // Any other currency, including 0 from a null transaction, sets bits 4 and 16 and uses
        // x_usd.
        if ((dirtyFlags & 3) != 0) {
            if (transaction != null) {
                transContent = transaction.getTransContent();
            }
            if ((dirtyFlags & 3) != 0) {
                if (transaction != null) {
                    receivedName = transaction.getReceiverName();
                    currency = transaction.getCurrency();
                }
                isKrh = (currency == 1);
                if ((dirtyFlags & 3) != 0) {
                    if (isKrh) {
                        dirtyFlags |= 8L | 32L;
                    } else {
                        dirtyFlags |= 4L | 16L;
                    }
                }
            }
        }
        // Mask 12 covers bits 4 and 8, and only one of them was set above, so the amount is
        // formatted once with the matching resource; the fee block below does the same with bits
        // 16 and 32.
        if ((dirtyFlags & 12) != 0) {
            String transAmount = null;
            if (transaction != null) {
                transAmount = transaction.getTransAmount();
            }
            if ((dirtyFlags & 4) != 0) {
                usdAmount = this.getRoot().getResources().getString(R.string.x_usd, transAmount);
            }
            if ((dirtyFlags & 8) != 0) {
                khrAmount = this.getRoot().getResources().getString(R.string.x_khr, transAmount);
            }
        }
        if ((dirtyFlags & 48) != 0) {
            String transFee = null;
            if (transaction != null) {
                transFee = transaction.getTransFee();
            }
            if ((dirtyFlags & 32) != 0) {
                khrFee = this.getRoot().getResources().getString(R.string.x_khr, transFee);
            }
            if ((dirtyFlags & 16) != 0) {
                usdFee = this.getRoot().getResources().getString(R.string.x_usd, transFee);
            }
        }
        // The branch that was not formatted stays null, so this choice must use the same isKrh
        // value that chose the flags.
        if ((dirtyFlags & 3) != 0) {
            fee = isKrh ? khrFee : usdFee;
            amount = isKrh ? khrAmount : usdAmount;
        }
        // Labels come from static resources, so they are written only on full invalidation (bit
        // 2), not on each new transaction.
        if ((dirtyFlags & 2) != 0) {
            this.receiverLine.setFirstText(this.getRoot().getResources().getString(R.string.receiver_name));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(this.getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(this.getRoot().getResources().getString(R.string.fee));
            this.contentLine.setFirstText(this.getRoot().getResources().getString(R.string.content));
        }
        if ((dirtyFlags & 3) != 0) {
            this.receiverLine.setSecondText(receivedName);
            this.amountLine.setSecondText(amount);
            this.feeLine.setSecondText(fee);
            this.contentLine.setSecondText(transContent);
        }
        // Children are flushed at the end of every pass, so the texts just written reach their
        // views now rather than waiting for the children's own rebind.
        ViewDataBinding.executeBindingsOn(this.receiverLine);
        ViewDataBinding.executeBindingsOn(this.firstDivider);
        ViewDataBinding.executeBindingsOn(this.amountLine);
        ViewDataBinding.executeBindingsOn(this.secondDivider);
        ViewDataBinding.executeBindingsOn(this.feeLine);
        ViewDataBinding.executeBindingsOn(this.thirdDivider);
        ViewDataBinding.executeBindingsOn(this.contentLine);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole layout.
        if (this.receiverLine.hasPendingBindings()) {
            return true;
        }
        if (this.firstDivider.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.secondDivider.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        if (this.thirdDivider.hasPendingBindings()) {
            return true;
        }
        return this.contentLine.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass rewrite the labels and, through mask 3, the value
            // texts; the children are invalidated too so their own bindings rerun.
            this.mDirtyFlags = 2;
        }
        this.receiverLine.invalidateAll();
        this.firstDivider.invalidateAll();
        this.amountLine.invalidateAll();
        this.secondDivider.invalidateAll();
        this.feeLine.invalidateAll();
        this.thirdDivider.invalidateAll();
        this.contentLine.invalidateAll();
        requestRebind();
    }
}
