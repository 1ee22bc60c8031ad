/*
 * Binds the exchange-data detail screen: it maps the inflated view tree and its nine included
 * layouts into fields, then copies state from an ExchangeDataDetailLayoutHandler and an
 * ExchangeDataDetailActivity into those views. Setters and observable change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings() later takes and clears the bits
 * under the lock, reads the handler and activity once, and updates only the views whose masks meet
 * the taken bits, then runs the included bindings. Clicks on six views come back through onClick
 * with a numeric id and are forwarded to the current handler, doing nothing while no handler is
 * set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailLayoutHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherDataAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.TextBindingAdapter;

import kotlin.Pair;

/**
 * Implementing ClickListener.ClickHandler lets every ClickListener created in the constructor call
 * back into onClick with its own id, so one method serves all six clickable views.
 */
public class ExchangeDataDetailBinding extends ExchangeDataDetailActivityBinding implements ClickListener.ClickHandler {

    /**
     * Describes which slot of the binding array hosts each include and where its binding lands;
     * filled once in the static block and shared by every instance.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound values to fixed slots 21 to 31, so mapBindings still
     * places them in the array and the constructor can pass them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1, the view that hosts the toolbar include.
     */
    private final FrameLayout rootLayout;
    private final Button payButton;
    /**
     * Included bindings from slots 13 to 20; each is registered with setContainedBinding and
     * walked by hasPendingBindings(), invalidateAll() and executeBindings().
     */
    private final TargetInformationBinding targetInformation;
    private final TextValueBinding packageItem;
    private final IntegerValueBinding firstDivider;
    private final IntegerValueBinding secondDivider;
    private final TextValueBinding exchangeItem;
    private final IntegerValueBinding infoLine;
    private final TextValueBinding validityItem;
    private final VisibilityContainerBinding mediumDivider;
    private final TextView priceLabel;
    private final RelativeLayout exchangeSection;

    /**
     * Created once in the constructor and attached only during a 0x100 pass, so the same listener
     * objects stay on the views for the life of the binding.
     */
    private final View.OnClickListener decreasePriceListener;
    private final View.OnClickListener payByEmoneyListener;
    private final View.OnClickListener exchangeSectionListener;
    private final View.OnClickListener payByScratchCardListener;
    private final View.OnClickListener exitListener;
    private final View.OnClickListener payByBankListener;

    /**
     * Bit meanings: 0x1 first-currency flag, 0x2 target information handler, 0x4 auto-renew flag,
     * 0x8 toolbar, 0x10 handler set or changed as a whole, 0x20 activity, 0x40 handler field 73,
     * 0x80 handler field 62, 0x100 full rebind. The -1 start value lasts only until the
     * constructor calls invalidateAll(), which resets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 is the size of the binding array, indices 0 to 31; the constructor passes the same
        // count to mapBindings, so a new slot needs both numbers raised together.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view at slot 1 (rootLayout) includes layout_common_service_toolbar, and that
        // include's binding is stored at slot 12, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_common_service_toolbar"}, new int[]{12}, new int[]{R.layout.layout_common_service_toolbar});
        // The name, slot and layout arrays are parallel: the nth entry of each belongs together,
        // so the third entry, item_divider_line, goes to slot 15 and becomes firstDivider.
        sIncludes.setIncludes(2, new String[]{"layout_target_information", "item_info_line", "item_divider_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_medium_divider_line"}, new int[]{13, 14, 15, 16, 17, 18, 19, 20}, new int[]{R.layout.layout_target_information, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_medium_divider_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnalert, 21);
        sViewsWithIds.put(R.id.txtIntroduceExchage, 22);
        sViewsWithIds.put(R.id.imgWeb, 23);
        sViewsWithIds.put(R.id.txtDesExchange, 24);
        sViewsWithIds.put(R.id.txtReceiverData, 25);
        sViewsWithIds.put(R.id.imgCheckBox, 26);
        sViewsWithIds.put(R.id.txtAutoRenewMessage, 27);
        sViewsWithIds.put(R.id.lnDataVoucher, 28);
        sViewsWithIds.put(R.id.btnSeeAll, 29);
        sViewsWithIds.put(R.id.imgRow, 30);
        sViewsWithIds.put(R.id.layout_confirmation_container, 31);
    }

    /**
     * mapBindings walks root and fills a 32-entry array with views and included bindings, placed
     * by the tables built in the static block; the private constructor then reads that array.
     */
    public ExchangeDataDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the layout places there; a mismatch between layout and casts
     * fails here with ClassCastException. The 5 given to super is the number of local observable
     * slots, matching onFieldChange cases 0 to 4.
     */
    private ExchangeDataDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (Button) bindings[10]
                , (RelativeLayout) bindings[29]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (CheckBox) bindings[26]
                , (ImageView) bindings[30]
                , (ImageView) bindings[23]
                , (FrameLayout) bindings[31]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (ToolbarBinding) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[25]
        );
        this.additionalServiceButton.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Views kept as fields here are the ones executeBindings() writes to or that host an
        // include; rootLayout at slot 1 hosts the toolbar.
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.payButton = (Button) bindings[11];
        this.payButton.setTag(null);
        this.targetInformation = (TargetInformationBinding) bindings[13];
        // Each include is tied to this binding here. hasPendingBindings(), invalidateAll() and executeBindings() also walk the includes one
        // by one, so a new include needs an entry in all four places.
        setContainedBinding(this.targetInformation);
        this.packageItem = (TextValueBinding) bindings[14];
        setContainedBinding(this.packageItem);
        this.firstDivider = (IntegerValueBinding) bindings[15];
        setContainedBinding(this.firstDivider);
        this.secondDivider = (IntegerValueBinding) bindings[16];
        setContainedBinding(this.secondDivider);
        this.exchangeItem = (TextValueBinding) bindings[17];
        setContainedBinding(this.exchangeItem);
        this.infoLine = (IntegerValueBinding) bindings[18];
        setContainedBinding(this.infoLine);
        this.validityItem = (TextValueBinding) bindings[19];
        setContainedBinding(this.validityItem);
        this.mediumDivider = (VisibilityContainerBinding) bindings[20];
        setContainedBinding(this.mediumDivider);
        this.priceLabel = (TextView) bindings[3];
        this.priceLabel.setTag(null);
        this.exchangeSection = (RelativeLayout) bindings[9];
        this.exchangeSection.setTag(null);
        this.scrollViewLayout.setTag(null);
        this.itemList.setTag(null);
        setContainedBinding(this.toolbar);
        this.stepTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.toolbarTextView.setTag(null);
        // Ties the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // onClick dispatches on these numbers, not on the field names. Id 1 is the toolbar, 2
        // toolbarTextView, 3 stepTextView, 4 exchangeSection, 5 additionalServiceButton and 6 payButton. For
        // example, id 4 sits on exchangeSection and calls onPayByBankClicked.
        this.decreasePriceListener = new ClickListener(this, 3);
        this.payByEmoneyListener = new ClickListener(this, 5);
        this.exchangeSectionListener = new ClickListener(this, 4);
        this.payByScratchCardListener = new ClickListener(this, 6);
        this.exitListener = new ClickListener(this, 1);
        this.payByBankListener = new ClickListener(this, 2);
        // Called last because the 0x100 pass in executeBindings() attaches the listeners created above, so they
        // must already exist.
        invalidateAll();
    }

    /**
     * Reads mDirtyFlags under the lock, then asks the nine includes outside it; any own bit, even
     * one no mask reads, or any pending include makes the answer true.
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
        if (targetInformation.hasPendingBindings()) {
            return true;
        }
        if (packageItem.hasPendingBindings()) {
            return true;
        }
        if (firstDivider.hasPendingBindings()) {
            return true;
        }
        if (secondDivider.hasPendingBindings()) {
            return true;
        }
        if (exchangeItem.hasPendingBindings()) {
            return true;
        }
        if (infoLine.hasPendingBindings()) {
            return true;
        }
        if (validityItem.hasPendingBindings()) {
            return true;
        }
        if (mediumDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x100 instead of OR-ing it in; every mask tested in executeBindings() contains
     * 0x100, so the next pass updates every view block and leftover bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        toolbar.invalidateAll();
        targetInformation.invalidateAll();
        packageItem.invalidateAll();
        firstDivider.invalidateAll();
        secondDivider.invalidateAll();
        exchangeItem.invalidateAll();
        infoLine.invalidateAll();
        validityItem.invalidateAll();
        mediumDivider.invalidateAll();
        // Only schedules executeBindings(); the views do not change until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25: handler, 49: activity
        if (25 == variableId) {
            setHandler((ExchangeDataDetailLayoutHandler) variable);
        } else if (49 == variableId) {
            setActivity((ExchangeDataDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectFirstCurrency((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLayoutTargetInformationHandler((LayoutTargetInformationHandler) object, fieldId);
            case 2:
                return onChangeVisibleAutoRenew((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeHandler((ExchangeDataDetailLayoutHandler) object, fieldId);
        }
        return false;
    }

    /**
     * An ObservableBoolean reports a value change with field id 0, so flipping the first-currency
     * flag sets 0x1 and the next pass recomputes both price backgrounds through mask 0x111.
     */
    private boolean onChangeSelectFirstCurrency(ObservableBoolean SelectCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object notification from the target information handler sets 0x2, which mask 0x112
     * reads to hand the handler to targetInformation again.
     */
    private boolean onChangeLayoutTargetInformationHandler(LayoutTargetInformationHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x4 makes mask 0x114 re-read the auto-renew flag and update contentLayout's
     * visibility.
     */
    private boolean onChangeVisibleAutoRenew(ObservableBoolean VisibleAutoRenew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(ToolbarBinding ToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(ExchangeDataDetailLayoutHandler Handler, int fieldId) {
        // Besides a whole-object change, only handler fields 73 and 62 are tracked. They set 0x40
        // and 0x80, which executeBindings() reads for the toolbar title (mask 0x150) and for the enabled state
        // of both buttons (mask 0x190). Changes to any other handler field do not rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(ExchangeDataDetailLayoutHandler Handler) {
        updateRegistration(4, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The activity is not registered as an observable, so changes inside it never trigger a pass;
     * only calling this setter sets 0x20, which mask 0x120 reads to fetch the voucher adapter
     * again.
     */
    public void setActivity(ExchangeDataDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler and activity are read once into locals, so the whole pass works on one object
        // even if a setter runs meanwhile.
        ExchangeDataDetailLayoutHandler handler = this.mHandler;
        boolean visibleAutoRenew = false;
        Drawable priceTextDrawableStart = null;
        String toolBarTitle = null;
        ExchangeDataDetailActivity activity = this.mActivity;
        VoucherDataAdapter adapterVoucher = null;
        MetfoneExchangeService.Package.Exchange exchange = null;
        MetfoneExchangeService.Package.Validity validity = null;
        Localizations packageName = null;
        MetfoneExchangeService.Package.Price price = null;

        boolean hasDouble = false;
        String exchangeCode = null;
        String packageNames = null;
        Localizations validityTitleLocalized = null;
        String validityTitle = null;
        String buttonTitle = null;
        String cost = null;
        Pair<Pair<String, String>, Pair<String, String>> priceData = null;
        Pair<String, String> dataLeft = null;
        Pair<String, String> dataValue = null;
        String textLeft = null;
        String textRight = null;

        Drawable priceTextDrawableEnd = null;
        LayoutTargetInformationHandler targetHandler = null;
        int visibilityValue2 = 0;
        int visibilityValue3 = 0;
        int visibilityValue5 = 0;

        boolean enableContinueButton = false;
        boolean firstCurrencyDrawable = false;
        ObservableBoolean autoRenewChecked = null;
        ObservableBoolean firstCurrencyChecked = null;
        // 0x1d7 is the union 0x1, 0x2, 0x4, 0x10, 0x40, 0x80 and 0x100; a pass caused only by 0x20
        // skips every handler read in this block.
        if ((dirtyFlags & 0x1d7L) != 0) {

            MetfoneExchangeService.Package packageSelected = null;
            boolean isExchange = false;

            if ((dirtyFlags & 0x111L) != 0) {
                if (handler != null) {
                    // read handler.isSelectFirstCurrency()
                    firstCurrencyChecked = handler.isSelectFirstCurrency();
                }

                // Points slot 0 at whatever observable the handler returns now, unregistering the
                // old one; when it is null, nothing is observed in that slot until the next
                // handler read.
                updateRegistration(0, firstCurrencyChecked);

                // A null handler or a null flag counts as false, so toolbarTextView then gets the
                // unselect background and stepTextView the select one.
                firstCurrencyDrawable = firstCurrencyChecked != null ? firstCurrencyChecked.get() : false;
                if ((dirtyFlags & 0x111L) != 0) {
                    if (firstCurrencyDrawable) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // the selected price gets the "select" background, the other one the "unselect" background
                Context context = toolbarTextView.getContext();
                // Drawables are loaded from the view's context, which keeps them in line with that
                // view's theme.
                priceTextDrawableStart = firstCurrencyDrawable ? AppCompatResources.getDrawable(context, R.drawable.round_topup_amount_select)
                        : AppCompatResources.getDrawable(context, R.drawable.round_topup_amount_unselect);
                // The two backgrounds are always opposite. When the first-currency flag is true,
                // toolbarTextView gets select and stepTextView gets unselect; when it is false, the
                // reverse.
                priceTextDrawableEnd = firstCurrencyDrawable ? AppCompatResources.getDrawable(stepTextView.getContext(), R.drawable.round_topup_amount_unselect)
                        : AppCompatResources.getDrawable(stepTextView.getContext(), R.drawable.round_topup_amount_select);
            }
            // Re-read on a new handler (0x10), a notification from the target handler (0x2) or a
            // full rebind (0x100); a null handler leaves targetHandler null.
            if ((dirtyFlags & 0x112L) != 0) {
                if (handler != null) {
                    // read handler.getLayoutTargetInformationHandler()
                    targetHandler = handler.getLayoutTargetInformationHandler();
                }

                // Observing slot 1 is what lets changes inside LayoutTargetInformationHandler
                // reach onChangeLayoutTargetInformationHandler.
                updateRegistration(1, targetHandler);
            }

            // The package itself is not observed: its texts, prices and the button label refresh
            // only when the handler is set or invalidateAll() runs, never on handler fields 73 or
            // 62.
            if ((dirtyFlags & 0x110L) != 0) {

                if (handler != null) {
                    // read handler.getData()
                    packageSelected = handler.getData();
                    isExchange = handler.isExchange();
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    if (isExchange) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // With no package, exchange, validity, name and price stay null, so the three
                // value rows and both price texts receive null.
                if (packageSelected != null) {
                    // read packageSelected.getExchange()
                    exchange = packageSelected.getExchange();
                    // read packageSelected.getValidity()
                    validity = packageSelected.getValidity();
                    // read packageSelected.getName()
                    packageName = packageSelected.getName();
                    // read packageSelected.getPrice()
                    price = packageSelected.getPrice();
                }
                // For example, isExchange true labels additionalServiceButton pay_by_emoney, false
                // labels it big_promotion_buy; a null handler leaves isExchange false.
                buttonTitle = additionalServiceButton.getResources().getString(isExchange ? R.string.pay_by_emoney : R.string.big_promotion_buy);
                if (exchange != null) {
                    // read exchange.exChangeText()
                    exchangeCode = exchange.exChangeText();
                }
                if (validity != null) {
                    // read validity.getTitle()
                    validityTitleLocalized = validity.getTitle();
                }

                if (packageName != null) {
                    // read packageName.value()
                    packageNames = packageName.value();
                }

                // Without a price, hasDouble stays false and cost stays null, so the single
                // titleTextView is shown with a null cost.
                if (price != null) {
                    priceData = price.getData();
                    hasDouble = price.isDoubleData();
                    cost = price.priceText();
                }

                if ((dirtyFlags & 0x110L) != 0) {
                    if (hasDouble) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                if (validityTitleLocalized != null) {
                    // read validity.getTitle().value()
                    validityTitle = validityTitleLocalized.value();
                }

                // The second element feeds stepTextView and the first feeds toolbarTextView, the
                // same pairing onClick uses when each of those views is clicked.
                if (priceData != null) {
                    // read priceData.getSecond()
                    dataLeft = priceData.getSecond();
                    // read priceData.getFirst()
                    dataValue = priceData.getFirst();
                }

                // With hasDouble true, stepTextView and toolbarTextView are VISIBLE and titleTextView is
                // GONE. With hasDouble false, including when there is no price, only titleTextView
                // shows, carrying cost.
                visibilityValue2 = hasDouble ? View.GONE : View.VISIBLE;
                visibilityValue3 = hasDouble ? View.VISIBLE : View.GONE;

                // Both pairs are passed as they are, null included when the price has no data.
                if (handler != null) {
                    // read handler.getPrice(dataLeft)
                    textLeft = handler.getPrice(dataLeft);
                    // read handler.getPrice(dataValue)
                    textRight = handler.getPrice(dataValue);
                }
            }

            // read handler.getShouldEnableContinueButton()
            enableContinueButton = ((dirtyFlags & 0x190L) != 0) && (handler != null) ? handler.getShouldEnableContinueButton() : false;
            // Mask 0x114 refreshes on a new handler, a change of the auto-renew flag itself, or a
            // full rebind.
            if ((dirtyFlags & 0x114L) != 0) {

                if (handler != null) {
                    // read handler.isVisibleAutoRenew()
                    autoRenewChecked = handler.isVisibleAutoRenew();
                }

                updateRegistration(2, autoRenewChecked);
                // A null handler or a null flag yields false, which hides contentLayout.
                visibleAutoRenew = autoRenewChecked != null ? autoRenewChecked.get() : false;
                if ((dirtyFlags & 0x114L) != 0) {
                    if (visibleAutoRenew) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // Applied to contentLayout; a null handler or a null flag hides it.
                visibilityValue5 = visibleAutoRenew ? View.VISIBLE : View.GONE;
            }

            // The toolbar title refreshes on handler field 73 (0x40), a new handler or a full
            // rebind; a null handler clears it to null.
            if ((dirtyFlags & 0x150L) != 0) {
                if (handler != null) {
                    // read handler.getTitle()
                    toolBarTitle = handler.getTitle();
                }
            }
        }

        // read activity.getAdapterVoucher()
        if ((dirtyFlags & 0x120L) != 0) {
            // A null activity leaves the adapter null, and that null is still passed to setAdapter
            // below.
            if (activity != null) {
                adapterVoucher = activity.getAdapterVoucher();
            }
        }

        // Both buttons share one enabled value, recomputed on a new handler, handler field 62
        // (0x80) or a full rebind; with no handler both are disabled.
        if ((dirtyFlags & 0x190L) != 0) {
            this.additionalServiceButton.setEnabled(enableContinueButton);
            this.payButton.setEnabled(enableContinueButton);
        }

        // Applies the package values computed under the same 0x110 mask; stepTextView and
        // toolbarTextView share visibilityValue3, so the two price choices always show or hide
        // together.
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.additionalServiceButton, buttonTitle);

            this.packageItem.setSecondText(packageNames);
            this.exchangeItem.setSecondText(exchangeCode);
            this.validityItem.setSecondText(validityTitle);

            TextViewBindingAdapter.setText(this.stepTextView, textLeft);
            this.stepTextView.setVisibility(visibilityValue3);

            this.titleTextView.setVisibility(visibilityValue2);
            TextBindingAdapter.bindText(this.titleTextView, cost);
            TextViewBindingAdapter.setText(this.toolbarTextView, textRight);
            this.toolbarTextView.setVisibility(visibilityValue3);
        }

        // 0x100 is set only by invalidateAll(), so the labels, the text color and all six click listeners are
        // applied on the first pass and after each invalidateAll(). Ordinary data changes never apply them.
        if ((dirtyFlags & 0x100L) != 0) {
            {
                // Listener objects are only attached here; which handler method runs is decided at
                // click time in onClick.
                BindingAdapters.setDebouncedClickListener(this.additionalServiceButton, payByEmoneyListener);
                BindingAdapters.setDebouncedClickListener(this.payButton, payByScratchCardListener);

                this.packageItem.setEnabledFlag(true);
                this.packageItem.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_package));
                this.exchangeItem.setEnabledFlag(true);
                this.exchangeItem.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_exchange_data_value));
                this.validityItem.setEnabledFlag(true);
                this.validityItem.setFirstText(getRoot().getResources().getString(R.string.metfone_exchange_data_validity));
                TextViewBindingAdapter.setText(this.priceLabel, priceLabel.getResources().getString(R.string.big_promotion_price));
                BindingAdapters.setDebouncedClickListener(this.exchangeSection, exchangeSectionListener);
                // The toolbar include receives its listener through its own setter rather than on
                // a view of this layout.
                toolbar.setClickListener(exitListener);
                BindingAdapters.setDebouncedClickListener(this.stepTextView, decreasePriceListener);
                // The color is resolved through the titleTextView's own context.
                this.titleTextView.setTextColor(getColorFromResource(this.titleTextView, R.color.color404040));
                BindingAdapters.setDebouncedClickListener(this.toolbarTextView, payByBankListener);
            }
        }

        if ((dirtyFlags & 0x114L) != 0) {
            // contentLayout is the only view tied to the auto-renew flag.
            this.contentLayout.setVisibility(visibilityValue5);
        }

        if ((dirtyFlags & 0x112L) != 0) {
            {
                // Handing targetInformation a null handler happens whenever this binding's handler
                // is null.
                this.targetInformation.setHandler(targetHandler);
            }
        }

        if ((dirtyFlags & 0x120L) != 0) {
            {
                // A null adapter is passed on when the activity or its adapter is missing.
                RecyclerBindingAdapters.setAdapter(this.itemList, adapterVoucher);
            }
        }

        if ((dirtyFlags & 0x150L) != 0) {
            {
                // toolBarTitle stays null when the handler is null.
                this.toolbar.setTitle(toolBarTitle);
            }
        }

        // Same mask as the drawable computation. The End drawable goes on stepTextView and the
        // Start drawable on toolbarTextView.
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapter.setBackground(this.stepTextView, priceTextDrawableEnd);
            ViewBindingAdapter.setBackground(this.toolbarTextView, priceTextDrawableStart);
        }

        // Runs after every value above has been handed to the includes, so their views take those
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(targetInformation);
        ViewDataBinding.executeBindingsOn(packageItem);
        ViewDataBinding.executeBindingsOn(firstDivider);
        ViewDataBinding.executeBindingsOn(secondDivider);
        ViewDataBinding.executeBindingsOn(exchangeItem);
        ViewDataBinding.executeBindingsOn(infoLine);
        ViewDataBinding.executeBindingsOn(validityItem);
        ViewDataBinding.executeBindingsOn(mediumDivider);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            // Toolbar click from exitListener.
            case 1: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onExitClicked();
                }
                break;
            }
            // Each step of the handler, package, price and price-data chain is checked for null;
            // any missing link makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    MetfoneExchangeService.Package handlerGetData = handler.getData();
                    if (handlerGetData != null) {
                        MetfoneExchangeService.Package.Price handlerGetDataGetPrice = handlerGetData.getPrice();
                        if (handlerGetDataGetPrice != null) {
                            Pair<Pair<String, String>, Pair<String, String>> handlerGetDataGetPriceGetData = handlerGetDataGetPrice.getData();
                            if (handlerGetDataGetPriceGetData != null) {
                                // toolbarTextView click (id 2) passes the pair's c() value with true.
                                handler.onChangePrice(handlerGetDataGetPriceGetData.getFirst(), true);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    MetfoneExchangeService.Package handlerGetData = handler.getData();
                    if (handlerGetData != null) {
                        MetfoneExchangeService.Package.Price handlerGetDataGetPrice = handlerGetData.getPrice();
                        if (handlerGetDataGetPrice != null) {
                            Pair<Pair<String, String>, Pair<String, String>> handlerGetDataGetPriceGetData = handlerGetDataGetPrice.getData();
                            if (handlerGetDataGetPriceGetData != null) {
                                // stepTextView click (id 3) passes the pair's d() value with
                                // false.
                                handler.onChangePrice(handlerGetDataGetPriceGetData.getSecond(), false);
                            }
                        }
                    }
                }
                break;
            }
            // Click on exchangeSection.
            case 4: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onPayByBankClicked();
                }
                break;
            }
            // additionalServiceButton always calls onPayByEmoneyClicked, even when its label was
            // set to big_promotion_buy.
            case 5: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onPayByEmoneyClicked();
                }
                break;
            }
            // Click on payButton.
            case 6: {
                // localize variables for thread safety
                ExchangeDataDetailLayoutHandler handler = this.mHandler;
                if (handler != null) {
                    handler.onPayByScratchCardClicked();
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
