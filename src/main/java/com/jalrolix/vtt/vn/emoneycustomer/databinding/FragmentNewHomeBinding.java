/*
 * Binds the home layout to a NewHomeFragment and pushes the fragment's state into the views. Its
 * adapters go to four RecyclerViews, its observable flag and counters to a container's visibility
 * and to mDotsIndicator, and its handler to the included top-up layout. setFragment raises bit
 * 0x20. Each observable read from the fragment is registered under a local id 0–4, so a change
 * raises that field's own bit through onFieldChange. executeBindings takes the accumulated bits,
 * runs only the blocks whose masks contain one of them, then runs the two included bindings. A
 * click on mImgTopUp calls fragment.hideKomNobButton.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class FragmentNewHomeBinding extends NewHomeBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (mLayoutBottom) hosts the emoney_services include, whose binding lands in slot
        // 14. Slot 3 (the FrameLayout passed to super) hosts topup_amount, whose binding lands in
        // slot 13. 29 is the total slot count, one above the highest slot, 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2, new String[]{"emoney_services"}, new int[]{14}, new int[]{R.layout.emoney_services});
        sIncludes.setIncludes(3, new String[]{"topup_amount"}, new int[]{13}, new int[]{R.layout.topup_amount});
        // Plain id lookups fill slots 12 and 15–28; the remaining slots below 12 are found by the
        // layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_balance_view, 12);
        sViewsWithIds.put(R.id.homeRefreshView, 15);
        sViewsWithIds.put(R.id.netScrollView, 16);
        sViewsWithIds.put(R.id.promotionContainerNew, 17);
        sViewsWithIds.put(R.id.imgHotNewsBanner, 18);
        sViewsWithIds.put(R.id.ctFuncExchangeData, 19);
        sViewsWithIds.put(R.id.imgExchangeData, 20);
        sViewsWithIds.put(R.id.ctFuncScanQR, 21);
        sViewsWithIds.put(R.id.imgScanQr, 22);
        sViewsWithIds.put(R.id.ctFuncTransfer, 23);
        sViewsWithIds.put(R.id.imgTransfer, 24);
        sViewsWithIds.put(R.id.rlVoucher, 25);
        sViewsWithIds.put(R.id.tvSeeMyVoucher, 26);
        sViewsWithIds.put(R.id.txtTitleHotPromotion, 27);
        sViewsWithIds.put(R.id.txtWishYou, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    @NonNull
    private final android.widget.LinearLayout mLayoutTopCard;
    @NonNull
    private final android.widget.ImageView mImgTopUp;
    @NonNull
    private final android.widget.LinearLayout mLayoutBottom;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.databinding.LinearPanelsBinding mEmoneyServices;
    @NonNull
    private final ConstraintLayout mCtFuncRoot;
    @NonNull
    private final com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.DotsIndicator mDotsIndicator;

    public FragmentNewHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 29 must match the IncludedLayouts size and cover every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching cases 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (ConstraintLayout) bindings[10]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpAmountLayoutBinding) bindings[13]
            , (android.view.View) bindings[12]
            , (NestedScrollView) bindings[16]
            , (CardView) bindings[17]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.constraintLayout1.setTag(null);
        this.constraintLayout.setTag(null);
        // setContainedBinding links the include to this binding, so its rebind requests are routed
        // here and it is executed from this binding's pass.
        setContainedBinding(this.topUpAmountLayoutBinding);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        this.mLayoutTopCard = (android.widget.LinearLayout) bindings[1];
        this.mLayoutTopCard.setTag(null);
        this.mImgTopUp = (android.widget.ImageView) bindings[11];
        this.mImgTopUp.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[2];
        this.mLayoutBottom.setTag(null);
        this.mEmoneyServices = (com.jalrolix.vtt.vn.emoneycustomer.databinding.LinearPanelsBinding) bindings[14];
        setContainedBinding(this.mEmoneyServices);
        this.mCtFuncRoot = (ConstraintLayout) bindings[4];
        this.mCtFuncRoot.setTag(null);
        this.mDotsIndicator = (com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.DotsIndicator) bindings[7];
        this.mDotsIndicator.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is kept, yet every mask in executeBindings contains 0x40 (0x60, 0x61,
                // 0x62, 0x64, 0x70), so the next pass rebinds everything, click listener included.
                mDirtyFlags = 0x40L;
        }
        // Both includes are invalidated too; their passes run through executeBindingsOn at the end
        // of this binding's pass.
        topUpAmountLayoutBinding.invalidateAll();
        mEmoneyServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in an include still counts, even when this binding has no dirty bits.
        if (topUpAmountLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (mEmoneyServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new fragment refetches all adapters and
            // observables and re-registers their observers; only the click setup, masked by 0x40
            // alone, is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration: 0 the show flag, 1 the total dots, 2
        // the top-up handler, 3 the top-up layout, 4 the current dots.
        switch (localFieldId) {
            case 0 :
                return onChangeShowKomNobButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTotalHotNewDots((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTopUpAmountHandler((com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler) object, fieldId);
            case 3 :
                return onChangeTopUpAmountLayout((com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpAmountLayoutBinding) object, fieldId);
            case 4 :
                return onCurrentDotsChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true; any other field id is ignored. A
     * flip of the ObservableBoolean sets 0x1, which only mask 0x61 tests, so the next pass
     * recomputes just the container's visibility.
     */
    private boolean onChangeShowKomNobButton(ObservableBoolean ShowKomNobButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0x62, so a new total reruns initPointView and nothing else.
     */
    private boolean onChangeTotalHotNewDots(ObservableField<Integer> TotalHotNewDots, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x64, so a handler change just hands the handler to the include
     * again.
     */
    private boolean onChangeTopUpAmountHandler(com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler TopUpAmountHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopUpAmountLayout(com.jalrolix.vtt.vn.emoneycustomer.databinding.TopUpAmountLayoutBinding TopUpAmountLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only mask 0x70, so a new current index reruns pointView alone.
     */
    private boolean onCurrentDotsChanged(ObservableField<Integer> CurrentDots, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock, as in the setters, so bits raised during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roomKomNob1KomNob2KomNob0 = 0;
        int totalHotNewDotsGet = 0;
        int currentDotsGet = 0;
        ObservableBoolean showKomNobButton = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler TopUpAmountHandler = null;
        boolean roomKomNob1KomNob2KomNob0showKomNobButtonGet = false;
        ObservableField<Integer> totalHotNewDots = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HomeHotPromotionAdapter fragmentGetAdapterHotPromotion = null;
        ObservableField<Integer> currentDots = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM<com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion> fragmentGetHotNewHomeAdapter = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.VoucherEmoneyAdapter fragmentGetAdapterVoucherEmoney = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment fragment = this.fragment;
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.GroupHotServiceAdapter fragmentGetAdapterGroupService = null;

        // Adapters are read only after setFragment or invalidateAll; with no fragment all four
        // stay null and are bound as null.
        if ((dirtyFlags & 0x60L) != 0) {
                if (fragment != null) {
                    // read fragment.adapterHotPromotion
                    fragmentGetAdapterHotPromotion = fragment.getAdapterHotPromotion();
                    // read fragment.hotNewHomeAdapter
                    fragmentGetHotNewHomeAdapter = fragment.getHotNewHomeAdapter();
                    // read fragment.adapterVoucherEmoney
                    fragmentGetAdapterVoucherEmoney = fragment.getAdapterVoucherEmoney();
                    // read fragment.adapterGroupService
                    fragmentGetAdapterGroupService = fragment.getAdapterGroupService();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (fragment != null) {
                    // read fragment.shouldShowKomNobButton
                    showKomNobButton = fragment.getShouldShowKomNobButton();
                }
                // Registers the current observable under id 0 and replaces any earlier one;
                // passing null, when there is no fragment or the getter gives null, drops the old
                // registration so the old observable no longer marks this binding dirty.
                updateRegistration(0, showKomNobButton);

                // A missing observable reads as false, which the ternary below turns into
                // View.GONE.
                if (showKomNobButton != null) {
                    // read fragment.shouldShowKomNobButton.get()
                    roomKomNob1KomNob2KomNob0showKomNobButtonGet = showKomNobButton.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(roomKomNob1KomNob2KomNob0showKomNobButtonGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read fragment.shouldShowKomNobButton.get() ? View.VISIBLE : View.GONE
                roomKomNob1KomNob2KomNob0 = ((roomKomNob1KomNob2KomNob0showKomNobButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (fragment != null) {
                    // read fragment.totalHotNewDots
                    totalHotNewDots = fragment.getTotalHotNewDots();
                }
                updateRegistration(1, totalHotNewDots);

                // safeUnbox turns a null Integer, or a missing observable, into 0, so
                // initPointView receives 0 instead of failing on unboxing.
                java.lang.Integer totalHotNewDotsValue = null;
                if (totalHotNewDots != null) {
                    // read fragment.totalHotNewDots.get()
                    totalHotNewDotsValue = totalHotNewDots.get();
                }

                // read safeUnbox(fragment.totalHotNewDots.get())
                totalHotNewDotsGet = androidx.databinding.ViewDataBinding.safeUnbox(totalHotNewDotsValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (fragment != null) {
                    // read fragment.layoutTopUpAmountHandler
                    TopUpAmountHandler = fragment.getLayoutTopUpAmountHandler();
                }
                // Only registered here; the handler reaches the include in the setter phase below.
                updateRegistration(2, TopUpAmountHandler);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (fragment != null) {
                    // read fragment.currentDots
                    currentDots = fragment.getCurrentDots();
                }
                updateRegistration(4, currentDots);

                // Same null-to-0 rule as the total: with no fragment, pointView receives 0.
                java.lang.Integer currentDotsValue = null;
                if (currentDots != null) {
                    // read fragment.currentDots.get()
                    currentDotsValue = currentDots.get();
                }

                // read safeUnbox(fragment.currentDots.get())
                currentDotsGet = androidx.databinding.ViewDataBinding.safeUnbox(currentDotsValue);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            this.constraintLayout.setVisibility(roomKomNob1KomNob2KomNob0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.topUpAmountLayoutBinding.setHandler(TopUpAmountHandler);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // 0x40 comes only from invalidateAll, so the listener is set once per full
            // invalidation.
            this.mImgTopUp.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // When both 0x10 and 0x2 are dirty, as after setFragment, pointView runs before
            // initPointView in the same pass.
            this.mDotsIndicator.pointView(currentDotsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mDotsIndicator.initPointView(totalHotNewDotsGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Three lists go through RecyclerBindingAdapters.bindAdapter, while recyclerView3 gets
            // its adapter through setAdapter directly.
            RecyclerBindingAdapters.bindAdapter(this.recyclerView, fragmentGetAdapterGroupService);
            RecyclerBindingAdapters.bindAdapter(this.recyclerView1, fragmentGetAdapterHotPromotion);
            RecyclerBindingAdapters.bindAdapter(this.recyclerView2, fragmentGetAdapterVoucherEmoney);
            this.recyclerView3.setAdapter(fragmentGetHotNewHomeAdapter);
        }
        // Included bindings run after this binding's setters, so topUpAmountLayoutBinding sees the new
        // handler in the same pass.
        executeBindingsOn(topUpAmountLayoutBinding);
        executeBindingsOn(mEmoneyServices);
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback;
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read at click time; without one the click does nothing, and sourceId and
        // the view are not used.
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.hideKomNobButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showKomNobButton
        flag 1 (0x2L): totalHotNewDots
        flag 2 (0x4L): TopUpAmountHandler
        flag 3 (0x8L): TopUpAmountLayout._all
        flag 4 (0x10L): currentDots
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
        flag 7 (0x80L): fragment.shouldShowKomNobButton.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fragment.shouldShowKomNobButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
