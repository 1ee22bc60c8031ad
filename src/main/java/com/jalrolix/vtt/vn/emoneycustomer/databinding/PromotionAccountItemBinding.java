/*
 * Binds one promotion-account package row. setPackage and setActivity store their object, set a
 * dirty bit and request a rebind, and the activity's selectedItem observable is registered as
 * local field 0 so its changes set another bit. executeBindings takes and clears the bits, derives
 * the title, formatted price, background colour, icon and clickability, and writes each group only
 * when its bits are set. Three ClickListener instances built in the constructor route taps back
 * through onClick to the activity's selectItem, itemClickedBuy or itemClickedCancel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class PromotionAccountItemBinding extends PromotionPackageBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final Button buyButton;
    @NonNull
    private final Button cancelButton;
    /**
     * The three listeners are created once in the constructor and attached to views only on a
     * full-invalidate pass.
     */
    @Nullable
    private final View.OnClickListener buyClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener selectClickListener;
    // dirty flag: 0x1 selected item, 0x2 activity, 0x4 item, 0x8 invalidate all
    private long dirtyFlags = -1;

    public PromotionAccountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, container, icon, title, price, buy button and cancel button,
        // matching indices 0 to 6 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedItem observable registered in executeBindings; no other id
        // is registered.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedItem((ObservableField<MetfonePromotionAccount.Package>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedItem(ObservableField<MetfonePromotionAccount.Package> SelectedItem, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true, which is what lets the base
        // class schedule a rebind; a specific property id is ignored.
        if (fieldId == BR._all) {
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
        // Id 25 goes to setActivity and 49 to setPackage; a value of the wrong type fails the cast
        // with a ClassCastException.
        if (25 == variableId) {
            setActivity((PromotionAccountActivity) variable);
        }
        else if (49 == variableId) {
            setPackage((MetfonePromotionAccount.Package) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PromotionAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of the change before requestRebind schedules the next
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setPackage(@Nullable MetfonePromotionAccount.Package item) {
        this.mPackage = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    // Click ids: 1 selects the item, 2 buys it, 3 cancels.
    @Override
    public final void onClick(int id, View v) {
        // Each case copies the field into a local before the null check; a null activity makes the
        // tap do nothing, while a null package is still passed to selectItem.
        switch (id){
            case 1: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity Activity = this.mActivity;
                com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount.Package item = this.mPackage;
                if ((Activity != null)) {
                    Activity.selectItem(item);
                }
                break;
            }
            case 2: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity Activity = this.mActivity;
                if ((Activity != null)) {
                    Activity.itemClickedBuy();
                }
                break;
            }
            case 3: {
                com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity Activity = this.mActivity;
                if ((Activity != null)) {
                    Activity.itemClickedCancel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // bits that survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionAccountActivity Activity = this.mActivity;
        MetfonePromotionAccount.Package item = this.mPackage;
        String packageNameValue = null;
        Drawable iconDrawable = null;
        boolean containerClickable;
        int backgroundColor;
        String priceValue;

        // 0xf covers all four bits, so any change recomputes the selected item and the container's
        // clickability.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<MetfonePromotionAccount.Package> selectedItem;
            if (Activity != null) {
                // read activity.selectedItem
                selectedItem = Activity.getSelectedItem();
            } else {
                selectedItem = null;
            }
            // Re-registering on every pass makes a new activity's observable replace the previous
            // one as local field 0.
            this.updateRegistration(0, selectedItem);

            // the item stays clickable unless it is the selected one
            containerClickable = (selectedItem != null ? selectedItem.get() : null) != item;

            // 0xc is the package bit plus invalidate-all; for example, setActivity alone leaves
            // flags at 0x2, 0x2 & 0xc is 0, so only clickability is recomputed and written.
            long itemDirtyFlags = dirtyFlags & 0xcL;
            if (itemDirtyFlags != 0) {
                boolean isSelected;
                MetfonePromotionAccount.Package.Price price;
                Localizations name;
                String type;
                if (item != null) {
                    isSelected = item.isSelected();
                    price = item.getPrice();
                    type = item.getType();
                    name = item.getName();
                } else {
                    isSelected = false;
                    name = null;
                    type = null;
                    price = null;
                }

                // equalsIgnoreCase returns false for a null type, so a missing type gets the
                // general icon.
                boolean isDataPackage = "data".equalsIgnoreCase(type);
                if (itemDirtyFlags != 0) {
                    dirtyFlags |= isSelected ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= isDataPackage ? 0x80L : 0x40L;
                }

                // A null price or name leaves that text null, which is then written to its view.
                priceValue = price != null ? price.priceAsCurrencyFormat() : null;
                if (name != null) {
                    packageNameValue = name.value();
                }

                // Selected packages get the selected background colour; all others get white.
                backgroundColor = getColorFromResource(this.container,
                        isSelected ? R.color.metfone_selected_background_color : R.color.white);

                Context context;
                int drawableId;
                // Both branches use the icon's context; only the drawable id depends on whether
                // the package is a data package.
                if (isDataPackage) {
                    context = this.icon.getContext();
                    drawableId = R.drawable.img_item_data_promotion_account;
                } else {
                    context = this.icon.getContext();
                    drawableId = R.drawable.img_item_promotion_account;
                }
                iconDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                // These defaults are never written, because the view updates below use the same
                // 0xc mask.
                packageNameValue = null;
                priceValue = null;
                backgroundColor = 0;
            }
        } else {
            packageNameValue = null;
            priceValue = null;
            containerClickable = false;
            backgroundColor = 0;
        }
        // Only the full-invalidate pass that the constructor triggers attaches listeners; the
        // container gets a debounced listener, while the buttons get plain ones.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setDebouncedClickListener(this.container, selectClickListener);
                this.buyButton.setOnClickListener(buyClickListener);
                this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // This uses the same mask as the computation above, so views receive only values computed
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
            TextViewBindingAdapter.setText(this.titleText, packageNameValue);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The comparison uses reference identity: if selectedItem holds this exact package the
            // row becomes unclickable, but an equal yet distinct package instance stays clickable.
            this.container.setClickable(containerClickable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone forces every group to run, because each mask in executeBindings includes
            // 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private PromotionAccountItemBinding(DataBindingComponent bindingComponent, @Nullable View root, Object[] bindings) {
        // The 1 is the single observed local field, the activity's selectedItem.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.buyButton = (Button) bindings[5];
        this.buyButton.setTag(null);
        this.cancelButton = (Button) bindings[6];
        this.cancelButton.setTag(null);

        // The listeners are created before the invalidateAll call, so the first pass finds them
        // ready to attach.
        setRootTag(root);
        // listeners
        this.buyClickListener = new ClickListener(this, 2);
        this.cancelClickListener = new ClickListener(this, 3);
        this.selectClickListener = new ClickListener(this, 1);
        // invalidate all binding
        invalidateAll();
    }

}
