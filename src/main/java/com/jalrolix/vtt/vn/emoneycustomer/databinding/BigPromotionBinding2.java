/*
 * Binds a BigPromotionResponse to a layout made of a header TextView and an inner LinearLayout.
 * The inner layout holds three info-line includes separated by two divider includes. The
 * constructor maps the view tree into eight slots, registers the five includes as contained
 * bindings and calls invalidateAll. setBigPromotion then marks the model dirty and asks for a
 * rebind. executeBindings reads the model once, picks USD or KHR formatting by currency, pushes
 * label and value texts into the includes and then runs each include's own bindings; mDirtyFlags
 * is shared by the setter, invalidateAll and executeBindings under the instance lock.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Product;

public class BigPromotionBinding2 extends BigPromotionBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = new IncludedLayouts(8);
        // Inside slot 2, the five includes fill binding slots 3 to 7 in layout order, alternating
        // info lines and dividers. The constructor casts each slot by that order, so reordering
        // here must be matched there.
        INCLUDES.setIncludes(2,
                new String[]{"item_info_line", "item_divider_line", "item_info_line",
                        "item_divider_line", "item_info_line"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line, R.layout.item_divider_line,
                        R.layout.item_info_line});
        // With no id-only views, every mapped view is found through its tag or through an include.
        VIEWS = null;
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout infoLayout;
    @Nullable
    private final TextValueBinding productLine;
    @Nullable
    private final IntegerValueBinding productDivider;
    @Nullable
    private final TextValueBinding amountLine;
    @Nullable
    private final IntegerValueBinding amountDivider;
    @Nullable
    private final TextValueBinding feeLine;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation. The field starts at -1,
     * but the constructor's invalidateAll call overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BigPromotionBinding2(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of eight entries: slot 0 is the
        // root, 1 the header text, 2 the info layout, and 3 to 7 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
    }

    private BigPromotionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.container.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.productLine = (TextValueBinding) bindings[3];
        setContainedBinding(this.productLine);
        this.productDivider = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.productDivider);
        this.amountLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.amountLine);
        this.amountDivider = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.amountDivider);
        this.feeLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.feeLine);
        this.textView.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set makes the first pass fill both the static labels and the model
        // values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (25 == variableId) {
            setBigPromotion((BigPromotionResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBigPromotion(@Nullable BigPromotionResponse bigPromotion) {
        // The field is written before the dirty bit, so a pass triggered by requestRebind reads
        // the new value.
        this.bigPromotion = bigPromotion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String saleDescription = null;
        String fee = null;
        int currency = 0;
        String totalAmount = null;
        String productName = null;
        String amount = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter call during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigPromotionResponse bigPromotionValue = this.bigPromotion;


        String stringXXKHRFeeTextJavaLangStringXXKHRBigPromotionFeeFormatText = null;
        String stringXXUSDFeeTextJavaLangStringXXUSDBigPromotionFeeFormatText = null;
        String bigPromotionFeeFormatText = null;
        Product bigPromotionProduct = null;
        boolean currencyEqualsZero = false;
        String stringXXKHRTotalAmountTextJavaLangStringXXKHRBigPromotionTotalAmountFormatText = null;
        String stringXXUSDTotalAmountTextJavaLangStringXXUSDBigPromotionTotalAmountFormatText = null;
        String bigPromotionTotalAmountFormatText = null;
        String stringBigPromotionProductJavaLangString = null;
        // Either bit refreshes the model-dependent texts. With a null model, currency stays 0 and
        // the product name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bigPromotionValue != null) {
                // read bigPromotion.saleDescription
                saleDescription = bigPromotionValue.getSaleDescription();
                // read bigPromotion.product
                bigPromotionProduct = bigPromotionValue.getProduct();
                // read bigPromotion.currency
                currency = bigPromotionValue.getCurrency();
            }


            if (bigPromotionProduct != null) {
                // read bigPromotion.product.name
                productName = bigPromotionProduct.getName();
            }

            // Example: currency 0 adds bits 0x8 and 0x20, while currency 1 adds 0x4 and 0x10.
            // These bits exist only in the local copy and decide which of the four formatted
            // strings below are built.
            currencyEqualsZero = (currency == 0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (currencyEqualsZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Only the fee string for the chosen currency is formatted: 0x4 gives the KHR form and 0x8
        // the USD form. Each takes feeFormatText() as its argument, which stays null when the
        // model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (bigPromotionValue != null) {
                // read bigPromotion.feeFormatText()
                bigPromotionFeeFormatText = bigPromotionValue.feeFormatText();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // read @string/x_khr with bigPromotion.feeFormatText()
                stringXXKHRFeeTextJavaLangStringXXKHRBigPromotionFeeFormatText = getRoot().getResources().getString(R.string.x_khr, bigPromotionFeeFormatText);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read @string/x_usd with bigPromotion.feeFormatText()
                stringXXUSDFeeTextJavaLangStringXXUSDBigPromotionFeeFormatText = getRoot().getResources().getString(R.string.x_usd, bigPromotionFeeFormatText);
            }
        }
        // The total uses the same scheme: 0x10 formats the KHR form and 0x20 the USD form, both
        // from totalAmountFormatText().
        if ((dirtyFlags & 0x30L) != 0) {

            if (bigPromotionValue != null) {
                // read bigPromotion.totalAmountFormatText()
                bigPromotionTotalAmountFormatText = bigPromotionValue.totalAmountFormatText();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read @string/x_khr with bigPromotion.totalAmountFormatText()
                stringXXKHRTotalAmountTextJavaLangStringXXKHRBigPromotionTotalAmountFormatText = getRoot().getResources().getString(R.string.x_khr, bigPromotionTotalAmountFormatText);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/x_usd with bigPromotion.totalAmountFormatText()
                stringXXUSDTotalAmountTextJavaLangStringXXUSDBigPromotionTotalAmountFormatText = getRoot().getResources().getString(R.string.x_usd, bigPromotionTotalAmountFormatText);
            }
        }
        // Only one string of each pair was built, so each ternary picks that one. For example,
        // currency 0 gives the x_usd form for both amount and fee.
        if ((dirtyFlags & 0x3L) != 0) {
            // currency 0 selects the USD total amount text, otherwise KHR
            amount = currencyEqualsZero ? stringXXUSDTotalAmountTextJavaLangStringXXUSDBigPromotionTotalAmountFormatText : stringXXKHRTotalAmountTextJavaLangStringXXKHRBigPromotionTotalAmountFormatText;
            // currency 0 selects the USD fee text, otherwise KHR
            fee = currencyEqualsZero ? stringXXUSDFeeTextJavaLangStringXXUSDBigPromotionFeeFormatText : stringXXKHRFeeTextJavaLangStringXXKHRBigPromotionFeeFormatText;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // read @string/big_promotion_product
            stringBigPromotionProductJavaLangString = getRoot().getResources().getString(R.string.big_promotion_product);
        }

        // Labels depend only on resources, so they are set on full invalidation (0x2) and not on
        // every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.productLine.setFirstText(stringBigPromotionProductJavaLangString);
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.productLine.setSecondText(productName);
            this.amountLine.setSecondText(amount);
            this.feeLine.setSecondText(fee);
            // A null sale description is passed to the text adapter as null.
            TextViewBindingAdapter.setText(this.textView, saleDescription);
        }
        // Children run after their texts are set, so the values reach their views in this same
        // pass.
        executeBindingsOn(this.productLine);
        executeBindingsOn(this.productDivider);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.amountDivider);
        executeBindingsOn(this.feeLine);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first, then each include in turn; the first pending one ends
        // the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productLine.hasPendingBindings()) {
            return true;
        }
        if (productDivider.hasPendingBindings()) {
            return true;
        }
        if (amountLine.hasPendingBindings()) {
            return true;
        }
        if (amountDivider.hasPendingBindings()) {
            return true;
        }
        if (feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces a pending 0x1 bit. That is harmless,
            // because every model-dependent step tests 0x3 and still runs on 0x2.
            mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their own views refresh in the next pass.
        productLine.invalidateAll();
        productDivider.invalidateAll();
        amountLine.invalidateAll();
        amountDivider.invalidateAll();
        feeLine.invalidateAll();
        requestRebind();
    }
}
