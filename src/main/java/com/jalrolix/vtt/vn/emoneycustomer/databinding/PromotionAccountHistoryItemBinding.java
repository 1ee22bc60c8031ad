/*
 * Fills one promotion-account history row: an icon, category name, transaction date text, package
 * label, and an amount with its colour. The activity is used only to resolve the category string
 * and the amount colour; the history record supplies everything else. Setters set bit 0x1 or 0x2
 * and request a rebind, and executeBindings recomputes only the values that depend on the set bits
 * and updates only those views. Neither input is observed, so changes inside the history object
 * show only after a setter call or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class PromotionAccountHistoryItemBinding extends PromotionAccountHistoryBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so all six are found by tag, which gives the array size of 6 with
     * slot 0 as the root LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and invalidateAll in the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PromotionAccountHistoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PromotionAccountHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange handles no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned so the first pass can find them. Bit 0x4 falls inside
        // both the 0x7 and 0x6 masks, so that pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that the setters and executeBindings share.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the activity and 49 the history record; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity) variable);
        }
        else if (49 == variableId) {
            setHistory((com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity Activity) {
        // Bit 0x1 marks the two values resolved through the activity, the category string and the
        // amount colour, for recomputation.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHistory(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory History) {
        // Bit 0x2 marks every value read from the history record. The field written is
        // historyItem, which executeBindings copies into the local history.
        this.historyItem = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter call during the pass marks a
            // new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history.PromotionAccountHistoryActivity activity = this.activity;
        final com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory history = this.historyItem;
        // history.getCurrency() == 1
        boolean historyBoolean = false;
        // activity.getString(history.getCategoryName())
        java.lang.String activityGetStringHistoryGetCategoryName = null;
        // activity.getColor(history.getAmountColor())
        int activityGetColorHistoryGetAmountColor = 0;
        // "data".equalsIgnoreCase(history.getCategory())
        boolean historyGetCategoryEqu = false;
        // history.getPackageName() != null ? history.getPackageName().value() : null
        java.lang.String historyLocalizeValue = null;
        // history.getPackageName()
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations historyLocalize = null;
        // history.getAmountText()
        java.lang.String historyAmountText = null;
        // history.getCategory()
        java.lang.String historyCategory = null;
        // history.getTransDateTimeText()
        java.lang.String historyTransDateTimeText = null;
        // img_item_data_promotion_account : img_item_promotion_account
        android.graphics.drawable.Drawable regexImgItemPromotionAccount = null;
        // R.string.package_x, packageName
        java.lang.String regexPackageXPackageName = null;
        // R.string.x_khr, amount
        java.lang.String regexXKhrAmount = null;
        // history.getAmountColor()
        int historyAmountColor = 0;
        // R.string.x_usd, amount
        java.lang.String regexXUsdAmount = null;
        // history.getCategoryName()
        int historyCategoryName = 0;
        // history.getCurrency()
        int historyCurrency = 0;

        // The 0x7 block runs when the activity, the history or invalidate-all changed, because the
        // category text and amount colour need both objects. With a null history both resource ids
        // stay 0. With a null activity the string stays null and the colour stays 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (history != null) {
                    // read history.getCategoryName()
                    historyCategoryName = history.getCategoryName();
                    // read history.getAmountColor()
                    historyAmountColor = history.getAmountColor();
                }
                if(activity != null) {
                    // read activity.getString(history.getCategoryName())
                    activityGetStringHistoryGetCategoryName = activity.getString(historyCategoryName);
                    // read activity.getColor(history.getAmountColor())
                    activityGetColorHistoryGetAmountColor = activity.getColor(historyAmountColor);
                }
            // The 0x6 block runs only when the history or invalidate-all changed, because none of
            // its values depend on the activity. Example: if only setActivity was called, the
            // flags are 0x1, so this block and the 0x18 block are skipped and only the category
            // text and amount colour are rewritten.
            if((dirtyFlags & 0x6L) != 0) {
                if (history != null) {
                    // read history.getCurrency()
                    historyCurrency = history.getCurrency();
                    // read history.getPackageName()
                    historyLocalize = history.getPackageName();
                    // read history.getTransDateTimeText()
                    historyTransDateTimeText = history.getTransDateTimeText();
                    // read history.getCategory()
                    historyCategory = history.getCategory();
                }
                // A currency of 1 selects the x_khr format and sets bit 0x10. Any other value,
                // including the 0 left by a null history, selects x_usd and sets 0x8. These bits
                // drive the 0x18 block below.
                historyBoolean = historyCurrency == 1;
                // read "data".equalsIgnoreCase(history.getCategory())
                historyGetCategoryEqu = "data".equalsIgnoreCase(historyCategory);
                if(historyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(historyGetCategoryEqu) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(historyLocalize != null) {
                    // read history.getPackageName().value()
                    historyLocalizeValue = historyLocalize.value();
                }
                regexImgItemPromotionAccount = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(),
                        historyGetCategoryEqu ? R.drawable.img_item_data_promotion_account : R.drawable.img_item_promotion_account);
                // read (R.string.package_x, packageName)
                regexPackageXPackageName = mboundView4.getResources().getString(R.string.package_x, historyLocalizeValue);
            }
        }
        // Bits 0x8 and 0x10 are set only inside the history block above, so this block runs only
        // on passes where that block ran. Example: a history with currency 1 and amount text "5"
        // sets 0x10, so only the x_khr string is built and the x_usd string stays null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (history != null) {
                    // read history.getAmountText()
                    historyAmountText = history.getAmountText();
                }
            if((dirtyFlags & 0x8L) != 0) {
                // read (R.string.x_usd, amount)
                regexXUsdAmount = mboundView5.getResources().getString(R.string.x_usd, historyAmountText);
            }
            if((dirtyFlags & 0x10L) != 0) {
                // read (R.string.x_khr, amount)
                regexXKhrAmount = mboundView5.getResources().getString(R.string.x_khr, historyAmountText);
            }
        }
        // These four views depend only on the history, so they are set only on history or
        // invalidate-all passes. mboundView5 gets the x_khr text when the currency was 1, and the
        // x_usd text otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, regexImgItemPromotionAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyTransDateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, regexPackageXPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, historyBoolean ? regexXKhrAmount : regexXUsdAmount);
        }
        // The category text and amount colour depend on the activity too, so any of the three bits
        // refreshes them. A colour that resolved to 0 is still applied, and 0 makes the text
        // transparent.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityGetStringHistoryGetCategoryName);
            this.mboundView5.setTextColor(activityGetColorHistoryGetAmountColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): history
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
