/*
 * Binds a QR scanning screen to a MetfoneGiftScanFragment: seven observable fields read from the
 * fragment drive the texts and the visibility of the error, win and share panels, and eleven click
 * listeners route taps back to fragment methods. Changes reach the views through mDirtyFlags:
 * setFragment, invalidateAll and the onChange handlers set bits, requestRebind schedules a pass,
 * and executeBindings takes and clears the bits, re-reads only the affected fields and writes only
 * the affected views. The flag mapping at the end of the class names each bit. Clicks read
 * this.fragment at tap time, so listeners attached once keep working after the fragment is
 * replaced.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class MetfoneGiftScanFragmentBinding extends MetfoneGiftScanBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 33 of the bindings array; slots 0 to 18 hold the views that
     * carry bindings or listeners, located through their layout tags, which the constructor then
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOriginalSize, 19);
        sViewsWithIds.put(R.id.anchorPointForFrame, 20);
        sViewsWithIds.put(R.id.frameLayout3, 21);
        sViewsWithIds.put(R.id.camerFrame, 22);
        sViewsWithIds.put(R.id.frameLayoutRequestPermission, 23);
        sViewsWithIds.put(R.id.scannerView, 24);
        sViewsWithIds.put(R.id.uploadButtonContainer, 25);
        sViewsWithIds.put(R.id.guideline6, 26);
        sViewsWithIds.put(R.id.guideline7, 27);
        sViewsWithIds.put(R.id.guideline8, 28);
        sViewsWithIds.put(R.id.guideline9, 29);
        sViewsWithIds.put(R.id.imageView7, 30);
        sViewsWithIds.put(R.id.textView9, 31);
        sViewsWithIds.put(R.id.imgShineBackground, 32);
        sViewsWithIds.put(R.id.imgPrize, 33);
    }

    // views
    private final android.widget.Button mBtnShareYourGift;
    /**
     * Views at slots with no field in the superclass are kept here so executeBindings and the
     * listener pass can reach them, e.g. slot 17 receives the error text and slot 8 the
     * congratulation text.
     */
    private final android.widget.FrameLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is a ClickListener carrying its own number; onClick switches on that number,
     * so the number, not the field name, decides which fragment method runs.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback9;

    public MetfoneGiftScanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots cover indices 0 to 33, the highest being imgPrize at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private MetfoneGiftScanFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 7 is the count of observable fields tracked, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange; each cast must match the view at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.QrCodeScannerView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[25]
        );
        // Every bound view has its layout binding tag reset once it has been mapped into its
        // field.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.galleryButton.setTag(null);
        this.torchButton.setTag(null);
        this.scannerRoot.setTag(null);
        this.actionButton.setTag(null);
        this.resultPanel.setTag(null);
        this.mBtnShareYourGift = (android.widget.Button) bindings[10];
        this.mBtnShareYourGift.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        // The number given to each ClickListener is the sourceId onClick receives; mCallback3 and
        // mCallback5 both end in openGiftBoxScreen, from different views.
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback10 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 10);
        mCallback7 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 7);
        mCallback11 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 11);
        mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        mCallback8 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 8);
        mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        mCallback9 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 9);
        // Starts the first binding pass with the 0x100 bit, which executeBindings needs before it
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 8 (0x100), which appears in every group mask in executeBindings, so
            // one call refreshes all seven fields and reattaches the listeners; assignment also
            // drops any bits set earlier.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones initial value until invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; the cast throws ClassCastException if the value is not
        // a MetfoneGiftScanFragment, and any other id returns false.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // errorMessage, 1 showShareLayout and so on up to 6 scanCountText; the return value says
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowShareLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShouldShowWinScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShouldShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePrize((androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo>) object, fieldId);
            case 5 :
                return onChangeGiftTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeScanCountText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        // An unknown slot changes no flag and asks for no rebind.
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> FragmentErrorMessage, int fieldId) {
        // fieldId 0 is the notification sent when the observable's whole value is set; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks only the error text for the next pass; returning true lets the
                    // base class schedule that pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowShareLayout(androidx.databinding.ObservableBoolean FragmentShowShareLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1: showShareLayout, which drives the result panel's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowWinScreen(androidx.databinding.ObservableBoolean FragmentShouldShowWinScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2: shouldShowWinScreen, which drives mboundView7's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowError(androidx.databinding.ObservableBoolean FragmentShouldShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3: shouldShowError, which drives mboundView16's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrize(androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo> FragmentPrize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4: prize, which drives the congratulation text in mboundView8.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftTotalAmount(androidx.databinding.ObservableField<java.lang.String> FragmentGiftTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 5: giftTotalAmount, shown in mboundView5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanCountText(androidx.databinding.ObservableField<android.text.SpannableString> FragmentScanCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 6: scanCountText, shown in hintText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment Fragment) {
        // The field is written before the flag so the pass scheduled below reads the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // Flag 7 (0x80) is part of every field group's mask, so a new fragment, or null, makes
            // the next pass re-read all seven observables and move their registrations to the new
            // objects.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that variable 25 changed, before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentErrorMessage = null;
        int showShareLayoutVisibility = 0;
        android.text.SpannableString fragmentScanCountTextGet = null;
        androidx.databinding.ObservableBoolean fragmentShowShareLayout = null;
        boolean fragmentShowShareLayoutGet = false;
        androidx.databinding.ObservableBoolean fragmentShouldShowWinScreen = null;
        boolean fragmentShouldShowWinScreenGet = false;
        // Reading the fragment once keeps every read in this pass on the same object even if
        // setFragment runs meanwhile.
        com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
        androidx.databinding.ObservableField<com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo> fragmentPrize = null;
        int winScreenVisibility = 0;
        androidx.databinding.ObservableBoolean fragmentShouldShowError = null;
        boolean fragmentShouldShowErrorBooleanGet = false;
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo fragmentPrizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentGiftTotalAmount = null;
        java.lang.String fragmentPrizePrizeName = null;
        java.lang.String fragmentGiftTotalAmountGet = null;
        java.lang.String congratulationText = null;
        androidx.databinding.ObservableField<android.text.SpannableString> fragmentScanCountText = null;
        int errorVisibility = 0;

        // 0x1ff covers flags 0 to 8; bits 9 to 14 are only ever set on the local copy below, so
        // they play no part in this test.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is its own field bit plus 0x80 (new fragment) and 0x100 (full
            // refresh), e.g. 0x181 = 0x100 | 0x80 | 0x1 for errorMessage.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (fragment != null) {
                        // read fragment.errorMessage
                        fragmentErrorMessage = fragment.getErrorMessage();
                    }
                    // Registering subscribes this binding to the observable so later set calls
                    // reach onFieldChange with slot 0; a null observable removes the earlier
                    // registration for that slot.
                    updateRegistration(0, fragmentErrorMessage);


                    // With no fragment or no observable the text stays null, and that null is what
                    // gets applied to mboundView17.
                    if (fragmentErrorMessage != null) {
                        // read fragment.errorMessage.get()
                        fragmentErrorMessageGet = fragmentErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (fragment != null) {
                        // read fragment.showShareLayout
                        fragmentShowShareLayout = fragment.getShowShareLayout();
                    }
                    updateRegistration(1, fragmentShowShareLayout);


                    if (fragmentShowShareLayout != null) {
                        // read fragment.showShareLayout.get()
                        fragmentShowShareLayoutGet = fragmentShowShareLayout.get();
                    }
                // true gives VISIBLE and false INVISIBLE, so the result panel keeps its layout
                // space while hidden; a null fragment or observable counts as false.
                if((dirtyFlags & 0x182L) != 0) {
                    if(fragmentShowShareLayoutGet) {
                            // Bits 9 and 10 record which outcome was chosen on the local copy
                            // only; mDirtyFlags is not touched, so no new pass follows.
                            dirtyFlags |= 0x400L;
                        showShareLayoutVisibility = android.view.View.VISIBLE;
                    } else {
                            dirtyFlags |= 0x200L;
                        showShareLayoutVisibility = android.view.View.INVISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldShowWinScreen
                        fragmentShouldShowWinScreen = fragment.getShouldShowWinScreen();
                    }
                    updateRegistration(2, fragmentShouldShowWinScreen);


                    if (fragmentShouldShowWinScreen != null) {
                        // read fragment.shouldShowWinScreen.get()
                        fragmentShouldShowWinScreenGet = fragmentShouldShowWinScreen.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    // Unlike the share panel, the win screen uses GONE, so it gives up its space
                    // when hidden; null reads count as false.
                    if(fragmentShouldShowWinScreenGet) {
                            dirtyFlags |= 0x4000L;
                        winScreenVisibility = android.view.View.VISIBLE;
                    } else {
                            dirtyFlags |= 0x2000L;
                        winScreenVisibility = android.view.View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (fragment != null) {
                        // read fragment.shouldShowError
                        fragmentShouldShowError = fragment.getShouldShowError();
                    }
                    updateRegistration(3, fragmentShouldShowError);


                    if (fragmentShouldShowError != null) {
                        // read fragment.shouldShowError.get()
                        fragmentShouldShowErrorBooleanGet = fragmentShouldShowError.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    // The error container mboundView16 follows the same GONE rule, again with null
                    // reads counting as false.
                    if(fragmentShouldShowErrorBooleanGet) {
                            dirtyFlags |= 0x1000L;
                        errorVisibility = android.view.View.VISIBLE;
                    } else {
                            dirtyFlags |= 0x800L;
                        errorVisibility = android.view.View.GONE;
                    }
                }
            }
            // The congratulation prefix is looked up through mboundView8's resources as
            // R.string.congrate_you_win, so the text follows that view's configuration.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (fragment != null) {
                        // read fragment.prize
                        fragmentPrize = fragment.getPrize();
                    }
                    updateRegistration(4, fragmentPrize);


                    if (fragmentPrize != null) {
                        // read fragment.prize.get()
                        fragmentPrizeGet = fragmentPrize.get();
                    }
                    // Without a prize value the name stays null, and the string concatenation that
                    // follows then appends the text "null" after the prefix.
                    if(fragmentPrizeGet != null) {
                        // read fragment.prize.get().prizeName
                        fragmentPrizePrizeName = fragmentPrizeGet.getPrizeName();
                    }


                    // read (@string/congrate_you_win) + (fragment.prize.get().prizeName)
                    congratulationText = mboundView8.getResources().getString(R.string.congrate_you_win) + fragmentPrizePrizeName;
            }
            // giftTotalAmount is copied as-is to mboundView5; a null fragment, observable or value
            // leaves null as the text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (fragment != null) {
                        // read fragment.giftTotalAmount
                        fragmentGiftTotalAmount = fragment.getGiftTotalAmount();
                    }
                    updateRegistration(5, fragmentGiftTotalAmount);


                    if (fragmentGiftTotalAmount != null) {
                        // read fragment.giftTotalAmount.get()
                        fragmentGiftTotalAmountGet = fragmentGiftTotalAmount.get();
                    }
            }
            // scanCountText is a SpannableString, so its spans go with it onto hintText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (fragment != null) {
                        // read fragment.scanCountText
                        fragmentScanCountText = fragment.getScanCountText();
                    }
                    updateRegistration(6, fragmentScanCountText);


                    if (fragmentScanCountText != null) {
                        // read fragment.scanCountText.get()
                        fragmentScanCountTextGet = fragmentScanCountText.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, not on setFragment, because each one
        // reads this.fragment when tapped.
        if ((dirtyFlags & 0x100L) != 0) {

            // Views and source numbers: leftPanel 9, rightPanel 8, topPanel 7, bottomPanel 10,
            // galleryButton 2, torchButton 3, actionButton 11, share button 6, mboundView6 4,
            // mboundView9 5, subtitleText 1.
            this.leftPanel.setOnClickListener(mCallback9);
            this.rightPanel.setOnClickListener(mCallback8);
            this.topPanel.setOnClickListener(mCallback7);
            this.bottomPanel.setOnClickListener(mCallback10);
            this.galleryButton.setOnClickListener(mCallback2);
            this.torchButton.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback11);
            this.mBtnShareYourGift.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.subtitleText.setOnClickListener(mCallback1);
        }
        // Each write below uses the same mask that gated its value, so a view is touched only when
        // its source field, the fragment or a full refresh changed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.resultPanel.setVisibility(showShareLayoutVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView16.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, fragmentErrorMessageGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentGiftTotalAmountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView7.setVisibility(winScreenVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, congratulationText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, fragmentScanCountTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the tapped view's ClickListener was built with; every case reads
        // this.fragment at tap time and does nothing while it is null, so taps before setFragment
        // are dropped, and an unknown number matches no case.
        switch(sourceId) {
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 1, from subtitleText.
                    fragment.handleCameraPermission();
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 2, from galleryButton.
                    fragment.chooseQrCode();
                }
                break;
            }
            case 3: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 3, from torchButton; source 5 below calls the same method from
                    // mboundView9.
                    fragment.openGiftBoxScreen();
                }
                break;
            }
            case 4: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 4, from mboundView6.
                    fragment.onPopStack();
                }
                break;
            }
            case 5: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    fragment.openGiftBoxScreen();
                }
                break;
            }
            case 6: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 6, from the share button at slot 10.
                    fragment.shareYourGift();
                }
                break;
            }
            case 7: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 7, from topPanel.
                    fragment.shareWithMessenger();
                }
                break;
            }
            case 8: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 8, from rightPanel.
                    fragment.shareWithFacebook();
                }
                break;
            }
            case 9: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 9, from leftPanel.
                    fragment.copyLinkForShare();
                }
                break;
            }
            case 10: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 10, from bottomPanel.
                    fragment.shareMore();
                }
                break;
            }
            case 11: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftScanFragment fragment = this.fragment;
                boolean fragmentNotNull = false;



                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {


                    // Source 11, from actionButton.
                    fragment.forceBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): fragment.errorMessage
        flag 1 (0x2L): fragment.showShareLayout
        flag 2 (0x4L): fragment.shouldShowWinScreen
        flag 3 (0x8L): fragment.shouldShowError
        flag 4 (0x10L): fragment.prize
        flag 5 (0x20L): fragment.giftTotalAmount
        flag 6 (0x40L): fragment.scanCountText
        flag 7 (0x80L): fragment
        flag 8 (0x100L): null
        flag 9 (0x200L): fragment.showShareLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): fragment.showShareLayout.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): fragment.shouldShowError.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): fragment.shouldShowError.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): fragment.shouldShowWinScreen.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): fragment.shouldShowWinScreen.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
