/*
 * Binding for an insurance-or-game item card that shows an OtherItem's image, title, description
 * and button text, and sends button clicks to ItemforInSuranceAndGameActivity.nextScreenItem.
 * setActivity and setItem store into base fields and set bits 0x1 and 0x2, and invalidateAll sets
 * 0x4. executeBindings refreshes the four views when 0x2 or 0x4 is set and installs the debounced
 * listener on the button only on 0x4. Five slots hold the card, image, two texts and button, none
 * of them mapped by id.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.OtherItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.other.ItemforInSuranceAndGameActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class OtherItemBinding extends ItemInsuranceGameBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final Button actionButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    private long dirtyFlags = -1L;
    public OtherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the activity and 49 the item; other ids return false.
        if (25 == variableId) {
            setActivity((ItemforInSuranceAndGameActivity) variable);
        }
        else if (49 == variableId) {
            setItem((OtherItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setActivity(@Nullable ItemforInSuranceAndGameActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new activity redraws nothing;
            // onClick reads the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setItem(@Nullable OtherItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ItemforInSuranceAndGameActivity activity = this.activity;
        OtherItem item = this.item;
        // The click is dropped when there is no activity; the item is passed even if it is null.
        if (activity != null) {
            activity.nextScreenItem(item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OtherItem item = this.item;
        // Zero is the fallback image id when no item is set, and it goes to setImageResourceId
        // along with null texts.
        int itemImage = 0;
        String itemTitle = null;
        String itemDescription = null;
        String itemButton = null;

        // Values are read only for an item change or a full invalidation; e.g. flags 0x1 alone
        // leave all four locals at their defaults and the next block is skipped.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            itemButton = item.getButton();
            itemImage = item.getImage();
            itemTitle = item.getTitle();
            itemDescription = item.getDescription();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageResourceId(this.imageView, itemImage);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            TextViewBindingAdapter.setText(this.actionButton, itemButton);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the button gets the listener, not the card, and it is attached once per full
            // invalidation.
            BindingAdapters.setDebouncedClickListener(this.actionButton, mCallback);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    private OtherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
