/*
 * Binds the my-QR screen to a MyQrCodeActivity held in mActivity. Two observable flags from the
 * activity drive the currency-switch label and the visibility of three layouts, and six click
 * sources forward to activity methods. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings snapshots and clears the bits, then
 * updates the views whose mask matches. An included toolbar binding is invalidated, checked and
 * executed along with this one, and gets its title and back listener on full invalidation. onClick
 * routes click ids 1 to 6, with ids 3 and 5 sharing the addAmount handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity;

public class MyQrCodeBinding extends MyQrCodeActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Ten binding slots: the layout_common_service_toolbar include inside the root view (index 0)
     * lands at index 8. img_my_qr, which has no expression, is placed at index 9 by sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{8},
                new int[]{com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.img_my_qr, 9);
    }


    // views
    @NonNull
    private final AppCompatTextView switchCurrencyText;
    @NonNull
    private final LinearLayout addedAmountLayout;
    @NonNull
    private final LinearLayout amountButtonsLayout;
    @NonNull
    private final LinearLayout resetAmountLayout;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Listener ids and targets: mCallback1 id 1 back (toolbar), mCallback2 id 2 switchCurrency
     * (qrContainer), mCallback3 id 3 and mCallback5 id 5 both addAmount (amountButtonsLayout and
     * root), mCallback4 id 4 resetAmount (resetAmountLayout), and mCallback6 id 6
     * onSavePhotoClicked (shareButton).
     */
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback4;

    /**
     * Pending-work bits guarded by synchronized(this): 0x1 toolbar, 0x2 isKHRCurrency, 0x4
     * isAddedAmount, 0x8 activity and 0x10 invalidate all. The starting value -1 marks everything
     * until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 10-slot array from the inflated root using sIncludes and sViewsWithIds,
     * and the private constructor reads views from it by index.
     */
    public MyQrCodeBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MyQrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching onFieldChange cases 0 to 2. The included
        // toolbar binding at index 8 is passed up as the toolbar field.
        super(bindingComponent, root, 3
                // Views
                , (LinearLayout) bindings[6]
                , (Button) bindings[7]
                , (AppCompatImageView) bindings[9]
                // img_my_qr
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[8]
                // toolbar
        );
        this.root.setTag(null);
        this.shareButton.setTag(null);
        this.qrContainer.setTag(null);
        this.switchCurrencyText = (AppCompatTextView) bindings[2];
        this.switchCurrencyText.setTag(null);
        this.addedAmountLayout = (LinearLayout) bindings[3];
        this.addedAmountLayout.setTag(null);
        this.amountButtonsLayout = (LinearLayout) bindings[4];
        this.amountButtonsLayout.setTag(null);
        this.resetAmountLayout = (LinearLayout) bindings[5];
        this.resetAmountLayout.setTag(null);
        this.infoContainer.setTag(null);
        // Ties the included toolbar binding to this one, so it is invalidated, checked and
        // executed together with it.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        // Runs after all six listeners exist, since the first pass attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which lies in every mask executeBindings tests (0x1e, 0x1a, 0x1c and 0x10),
     * and also invalidates the toolbar binding so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own bits are set or if the toolbar binding still has work.
     * Own flags are read under the setters' lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 25 is handled, as a MyQrCodeActivity; an object of another type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 falls in 0x1a and 0x1c, so the currency label and visibilities are recomputed.
     * Listeners and the toolbar title, which depend on 0x10 alone, are not set again.
     */
    @Override
    public void setActivity(@androidx.annotation.Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId selects which registered object changed: 0 the toolbar binding, 1 the currency
     * flag, 2 the added-amount flag. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeIsKHRCurrency((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsAddedAmount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is in none of the masks executeBindings tests, so the pass it triggers changes none
     * of this binding's own views.
     */
    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which only mask 0x1a tests, so only the currency label is refreshed.
     */
    private boolean onChangeIsKHRCurrency(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which only mask 0x1c tests, so only the three visibilities are refreshed.
     */
    private boolean onChangeIsAddedAmount(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.jalrolix.vtt.vn.emoneycustomer.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    private void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.switchCurrency()
        activityJavaLangObjectNull = (activity) != (null);
        // Handles id 2 (qrContainer) by calling switchCurrency. The activity is read once into a
        // local, so the null check and the call use the same reference.
        if (activityJavaLangObjectNull) {
            activity.switchCurrency();
        }
    }

    /**
     * Handles ids 3 and 5. Unlike the other handlers it passes the clicked view, so addAmount can
     * tell amountButtonsLayout from root.
     */
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity activity = this.mActivity;
        // activity.addAmount(view)
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.addAmount(callbackArg_0);
        }

    }

    /**
     * Handles id 1, the toolbar's listener, by calling onBackPressed; the click is dropped when no
     * activity is set.
     */
    private void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity activity = this.mActivity;
        // activity.onBackPressed()
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    /**
     * Handles id 4 (resetAmountLayout) by calling resetAmount.
     */
    private void _internalCallbackOnClick3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity activity = this.mActivity;
        // activity.resetAmount()
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.resetAmount();
        }
    }

    /**
     * Handles id 6 (shareButton) by calling onSavePhotoClicked.
     */
    private void _internalCallbackOnClick4(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.myqr.MyQrCodeActivity activity = this.mActivity;
        // activity.onSavePhotoClicked()
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onSavePhotoClicked();
        }

    }

    /**
     * Routes each ClickListener id to its handler; ids 3 and 5 both reach addAmount, and an
     * unknown id does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                _internalCallbackOnClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes during the pass set fresh bits for
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.isAddedAmount
        androidx.databinding.ObservableBoolean activityIsAddedAmount = null;
        // activity.isKHRCurrency
        androidx.databinding.ObservableBoolean activityIsKHRCurrency = null;
        // activity.isKHRCurrency.get() ? switch_to_usd : switch_to_khr
        java.lang.String switchCurrencyString = null;
        // activity
        MyQrCodeActivity activity = this.mActivity;
        // activity.isKHRCurrency.get()
        boolean activityIsKHRCurrencyGet = false;
        // activity.isAddedAmount.get()
        boolean isAddedAmount = false;
        int addAmountLayoutVisibility = 0;
        int switchCurrencyLayoutVisibility = 0;
        int addedAmountLayoutVisibility = 0;

        // 0x1e is every bit but the toolbar one, so the activity reads are skipped when only the
        // toolbar changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: isKHRCurrency true gives the switch_to_usd string. False, or a missing
            // activity or field, gives switch_to_khr.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.isKHRCurrency
                    activityIsKHRCurrency = activity.isKHRCurrency();
                }
                updateRegistration(1, activityIsKHRCurrency);

                if (activityIsKHRCurrency != null) {
                    // read activity.isKHRCurrency.get()
                    activityIsKHRCurrencyGet = activityIsKHRCurrency.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (activityIsKHRCurrencyGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                switchCurrencyString = this.switchCurrencyText.getResources().getString(activityIsKHRCurrencyGet ? com.jalrolix.vtt.vn.emoneycustomer.R.string.switch_to_usd : com.jalrolix.vtt.vn.emoneycustomer.R.string.switch_to_khr);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.isAddedAmount
                    activityIsAddedAmount = activity.isAddedAmount();
                }
                updateRegistration(2, activityIsAddedAmount);

                if (activityIsAddedAmount != null) {
                    // read activity.isAddedAmount.get()
                    isAddedAmount = activityIsAddedAmount.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isAddedAmount) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Worked values: isAddedAmount true gives root INVISIBLE, qrContainer GONE and
                // addedAmountLayout VISIBLE. False, or no activity or field, gives VISIBLE,
                // VISIBLE and GONE.
                switchCurrencyLayoutVisibility = isAddedAmount ? View.GONE : View.VISIBLE;
                addAmountLayoutVisibility = isAddedAmount ? View.INVISIBLE : View.VISIBLE;
                addedAmountLayoutVisibility = isAddedAmount ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners never change, so all six are attached only on a full invalidate, including
            // the first pass from the constructor.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.root, mCallback5);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.shareButton, mCallback6);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.qrContainer, mCallback2);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.amountButtonsLayout, mCallback3);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.resetAmountLayout, mCallback4);
            this.toolbar.setClickListener(mCallback1);
            // The toolbar title is a fixed string resource, so it is set only on a full
            // invalidate.
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.account_my_qr));
        }
        // Visibilities are written together because all three come from the same isAddedAmount
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.root.setVisibility(addAmountLayoutVisibility);
            this.qrContainer.setVisibility(switchCurrencyLayoutVisibility);
            this.addedAmountLayout.setVisibility(addedAmountLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchCurrencyText, switchCurrencyString);
        }
        // The toolbar binding runs last, after this binding has given it its title and listener.
        executeBindingsOn(toolbar);
    }

    // dirtyFlags
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity.isKHRCurrency
        flag 2 (0x4L): activity.isAddedAmount
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidate all
     */
}
