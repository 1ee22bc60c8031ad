/*
 * Binds one exchange-package list row: a LinearLayout whose background, icon and three texts are
 * derived from a MetfoneExchangeService.Package. setPackage stores the package, sets a dirty bit
 * and requests a rebind. executeBindings then takes the bits, reads title, name, validity, type
 * and selected state with a null guard before each dereference, and writes the background colour,
 * icon and texts in one batch. Selection picks between two colour resources, and a
 * case-insensitive "data" type picks between two drawables. No observable fields are registered,
 * so changes made inside a package show only after setPackage or invalidateAll is called again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment;

public class ItemExchangePackageBinding extends MetfoneExchangePackageBinding  {

    /**
     * No includes and no views that have only an id: all six mapped views carry binding
     * expressions.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x2 marks a new package and 0x4 a full invalidation; executeBindings reacts to either
     * through mask 0x6.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView validityText;

    /**
     * Maps exactly 6 views, indices 0 to 5, which the private constructor casts in that order.
     */
    public ItemExchangePackageBinding(@NonNull androidx.databinding.DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, androidx.databinding.ViewDataBinding.mapBindings(componentBinding, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Id 49 routes to setPackage and 25 to setFragment; any other id returns false, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((NewExchangeListPackageFragment) variable);
        } else if (49 == variableId) {
            setPackage((MetfoneExchangeService.Package) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable NewExchangeListPackageFragment Fragment) {

    }

    /**
     * Stores the row's package in the inherited field. Passing null makes the next pass show a
     * white background, the non-data icon and empty texts.
     */
    public void setPackage(@Nullable MetfoneExchangeService.Package Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Always false because the constructor registers zero observable fields, so no field-change
     * callbacks can target this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are read and reset together under the lock so a concurrent setPackage is
        // not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        MetfoneExchangeService.Package item = this.item;
        // item.type
        String itemType = null;
        // item.selected
        boolean itemSelected = false;
        // "data".equalsIgnoreCase(item.type)
        boolean itemTypeEqualsData = false;
        // item.name
        Localizations itemName = null;
        // item.title
        Localizations itemTitle = null;
        // item.validity
        MetfoneExchangeService.Package.Validity itemValidity = null;
        // item.name.value
        String itemNameValue = null;
        // item.title.value
        String itemTitleValue = null;
        // item.selected ? @color/metfone_selected_background_color : @color/white
        int itemLayoutBackgroundColor = 0;
        // item type icon
        Drawable iconImageDrawable = null;
        // item.validity.title
        Localizations itemValidityTitle = null;
        // item.validity.title.value
        String itemValidityTitleValue = null;

        //noinspection PointlessBooleanExpression,ConstantConditions
        if ((dirtyFlags & 0x6L) != 0) {

            // When item is null every read keeps its default: selected false, type null, and each
            // Localizations null.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.selected
                itemSelected = item.isSelected();
                // read item.type
                itemType = item.getType();
                // read item.name
                itemName = item.getName();
                // read item.validity
                itemValidity = item.getValidity();
            }


            // read item.title.value
            itemTitleValue = (itemTitle != null) ? itemTitle.value() : null;
            // read "data".equalsIgnoreCase(item.type)
            itemTypeEqualsData = "data".equalsIgnoreCase(itemType);
            //noinspection PointlessBooleanExpression,ConstantConditions
            if ((dirtyFlags & 0x6L) != 0) {
                // itemSelected decides the background: true picks
                // metfone_selected_background_color and false picks white.
                if (itemSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            //noinspection PointlessBooleanExpression,ConstantConditions
            if ((dirtyFlags & 0x6L) != 0) {
                // itemTypeEqualsData came from "data".equalsIgnoreCase, so "DATA" or "Data" count
                // as data, while null or any other type does not; the same flag picks the icon.
                if (itemTypeEqualsData) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read item.name.value
            itemNameValue = (itemName != null) ? itemName.value() : null;
            // Validity may be absent; its title and the validity text then stay null.
            if (itemValidity != null) {
                // read item.validity.title
                itemValidityTitle = itemValidity.getTitle();
            }
            // read item.selected ? @color/metfone_selected_background_color : @color/white
            itemLayoutBackgroundColor = ((itemSelected) ? (getColorFromResource(this.itemLayout, R.color.metfone_selected_background_color)) : (getColorFromResource(this.itemLayout, R.color.white)));
            // read the icon for the package type
            iconImageDrawable = ((itemTypeEqualsData) ? (AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_item_metfone_exchange_data_package)) : (AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_item_metfone_exchange_data)));
            // read item.validity.title.value
            itemValidityTitleValue = (itemValidityTitle != null) ? itemValidityTitle.value() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The resolved colour int is wrapped into a drawable for the background setter, both
            // colours being resolved through itemLayout's context; for example selected true gives
            // metfone_selected_background_color and false gives white.
            ViewBindingAdapter.setBackground(this.itemLayout, Converters.convertColorToDrawable(itemLayoutBackgroundColor));
            // Type "data" in any case gives ic_item_metfone_exchange_data_package; anything else,
            // including null, gives ic_item_metfone_exchange_data.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
            // Name, title and validity title each come from Localizations.value(), so the shown
            // string is whatever that object returns for this row.
            TextViewBindingAdapter.setText(this.nameText, itemNameValue);
            TextViewBindingAdapter.setText(this.descriptionText, itemTitleValue);
            TextViewBindingAdapter.setText(this.validityText, itemValidityTitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x6, so a full invalidation rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemExchangePackageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable local fields: nothing inside the package is watched.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared so the binding markers used by mapBindings do not
        // stay on the views.
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.validityText = (TextView) bindings[5];
        this.validityText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with dirty set to 0x4.
        invalidateAll();
    }

}
