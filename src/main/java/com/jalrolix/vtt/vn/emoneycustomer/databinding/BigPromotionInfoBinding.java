/*
 * Binds a promotion result screen: a title text, a lucky-code text and included label/value rows
 * for name, number, balance, transaction id, product, amount and fee, separated by divider rows.
 * setPromotion and setUserInfo store their value, set a dirty bit under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, works out which
 * currency-specific strings to build, writes the texts into the included row bindings and then
 * runs those row bindings. The bits are 0x1 for the promotion, 0x2 for the user info and 0x4 for a
 * full invalidation that also writes the row labels.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BigPromotionResponse;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Product;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PromotionDetailData;

public class BigPromotionInfoBinding extends PromotionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextValueBinding amountLine;
    @NonNull
    private final TextValueBinding balanceLine;
    @NonNull
    private final ItemBigDividerLineBinding bigDivider1;
    @NonNull
    private final ItemBigDividerLineBinding bigDivider2;
    @NonNull
    private final IntegerValueBinding divider1;
    @NonNull
    private final IntegerValueBinding divider2;
    @NonNull
    private final IntegerValueBinding divider3;
    @NonNull
    private final TextValueBinding feeLine;
    @NonNull
    private final TextView luckyCodeText;
    @NonNull
    private final TextValueBinding nameLine;
    @NonNull
    private final TextValueBinding numberLine;
    @NonNull
    private final TextValueBinding productLine;
    @NonNull
    private final TextView promotionTitleText;
    @NonNull
    private final TextValueBinding tidLine;
    // dirty flag
    private long mDirtyFlags = -1;

    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 and 2 are the two plain TextViews, and 3 to
        // 14 are the included rows. The three arrays are read position by position, so the first
        // name pairs with slot 3 and R.layout.item_info_line.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"item_info_line", "item_divider_line", "item_info_line", "item_divider_line", "item_info_line", "item_big_divider_line", "item_big_divider_line", "item_info_line", "item_info_line", "item_divider_line", "item_info_line", "item_info_line"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_big_divider_line, R.layout.item_big_divider_line, R.layout.item_info_line, R.layout.item_info_line, R.layout.item_divider_line, R.layout.item_info_line, R.layout.item_info_line});
        // No extra views are looked up by id, so the constructor reads every view from the slot
        // array.
        sViewsWithIds = null;
    }

    public BigPromotionInfoBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the inflated tree and fills a 15-element array whose indices match the
        // slot numbers above. The private constructor then casts each slot to its expected type,
        // so this count and the IncludedLayouts size must stay equal.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BigPromotionInfoBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root, @NonNull final Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.nameLine = (TextValueBinding) bindings[3];
        // Each included row is registered as a contained binding; this class then drives its
        // execution from executeBindings and queries it in hasPendingBindings.
        setContainedBinding(this.nameLine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from the root and from the two TextViews
        // once they have been mapped.
        this.rootLayout.setTag(null);
        this.divider1 = (IntegerValueBinding) bindings[12];
        setContainedBinding(this.divider1);
        this.amountLine = (TextValueBinding) bindings[13];
        setContainedBinding(this.amountLine);
        this.feeLine = (TextValueBinding) bindings[14];
        setContainedBinding(this.feeLine);
        this.divider2 = (IntegerValueBinding) bindings[4];
        setContainedBinding(this.divider2);
        this.numberLine = (TextValueBinding) bindings[5];
        setContainedBinding(this.numberLine);
        this.divider3 = (IntegerValueBinding) bindings[6];
        setContainedBinding(this.divider3);
        this.balanceLine = (TextValueBinding) bindings[7];
        setContainedBinding(this.balanceLine);
        this.bigDivider1 = (ItemBigDividerLineBinding) bindings[8];
        setContainedBinding(this.bigDivider1);
        this.bigDivider2 = (ItemBigDividerLineBinding) bindings[9];
        setContainedBinding(this.bigDivider2);
        this.tidLine = (TextValueBinding) bindings[10];
        setContainedBinding(this.tidLine);
        this.productLine = (TextValueBinding) bindings[11];
        setContainedBinding(this.productLine);
        this.luckyCodeText = (TextView) bindings[1];
        this.luckyCodeText.setTag(null);
        this.promotionTitleText = (TextView) bindings[2];
        this.promotionTitleText.setTag(null);
        setRootTag(root);
        // Sets the full 0x4 pass, so the first executeBindings writes all labels even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Reports pending work when this binding's own bits are non-zero, read under the same lock the
     * setters use, or when any of the twelve included rows has pending work. It returns at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider2.hasPendingBindings()) {
            return true;
        }
        if (this.numberLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider3.hasPendingBindings()) {
            return true;
        }
        if (this.balanceLine.hasPendingBindings()) {
            return true;
        }
        if (this.bigDivider1.hasPendingBindings()) {
            return true;
        }
        if (this.bigDivider2.hasPendingBindings()) {
            return true;
        }
        if (this.tidLine.hasPendingBindings()) {
            return true;
        }
        if (this.productLine.hasPendingBindings()) {
            return true;
        }
        if (this.divider1.hasPendingBindings()) {
            return true;
        }
        if (this.amountLine.hasPendingBindings()) {
            return true;
        }
        if (this.feeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing into them, so a pending 0x1 or 0x2 is
            // dropped. executeBindings still counts 0x4 as dirty for both the promotion values
            // (mask 0x5) and the user values (mask 0x6), so every text is recomputed.
            this.mDirtyFlags = 0x4;
        }
        this.nameLine.invalidateAll();
        this.divider2.invalidateAll();
        this.numberLine.invalidateAll();
        this.divider3.invalidateAll();
        this.balanceLine.invalidateAll();
        this.bigDivider1.invalidateAll();
        this.bigDivider2.invalidateAll();
        this.tidLine.invalidateAll();
        this.productLine.invalidateAll();
        this.divider1.invalidateAll();
        this.amountLine.invalidateAll();
        this.feeLine.invalidateAll();
        // Every child is invalidated before the single rebind request, so the next pass
        // re-executes each row.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters: 4 routes to
        // setPromotion and 1 to setUserInfo. Any other id returns false so the caller knows it was
        // not handled. A value of the wrong type fails at the cast.
        if (4 == variableId) {
            setPromotion((BigPromotionResponse) variableValue);
        } else if (1 == variableId) {
            setUserInfo((UserInfo) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable final UserInfo userInfo) {
        // The field is written before the bit is set. executeBindings reads the field only after
        // clearing the bits, so the pass that consumes 0x2 sees this value or a newer one.
        this.mUserInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPromotion(@Nullable final BigPromotionResponse promotion) {
        this.mPromotion = promotion;
        synchronized (this) {
            // Bit 0x1 covers only promotion-derived texts. Name and number stay as they are unless
            // 0x2 or 0x4 is also set.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared inside the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BigPromotionResponse response = this.mPromotion;
        UserInfo info = this.mUserInfo;

        //Set Value from Promotion
        long promotionDirty = dirtyFlags & 0x5L;
        boolean isKhr;
        String productName;
        String title;
        String luckyCode;
        String transId;
        // Promotion values are read only when the promotion changed or on a full pass (mask 0x5);
        // otherwise they stay null and are not written to the views. A null response counts as
        // currency 0 and so takes the USD branch.
        if (promotionDirty != 0) {
            Product product;
            PromotionDetailData promotionDetail;
            int currency;
            if (response != null) {
                product = response.getProduct();
                promotionDetail = response.getPromotion();
                currency = response.getCurrency();
                luckyCode = response.getLuckyCode();
                transId = response.getTransId();
            } else {
                currency = 0;
                product = null;
                promotionDetail = null;
                luckyCode = null;
                transId = null;
            }
            productName = product != null ? product.getName() : null;
            title = promotionDetail != null ? promotionDetail.getTitle() : null;
            //Check is KHR
            isKhr = currency == 1;
            if (promotionDirty != 0) {
                if (isKhr) {
                    // These derived bits choose which formatted strings to build: 0x10, 0x40 and
                    // 0x100 ask for the KHR balance, fee and amount; 0x8, 0x20 and 0x80 ask for
                    // the USD ones. Example: setPromotion with currency 1 leaves 0x1, which
                    // becomes 0x151 here. The fee, amount and balance blocks then see 0x40, 0x100
                    // and 0x10, so only the KHR strings are built.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }
        } else {
            isKhr = false;
            productName = null;
            title = null;
            luckyCode = null;
            transId = null;
        }

        //Set Value for user info
        long userInfoDirty = dirtyFlags & 0x6L;
        String name;
        String msisdn;
        // Mask 0x6 covers a user change or a full pass. A null UserInfo sets both name and number
        // to null when the views are written.
        if (userInfoDirty != 0 && info != null) {
            msisdn = info.getMsisdn();
            name = info.getName();
        } else {
            name = null;
            msisdn = null;
        }

        String feeUSDText;
        String feeKHRText;
        if ((dirtyFlags & 0x60L) != 0) {
            // Both fee variants format the same feeFormatText value through R.string.x_usd or
            // R.string.x_khr. Only the variant whose bit is set is built; the other stays null.
            String feeFormat = response != null ? response.feeFormatText() : null;
            feeUSDText = (dirtyFlags & 0x20L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_usd, feeFormat) : null;
            feeKHRText = (dirtyFlags & 0x40L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, feeFormat) : null;
        } else {
            feeKHRText = null;
            feeUSDText = null;
        }

        String amountKHRText;
        String amountUSDText;
        // 0x180 is the two amount bits (0x80 or 0x100), and 0x18 below is the two balance bits.
        if ((dirtyFlags & 0x180L) != 0) {
            String amountFormat = response != null ? response.amountFormatText() : null;
            amountKHRText = (dirtyFlags & 0x100L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, amountFormat) : null;
            amountUSDText = (dirtyFlags & 0x80L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_usd, amountFormat) : null;
        } else {
            amountKHRText = null;
            amountUSDText = null;
        }

        String balanceKHRText;
        String balanceUSDText;
        if ((dirtyFlags & 0x18L) != 0) {
            String balanceFormat = response != null ? response.balanceFormatText() : null;
            balanceKHRText = (dirtyFlags & 0x10L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_khr, balanceFormat) : null;
            balanceUSDText = (dirtyFlags & 0x8L) != 0 ? getRoot().getResources()
                    .getString(R.string.x_usd, balanceFormat) : null;
        } else {
            balanceUSDText = null;
            balanceKHRText = null;
        }

        //Get value by currency
        long valueDirty = dirtyFlags & 0x5L;
        String balanceText;
        String feeText;
        String amountText;
        if (valueDirty != 0) {
            // Currency 1 selects the KHR strings; any other value selects USD. The unbuilt side is
            // null but is never chosen, because its bits follow the same isKhr test.
            balanceText = isKhr ? balanceKHRText : balanceUSDText;
            feeText = isKhr ? feeKHRText : feeUSDText;
            amountText = isKhr ? amountKHRText : amountUSDText;
        } else {
            balanceText = null;
            amountText = null;
            feeText = null;
        }

        // Set Label UI value
        if ((dirtyFlags & 0x4) != 0) {
            this.nameLine.setFirstText(getRoot().getResources().getString(R.string.name));
            this.amountLine.setEnabledFlag(true);
            this.amountLine.setFirstText(getRoot().getResources().getString(R.string.amount));
            this.feeLine.setFirstText(getRoot().getResources().getString(R.string.fee));
            this.numberLine.setEnabledFlag(true);
            this.numberLine.setFirstText(getRoot().getResources().getString(R.string.number));
            this.balanceLine.setEnabledFlag(true);
            this.balanceLine.setFirstText(getRoot().getResources().getString(R.string.balance));
            this.tidLine.setFirstText(getRoot().getResources().getString(R.string.tid));
            this.productLine.setFirstText(
                    getRoot().getResources().getString(R.string.big_promotion_product));
        }

        // Set Value UI Value
        if (userInfoDirty != 0) {
            this.nameLine.setSecondText(name);
            this.numberLine.setSecondText(msisdn);
        }
        // Title and lucky code go straight to the two TextViews; the other values go to the second
        // text of the included rows.
        if (valueDirty != 0) {
            this.amountLine.setSecondText(amountText);
            this.feeLine.setSecondText(feeText);
            this.balanceLine.setSecondText(balanceText);
            this.tidLine.setSecondText(transId);
            this.productLine.setSecondText(productName);
            TextViewBindingAdapter.setText(this.luckyCodeText, luckyCode);
            TextViewBindingAdapter.setText(this.promotionTitleText, title);
        }
        // The rows execute after their texts were set above, so each row applies those values
        // within this same pass.
        executeBindingsOn(this.nameLine);
        executeBindingsOn(this.divider2);
        executeBindingsOn(this.numberLine);
        executeBindingsOn(this.divider3);
        executeBindingsOn(this.balanceLine);
        executeBindingsOn(this.bigDivider1);
        executeBindingsOn(this.bigDivider2);
        executeBindingsOn(this.tidLine);
        executeBindingsOn(this.productLine);
        executeBindingsOn(this.divider1);
        executeBindingsOn(this.amountLine);
        executeBindingsOn(this.feeLine);
    }
}
