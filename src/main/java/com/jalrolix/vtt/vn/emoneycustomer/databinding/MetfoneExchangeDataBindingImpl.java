/*
 * Binds the exchange-data screen's layout to its activity. The activity's observable toolbar title
 * and banner slider handler are pushed into the included toolbar and image-slider bindings. The
 * toolbar's back action calls the activity's onBackPressed. Setters and observable callbacks only
 * OR bits into dirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and re-reads just the values whose bits are set. updateRegistration ties each observable to
 * a local field id, so its later changes come back through onFieldChange. Both included bindings
 * are invalidated, checked for pending work and executed together with this one.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutImageViewSliderHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity;

/**
 * Implements ClickHandler so the ClickListener built in the constructor reports back through
 * onClick. dirtyFlags bits: 0x1 toolbar title changed, 0x2 slider handler changed, 0x4 toolbar
 * binding changed, 0x8 activity set, 0x20 full rebind; the starting -1 is replaced by 0x20 when
 * the constructor calls invalidateAll.
 */
public class MetfoneExchangeDataBindingImpl extends MetfoneExchangeDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final CardView cardContainer;
    @NonNull
    private final ImageSliderBinding2 bannerSlider;
    // listeners
    @NonNull
    private final View.OnClickListener backClickListener;
    // property waiting to be bound
    private long dirtyFlags = -1;

    static {
        // Eight binding slots: slot 1, the frame, holds the toolbar include stored at slot 3, and
        // slot 2, the card, holds the slider include stored at slot 4.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[]{"layout_common_service_toolbar"}, new int[]{3}, new int[]{R.layout.layout_common_service_toolbar});
        includes.setIncludes(2, new String[]{"layout_imageview_slider_exchange"}, new int[]{4}, new int[]{R.layout.layout_imageview_slider_exchange});
        // Views found only by id fill slots 5 to 7; these indexes must match the casts in the
        // private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pannel_padding, 5);
        viewsWithIds.put(R.id.tabLayoutExchange, 6);
        viewsWithIds.put(R.id.vpExchange, 7);
    }

    public MetfoneExchangeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MetfoneExchangeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids this binding observes, matching cases 0 to 2 in
        // onFieldChange; bindings[0] is the root SwipeRefreshLayout.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[5]
                , (SwipeRefreshLayout) bindings[0]
                , (TabLayout) bindings[6]
                , (ToolbarBinding)bindings[3]
                , (ViewPager) bindings[7]
        );
        this.frameContainer = (FrameLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.frameContainer.setTag(null);
        this.cardContainer = (CardView) bindings[2];
        this.cardContainer.setTag(null);
        this.bannerSlider = (ImageSliderBinding2)bindings[4];
        // Registering each included binding as contained makes it a child of this binding.
        setContainedBinding(this.bannerSlider);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source id 1 is the only id created here; onClick ignores the id and always treats the
        // click as back.
        this.backClickListener = new ClickListener(this, 1);

        // Sets the full-rebind bit, so the first pass sets the click listener and reads both title
        // and handler.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is the title field and 1 the
        // slider handler, while 2 maps to the toolbar binding. Each handler sets its bit only for
        // field id 0 and returns false otherwise, so other property ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onToolbarTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onBannerSliderHandlerChanged((LayoutImageViewSliderHandler) object, fieldId);
            case 2:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarBinding objToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerSliderHandlerChanged(LayoutImageViewSliderHandler objBannerSliderHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarTitleChanged(ObservableField<String> objToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setActivity and id 49 to setServicePackage; any other id returns false
        // so the caller knows this layout has no such variable.
        if (25 == variableId) {
            setActivity((MetfoneExchangeDataActivity) variable);
        } else if (49 == variableId) {
            setServicePackage((MetfoneExchangeService.Package) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MetfoneExchangeDataActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x8 appears in both read masks (0x29 and 0x2a), so a new activity re-reads title and
            // handler; requestRebind then schedules executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setServicePackage(@Nullable MetfoneExchangeService.Package servicePackage) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MetfoneExchangeDataActivity activityRef = this.activity;

        String toolbarTitleBinderGet = null;
        ObservableField<String> toolbarTitle = null;
        LayoutImageViewSliderHandler bannerSliderHandler = null;

        // Masks: 0x2b = 0x20|0x8|0x2|0x1, 0x29 = 0x20|0x8|0x1 for the title, and 0x2a =
        // 0x20|0x8|0x2 for the handler. Example: after only a title change the flags are 0x1, so
        // the title is re-read and set while the handler and click listener are left alone.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                if (activityRef != null) {
                    toolbarTitle = activityRef.getToolbarTitle();
                }
                // Called even when toolbarTitle is null, so a registration from an earlier
                // activity is dropped; later title changes return as local field 0.
                updateRegistration(0, toolbarTitle);


                if (toolbarTitle != null) {
                    toolbarTitleBinderGet = toolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (activityRef != null) {
                    bannerSliderHandler = activityRef.getBannerSlideShowHandler();
                }
                updateRegistration(1, bannerSliderHandler);
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.bannerSlider.setHandler(bannerSliderHandler);
        }
        // The listener is final and does not depend on the activity, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.toolbar.setTitle(toolbarTitleBinderGet);
        }
        // The included bindings apply the values they were just given in this same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.bannerSlider);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ComponentActivity fragment = this.activity;
        // fragment != null
        boolean fragmentJavaLangObjectNull = (fragment != null);

        // With no activity bound, the click does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.onBackPressed();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.bannerSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x20 is in every mask, so this one bit forces every block
            // to run.
            dirtyFlags = 0x20L;
        }
        this.toolbar.invalidateAll();
        this.bannerSlider.invalidateAll();
        requestRebind();
    }
}
