/*
 * Fills a transaction detail list of ten included rows: five info lines for TID, receiver phone,
 * amount, fee and discount, each followed by a divider row. Labels are written only on a full
 * invalidation (bit 0x2); values are written whenever setTransaction sets bit 0x1 or on
 * invalidation. The transaction's currency decides whether amount and fee use the KHR or the USD
 * format string. Nothing is observed, so the rows change only through setTransaction or
 * invalidateAll, and each pass ends by running all ten included bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;

public class TransactionDetailBinding3 extends TransactionItemBinding2 {
  /**
   * Eleven slots: the root LinearLayout in 0 and the ten includes in 1 to 10.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);

  private static final SparseIntArray sViewsWithIds;

  static {
    // All includes hang off the root (index 0), alternating info line and divider line layouts.
    sIncludes.setIncludes(0, new String[]{"item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line","item_info_line","item_divider_line"}, new int[]{1,2,3,4,5,6,7,8,9,10}, new int[]{R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line,R.layout.item_info_line,R.layout.item_divider_line});
    sViewsWithIds = null;
  }

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  // views
  private final TextValueBinding tidLine;
  private final LinearLayout rootLayout;
  private final IntegerValueBinding discountDividerLine;
  private final IntegerValueBinding tidDividerLine;
  private final TextValueBinding receiverPhoneLine;
  private final IntegerValueBinding receiverDividerLine;
  private final TextValueBinding amountLine;
  private final IntegerValueBinding amountDividerLine;
  private final TextValueBinding feeLine;
  private final IntegerValueBinding feeDividerLine;
  private final TextValueBinding discountLine;

  public TransactionDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TransactionDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
    );
    this.tidLine = (TextValueBinding) bindings[1];
    setContainedBinding(this.tidLine);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.discountDividerLine = (IntegerValueBinding) bindings[10];
    setContainedBinding(this.discountDividerLine);
    this.tidDividerLine = (IntegerValueBinding) bindings[2];
    setContainedBinding(this.tidDividerLine);
    this.receiverPhoneLine = (TextValueBinding) bindings[3];
    setContainedBinding(this.receiverPhoneLine);
    this.receiverDividerLine = (IntegerValueBinding) bindings[4];
    setContainedBinding(this.receiverDividerLine);
    this.amountLine = (TextValueBinding) bindings[5];
    setContainedBinding(this.amountLine);
    this.amountDividerLine = (IntegerValueBinding) bindings[6];
    setContainedBinding(this.amountDividerLine);
    this.feeLine = (TextValueBinding) bindings[7];
    setContainedBinding(this.feeLine);
    this.feeDividerLine = (IntegerValueBinding) bindings[8];
    setContainedBinding(this.feeDividerLine);
    this.discountLine = (TextValueBinding) bindings[9];
    setContainedBinding(this.discountLine);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 49 is the id of the transaction variable
      if (49 == variableId) {
        setTransaction((Transaction) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTransaction(@Nullable Transaction transaction) {
    // No registration for observation, so edits inside the Transaction show only after this is
    // called again.
    this.mTransaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // transaction
    Transaction transaction = this.mTransaction;
    // 0x3 covers a new transaction (0x1) or a full invalidation (0x2).
    long transactionDirtyFlags = dirtyFlags & 0x3L;
    boolean isCurrencyKhr;
    String discountText;
    String transactionTransId;
    String transactionSenderMsisdn;

    if (transactionDirtyFlags != 0) {
      String transactionDiscount;
      int transactionCurrency;
      if (transaction != null) {
        transactionTransId = transaction.getTransId();
        transactionCurrency = transaction.getCurrency();
        transactionDiscount = transaction.getDiscount();
        transactionSenderMsisdn = transaction.getSenderMsisdn();
      }
      else {
        // A null transaction gives currency 0, so the USD formats are chosen.
        transactionCurrency = 0;
        transactionTransId = null;
        transactionDiscount = null;
        transactionSenderMsisdn = null;
      }
      // currency 1 is KHR, anything else is shown as USD
      isCurrencyKhr = transactionCurrency == 1;
      discountText = getRoot().getResources().getString(R.string.x_percent, transactionDiscount);
      if (transactionDirtyFlags != 0) {
        if(isCurrencyKhr) {
          // Branch bits: KHR marks 0x8 (fee) and 0x20 (amount), anything else marks 0x4 (fee) and
          // 0x10 (amount); only the marked strings are built below.
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }
    }
    else {
      isCurrencyKhr = false;
      discountText = null;
      transactionTransId = null;
      transactionSenderMsisdn = null;
    }

    String amountUsdText;
    String amountKhrText;
    if ((dirtyFlags & 0x30L) != 0) {
      String transactionTransAmount;
      if (transaction != null) {
        transactionTransAmount = transaction.getTransAmount();
      }
      else {
        transactionTransAmount = null;
      }
      // Example: currency 1 sets 0x20, so only amountKhrText is formatted with x_khr and
      // amountUsdText stays null.
      amountUsdText = (dirtyFlags & 0x10L) != 0
          ? getRoot().getResources().getString(R.string.x_usd, transactionTransAmount) : null;
      amountKhrText = (dirtyFlags & 0x20L) != 0
          ? getRoot().getResources().getString(R.string.x_khr, transactionTransAmount) : null;
    }
    else {
      amountKhrText = null;
      amountUsdText = null;
    }

    String feeUsdText;
    String feeKhrText;
    if ((dirtyFlags & 0xcL) != 0) {
      String transactionTransfee;
      if (transaction != null) {
        transactionTransfee = transaction.getTransfee();
      }
      else {
        transactionTransfee = null;
      }
      feeUsdText = (dirtyFlags & 0x4L) != 0
          ? getRoot().getResources().getString(R.string.x_usd, transactionTransfee) : null;
      feeKhrText = (dirtyFlags & 0x8L) != 0
          ? getRoot().getResources().getString(R.string.x_khr, transactionTransfee) : null;
    }
    else {
      feeKhrText = null;
      feeUsdText = null;
    }

    long lineDirtyFlags = dirtyFlags & 0x3L;
    String feeText;
    String amountText;
    if (lineDirtyFlags != 0) {
      // Picks the string built for the chosen currency; the other one is null and unused.
      feeText = isCurrencyKhr ? feeKhrText : feeUsdText;
      amountText = isCurrencyKhr ? amountKhrText : amountUsdText;
    }
    else {
      feeText = null;
      amountText = null;
    }

    // Labels come from resources and depend on no variable, so they are set only on a full
    // invalidation; the TID, receiver phone and amount lines also get setEnabledFlag(true).
    if ((dirtyFlags & 0x2L) != 0) {
      tidLine.setEnabledFlag(true);
      tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
      receiverPhoneLine.setEnabledFlag(true);
      receiverPhoneLine.setFirstText(getRoot().getResources().getString(R.string.receiver_phone_number));
      amountLine.setEnabledFlag(true);
      amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
      feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
      discountLine.setFirstText(getRoot().getResources().getString(R.string.discount));
    }
    if (lineDirtyFlags != 0) {
      tidLine.setSecondText(transactionTransId);
      receiverPhoneLine.setSecondText(transactionSenderMsisdn);
      amountLine.setSecondText(amountText);
      feeLine.setSecondText(feeText);
      discountLine.setSecondText(discountText);
    }
    // Every include runs on each pass, dividers too, though this binding sets no variable on them.
    executeBindingsOn(tidLine);
    executeBindingsOn(tidDividerLine);
    executeBindingsOn(receiverPhoneLine);
    executeBindingsOn(receiverDividerLine);
    executeBindingsOn(amountLine);
    executeBindingsOn(amountDividerLine);
    executeBindingsOn(feeLine);
    executeBindingsOn(feeDividerLine);
    executeBindingsOn(discountLine);
    executeBindingsOn(discountDividerLine);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tidLine.hasPendingBindings()) {
        return true;
    }
    if (tidDividerLine.hasPendingBindings()) {
        return true;
    }
    if (receiverPhoneLine.hasPendingBindings()) {
        return true;
    }
    if (receiverDividerLine.hasPendingBindings()) {
        return true;
    }
    if (amountLine.hasPendingBindings()) {
        return true;
    }
    if (amountDividerLine.hasPendingBindings()) {
        return true;
    }
    if (feeLine.hasPendingBindings()) {
        return true;
    }
    if (feeDividerLine.hasPendingBindings()) {
        return true;
    }
    if (discountLine.hasPendingBindings()) {
        return true;
    }
    if (discountDividerLine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // 0x2 falls inside both masks 0x2 and 0x3, so labels and values are all rewritten; each
    // include is invalidated too.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    tidLine.invalidateAll();
    tidDividerLine.invalidateAll();
    receiverPhoneLine.invalidateAll();
    receiverDividerLine.invalidateAll();
    amountLine.invalidateAll();
    amountDividerLine.invalidateAll();
    feeLine.invalidateAll();
    feeDividerLine.invalidateAll();
    discountLine.invalidateAll();
    discountDividerLine.invalidateAll();
    requestRebind();
  }
}
