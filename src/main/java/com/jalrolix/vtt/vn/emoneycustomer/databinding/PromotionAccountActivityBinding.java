/*
 * Binds a PromotionAccountActivity to its layout: observable values read from the activity drive
 * the visibility of the confirmation frame, the list and the banner, and the enabled state and
 * text of the action button. They also supply the title and subtitle of the contained empty-state
 * binding and the handler of the contained image slider. Each observable is registered under a
 * local field id, so its later change lands in onFieldChange, sets one dirty bit and requests a
 * rebind. executeBindings then takes the dirty bits, rereads only the values whose bit or mask
 * matched, and updates the affected views. Clicks from three views return through onClick with a
 * source id, which picks the activity method to call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;

public class PromotionAccountActivityBinding extends PromotionAccountBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * Thirteen binding slots: view 1 holds the included toolbar layout in slot 8, and view 5 (the
     * CardView) holds the included image slider in slot 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_service_toolbar_new"},
            new int[] {8},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_common_service_toolbar_new});
        sIncludes.setIncludes(5, 
            new String[] {"layout_imageview_slider"},
            new int[] {9},
            new int[] {com.jalrolix.vtt.vn.emoneycustomer.R.layout.layout_imageview_slider});
        // Views found only by their id take the last slots, 10 to 12, which is why the constructor
        // casts bindings[10], bindings[11] and bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvExpire, 10);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.tvDate, 11);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.recyclerViewPromotionAccount, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.Button mboundView6;
    /**
     * Each ClickListener carries a source id that onClick switches on: mcallback5 is 1, mcallback6
     * is 2 and mcallback4 is 3.
     */
    private final android.view.View.OnClickListener mcallback4;
    private final android.view.View.OnClickListener mcallback5;
    private final android.view.View.OnClickListener mcallback6;
    private final androidx.cardview.widget.CardView mboundView5;
    private final LayoutImageViewSliderBinding imageSlideshow;

    public PromotionAccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 13-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PromotionAccountActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag by which mapBindings found this view.
        this.frame.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.imageSlideshow = (LayoutImageViewSliderBinding) bindings[9];
        // Registers the slider binding as a child of this one, so both take part in the same
        // binding passes.
        setContainedBinding(this.imageSlideshow);
        this.emptyContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.emptyStateBinding);
        // Tags the root so it can be mapped back to this binding.
        setRootTag(root);
        // listeners
        this.mcallback4 = new ClickListener(this, 3);
        this.mcallback5 = new ClickListener(this, 1);
        this.mcallback6 = new ClickListener(this, 2);
        // Runs last, after every view and listener field is assigned, so the first pass finds them
        // all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 falls inside every 0x3xx mask, so the next pass
                // rereads every value and attaches the click listeners. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, because executeBindings only flushes them through
        // executeBindingsOn and does not reread their values.
        emptyStateBinding.invalidateAll();
        imageSlideshow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit of its own is set, or while either child still
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (imageSlideshow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is taken and sent to setActivity; any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity Activity) {
        // The field is assigned before the dirty bit is set. 0x100 lies in every 0x3xx mask, so
        // the next pass rereads all eight observables from the new activity and moves their
        // registrations to them.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each handler sets bit 1 <<
        // localFieldId. For example, local field 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImageSlideShowHandler((LayoutImageViewSliderHandler) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeShouldShowConfirmationScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActionButtonTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShouldEnableContinueButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeShouldShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ToolbarTitle, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableField.set and ObservableBoolean.set
        // send. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSlideShowHandler(LayoutImageViewSliderHandler ImageSlideShowHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside 0x3fb and outside every mask tested later, so this only makes
     * hasPendingBindings true and starts a pass that rereads nothing.
     */
    private boolean onChangeToolbar(com.jalrolix.vtt.vn.emoneycustomer.databinding.TitleBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowConfirmationScreen(androidx.databinding.ObservableBoolean ShouldShowConfirmationScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonTitle(androidx.databinding.ObservableField<java.lang.String> ActionButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldEnableContinueButton(androidx.databinding.ObservableBoolean ShouldEnableContinueButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTitle(androidx.databinding.ObservableField<java.lang.String> SubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldShowBanner(androidx.databinding.ObservableBoolean ShouldShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity activity = this.activity;

        switch(sourceId) {
            // Source 1 comes from mcallback5, the listener given to emptyStateBinding.
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            // Source 2 comes from mcallback6 on mboundView2.
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.viewHistoryClicked();
                }
                break;
            }
            // Source 3 comes from mcallback4, attached to the button mboundView6 through the
            // debounced adapter.
            case 3: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.itemClickedBuy();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity activity = this.activity;
        int activityGetShouldShowConfirmationScreenViewGONEViewVISIBLE = 0;
        boolean activityAndroidxDatabindingViewDataBindingSafeUnboxShouldEnableContinueButtonGetGet = false;
        java.lang.String activityGetSubTitleGet = null;
        int activityGetShouldShowBannerViewVISIBLEViewGONE = 0;
        java.lang.String activityGetToolbarTitleGet = null;
        java.lang.String activityGetActionButtonTitleGet = null;
        LayoutImageViewSliderHandler activityGetImageSlideShowHandler = null;
        int activityGetShouldShowConfirmationScreenViewVISIBLEViewGONE = 0;

        // 0x3fb covers every bit except 0x4, so a pass started only by the toolbar bit skips all
        // reads.
        if ((dirtyFlags & 0x3fbL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityGetToolbarTitle = null;
                if (activity != null) {
                    // read activity.getToolbarTitle()
                    activityGetToolbarTitle = activity.getToolbarTitle();
                }
                // Moves the change listener for local field 0 to the current observable. With a
                // null value (no activity), only the listener on the previous observable is
                // dropped.
                updateRegistration(0, activityGetToolbarTitle);
                if (activityGetToolbarTitle != null) {
                    // read activity.getToolbarTitle().get()
                    activityGetToolbarTitleGet = activityGetToolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (activity != null) {
                    // read activity.getImageSlideShowHandler()
                    activityGetImageSlideShowHandler = activity.getImageSlideShowHandler();
                }
                // The handler is registered even though it is only passed on. Its own notice sets
                // 0x2, which hands it to the slider again at the setHandler step.
                updateRegistration(1, activityGetImageSlideShowHandler);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableBoolean activityGetShouldShowConfirmationScreen = null;
                if (activity != null) {
                    // read activity.getShouldShowConfirmationScreen()
                    activityGetShouldShowConfirmationScreen = activity.getShouldShowConfirmationScreen();
                }
                updateRegistration(3, activityGetShouldShowConfirmationScreen);
                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowConfirmationScreen().get())
                boolean activityAndroidxDatabindingViewDataBindingSafeUnboxShouldShowConfirmationScreenGet = androidx.databinding.ViewDataBinding.safeUnbox(activityGetShouldShowConfirmationScreen != null ? activityGetShouldShowConfirmationScreen.get() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(activityAndroidxDatabindingViewDataBindingSafeUnboxShouldShowConfirmationScreenGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowConfirmationScreen().get()) ? View.VISIBLE : View.GONE
                activityGetShouldShowConfirmationScreenViewVISIBLEViewGONE = ((activityAndroidxDatabindingViewDataBindingSafeUnboxShouldShowConfirmationScreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(activity.getShouldShowConfirmationScreen().get()) ? View.GONE : View.VISIBLE
                activityGetShouldShowConfirmationScreenViewGONEViewVISIBLE = ((activityAndroidxDatabindingViewDataBindingSafeUnboxShouldShowConfirmationScreenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityGetActionButtonTitle = null;
                if (activity != null) {
                    // read activity.getActionButtonTitle()
                    activityGetActionButtonTitle = activity.getActionButtonTitle();
                }
                updateRegistration(4, activityGetActionButtonTitle);
                if (activityGetActionButtonTitle != null) {
                    // read activity.getActionButtonTitle().get()
                    activityGetActionButtonTitleGet = activityGetActionButtonTitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableBoolean activityGetShouldEnableContinueButton = null;
                if (activity != null) {
                    // read activity.getShouldEnableContinueButton()
                    activityGetShouldEnableContinueButton = activity.getShouldEnableContinueButton();
                }
                updateRegistration(5, activityGetShouldEnableContinueButton);
                if (activityGetShouldEnableContinueButton != null) {
                    // read activity.getShouldEnableContinueButton().get()
                    activityAndroidxDatabindingViewDataBindingSafeUnboxShouldEnableContinueButtonGetGet = activityGetShouldEnableContinueButton.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> activityGetSubTitle = null;
                if (activity != null) {
                    // read activity.getSubTitle()
                    activityGetSubTitle = activity.getSubTitle();
                }
                updateRegistration(6, activityGetSubTitle);
                if (activityGetSubTitle != null) {
                    // read activity.getSubTitle().get()
                    activityGetSubTitleGet = activityGetSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableBoolean activityGetShouldShowBanner = null;
                boolean activityGetShouldShowBannerGet = false;
                if (activity != null) {
                    // read activity.getShouldShowBanner()
                    activityGetShouldShowBanner = activity.getShouldShowBanner();
                }
                updateRegistration(7, activityGetShouldShowBanner);
                if (activityGetShouldShowBanner != null) {
                    // read activity.getShouldShowBanner().get()
                    activityGetShouldShowBannerGet = activityGetShouldShowBanner.get();
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(activityGetShouldShowBannerGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read activity.getShouldShowBanner().get() ? View.VISIBLE : View.GONE
                activityGetShouldShowBannerViewVISIBLEViewGONE = ((activityGetShouldShowBannerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.frame.setVisibility(activityGetShouldShowConfirmationScreenViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(activityGetShouldShowConfirmationScreenViewGONEViewVISIBLE);
            this.refreshLayout.setVisibility(activityGetShouldShowConfirmationScreenViewGONEViewVISIBLE);
        }
        // Runs only on a full invalidate. The listeners read this.activity at click time, so a
        // later setActivity needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mcallback6);
            // The button gets the debounced adapter, while mboundView2 gets a plain click
            // listener.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.mboundView6, mcallback4);
            this.emptyStateBinding.setClickListener(mcallback5);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView4.setVisibility(activityGetShouldShowBannerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.imageSlideshow.setHandler(activityGetImageSlideShowHandler);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView6.setEnabled(activityAndroidxDatabindingViewDataBindingSafeUnboxShouldEnableContinueButtonGetGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activityGetActionButtonTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The empty-state subtitle comes from getSubTitle, and below it the empty-state title
            // comes from getToolbarTitle. Both are null when their observable is missing.
            this.emptyStateBinding.setSubTitle(activityGetSubTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.emptyStateBinding.setTitle(activityGetToolbarTitleGet);
        }
        // Both children run at the end of every pass, so their pending changes are applied even
        // when no bit of this binding was set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.imageSlideshow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
