/*
 * Abstract binding base for the screen that shares a successful transaction. It exposes nine
 * layout and text views as public fields and holds eight data variables, ranging from the activity
 * and transaction to promotion, payment, exchange and history data. Each variable has an abstract
 * setter left to the concrete subclass and a getter that reads the protected field declared here,
 * so what a getter returns depends on that subclass storing the value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.ExchangeShareData;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareSuccessScreenBinding extends ViewDataBinding {
    /**
     * The public view fields are named by their role rather than after the constructor parameters
     * they come from. See the constructor for the mapping.
     */
    public final ConstraintLayout bottomConstraintLayout;
    public final LinearLayout bottomLinearLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView descriptionText;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    public final LinearLayout linearLayout;
    public final ConstraintLayout shareConstraintLayout;
    public final TextView titleText;
    /**
     * The data variables below are protected so that the concrete subclass's setters can write
     * them. All of them start as null.
     */
    protected ShareSuccessScreenActivity activity;
    protected Transaction transaction;
    protected UserInfo userInfo;
    protected BigPromotionResponse bigPromotion;
    protected GamoPaymentResponse gamoPayment;
    protected ExchangeShareData exchangeShare;
    protected MetfonePromotionAccountInfoResponse metfonePromotionAccountInfo;
    protected TransactionHistory transactionHistory;

    /**
     * The long argument list is positional, so reordering it means changing the subclass's super
     * call to match.
     */
    protected ShareSuccessScreenBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout layoutOptInSuccess, ConstraintLayout constraintLayout, ConstraintLayout shareConstraintLayout, CardView cardPoints, CardView cardTVZ, CircleImageView fromAvatar, CircleImageView toAvatar, ImageView icTVZ, ImageView imagePromotion, FrameLayout frameLayout, RecyclerView recyclerBrief, LinearLayout linearLayout, ConstraintLayout bottomConstraintLayout, LinearLayout bottomLinearLayout, TextView titleText, TextView descriptionText, TextView expirationDateText, TextView numberOfTVZ) {
        super(bindingComponent, view, localFieldCount);
        // frameLayout takes the layoutOptInSuccess argument, while the frameLayout argument is
        // kept below under frameLayout2.
        this.frameLayout = layoutOptInSuccess;
        this.constraintLayout = constraintLayout;
        this.shareConstraintLayout = shareConstraintLayout;
        this.frameLayout2 = frameLayout;
        this.linearLayout = linearLayout;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * All setters from here on are abstract. Whether a setter also refreshes the views is up to
     * the concrete subclass.
     */
    public abstract void setUserInfo(UserInfo UserInfo);

    public abstract void setBigPromotion(BigPromotionResponse BigPromotion);

    public abstract void setExchangeShare(ExchangeShareData ExchangeShare);

    public abstract void setGamoPayment(GamoPaymentResponse GamoPayment);

    public abstract void setActivity(ShareSuccessScreenActivity Activity);

    public abstract void setTransaction(Transaction Transaction);

    public MetfonePromotionAccountInfoResponse getMetfonePromotionAccountInfo() {
        return metfonePromotionAccountInfo;
    }

    public abstract void setMetfonePromotionAccountInfo(MetfonePromotionAccountInfoResponse MetfonePromotionAccountInfo);

    public abstract void setTransactionHistory(TransactionHistory TransactionHistory);

  /**
   * The getters simply return the protected fields, with no copy and no fallback value.
   */
  @Nullable
  public ShareSuccessScreenActivity getActivity() {
    return activity;
  }

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @Nullable
  public BigPromotionResponse getBigPromotion() {
    return bigPromotion;
  }

  @Nullable
  public GamoPaymentResponse getGamoPayment() {
    return gamoPayment;
  }

  @Nullable
  public ExchangeShareData getExchangeShare() {
    return exchangeShare;
  }

  @Nullable
  public TransactionHistory getTransactionHistory() {
    return transactionHistory;
  }
}
