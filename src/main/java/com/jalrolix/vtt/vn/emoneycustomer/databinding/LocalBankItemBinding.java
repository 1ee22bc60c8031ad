/*
 * Binds a LocalBank to a bank row with an icon, name, code and optional right-hand icon. A click
 * on the row goes to the activity's onBankClick. setActivity and setBank store into parent fields
 * and set bits 0x1 and 0x2, while invalidateAll sets 0x4, which also attaches the debounced click
 * listener. executeBindings reads the bank once, derives the right icon's visibility from its
 * resource id, and writes the row when the bank or a full invalidate is dirty. onClick reads
 * activity and bank at click time, so a later setBank changes what is passed without re-attaching
 * the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class LocalBankItemBinding extends LocalBankTransferBinding2 implements ClickListener.ClickHandler {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView4;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1;

    public LocalBankItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all tagged views: root at 0, icon at 1, name at 2, code at 3, right icon at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalBankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Returns true if there are changes that have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The field is read once so every view in this pass comes from the same bank even if
            // setBank runs meanwhile.
            LocalBank item = localBank;
            // DECLARE VARIABLES
            String itemIconOrEmpty = null;
            String itemBankNameOrEmpty = null;
            String itemBankCodeOrEmpty = null;
        int ViewGoneViewVisiblemIt = 0;
        int itemRightIconResOrZero1 = 0;
        // Mask 6 covers 0x2 (setBank) and 0x4 (invalidateAll); setActivity's 0x1 alone rewrites no
        // views, since none depend on the activity.
        long dirtyFlagVal0 = dirtyFlags & 6;
        if (dirtyFlagVal0 != 0) {
            boolean itemRightIconResNotZeroItemRigh = false;
        if(item != null){
                itemRightIconResOrZero1 = item.getRightIconRes();
                itemIconOrEmpty = item.getIcon();
                itemBankCodeOrEmpty = item.getBankCode();
                itemBankNameOrEmpty = item.getBankName();
        }
        else{
            // A null bank clears the texts and icon and yields resource 0, which hides the right
            // icon below.
            itemBankNameOrEmpty = null;
            itemIconOrEmpty = null;
            itemBankCodeOrEmpty = null;
                itemRightIconResOrZero1 = 0;
        }
            int itemRightIconRes = itemRightIconResOrZero1;
            // Example: getRightIconRes() returning 0 gives false and View.GONE; any non-zero id
            // keeps the default 0, which is View.VISIBLE.
            itemRightIconResNotZeroItemRigh = itemRightIconRes != 0;
            if (dirtyFlagVal0 != 0) {
                if( itemRightIconResNotZeroItemRigh ) {
                dirtyFlags |= 0x8L;
                }
                else {
                dirtyFlags |= 0x10L;
                }
            }
            // the right icon is hidden when the bank has no icon resource
            if (!itemRightIconResNotZeroItemRigh) {
                ViewGoneViewVisiblemIt = View.GONE;
            }
        }
        // SET VALUES
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate; it reads the current fields when
            // clicked, so later setter calls need no re-attach.
            BindingAdapters.setDebouncedClickListener(this.mboundView0, mCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            ImageBindingAdapter.loadIcon(this.mboundView1, itemIconOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, itemBankNameOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, itemBankCodeOrEmpty);
            // Visibility and image resource are written together, so a row switching from a bank
            // with a right icon to one without is hidden, not left showing the old image.
            this.mboundView4.setVisibility(ViewGoneViewVisiblemIt);
            ImageBindingAdapter.setImageRes(this.mboundView4, itemRightIconResOrZero1);
        }
    }
    /** {@inheritDoc}. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 selects the activity and 49 the bank; any other id returns false.
        if (25 == variableId) {
            setActivity( (LocalBankTransferActivity) variable);
        }
        else if (49 == variableId) {
            setBank( (LocalBank) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setActivity(LocalBankTransferActivity Activity) {
        // Stores into the parent's field, which onClick reads as the click target.
        activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBank(LocalBank bank) {
        // Stores into the parent's field read by both executeBindings and onClick.
        localBank = bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Flag for invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        LocalBankTransferActivity localBankTransferActivityOnBankClickItemItem = activity;
        LocalBank bank = localBank;
        // With no activity bound, the click is dropped; the bank is passed as is, including null.
        if (localBankTransferActivityOnBankClickItemItem != null) {
                localBankTransferActivityOnBankClickItemItem.onBankClick(bank);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback;
}
