/*
 * Binds one insurance card from an InsuranceItem, showing its image, title, description and button
 * text, and routes button taps back to an InsuranceActivity. setItem sets a bit whose rebind
 * re-reads the item's four getters. setActivity only stores the activity, because the click path
 * reads activity and item at tap time rather than during binding. The button's listener is a
 * ClickListener that calls onClick here with source id 1, and it is attached on full invalidation
 * through a debounced adapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.data.model.InsuranceItem;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity;

public class ItemInsuranceBinding extends InsuranceBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 for activity set, 0x2 for item set and 0x4 for full invalidation.
     * executeBindings tests 0x6 for content and 0x4 for the listener, so a pass with only 0x1
     * writes nothing.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final Button actionButton;
    // fields
    private final View.OnClickListener clickListener;

    /**
     * Maps 5 views in slot order: card, icon, title, description and button.
     */
    public ItemInsuranceBinding(@NonNull DataBindingComponent componentBinding, @NonNull View view) {
        this(componentBinding, view, mapBindings(componentBinding, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Id 25 sets the activity and 49 the item; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((InsuranceActivity) variable);
        } else if (49 == variableId) {
            setItem((InsuranceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No view shows activity data, so this bit changes nothing on screen; the field matters only
     * to onClick, which reads it later.
     */
    public void setActivity(@Nullable InsuranceActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets 0x2 so the next pass re-reads the image, title, description and button text.
     */
    public void setItem(@Nullable InsuranceItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both fields are read at the moment of the tap, so the current activity and item are used
     * even if no rebind has run since they were set. With a null activity the tap is dropped,
     * while a null item is still passed to nextScreenItem. sourceId is not checked because the
     * only listener uses id 1.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        InsuranceActivity activity = this.activity;
        // item
        InsuranceItem item = this.item;


        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.nextScreenItem(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        InsuranceItem item = this.item;
        // item.button
        String itemButton = null;
        // item.image
        int itemImage = 0;
        // With a null item the image id stays 0, and that 0 is what the image adapter receives.
        int itemImageInt0 = 0;
        // item.title
        String itemTitle = null;
        // item.description
        String itemDescription = null;

        //noinspection PointlessBooleanExpression,ConstantConditions
        if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.button
                itemButton = item.getButton();
                // read item.image
                itemImage = item.getImage();
                // read item.title
                itemTitle = item.getTitle();
                // read item.description
                itemDescription = item.getDescription();
            }


            // read itemImageInt0
            itemImageInt0 = itemImage;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The button takes its label through the TextView adapter, since Button extends
            // TextView.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setImageResourceId(this.iconImage, itemImageInt0);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            TextViewBindingAdapter.setText(this.actionButton, itemButton);
        }
        // The listener object never changes, so it is attached only on full invalidation, not on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.actionButton, this.clickListener);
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
            // 0x4 satisfies both the content mask 0x6 and the listener check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ItemInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable local fields: item contents are not watched.
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // The listener was created just above, so it exists before the first pass is scheduled.
        invalidateAll();
    }

}
