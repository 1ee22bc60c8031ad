/*
 * Binds a news item card made of a CardView root, an image, a text view, and an image view with id
 * imgDate that is handed to the parent without being bound. setItem stores the NewItem in the
 * inherited mNewItem field and sets dirty bit 0x2. On bit 0x2, or on the full-refresh bit 0x4 that
 * invalidateAll sets, executeBindings loads the item's imageUrlEmoney into the image view and
 * shows its short content. setFragment accepts an ExploreFragment but stores nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemNewsBinding extends NewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only imgDate is found by id, in slot 3; slots 0 to 2, holding the root, image and text, are
     * located by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgDate, 3);
    }

    // views
    private final CardView layoutRoot;

    // values
    private long mDirtyFlags = -1L;
    public ItemNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives slots in the order 3, 1, 2, so the imgDate view comes before the
        // image and text views that are written to.
        super(component, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.imageView.setTag(null);
        this.layoutRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so a full refresh writes the image and text even
            // before any item is set, using null for both.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            // Any id other than 25 or 49 returns false; a value of the wrong type for either id
            // throws ClassCastException.
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment) variable);
        } else if (49 == variableId) {
            setItem((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, so setting a fragment never schedules a rebind.
     */
    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment Fragment) {
    }
    public void setItem(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem Item) {
        mNewItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem Item = mNewItem;
        java.lang.String itemImageUrlEmoney = null;
        java.lang.String itemShortContent = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves both the URL and the text null, and those nulls are then
                // passed to the image loader and the text view.
                if (Item != null) {
                    // read item.imageUrlEmoney
                    itemImageUrlEmoney = Item.imageUrlEmoney();
                    // read item.shortContent
                    itemShortContent = Item.getShortContent();
                }
        }
        // Example: setItem(null) sets 0x2, and 0x2 & 0x6 = 0x2, so both views are rewritten with
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImageNoPlaceholder(this.imageView, itemImageUrlEmoney);
            TextViewBindingAdapter.setText(this.textView, itemShortContent);
        }
    }
}
