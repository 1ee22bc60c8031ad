/*
 * Binds a big-promotion screen to a BigPromotionLayoutHandler. The handler's promotion fills five
 * text views, its confirmation flag switches between the confirmation frame and the
 * banner-plus-scroll detail area, and its screen title feeds an included toolbar binding. Setters
 * and observable callbacks only set bits in dirtyFlags and request a rebind; executeBindings later
 * snapshots those bits and re-applies only the view groups whose masks they hit. Three
 * ClickListener instances carry ids 1, 2 and 3, which onClick routes to the handler's exit, share
 * and buy methods, and the toolbar binding is flushed at the end of every pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BigPromotion;
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionLayoutHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class BigPromotionBinding3 extends BigPromotionLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings that slot 1 hosts the toolbar layout include, whose binding lands in slot
     * 11 of the 17-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 12 to 16, so mapBindings can
     * still hand those views to the superclass constructor.
     */
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 marks a confirmation-flag change, 2 a screen-title change, 4 a new handler and 8 a
     * full invalidation; executeBindings tests combined masks such as 12 (handler or full) rather
     * than single bits, and every access is under the instance lock.
     */
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final ToolbarBinding toolbarBinding;

    private final ImageView bannerImage;

    private final ScrollView scrollView;

    private final TextView titleText3;

    private final Button buyButton;

    /**
     * Reports id 3 to onClick; it reaches the button through the debounced adapter rather than a
     * direct setOnClickListener.
     */
    private final View.OnClickListener buyClickListener;

    private final TextView priceText;

    private final TextView startDateText;

    private final TextView endDateText;

    /**
     * Reports id 1 to onClick and is handed to the toolbar binding.
     */
    private final View.OnClickListener exitClickListener;

    /**
     * Reports id 2 to onClick and is set on the banner image, so tapping the banner triggers
     * share.
     */
    private final View.OnClickListener shareClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_common_service_toolbar"}, new int[]{11}, new int[]{R.layout.layout_common_service_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgBanner, 12);
        sparseIntArray.put(R.id.separatorLine, 13);
        sparseIntArray.put(R.id.detailContainer, 14);
        sparseIntArray.put(R.id.contentContainer, 15);
        sparseIntArray.put(R.id.webViewDescription, 16);
    }

    public BigPromotionBinding3(DataBindingComponent component, View view) {
        // Fills the 17-slot array by walking the inflated tree with the include and id tables,
        // then passes it to the private constructor, which casts each slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, includes, viewsWithIds));
    }

    /**
     * Accepts only flag 0, the notice that the whole field changed, and marks bit 2 so the next
     * pass re-reads the title; returning true makes the framework schedule that pass.
     */
    private boolean onChangeScreenTitle(ObservableField<String> screenTitle, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Same rule as onChangeScreenTitle, but marks bit 1, which drives the visibility switch.
     */
    private boolean onChangeShouldShowConfirmation(ObservableField<Boolean> shouldShowConfirmation, int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int index, Object value, int flag) {
        if (index == 0) {
            return onChangeShouldShowConfirmation((ObservableField) value, flag);
        }
        if (index != 1) {
            return false;
        }
        return onChangeScreenTitle((ObservableField) value, flag);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        if (25 == variableId) {
            setHandler((BigPromotionLayoutHandler) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.databinding.BigPromotionLayoutBinding
    public void setHandler(BigPromotionLayoutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler
    public final void onClick(int id, View view) {
        BigPromotionLayoutHandler bigPromotionLayoutHandler;
        if (id != 1) {
            if (id != 2) {
                if (id == 3 && (bigPromotionLayoutHandler = this.handler) != null) {
                    bigPromotionLayoutHandler.onBuyClicked();
                    return;
                }
                return;
            }
            BigPromotionLayoutHandler bigPromotionLayoutHandler2 = this.handler;
            if (bigPromotionLayoutHandler2 != null) {
                bigPromotionLayoutHandler2.onShareClicked();
                return;
            }
            return;
        }
        BigPromotionLayoutHandler bigPromotionLayoutHandler3 = this.handler;
        if (bigPromotionLayoutHandler3 != null) {
            bigPromotionLayoutHandler3.onExitClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BigPromotionLayoutHandler bigPromotionLayoutHandler = this.handler;
        int contentVisibility = 0;
        int detailVisibility;
        String productName;
        String price;
        String startDate;
        String endDate;
        String title;
        String screenTitleText;
        // Example: a title-only change gives dirty 2, which passes this test and mask 14 but fails
        // 12 and 13, so only the toolbar title is re-applied while texts and visibilities keep
        // their old values.
        if ((15 & dirty) != 0) {
            if ((dirty & 12) != 0) {
                // A null handler or promotion leaves all five strings null, and the mask-12 block
                // below then clears the texts.
                BigPromotion bigPromotion = bigPromotionLayoutHandler != null ? bigPromotionLayoutHandler.getBigPromotion() : null;
                if (bigPromotion != null) {
                    productName = bigPromotion.getProductName();
                    endDate = bigPromotion.getEndDate();
                    title = bigPromotion.getTitle();
                    startDate = bigPromotion.getStartDate();
                    price = bigPromotion.getPrice();
                } else {
                    productName = null;
                    endDate = null;
                    startDate = null;
                    title = null;
                    price = null;
                }
            } else {
                productName = null;
                price = null;
                endDate = null;
                startDate = null;
                title = null;
            }
            if ((dirty & 13) != 0) {
                ObservableField<Boolean> shouldShowConfirmationScreen = bigPromotionLayoutHandler != null ? bigPromotionLayoutHandler.getShouldShowConfirmationScreen() : null;
                // Re-points registration slot 0 at whatever field the handler now returns, so
                // later changes to it reach onChangeShouldShowConfirmation; a null field drops the
                // old registration.
                updateRegistration(0, shouldShowConfirmationScreen);
                // safeUnbox turns a null field or null value into false, so without a handler the
                // detail area shows and the confirmation frame is hidden.
                boolean showConfirmation = ViewDataBinding.safeUnbox(shouldShowConfirmationScreen != null ? shouldShowConfirmationScreen.get() : null);
                if ((dirty & 13) != 0) {
                    dirty = showConfirmation ? dirty | 32 | 128 : dirty | 16 | 64;
                }
                // 0 and 8 are View.VISIBLE and View.GONE: a true flag shows the confirmation frame
                // and hides the banner and scroll area, a false flag does the reverse.
                contentVisibility = showConfirmation ? 0 : 8;
                detailVisibility = showConfirmation ? 8 : 0;
            } else {
                detailVisibility = 0;
            }
            if ((dirty & 14) != 0) {
                ObservableField<String> screenTitle = bigPromotionLayoutHandler != null ? bigPromotionLayoutHandler.getScreenTitle() : null;
                updateRegistration(1, screenTitle);
                if (screenTitle != null) {
                    screenTitleText = screenTitle.get();
                } else {
                    screenTitleText = null;
                }
            } else {
                screenTitleText = null;
            }
        } else {
            productName = null;
            price = null;
            startDate = null;
            endDate = null;
            title = null;
            screenTitleText = null;
            detailVisibility = 0;
        }
        // Mask 13 matches bit 1, 4 or 8, the same bits that computed the visibilities above, so
        // the default 0 values are never applied on their own.
        if ((13 & dirty) != 0) {
            this.contentFrame.setVisibility(contentVisibility);
            this.bannerImage.setVisibility(detailVisibility);
            this.scrollView.setVisibility(detailVisibility);
        }
        // The listeners never change after construction, so they are installed only on a full
        // invalidation.
        if ((dirty & 8) != 0) {
            this.toolbarBinding.setClickListener(this.exitClickListener);
            this.bannerImage.setOnClickListener(this.shareClickListener);
            BindingAdapters.setDebouncedClickListener(this.buyButton, this.buyClickListener);
        }
        if ((dirty & 14) != 0) {
            this.toolbarBinding.setTitle(screenTitleText);
        }
        if ((dirty & 12) != 0) {
            TextViewBindingAdapter.setText(this.titleText3, productName);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.startDateText, startDate);
            TextViewBindingAdapter.setText(this.endDateText, endDate);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs the toolbar's pending work now so the title and listener set above take effect in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending if this binding or the included toolbar still has unapplied bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because every mask tested in executeBindings includes it; the
            // toolbar keeps its own flags and so is invalidated separately.
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    private BigPromotionBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of observable registration slots; slot 11 is the toolbar and slots
        // 12 to 16 are the id-only views, and each cast must match the inflated view type.
        super(component, view, 2, (FrameLayout) bindings[10], (FrameLayout) bindings[15], (LinearLayout) bindings[14], (ImageView) bindings[12], (LinearLayout) bindings[0], (LinearLayout) bindings[13], (TextView) bindings[4], (WebView) bindings[16]);
        this.dirtyFlags = -1L;
        this.contentFrame.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[11];
        this.toolbarBinding = toolbarBinding;
        // Makes the toolbar's rebind requests go through this binding.
        setContainedBinding(toolbarBinding);
        ImageView imageView = (ImageView) bindings[2];
        this.bannerImage = imageView;
        imageView.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[3];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.titleText3 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.priceText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[7];
        this.startDateText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[8];
        this.endDateText = textView4;
        textView4.setTag(null);
        Button button = (Button) bindings[9];
        this.buyButton = button;
        button.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Each listener carries the id onClick switches on; they must exist before invalidateAll,
        // whose first pass hands them to the views.
        this.buyClickListener = new ClickListener(this, 3);
        this.exitClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
}
