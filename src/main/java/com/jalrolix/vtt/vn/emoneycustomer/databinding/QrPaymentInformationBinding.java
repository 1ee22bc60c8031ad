/*
 * Binds the QR payment information screen to its activity. The screen shows merchant details, a
 * transaction detail block, an amount input, a tip block, a second tip include and a toolbar.
 * Observable values from the activity are registered under local field ids so that their changes
 * come back through onFieldChange and set bits in mDirtyFlags. These values are the toolbar title,
 * the top-up flag, the loaded flag, the money amount handler and the QR code data. executeBindings
 * takes and clears those bits, recomputes only the values whose bits are set, and pushes them into
 * the views and the five included bindings before running the includes' own passes. Four click
 * listeners reach onClick, which routes each click by source id to an activity action.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class QrPaymentInformationBinding extends ActivityQrPaymentInformationBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root (slot 0) includes the toolbar in slot 11, view 1 includes the
        // transaction detail, money amount and tip layouts in slots 12 to 14, and view 6 includes
        // another tip layout in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_service_toolbar"},
            new int[] {11},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_transaction_detail_old", "layout_money_amount", "layout_tip"},
            new int[] {12, 13, 14},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_transaction_detail_old, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_money_amount, com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_tip});
        sIncludes.setIncludes(6, 
            new String[] {"layout_tip"},
            new int[] {15},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_tip});
        // Views bound only by id, with no expressions, get slots 16 to 18, after the included
        // layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvServiceName, 16);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.edtContent, 17);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.container, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView10;
    /**
     * Binding of the layout_transaction_detail_old include from slot 12; its root is visible only
     * for QR payment type 1.
     */
    @NonNull
    private final QrPaymentInformationBinding2 includeTransactionDetail;
    @NonNull
    private final MoneyAmountBinding includeMoneyAmount;
    /**
     * Binding of the layout_tip include from slot 14; it shares the type 1 visibility with the
     * transaction detail.
     */
    @NonNull
    private final QrPaymentInformationBinding3 includeTip;
    /**
     * Receives the merchant title formatted from the merchant code and name.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * Visible only for QR payment type 2, together with mboundView8 and summaryLayout.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;

    public QrPaymentInformationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private QrPaymentInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[18]
            , (MaterialEditText) bindings[17]
            , (QrPaymentInformationBinding3) bindings[15]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (ToolbarBinding) bindings[11]
            , (TextView) bindings[16]
            );
        // Each include is registered as a child binding, but its values are still pushed
        // explicitly in executeBindings.
        setContainedBinding(this.headerInclude);
        this.formLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.includeTransactionDetail = (QrPaymentInformationBinding2) bindings[12];
        setContainedBinding(this.includeTransactionDetail);
        this.includeMoneyAmount = (MoneyAmountBinding) bindings[13];
        setContainedBinding(this.includeMoneyAmount);
        this.includeTip = (QrPaymentInformationBinding3) bindings[14];
        setContainedBinding(this.includeTip);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback14 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback16 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback13 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Leaves only the invalidate-all bit 0x100 set, so the first pass computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of the masks 0x1ed, 0x181, 0x18c, 0x1a0 and 0x1c0 and is also
                // tested alone, so this single bit makes the next pass recompute and reattach
                // everything.
                mDirtyFlags = 0x100L;
        }
        // Each included binding tracks its own dirty bits, so all five are invalidated too.
        headerInclude.invalidateAll();
        toolbar.invalidateAll();
        includeTip.invalidateAll();
        includeMoneyAmount.invalidateAll();
        includeTransactionDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each include in turn; the first one with pending work
        // ends the check with true.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeTip.hasPendingBindings()) {
            return true;
        }
        if (includeMoneyAmount.hasPendingBindings()) {
            return true;
        }
        if (includeTransactionDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 25 is accepted; any other id returns false without touching state, and
        // an object that is not this activity type fails the cast.
        boolean variableSet = true;
        // 25 is the id of the "activity" variable
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 is in every recompute mask, so a new activity, or null, makes the next pass
            // re-read all of its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3, 5 and 6 are the ones passed to updateRegistration in executeBindings. Each
        // handler reacts only to BR._all, setting the bit shown in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLoadedInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTopupPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentInformationBinding3) object, fieldId);
            case 5 :
                return onChangeMoneyAmountHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler) object, fieldId);
            case 6 :
                return onChangeQrCodeData((androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> Toolbar_Title, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadedInfo(androidx.databinding.ObservableBoolean LoadedInfo, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopupPayment(androidx.databinding.ObservableBoolean TopupPayment, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.jalrolix.vtt.vn.emoneycustomer.databinding.QrPaymentInformationBinding3 HeaderInclude, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyAmountHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler MoneyAmountHandler, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCodeData(androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse> QrCodeData, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrPaymentInformationActivity activity = mActivity;
        String toolbarTitleGet = null;
        // !activity.isTopupPayment().get()
        boolean notTopupPayment = false;
        LayoutMoneyAmountHandler moneyAmountHandler = null;
        String merchantDescription = null;
        // visibility of the views shown for QR payment type 2
        int qrPaymentType2Visibility = 0;
        String continueButtonText = null;
        // visibility of the views shown for QR payment type 1
        int qrPaymentType1Visibility = 0;
        String merchantTitle = null;

        // 0x1ed is the union of every source bit that feeds a computed value; if none is set, for
        // example when only the toolbar bit 0x2 changed, no activity getter is called.
        if ((dirtyFlags & 0x1edL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> toolbarTitle = null;
                if (activity != null) {
                    toolbarTitle = activity.getToolbarTitle();
                }
                // Registers the current title observable under local id 0 so its later changes
                // arrive at onChangeToolbarTitle.
                updateRegistration(0, toolbarTitle);
                if (toolbarTitle != null) {
                    toolbarTitleGet = toolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x18cL) != 0) {
                ObservableBoolean topupPayment = null;
                if (activity != null) {
                    topupPayment = activity.isTopupPayment();
                }
                updateRegistration(3, topupPayment);
                // A missing activity or observable counts as not top-up. The branch is recorded as
                // bit 0x40000 (not top-up) or 0x20000, and 0x40000 decides below whether the
                // loaded flag is read.
                notTopupPayment = !(topupPayment != null ? topupPayment.get() : false);
                if (notTopupPayment) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (activity != null) {
                    moneyAmountHandler = activity.getLayoutMoneyAmountHandler();
                }
                // Registered under local id 5, so a change to the handler marks 0x20 and it is
                // passed to includeMoneyAmount again.
                updateRegistration(5, moneyAmountHandler);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<QrCodeDataResponse> qrCodeData = null;
                if (activity != null) {
                    qrCodeData = activity.getQrCodeDataResponse();
                }
                updateRegistration(6, qrCodeData);
                QrCodeDataResponse qrCodeDataResponse = null;
                if (qrCodeData != null) {
                    qrCodeDataResponse = qrCodeData.get();
                }
                // With no QR data, or any type other than 1 or 2, both type tests fail. The type 1
                // and type 2 views are then hidden and the button shows the continue_button text.
                int qrPaymentType = 0;
                QrCodeDataResponse.MerchantInfo merchantInfo = null;
                if (qrCodeDataResponse != null) {
                    qrPaymentType = qrCodeDataResponse.getQrPaymentType();
                    merchantInfo = qrCodeDataResponse.getMerchantInfo();
                }
                boolean qrPaymentType2 = qrPaymentType == 2;
                boolean qrPaymentType1 = qrPaymentType == 1;
                dirtyFlags |= qrPaymentType2 ? 0x10000L : 0x8000L;
                if (qrPaymentType1) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                // Without merchant info the title is formatted from code 0 and a null name, and
                // the description stays null.
                long merchantCode = 0;
                String merchantName = null;
                if (merchantInfo != null) {
                    merchantCode = merchantInfo.getCode();
                    merchantDescription = merchantInfo.getDescription();
                    merchantName = merchantInfo.getName();
                }
                qrPaymentType2Visibility = qrPaymentType2 ? View.VISIBLE : View.GONE;
                // Example: type 1 gives the metfone_bill_payment_pay text, type 1 views VISIBLE
                // and type 2 views GONE; type 2 gives the continue_button text with only the type
                // 2 views shown.
                continueButtonText = mboundView10.getResources().getString(qrPaymentType1 ? R.string.metfone_bill_payment_pay : R.string.continue_button);
                qrPaymentType1Visibility = qrPaymentType1 ? View.VISIBLE : View.GONE;
                merchantTitle = mboundView2.getResources().getString(R.string.merge_two_content, merchantCode, merchantName);
            }
        }
        boolean loadedInfoGet = false;
        // Entered only when the top-up branch in this pass recorded not top-up, so the loaded flag
        // is read and registered under id 2 only for non-top-up payments.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableBoolean loadedInfo = activity != null ? activity.isLoadedInfo() : null;
            updateRegistration(2, loadedInfo);
            if (loadedInfo != null) {
                loadedInfoGet = loadedInfo.get();
            }
        }
        // shown only when not a top-up payment and the info is loaded
        int detailVisibility = 0;
        // The detail block is shown only when the payment is not a top-up and the info is loaded.
        // Example: top-up false and loaded true give VISIBLE, while top-up true forces
        // loadedInfoGet to false and gives GONE.
        if ((dirtyFlags & 0x18cL) != 0) {
            if (!notTopupPayment) {
                loadedInfoGet = false;
            }
            dirtyFlags |= loadedInfoGet ? 0x400L : 0x200L;
            detailVisibility = loadedInfoGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The three includes that take the activity get it again whenever the activity changes
            // or on full invalidation.
            this.headerInclude.setActivity(activity);
            this.includeTransactionDetail.setActivity(activity);
            this.includeTip.setActivity(activity);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.mboundView1.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, continueButtonText);
            // The transaction detail and tip roots share the type 1 visibility, and views 7, 8 and
            // summaryLayout share the type 2 visibility.
            this.includeTransactionDetail.getRoot().setVisibility(qrPaymentType1Visibility);
            this.includeTip.getRoot().setVisibility(qrPaymentType1Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, merchantTitle);
            TextViewBindingAdapter.setText(this.mboundView3, merchantDescription);
            this.mboundView7.setVisibility(qrPaymentType2Visibility);
            this.mboundView8.setVisibility(qrPaymentType2Visibility);
            this.summaryLayout.setVisibility(qrPaymentType2Visibility);
        }
        // The listeners are fixed objects that read the activity only when clicked, so they are
        // attached only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.mboundView10, mCallback15);
            BindingAdapters.setDebouncedClickListener(this.mboundView5, mCallback13);
            BindingAdapters.setDebouncedClickListener(this.mboundView9, mCallback14);
            this.toolbar.setClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The handler is passed on only when it or the activity changed, or on full
            // invalidation.
            this.includeMoneyAmount.setHandler(moneyAmountHandler);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.toolbar.setTitle(toolbarTitleGet);
        }
        // Children bind last so they see the values set above in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(includeTransactionDetail);
        executeBindingsOn(includeMoneyAmount);
        executeBindingsOn(includeTip);
        executeBindingsOn(headerInclude);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information.QrPaymentInformationActivity activity = mActivity;
        // sourceId is the id each listener was built with in the constructor; an unmatched id does
        // nothing, and every case does nothing when no activity is set.
        switch(sourceId) {
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onContinueClick();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onTipAndContentClick();
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onShowLess();
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.getToolbarTitle()
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): activity.isLoadedInfo()
        flag 3 (0x8L): activity.isTopupPayment()
        flag 4 (0x10L): headerInclude
        flag 5 (0x20L): activity.getLayoutMoneyAmountHandler()
        flag 6 (0x40L): activity.getQrCodeDataResponse()
        flag 7 (0x80L): activity
        flag 8 (0x100L): null (invalidate all)
        flag 9 (0x200L): not top-up and info loaded == false
        flag 10 (0x400L): not top-up and info loaded == true
        flag 11 (0x800L): QR payment type == 1 is false
        flag 12 (0x1000L): QR payment type == 1 is true
        flag 13 (0x2000L): QR payment type == 1 is false
        flag 14 (0x4000L): QR payment type == 1 is true
        flag 15 (0x8000L): QR payment type == 2 is false
        flag 16 (0x10000L): QR payment type == 2 is true
        flag 17 (0x20000L): !activity.isTopupPayment().get() is false
        flag 18 (0x40000L): !activity.isTopupPayment().get() is true
    flag mapping end*/
}
