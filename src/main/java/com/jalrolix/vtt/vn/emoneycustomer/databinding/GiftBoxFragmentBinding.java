/*
 * Binds the gift box screen's views to a fragment and routes the screen's taps back to it. The
 * fragment exposes eight observable values: error text, three visibility switches, redeem and item
 * prize info, the selected tab and a phone number. This class copies them onto the views, and
 * eight click listeners call fragment methods. setFragment and the per-field change handlers OR
 * bits into a shared dirty word under the instance lock and ask for a rebind. executeBindings then
 * snapshots and clears that word, re-reads only the values whose bits are set, re-registers
 * observers, and finally pushes the results to the views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment;

/**
 * Implements the click-handler callback so that each ClickListener created in the constructor,
 * built with this instance and an id from 1 to 8, comes back into onClick(int, View), where the id
 * picks the fragment method to call.
 */
public class GiftBoxFragmentBinding extends FragmentMetfoneGiftBoxBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 0 to 17 hold the views that carry binding expressions and are cast in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ten id-only views take slots 18 to 27, which is why the array passed around has 28
        // entries, matching the count given to mapBindings.
        sViewsWithIds.put(R.id.imageOriginalSize, 18);
        sViewsWithIds.put(R.id.anchorPointForFrame, 19);
        sViewsWithIds.put(R.id.frameLayout3, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.guideline10, 22);
        sViewsWithIds.put(R.id.guideline11, 23);
        sViewsWithIds.put(R.id.guideline13, 24);
        sViewsWithIds.put(R.id.guideline14, 25);
        sViewsWithIds.put(R.id.imageView8, 26);
        sViewsWithIds.put(R.id.textView7, 27);
    }

    /**
     * Bits 0 to 7 each mark one observable as changed (bit n matches local field id n), bit 8
     * marks a new fragment and bit 9 a full rebind; the initial -1 sets every bit so
     * hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    /**
     * Views used only by this class, cast from slots 1 to 5 and 8 to 16 of the bindings array; the
     * remaining bound views are passed to the superclass.
     */
    private final Button gift_box_tab_button;
    private final Button redeem_button;
    private final FrameLayout item_info_layout;
    private final TextView item_name_text;
    private final TextView item_description_text;
    private final Button hide_history_info_button;
    private final FrameLayout error_layout;
    private final TextView error_message_text;
    private final Button history_tab_button;
    private final TextView phone_number_text;
    private final Button back_button;
    private final LinearLayout exit_layout;
    private final TextView prize_name_text;
    private final Button close_redeem_button;
    /**
     * One listener per clickable view; the suffix equals the id each listener was built with, and
     * onClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root's view tree and returns the 28-slot array that the private
     * constructor unpacks.
     */
    public GiftBoxFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to the superclass is the number of observable registrations this binding uses,
     * matching local field ids 0 to 7 in onFieldChange and updateRegistration.
     */
    private GiftBoxFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[17]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[20]
                , (Guideline) bindings[22]
                , (Guideline) bindings[23]
                , (Guideline) bindings[24]
                , (Guideline) bindings[25]
                , (ImageView) bindings[18]
                , (ImageView) bindings[26]
                , (ImageView) bindings[7]
                , (TextView) bindings[27]
                , (ViewPager) bindings[21]
        );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the views are left without it once the binding holds them.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.frameOne.setTag(null);
        this.iconThree.setTag(null);
        this.gift_box_tab_button = (Button) bindings[1];
        this.gift_box_tab_button.setTag(null);
        this.redeem_button = (Button) bindings[10];
        this.redeem_button.setTag(null);
        this.item_info_layout = (FrameLayout) bindings[11];
        this.item_info_layout.setTag(null);
        this.item_name_text = (TextView) bindings[12];
        this.item_name_text.setTag(null);
        this.item_description_text = (TextView) bindings[13];
        this.item_description_text.setTag(null);
        this.hide_history_info_button = (Button) bindings[14];
        this.hide_history_info_button.setTag(null);
        this.error_layout = (FrameLayout) bindings[15];
        this.error_layout.setTag(null);
        this.error_message_text = (TextView) bindings[16];
        this.error_message_text.setTag(null);
        this.history_tab_button = (Button) bindings[2];
        this.history_tab_button.setTag(null);
        this.phone_number_text = (TextView) bindings[3];
        this.phone_number_text.setTag(null);
        this.back_button = (Button) bindings[4];
        this.back_button.setTag(null);
        this.exit_layout = (LinearLayout) bindings[5];
        this.exit_layout.setTag(null);
        this.prize_name_text = (TextView) bindings[8];
        this.prize_name_text.setTag(null);
        this.close_redeem_button = (Button) bindings[9];
        this.close_redeem_button.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        // The listeners only hold this binding and an id; they are attached to views in
        // executeBindings, not here, so their creation order has no effect.
        this.mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        this.mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.mCallback4 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 4);
        this.mCallback6 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 6);
        this.mCallback8 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 8);
        this.mCallback5 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 5);
        this.mCallback7 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 7);
        // Starting with the full-rebind bit makes the first executeBindings attach all listeners
        // and read every observable from whatever fragment is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 9 is part of every mask tested in executeBindings (all
            // are 0x3xx), so 0x200 alone already forces every read block and view update to run,
            // covering any bits it overwrites.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those of the initial -1, means views may not match the
            // fragment's current values.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // field id 0 means "all properties changed"
    private boolean onChangeErrorMessage(ObservableField<String> ErrorMessage, int fieldId) {
        // Only field id 0 is acted on; any other id returns false, which tells the caller not to
        // schedule a rebind. Returning true after setting bit 0 makes the framework request one,
        // and the next executeBindings re-reads the error text.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemInfo(ObservableField<PrizeInfo> RedeemInfo, int fieldId) {
        // Bit 2 drives both the prize image visibility and the prize name text, since both come
        // from the same redeem info read.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumber(ObservableField<String> PhoneNumber, int fieldId) {
        // Bit 7 (0x80) is tested only by the phone number block, so this change updates
        // phone_number_text and no other view.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInfo(ObservableField<PrizeInfo> ItemInfo, int fieldId) {
        // Bit 4 (0x10) refreshes both the item name and item description texts together.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowError(ObservableBoolean ShouldShowError, int fieldId) {
        // Bit 5 (0x20) controls only the error layout's visibility; the error text itself follows
        // bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowItemInfo(ObservableBoolean ShouldShowItemInfo, int fieldId) {
        // Bit 1 (0x2) controls the visibility of the item info layout.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowRedeemScreen(ObservableBoolean ShouldShowRedeemScreen, int fieldId) {
        // Bit 6 (0x40) controls the visibility of frameOne.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabMenu(ObservableField<GiftBoxFragment.TabMenu> TabMenu, int fieldId) {
        // Bit 3 (0x8) makes both tab buttons recompute their backgrounds, since selecting one tab
        // changes both.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration in executeBindings; the
        // numbers here and there must stay in step, and an unknown id returns false so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeShouldShowItemInfo((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRedeemInfo((ObservableField<PrizeInfo>) object, fieldId);
            case 3 :
                return onChangeTabMenu((ObservableField<GiftBoxFragment.TabMenu>) object, fieldId);
            case 4 :
                return onChangeItemInfo((ObservableField<PrizeInfo>) object, fieldId);
            case 5 :
                return onChangeShouldShowError((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeShouldShowRedeemScreen((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePhoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than the fragment's so the caller can tell this
        // layout has no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 25 is the id of the "fragment" variable
        if (25 == variableId) {
            setFragment((GiftBoxFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GiftBoxFragment Fragment) {
        // Bit 8 is included in every read mask (0x301 to 0x380), so a new fragment makes every
        // observable be fetched from it and re-registered. Bit 9 is not set, so listeners are not
        // re-attached; they need not be, because onClick reads the fragment field at tap time.
        this.fragment = Fragment;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }
        // Notifies property listeners on this binding that the fragment variable changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View view) {
        boolean callbackArg_0 ;
        // The fragment is read at tap time, so a tap before any fragment is set, or after it is
        // set to null, does nothing. Ids map as attached in executeBindings: 1 gift box tab, 2
        // history tab, 3 back button, 4 exit layout, 5 close redeem button, 6 redeem button, 7
        // hide history info button, 8 the superclass's button view.
        switch(callbackId) {
            case 1: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.onTabChange(GiftBoxFragment.TabMenu.GIFT_BOX);
                }
                break;
            }
            case 2: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.onTabChange(GiftBoxFragment.TabMenu.HISTORY);
                }
                break;
            }
            case 3: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.onPopStack();
                }
                break;
            }
            case 4: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.exit();
                }
                break;
            }
            case 5: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.hideRedeemScreen();
                }
                break;
            }
            case 6: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.redeem();
                }
                break;
            }
            case 7: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.hideHistoryInfo();
                }
                break;
            }
            case 8: {
                GiftBoxFragment fragment = this.fragment;
                callbackArg_0 = fragment != null;
                if (callbackArg_0) {
                    fragment.forceBack();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single fragment even if setFragment runs
        // meanwhile.
        GiftBoxFragment fragment = this.fragment;
        ObservableField<String> errorMessage = null;
        String fragmentErrorMessage = null;
        ObservableBoolean shouldShowItemInfo = null;
        boolean fragmentShouldShowItemInfoGet = false;
        int fragmentShouldShowItemInfoInt0 = 0;
        ObservableField<PrizeInfo> redeemInfo = null;
        PrizeInfo fragmentRedeemInfo = null;
        String fragmentRedeemInfoImage = null;
        int fragmentRedeemInfoImageIsEmptyInt0 = 0;
        ObservableField<GiftBoxFragment.TabMenu> tabMenu = null;
        GiftBoxFragment.TabMenu fragmentTabMenu = null;
        boolean fragmentTabMenuGIFTBOX = false;
        boolean fragmentTabMenuHISTORY = false;
        Drawable fragmentTabMenuGIFTBOXGiftBoxTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab = null;
        Drawable fragmentTabMenuHISTORYHistoryTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab = null;
        ObservableField<PrizeInfo> itemInfo = null;
        PrizeInfo fragmentItemInfo = null;
        String fragmentItemInfoDescription = null;
        String fragmentItemInfoObjectData1 = null;
        ObservableBoolean shouldShowError = null;
        boolean fragmentShouldShowErrorGet = false;
        int fragmentShouldShowErrorInt0 = 0;
        ObservableBoolean shouldShowRedeemScreen = null;
        boolean fragmentShouldShowRedeemScreenGet = false;
        int fragmentShouldShowRedeemScreenInt0 = 0;
        String fragmentRedeemInfoPrizeName = null;
        ObservableField<String> phoneNumber = null;
        String fragmentPhoneNumber = null;

        // 0x3ff covers bits 0 to 9, the only bits any block below tests, so with none set nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each block's mask is its own bit plus bits 8 and 9; 0x301 means a changed error
                // message, a new fragment or a full rebind all trigger this read.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (fragment != null) {
                            // read fragment.errorMessage
                            errorMessage = fragment.getErrorMessage();
                        }
                        // Called even when the field is null, so the observer moves off the
                        // previous field when the fragment or its field instance changes, or is
                        // dropped when there is none.
                        updateRegistration(0, errorMessage);


                        if (errorMessage != null) {
                            // read fragment.errorMessage.get()
                            fragmentErrorMessage = errorMessage.get();
                        }
                }
                // A null fragment or field leaves the flag false, so the item info layout becomes
                // GONE rather than keeping its old visibility.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (fragment != null) {
                            // read fragment.shouldShowItemInfo
                            shouldShowItemInfo = fragment.getShouldShowItemInfo();
                        }
                        updateRegistration(1, shouldShowItemInfo);


                        if (shouldShowItemInfo != null) {
                            // read fragment.shouldShowItemInfo.get()
                            fragmentShouldShowItemInfoGet = shouldShowItemInfo.get();
                        }
                    // Records the chosen branch in the local copy only, as bits 14 or 15 in the
                    // mapping; mDirtyFlags is not changed by it.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(fragmentShouldShowItemInfoGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read fragment.shouldShowItemInfo.get() ? View.VISIBLE : View.GONE
                        fragmentShouldShowItemInfoInt0 = ((fragmentShouldShowItemInfoGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Example: with no redeem info, image stays null, TextUtils.isEmpty(null) is true,
                // iconThree becomes GONE and prize_name_text is given null; an info object with a
                // non-empty image makes iconThree VISIBLE.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (fragment != null) {
                            // read fragment.redeemInfo
                            redeemInfo = fragment.getRedeemInfo();
                        }
                        updateRegistration(2, redeemInfo);


                        if (redeemInfo != null) {
                            // read fragment.redeemInfo.get()
                            fragmentRedeemInfo = redeemInfo.get();
                        }


                        if (fragmentRedeemInfo != null) {
                            // read fragment.redeemInfo.get().image
                            fragmentRedeemInfoImage = fragmentRedeemInfo.getImage();
                            // read fragment.redeemInfo.get().prizeName
                            fragmentRedeemInfoPrizeName = fragmentRedeemInfo.getPrizeName();
                        }
                    // read TextUtils.isEmpty(fragment.redeemInfo.get().image)
                    boolean fragmentRedeemInfoImageIsEmpty = TextUtils.isEmpty(fragmentRedeemInfoImage);
                    // Adds bit 10 or 11 to the local copy to mark whether the image was empty; the
                    // visibility value itself is computed just below.
                    if((dirtyFlags & 0x304L) != 0) {
                        if(fragmentRedeemInfoImageIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read TextUtils.isEmpty(fragment.redeemInfo.get().image) ? View.GONE : View.VISIBLE
                        fragmentRedeemInfoImageIsEmptyInt0 = (fragmentRedeemInfoImageIsEmpty) ? (View.GONE) : (View.VISIBLE);
                }
                // Example: tab GIFT_BOX gives gift_box_tab_button a null background and
                // history_tab_button the tab drawable; HISTORY swaps them; a null tab matches
                // neither, so both buttons get the drawable.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (fragment != null) {
                            // read fragment.tabMenu
                            tabMenu = fragment.getTabMenu();
                        }
                        updateRegistration(3, tabMenu);


                        if (tabMenu != null) {
                            // read fragment.tabMenu.get()
                            fragmentTabMenu = tabMenu.get();
                        }


                        // read fragment.tabMenu.get() == GiftBoxFragment.TabMenu.GIFT_BOX
                        fragmentTabMenuGIFTBOX = (fragmentTabMenu) == (com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment.TabMenu.GIFT_BOX);
                        // read fragment.tabMenu.get() == GiftBoxFragment.TabMenu.HISTORY
                        fragmentTabMenuHISTORY = (fragmentTabMenu) == (com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment.TabMenu.HISTORY);
                    // Two separate checks because the two comparisons are independent; both mark
                    // their branch in the local copy with bits 18 to 21.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(fragmentTabMenuGIFTBOX) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(fragmentTabMenuHISTORY) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read fragment.tabMenu.get() == GiftBoxFragment.TabMenu.GIFT_BOX ? null : @drawable/khmer_new_year_tab
                        fragmentTabMenuGIFTBOXGiftBoxTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab = ((fragmentTabMenuGIFTBOX) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(gift_box_tab_button.getContext(), R.drawable.khmer_new_year_tab)));
                        // read fragment.tabMenu.get() == GiftBoxFragment.TabMenu.HISTORY ? null : @drawable/khmer_new_year_tab
                        fragmentTabMenuHISTORYHistoryTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab = ((fragmentTabMenuHISTORY) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(history_tab_button.getContext(), R.drawable.khmer_new_year_tab)));
                }
                // With no item info both texts are given null; otherwise item_name_text shows
                // objectData1 and item_description_text shows the description.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (fragment != null) {
                            // read fragment.itemInfo
                            itemInfo = fragment.getItemInfo();
                        }
                        updateRegistration(4, itemInfo);


                        if (itemInfo != null) {
                            // read fragment.itemInfo.get()
                            fragmentItemInfo = itemInfo.get();
                        }


                        if (fragmentItemInfo != null) {
                            // read fragment.itemInfo.get().description
                            fragmentItemInfoDescription = fragmentItemInfo.getDescription();
                            // read fragment.itemInfo.get().objectData1
                            fragmentItemInfoObjectData1 = fragmentItemInfo.getObjectData1();
                        }
                }
                // A null fragment or field counts as false, so the error layout becomes GONE.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (fragment != null) {
                            // read fragment.shouldShowError
                            shouldShowError = fragment.getShouldShowError();
                        }
                        updateRegistration(5, shouldShowError);


                        if (shouldShowError != null) {
                            // read fragment.shouldShowError.get()
                            fragmentShouldShowErrorGet = shouldShowError.get();
                        }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(fragmentShouldShowErrorGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read fragment.shouldShowError.get() ? View.VISIBLE : View.GONE
                        fragmentShouldShowErrorInt0 = ((fragmentShouldShowErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Same pattern as the other switches: true gives VISIBLE, false or null gives
                // GONE, applied to frameOne below.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (fragment != null) {
                            // read fragment.shouldShowRedeemScreen
                            shouldShowRedeemScreen = fragment.getShouldShowRedeemScreen();
                        }
                        updateRegistration(6, shouldShowRedeemScreen);


                        if (shouldShowRedeemScreen != null) {
                            // read fragment.shouldShowRedeemScreen.get()
                            fragmentShouldShowRedeemScreenGet = shouldShowRedeemScreen.get();
                        }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(fragmentShouldShowRedeemScreenGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read fragment.shouldShowRedeemScreen.get() ? View.VISIBLE : View.GONE
                        fragmentShouldShowRedeemScreenInt0 = ((fragmentShouldShowRedeemScreenGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The phone number is passed as-is; a null fragment or field gives null text.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (fragment != null) {
                            // read fragment.phoneNumber
                            phoneNumber = fragment.getPhoneNumber();
                        }
                        updateRegistration(7, phoneNumber);


                        if (phoneNumber != null) {
                            // read fragment.phoneNumber.get()
                            fragmentPhoneNumber = phoneNumber.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full rebind (bit 9), which happens through
            // invalidateAll; later passes leave them in place since each listener looks up the
            // fragment when tapped.
            this.button.setOnClickListener(mCallback8);
            this.gift_box_tab_button.setOnClickListener(mCallback1);
            this.redeem_button.setOnClickListener(mCallback6);
            this.hide_history_info_button.setOnClickListener(mCallback7);
            this.history_tab_button.setOnClickListener(mCallback2);
            this.back_button.setOnClickListener(mCallback3);
            this.exit_layout.setOnClickListener(mCallback4);
            this.close_redeem_button.setOnClickListener(mCallback5);
        }
        // View updates come after all reads and use the same masks, so a view is touched only when
        // its source may have changed. Example: only shouldShowError changed, so dirtyFlags is
        // 0x20, only the 0x320 checks match, and only error_layout is updated.
        if ((dirtyFlags & 0x340L) != 0) {

            this.frameOne.setVisibility(fragmentShouldShowRedeemScreenInt0);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The prize image visibility and the prize name share the redeem info read, so they
            // are updated together under one mask.
            this.iconThree.setVisibility(fragmentRedeemInfoImageIsEmptyInt0);
            TextViewBindingAdapter.setText(this.prize_name_text, fragmentRedeemInfoPrizeName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null drawable passed here clears the button's background, which is how the
            // selected tab is shown without the tab drawable.
            ViewBindingAdapter.setBackground(this.gift_box_tab_button, fragmentTabMenuGIFTBOXGiftBoxTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab);
            ViewBindingAdapter.setBackground(this.history_tab_button, fragmentTabMenuHISTORYHistoryTabButtonAndroidXAppCompatContentResResRedrawableKhmerNewYearTab);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the VISIBLE or GONE value computed in the read phase; it is GONE whenever the
            // fragment or its field is null.
            this.item_info_layout.setVisibility(fragmentShouldShowItemInfoInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // objectData1 goes to the name view and description to the description view, both from
            // the same item info read.
            TextViewBindingAdapter.setText(this.item_name_text, fragmentItemInfoObjectData1);
            TextViewBindingAdapter.setText(this.item_description_text, fragmentItemInfoDescription);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Only visibility changes here; the message text is set separately under the error
            // message mask.
            this.error_layout.setVisibility(fragmentShouldShowErrorInt0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Driven by bits 0, 8 and 9, so the error text can change without the error layout's
            // visibility changing.
            TextViewBindingAdapter.setText(this.error_message_text, fragmentErrorMessage);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Updated last, and only when the phone number, the fragment or a full rebind is
            // marked dirty.
            TextViewBindingAdapter.setText(this.phone_number_text, fragmentPhoneNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorMessage
        flag 1 (0x2L): shouldShowItemInfo
        flag 2 (0x4L): redeemInfo
        flag 3 (0x8L): tabMenu
        flag 4 (0x10L): itemInfo
        flag 5 (0x20L): shouldShowError
        flag 6 (0x40L): shouldShowRedeemScreen
        flag 7 (0x80L): phoneNumber
        flag 8 (0x100L): fragment
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): !fragmentRedeemInfoImageIsEmpty
        flag 11 (0x800L): fragmentRedeemInfoImageIsEmpty
        flag 12 (0x1000L): !fragmentShouldShowErrorGet
        flag 13 (0x2000L): fragmentShouldShowErrorGet
        flag 14 (0x4000L): !fragmentShouldShowItemInfoGet
        flag 15 (0x8000L): fragmentShouldShowItemInfoGet
        flag 16 (0x10000L): !fragmentShouldShowRedeemScreenGet
        flag 17 (0x20000L): fragmentShouldShowRedeemScreenGet
        flag 18 (0x40000L): !fragmentTabMenuHISTORY
        flag 19 (0x80000L): fragmentTabMenuHISTORY
        flag 20 (0x100000L): !fragmentTabMenuGIFTBOX
        flag 21 (0x200000L): fragmentTabMenuGIFTBOX
    flag mapping end*/
}
