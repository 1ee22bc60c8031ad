/*
 * Binds one recent-transaction row: a Transaction fills an icon and three texts, and it is also
 * passed with a click handler into two included sub-layouts. A click on the options area calls the
 * handler's onRecentTransactionClick with the current transaction. Setters and observed handler
 * changes only set bits in mDirtyFlags (0x1 handler, 0x2 transaction, 0x4 full invalidation) and
 * request a rebind. executeBindings later takes and clears those bits under the lock, updates just
 * the views whose bits are set, then runs the two included bindings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class RecentTransactionItemBinding2 extends RecentTransactionItemBinding implements ClickListener.ClickHandler {
  /**
   * Nine binding slots: the root and the five tagged views take 0 to 5, the two included layouts
   * take 6 and 7, and the divider takes 8.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(9);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit inside view 1, the options layout, and land in slots 6 and 7.
    sIncludes.setIncludes(1, new String[]{"view_recent_transaction_favorite","view_recent_transaction_delete"}, new int[]{6,7}, new int[]{R.layout.view_recent_transaction_favorite,R.layout.view_recent_transaction_delete});
    sViewsWithIds = new SparseIntArray();
    // The divider has only an id, so it lands in slot 8 and is handed to the parent constructor.
    sViewsWithIds.put(R.id.viewDivider, 8);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout containerLayout;
  private final LinearLayout optionsLayout;
  private final ViewRecentTransactionFavoriteBinding favoriteInclude;
  private final ItemRecentTransactionBinding11 deleteInclude;
  private final ImageView transIcon;
  private final TextView transInfoText;
  private final TextView contentText;
  private final TextView dateText;
  // listeners
  private final View.OnClickListener itemClickListener;

  public RecentTransactionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecentTransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot: slot 0 holds the handler registered in setHandler.
    super(bindingComponent, root, 1
        , (View) bindings[8]
    );
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.optionsLayout = (LinearLayout) bindings[1];
    this.optionsLayout.setTag(null);
    this.favoriteInclude = (ViewRecentTransactionFavoriteBinding) bindings[6];
    setContainedBinding(this.favoriteInclude);
    this.deleteInclude = (ItemRecentTransactionBinding11) bindings[7];
    setContainedBinding(this.deleteInclude);
    this.transIcon = (ImageView) bindings[2];
    this.transIcon.setTag(null);
    this.transInfoText = (TextView) bindings[3];
    this.transInfoText.setTag(null);
    this.contentText = (TextView) bindings[4];
    this.contentText.setTag(null);
    this.dateText = (TextView) bindings[5];
    this.dateText.setTag(null);
    setRootTag(root);
    // listeners
    itemClickListener = new ClickListener(this, 1);
    // Marks everything dirty with 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local slot 0, the handler, is observed; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((ItemRecentTransactionHandler) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(ItemRecentTransactionHandler Handler, int fieldId) {
    // Field id 0 is the whole-object change notification; a change to any single property returns
    // false and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 25 is the id of the handler variable, 49 that of the transaction variable
      if (25 == variableId) {
        setHandler((ItemRecentTransactionHandler) variable);
      }
      else if (49 == variableId) {
        setTransaction((Transaction) variable);
      }
      else {
        // Unknown ids leave everything unchanged and report false.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ItemRecentTransactionHandler handler) {
    // Moves observation from the previous handler to the new one, so its change notifications
    // reach onFieldChange.
    updateRegistration(0, handler);
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setTransaction(@Nullable Transaction transaction) {
    // The transaction is not registered for observation, so changes inside a Transaction appear
    // only after this setter is called again.
    this.mTransaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    ItemRecentTransactionHandler handler = this.mHandler;
    // transaction
    Transaction transaction = this.mTransaction;
    // Fields are read at click time; with no handler the click is dropped, while a null
    // transaction is passed on as it is.
    boolean callbackArg = (handler != null);
    if (callbackArg) {
      handler.onRecentTransactionClick(transaction);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during this pass marks its work for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    ItemRecentTransactionHandler handler = this.mHandler;
    // transaction
    Transaction transaction = this.mTransaction;
    // 0x6 covers a new transaction (0x2) or a full invalidation (0x4).
    long transactionDirtyFlags = dirtyFlags & 0x6L;
    String transactionTransToVnInfo;
    String transactionCategory;
    boolean isTransferEmoney;
    String amountAndContentText;
    String transactionCreatDateText;

    if (transactionDirtyFlags != 0) {
      String transactionTransContent;
      String transactionTransAmountText;
      if (transaction != null) {
        transactionTransToVnInfo = transaction.getTransToVnInfo();
        transactionTransContent = transaction.getTransContent();
        transactionTransAmountText = transaction.getTransAmountText();
        transactionCategory = transaction.getCategory();
        transactionCreatDateText = transaction.creatDateText();
      }
      else {
        transactionTransAmountText = null;
        transactionCategory = null;
        transactionTransToVnInfo = null;
        transactionTransContent = null;
        transactionCreatDateText = null;
      }
      // transaction.transAmountText + ", "
      String amountTextWithComma = transactionTransAmountText + ", ";
      // equalsIgnoreCase returns false for a null category, so a missing transaction counts as not
      // an e-money transfer.
      isTransferEmoney = "TRANSFER_EMONEY".equalsIgnoreCase(transactionCategory);
      if (transactionDirtyFlags != 0) {
        if(isTransferEmoney) {
          dirtyFlags |= 0x40L;
        }
        else {
          // 0x20 records the non-transfer branch and is what lets the QR partner check below run.
          dirtyFlags |= 0x20L;
        }
      }
      // Example: amount "5.00" and content "Coffee" give "5.00, Coffee"; a null part is
      // concatenated as the text "null".
      amountAndContentText = amountTextWithComma + transactionTransContent;
    }
    else {
      amountAndContentText = null;
      isTransferEmoney = false;
      transactionCreatDateText = null;
      transactionCategory = null;
      transactionTransToVnInfo = null;
    }

    boolean useRecentIcon;
    if ((dirtyFlags & 0x20L) != 0) {
      // Checked only on the non-transfer branch; an e-money transfer forces the same icon at the
      // next step anyway.
      useRecentIcon = "QR_PARTNER_TRANSFER".equalsIgnoreCase(transactionCategory);
    }
    else {
      useRecentIcon = false;
    }
    long iconDirtyFlags = dirtyFlags & 0x6L;
    Drawable transIconDrawable;
    if (iconDirtyFlags != 0) {
      if (isTransferEmoney) {
        useRecentIcon = true;
      }
      if (iconDirtyFlags != 0) {
        if(useRecentIcon) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // ic_recent for categories TRANSFER_EMONEY or QR_PARTNER_TRANSFER in any letter case,
      // otherwise ic_transfer_non_emoney. For example, "qr_partner_transfer" gets ic_recent and a
      // null category gets ic_transfer_non_emoney.
      transIconDrawable = AppCompatResources.getDrawable(transIcon.getContext(),
          useRecentIcon ? R.drawable.ic_recent : R.drawable.ic_transfer_non_emoney);
    }
    else {
      transIconDrawable = null;
    }

    // The listener object never changes, so it is installed only on a full invalidation, not on
    // each data change.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setDebouncedClickListener(this.optionsLayout, this.itemClickListener);
    }
    // 0x5 means the handler changed or everything was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {
      this.favoriteInclude.setHandler(handler);
      this.deleteInclude.setHandler(handler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.favoriteInclude.setTransaction(transaction);
      this.deleteInclude.setTransaction(transaction);
      ImageViewBindingAdapter.setImageDrawable(this.transIcon, transIconDrawable);
      TextViewBindingAdapter.setText(this.transInfoText, transactionTransToVnInfo);
      TextViewBindingAdapter.setText(this.contentText, amountAndContentText);
      TextViewBindingAdapter.setText(this.dateText, transactionCreatDateText);
    }
    // These run after the includes receive their variables, so they bind the new values in this
    // same pass.
    executeBindingsOn(favoriteInclude);
    executeBindingsOn(deleteInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (favoriteInclude.hasPendingBindings()) {
        return true;
    }
    if (deleteInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    favoriteInclude.invalidateAll();
    deleteInclude.invalidateAll();
    requestRebind();
  }
}
