/*
 * Concrete binding that fills a success-transaction layout from a Transaction; the layout holds
 * four included info lines, each followed by an included divider. setTransaction stores the
 * transaction, marks it dirty and schedules a rebind. executeBindings then reads the account
 * number, phone number, contract name and package name and hands them to the info lines, while the
 * static labels are set only on a full invalidation. Dirty bit 0x2 tracks the transaction and bit
 * 0x4 a full invalidation, and every pass ends by executing all eight child bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment;

public class SuccessTransactionBinding7 extends SuccessTransactionInternetBinding {

  /**
   * Describes the eight layouts included under binding slot 0, the root, so that mapBindings can
   * create their child bindings.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: index 0 is the root LinearLayout and indices 1 to 8 are the includes,
    // alternating item_info_line and item_divider_line. So each odd index is an info line and each
    // even index above 0 is a divider.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"item_info_line", "item_divider_line", "item_info_line", "item_divider_line",
            "item_info_line", "item_divider_line", "item_info_line", "item_divider_line"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.item_info_line,
            R.layout.item_divider_line,
            R.layout.item_info_line,
            R.layout.item_divider_line,
            R.layout.item_info_line,
            R.layout.item_divider_line,
            R.layout.item_info_line,
            R.layout.item_divider_line});
    // Set to null because no other views in the layout are looked up by id.
    sViewsWithIds = null;
  }

  /**
   * Each child binding is cast from the bindings array in the constructor, which assumes the
   * included layouts produce these binding types.
   */
  private final TextValueBinding accountInfoLine;

  private final IntegerValueBinding accountDivider;

  private final TextValueBinding msisdnInfoLine;

  private final IntegerValueBinding msisdnDivider;

  private final TextValueBinding contractInfoLine;

  private final IntegerValueBinding contractDivider;

  private final TextValueBinding packageInfoLine;

  private final IntegerValueBinding packageDivider;

  private final LinearLayout root;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public SuccessTransactionBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    // mapBindings fills a nine-element array from the root view using sIncludes, and the private
    // constructor then unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SuccessTransactionBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero because no observable object is tracked.
    super(bindingComponent, root, 0
        );
    this.accountInfoLine = (TextValueBinding) bindings[1];
    // Marks this binding as the container of each included binding, repeated below for all eight
    // includes.
    setContainedBinding(accountInfoLine);
    this.root = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag associates the root with this binding.
    this.root.setTag(null);
    this.accountDivider = (IntegerValueBinding) bindings[2];
    setContainedBinding(accountDivider);
    this.msisdnInfoLine = (TextValueBinding) bindings[3];
    setContainedBinding(msisdnInfoLine);
    this.msisdnDivider = (IntegerValueBinding) bindings[4];
    setContainedBinding(msisdnDivider);
    this.contractInfoLine = (TextValueBinding) bindings[5];
    setContainedBinding(contractInfoLine);
    this.contractDivider = (IntegerValueBinding) bindings[6];
    setContainedBinding(contractDivider);
    this.packageInfoLine = (TextValueBinding) bindings[7];
    setContainedBinding(packageInfoLine);
    this.packageDivider = (IntegerValueBinding) bindings[8];
    setContainedBinding(packageDivider);
    setRootTag(root);
    // Ensures the first executeBindings pass sets the static labels and runs every include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them, so a pending 0x2 is replaced by 0x4. The
        // transaction values are still refreshed, because executeBindings tests against the mask
        // 0x6.
        mDirtyFlags = 0x4L;
    }
    accountInfoLine.invalidateAll();
    accountDivider.invalidateAll();
    msisdnInfoLine.invalidateAll();
    msisdnDivider.invalidateAll();
    contractInfoLine.invalidateAll();
    contractDivider.invalidateAll();
    packageInfoLine.invalidateAll();
    packageDivider.invalidateAll();
    // Schedules a single rebind after all children are invalidated, so they are all bound in the
    // same later pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The binding's own flags are read under the lock because the setters change them inside
    // synchronized blocks.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Then checks each include in turn, and the first one with pending work ends the search.
    if (accountInfoLine.hasPendingBindings()) {
        return true;
    }
    if (accountDivider.hasPendingBindings()) {
        return true;
    }
    if (msisdnInfoLine.hasPendingBindings()) {
        return true;
    }
    if (msisdnDivider.hasPendingBindings()) {
        return true;
    }
    if (contractInfoLine.hasPendingBindings()) {
        return true;
    }
    if (contractDivider.hasPendingBindings()) {
        return true;
    }
    if (packageInfoLine.hasPendingBindings()) {
        return true;
    }
    if (packageDivider.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns whether variableId belongs to this layout. An unknown id changes nothing and yields
    // false.
    boolean variableSet = true;
    // 25: fragment variable id
    if (25 == variableId) {
      // The cast throws ClassCastException if the object is not a SuccessTransactionFragment.
      setFragment((SuccessTransactionFragment) variable);
    }
    // 49: transaction variable id
    else if (49 == variableId) {
      setTransaction((Transaction) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFragment(@Nullable SuccessTransactionFragment Fragment) {
  }

  @Override
  public void setTransaction(@Nullable Transaction Transaction) {
    // Writes the transaction field inherited from the superclass, which executeBindings reads.
    this.transaction = Transaction;
    synchronized(this) {
        // Example: right after construction the flags are 0x4, and this step makes them 0x6.
        // Either bit alone passes the 0x6 test in executeBindings.
        mDirtyFlags |= 0x2L;
    }
    // Uses the same id 49 that setVariable maps to the transaction.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter running during this pass sets
    // bits for the next pass instead of having them lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Transaction transactionOneMoney = transaction;
    String transactionGetMsisdnTransactionOneMoney = null;
    boolean transactionExtraNameTransactionOneMoneyTransactionExtraVNameEmpty = false;
    Extra transactionExtraTransactionOneMoney = null;
    String transactionExtraNameTransactionOneMoney = null;
    String transactionContractNameTransactionOneMoney = null;
    String transactionExtraVNameTransactionExtraNameTransactionOneMoney = null;
    String transactionAccountNoTransactionOneMoney = null;

    // Runs when the transaction changed (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



            // A null transaction leaves the account, phone and contract values null, and they are
            // passed to the info lines as null.
            if (transactionOneMoney != null) {
                // read transaction.msisdn
                transactionGetMsisdnTransactionOneMoney = transactionOneMoney.getMsisdn();
                // read transaction.accountNo
                transactionAccountNoTransactionOneMoney = transactionOneMoney.getAccountNo();
                // read transaction.extra
                transactionExtraTransactionOneMoney = transactionOneMoney.getExtra();
                // read transaction.contractName
                transactionContractNameTransactionOneMoney = transactionOneMoney.getContractName();
            }


            // A missing extra gives a null name, which the steps below turn into an empty string.
            if (transactionExtraTransactionOneMoney != null) {
                // read transaction.extra.name
                transactionExtraNameTransactionOneMoney = transactionExtraTransactionOneMoney.getName();
            }
            transactionExtraVNameTransactionExtraNameTransactionOneMoney = transactionExtraNameTransactionOneMoney;
            // a missing package name is shown as empty text
            transactionExtraNameTransactionOneMoneyTransactionExtraVNameEmpty = transactionExtraVNameTransactionExtraNameTransactionOneMoney == null;
        if((dirtyFlags & 0x6L) != 0) {
            if(transactionExtraNameTransactionOneMoneyTransactionExtraVNameEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // Example: if the transaction's extra is null or has no name, the package line shows
            // "", while the other three lines can still receive null.
            if (transactionExtraNameTransactionOneMoneyTransactionExtraVNameEmpty) {

                transactionExtraVNameTransactionExtraNameTransactionOneMoney = "";
            }
    }
    // The label texts are read from string resources only on a full invalidation, not on every
    // setTransaction.
    if ((dirtyFlags & 0x4L) != 0) {

        this.accountInfoLine.setEnabledFlag(true);
        this.accountInfoLine.setFirstText(getRoot().getResources().getString(R.string.tvInternetWIFIAccount));
        this.msisdnInfoLine.setEnabledFlag(true);
        this.msisdnInfoLine.setFirstText(getRoot().getResources().getString(R.string.user_phone_number));
        this.contractInfoLine.setEnabledFlag(true);
        this.contractInfoLine.setFirstText(getRoot().getResources().getString(R.string.tvContractName));
        this.packageInfoLine.setEnabledFlag(true);
        this.packageInfoLine.setFirstText(getRoot().getResources().getString(R.string.tvPackages));
    }
    // Uses the same mask as the read block, so values are pushed exactly when they were
    // recomputed.
    if ((dirtyFlags & 0x6L) != 0) {

        this.accountInfoLine.setSecondText(transactionAccountNoTransactionOneMoney);
        this.msisdnInfoLine.setSecondText(transactionGetMsisdnTransactionOneMoney);
        this.contractInfoLine.setSecondText(transactionContractNameTransactionOneMoney);
        this.packageInfoLine.setSecondText(transactionExtraVNameTransactionExtraNameTransactionOneMoney);
    }
    // Executes each include immediately, so its views reflect the texts and flags set above within
    // this same pass. The dividers run too, although they receive no values here.
    ViewDataBinding.executeBindingsOn(accountInfoLine);
    ViewDataBinding.executeBindingsOn(accountDivider);
    ViewDataBinding.executeBindingsOn(msisdnInfoLine);
    ViewDataBinding.executeBindingsOn(msisdnDivider);
    ViewDataBinding.executeBindingsOn(contractInfoLine);
    ViewDataBinding.executeBindingsOn(contractDivider);
    ViewDataBinding.executeBindingsOn(packageInfoLine);
    ViewDataBinding.executeBindingsOn(packageDivider);
  }
}
