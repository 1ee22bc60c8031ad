package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_share_success_screen. Its views sit in the layout in the order of the fields; no expression
 * of the layout is known, so the variables are only kept.
 */
public class ActivityShareSuccessScreenBinding extends ShareSuccessScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.layoutOptInSuccess, 1);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.shareConstraintLayout, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.cardPoints, 4);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.cardTVZ, 5);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.fromAvatar, 6);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.toAvatar, 7);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.icTVZ, 8);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imagePromotion, 9);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.frameLayout, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.recyclerBrief, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.linearLayout, 12);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.bottomConstraintLayout, 13);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.bottomLinearLayout, 14);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.titleText, 15);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.descriptionText, 16);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.expirationDateText, 17);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.numberOfTVZ, 18);
    }

    @NonNull
    private final View mboundView0;

    public ActivityShareSuccessScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityShareSuccessScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
            (androidx.cardview.widget.CardView) bindings[4],
            (androidx.cardview.widget.CardView) bindings[5],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[6],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[7],
            (android.widget.ImageView) bindings[8],
            (android.widget.ImageView) bindings[9],
            (android.widget.FrameLayout) bindings[10],
            (androidx.recyclerview.widget.RecyclerView) bindings[11],
            (android.widget.LinearLayout) bindings[12],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
            (android.widget.LinearLayout) bindings[14],
            (android.widget.TextView) bindings[15],
            (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[18]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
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
        this.userInfo = value;
    }

    @Override
    public void setBigPromotion(com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse value) {
        this.bigPromotion = value;
    }

    @Override
    public void setExchangeShare(com.jalrolix.vtt.vn.emoneycustomer.data.model.ExchangeShareData value) {
        this.exchangeShare = value;
    }

    @Override
    public void setGamoPayment(com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamoPaymentResponse value) {
        this.gamoPayment = value;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.sharesuccesstransaction.ShareSuccessScreenActivity value) {
        this.activity = value;
    }

    @Override
    public void setTransaction(com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction value) {
        this.transaction = value;
    }

    @Override
    public void setMetfonePromotionAccountInfo(com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfonePromotionAccountInfoResponse value) {
        this.metfonePromotionAccountInfo = value;
    }

    @Override
    public void setTransactionHistory(com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory value) {
        this.transactionHistory = value;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
