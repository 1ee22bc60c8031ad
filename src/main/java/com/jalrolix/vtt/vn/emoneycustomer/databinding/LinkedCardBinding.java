/*
 * Abstract binding for a linked bank card item: bank and card logos, a partner name and a
 * truncated account alias, with an AccountCard and the LinkBankAccountActivity as variables. Both
 * static inflate methods build it from R.layout.item_new_linked_card, and the shorter one forwards
 * DataBindingUtil's default component to the longer one. Subclasses implement the setters, and the
 * getters return the stored fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

public abstract class LinkedCardBinding extends ViewDataBinding {

  /**
   * View references are final and fixed by the constructor.
   */
  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgCardLogo;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvTruncatedAccountIdAlias;

  /**
   * Read by getAccount and written only through a subclass's setAccount.
   */
  @Bindable
  protected AccountCard mAccount;

  @Bindable
  protected LinkBankAccountActivity mActivity;

  /**
   * The ImageView and TextView parameters are matched by position only, so their order must follow
   * this signature.
   */
  protected LinkedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgBankLogo, ImageView imgCardLogo, TextView tvPartnerName,
      TextView tvTruncatedAccountIdAlias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBankLogo = imgBankLogo;
    this.imgCardLogo = imgCardLogo;
    this.tvPartnerName = tvPartnerName;
    this.tvTruncatedAccountIdAlias = tvTruncatedAccountIdAlias;
  }

  @NonNull
  public static LinkedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has configured, which can be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is taken as a LinkedCardBinding, so this layout must produce a
    // LinkedCardBinding or a ClassCastException follows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_linked_card, root, attachToRoot, component);
  }

  public abstract void setActivity(@Nullable LinkBankAccountActivity activity);

  public abstract void setAccount(@Nullable AccountCard account);

  @Nullable
  public AccountCard getAccount() {
    return mAccount;
  }

  @Nullable
  public LinkBankAccountActivity getActivity() {
    return mActivity;
  }
}
