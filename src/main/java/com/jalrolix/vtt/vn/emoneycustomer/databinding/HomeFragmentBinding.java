/*
 * Binds the home screen's views, including three included layouts, to a HomeFragment. After
 * setFragment, executeBindings reads from the fragment a visibility flag, two handlers, a hot-news
 * adapter and two dot counts held in observables. Each observable is registered under a local id,
 * so later changes come back through onFieldChange, which ORs in a dirty bit and requests another
 * pass. A view is updated only when its mask in mDirtyFlags has a bit set, and the included
 * bindings run last. A tap on one image asks the fragment to hide a button.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.DotsIndicator;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager;
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoViewPager;

public class HomeFragmentBinding extends FragmentHomeBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots in all: root slot 0 includes the gami bot layout at slot 14, slot 2 the
        // services layout at 13, and slot 4 the top-up layout at 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gami_bot"},
            new int[] {14},
            new int[] {R.layout.layout_gami_bot});
        sIncludes.setIncludes(2, 
            new String[] {"emoney_services"},
            new int[] {13},
            new int[] {R.layout.emoney_services});
        sIncludes.setIncludes(4, 
            new String[] {"topup_amount"},
            new int[] {12},
            new int[] {R.layout.topup_amount});
        // Views located by id sit in slots 10, 11 and 15 to 21; the rest are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_balance_view, 10);
        sViewsWithIds.put(R.id.viewIndicator, 11);
        sViewsWithIds.put(R.id.homeRefreshView, 15);
        sViewsWithIds.put(R.id.imgHotNewsBanner, 16);
        sViewsWithIds.put(R.id.rcvLstService, 17);
        sViewsWithIds.put(R.id.insuranceLayout, 18);
        sViewsWithIds.put(R.id.rcHotService, 19);
        sViewsWithIds.put(R.id.hotServiceItemIndicator, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
    }
    // views
    private final FrameLayout mboundView0;
    private final LottieGamiBotBinding mboundView141;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearPanelsBinding mboundView133;
    private final FrameLayout mboundView4;
    private final DotsIndicator mboundView6;
    private final ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback16;

    /**
     * Fills the 22-slot array once; the private constructor then casts each slot to its view or
     * included binding.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids, 0 to 5, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (SwipeRefreshLayout) bindings[15]
            , (AutoScrollViewPager) bindings[7]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[8]
            , (TopUpAmountLayoutBinding) bindings[12]
            , (View) bindings[10]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[5]
            , (View) bindings[11]
            , (AutoViewPager) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views; included bindings are linked
        // with setContainedBinding instead.
        this.container.setTag(null);
        this.komNobLayout.setTag(null);
        setContainedBinding(this.topUpAmount);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView141 = (LottieGamiBotBinding) bindings[14];
        setContainedBinding(this.mboundView141);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView133 = (LinearPanelsBinding) bindings[13];
        setContainedBinding(this.mboundView133);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (DotsIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        this.hotNewsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Assigning 0x80 alone is enough, because every mask in executeBindings that updates a view
     * includes 0x80. All three included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        topUpAmount.invalidateAll();
        mboundView133.invalidateAll();
        mboundView141.invalidateAll();
        requestRebind();
    }
    /**
     * True if this binding or any of the three included ones still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topUpAmount.hasPendingBindings()) {
            return true;
        }
        if (mboundView133.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Any id other than 25 returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the fragment variable
        if (25 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every fragment-dependent mask (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xe0), so a new
     * fragment has all its values re-read in the next pass. The click listener, guarded by 0x80
     * alone, is left as it is.
     */
    @Override
    public void setFragment(HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * localFieldId is the id given to updateRegistration in executeBindings. Each case maps it to
     * one dirty bit, and returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShouldShowButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGamiBotHandler((LayoutGamiBotHandler) object, fieldId);
            case 2 :
                return onChangeHotNewDots((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeTopUpHandler((LayoutTopUpAmountHandler) object, fieldId);
            case 4 :
                return onChangeCurrentDots((TopUpAmountLayoutBinding) object, fieldId);
            case 5 :
                return onChangeTotalHotNewDots((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the button-visibility observable. Field id 0 is a whole-object change, which
     * is how ObservableBoolean.set reports.
     */
    private boolean onChangeShouldShowButton(ObservableBoolean ShouldShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is the gami bot handler; it sets 0x2 so the next pass hands the handler to its
     * included layout again.
     */
    private boolean onChangeGamiBotHandler(LayoutGamiBotHandler GamiBotHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the observable returned by getTotalHotNewDots; it sets 0x4, which re-runs
     * initPointView with the new total.
     */
    private boolean onChangeHotNewDots(ObservableField<Integer> HotNewDots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is the top-up handler; it sets 0x8 so the included top-up binding receives the
     * handler again.
     */
    private boolean onChangeTopUpHandler(LayoutTopUpAmountHandler TopUpHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentDots(TopUpAmountLayoutBinding CurrentDots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is the observable from getCurrentDots; it sets 0x20, so the 0xe0 branch re-reads
     * it and calls pointView.
     */
    private boolean onChangeTotalHotNewDots(ObservableField<Integer> TotalHotNewDots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; bits added while views are being updated
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        HomeFragment fragment = mFragment;
        // fragment.getLayoutGamiBotHandler()
        LayoutGamiBotHandler fragmentGetLayoutGamiBotHandler = null;
        // fragment.getHotNewHomeAdapter()
        BaseAdapterVM<SlidersPromotion> fragmentGetHotNewHomeAdapter = null;
        // currentDots.safeunbox()
        int currentDotsInt = 0;
        // totalHotNewDots.safeunbox()
        int totalHotNewDotsInt = 0;
        // fragment.getLayoutTopUpAmountHandler()
        LayoutTopUpAmountHandler fragmentGetLayoutTopUpAmountHandler = null;
        // shouldShowKomNobButton.get() ? View.VISIBLE: View.GONE
        int shouldShowKomNobButtonViewVISIBLEViewGONE = 0;

        // 0xef is every bit except 0x10, and all reads from the fragment happen inside this
        // branch.
        if ((dirtyFlags & 0xefL) != 0) {
            // Example: if only the visibility observable fires, dirtyFlags is 0x1. This branch and
            // the komNob visibility update run, while every other mask (0xc0, 0xc2, 0xc4, 0xc8,
            // 0xe0) tests zero and those views are untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                // fragment.getShouldShowKomNobButton()
                ObservableBoolean fragmentGetShouldShowKomNobButton = null;
                // shouldShowKomNobButton.get()
                boolean shouldShowKomNobButtonGet = false;

                if (fragment != null) {
                    // read fragment.getShouldShowKomNobButton()
                    fragmentGetShouldShowKomNobButton = fragment.getShouldShowKomNobButton();
                }
                // Re-registers local id 0 on the fragment's current observable, or drops it when
                // there is none, so later set calls reach onChangeShouldShowButton.
                updateRegistration(0, fragmentGetShouldShowKomNobButton);
                // Without an observable the flag stays false, so the layout is hidden.
                if (fragmentGetShouldShowKomNobButton != null) {
                    // read shouldShowKomNobButton.get()
                    shouldShowKomNobButtonGet = fragmentGetShouldShowKomNobButton.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(shouldShowKomNobButtonGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read shouldShowKomNobButton.get() ? View.VISIBLE: View.GONE
                shouldShowKomNobButtonViewVISIBLEViewGONE = ((shouldShowKomNobButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The adapter is not registered, so it is re-read only when the fragment changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && fragment != null) {
                // read fragment.getHotNewHomeAdapter()
                fragmentGetHotNewHomeAdapter = fragment.getHotNewHomeAdapter();
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (fragment != null) {
                    // read fragment.getLayoutGamiBotHandler()
                    fragmentGetLayoutGamiBotHandler = fragment.getLayoutGamiBotHandler();
                }
                // The handler itself is registered, so a change it reports marks 0x2 and is pushed
                // to the included layout.
                updateRegistration(1, fragmentGetLayoutGamiBotHandler);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // fragment.getTotalHotNewDots()
                ObservableField<Integer> fragmentTotalHotNewDots = null;

                if (fragment != null) {
                    // read fragment.getTotalHotNewDots()
                    fragmentTotalHotNewDots = fragment.getTotalHotNewDots();
                }
                // safeUnbox turns a null observable or a null value into 0, so a missing total
                // yields zero dots.
                updateRegistration(2, fragmentTotalHotNewDots);
                // read totalHotNewDots.safeunbox()
                totalHotNewDotsInt = ViewDataBinding.safeUnbox(fragmentTotalHotNewDots != null ? fragmentTotalHotNewDots.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (fragment != null) {
                    // read fragment.getLayoutTopUpAmountHandler()
                    fragmentGetLayoutTopUpAmountHandler = fragment.getLayoutTopUpAmountHandler();
                }
                updateRegistration(3, fragmentGetLayoutTopUpAmountHandler);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // fragment.getCurrentDots()
                ObservableField<Integer> fragmentGetCurrentDots = null;

                if (fragment != null) {
                    // read fragment.getCurrentDots()
                    fragmentGetCurrentDots = fragment.getCurrentDots();
                }
                // Id 5 routes this observable's changes to onChangeTotalHotNewDots, whose bit 0x20
                // is in the 0xe0 mask; a null value unboxes to 0.
                updateRegistration(5, fragmentGetCurrentDots);
                // read currentDots.safeunbox()
                currentDotsInt = ViewDataBinding.safeUnbox(fragmentGetCurrentDots != null ? fragmentGetCurrentDots.get() : null);
            }
        }
        // Each view is written under the same mask as the read that fed it, so no value is applied
        // from a branch that did not run.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.komNobLayout.setVisibility(shouldShowKomNobButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.topUpAmount.setHandler(fragmentGetLayoutTopUpAmountHandler);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView141.setHandler(fragmentGetLayoutGamiBotHandler);
        }
        // When both masks fire, as after a new fragment, initPointView receives the total before
        // pointView receives the current value.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView6.initPointView(totalHotNewDotsInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView6.pointView(currentDotsInt);
        }
        // The listener is attached only on a full invalidate, so once after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView9.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.hotNewsList.setAdapter(fragmentGetHotNewHomeAdapter);
        }
        // Included layouts run after this binding's own views, in this fixed order.
        executeBindingsOn(topUpAmount);
        executeBindingsOn(mboundView133);
        executeBindingsOn(mboundView141);
    }

    /**
     * Reads the fragment at tap time; sourceId is not checked, since only one listener exists.
     * With no fragment the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        HomeFragment fragment = mFragment;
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
        flag 0 (0x1L): shouldShowKomNobButton
        flag 1 (0x2L): gamiBotHandler
        flag 2 (0x3L): totalHotNewDots
        flag 3 (0x4L): topUpHandler
        flag 4 (0x5L): topUpAmount
        flag 5 (0x6L): currentDots
        flag 6 (0x7L): fragment
        flag 7 (0x8L): null
        flag 8 (0x9L): shouldShowKomNobButton.get() ? View.VISIBLE: View.GONE
        flag 9 (0xaL): shouldShowKomNobButton.get() ? View.VISIBLE: View.GONE
    flag mapping end*/
}
