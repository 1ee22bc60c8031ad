/*
 * Binds a VoucherServiceItem to a clickable row. The circular image view is loaded from the item's
 * service icon, the text view is set from its service type through setVoucherTypeName, and a click
 * on the content layout is sent to the dialog together with the item. setDialog and setServiceItem
 * set dirty bits and request a rebind. executeBindings applies the image and text through
 * BindingAdapters and attaches the click listener only on invalidate-all. Nothing is observed, so
 * edits inside the same item need setServiceItem or invalidateAll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class VoucherServiceItemBindingImpl extends VoucherServiceItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once with source id 1 and attached through setDebouncedClickListener; its clicks
     * arrive in onClick below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VoucherServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the content LinearLayout, 1 the avatar and 2 the type
        // text, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoucherServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imgAvatar.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in mask 0xa, so the first pass after this both loads the item's image and
                // text and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each object is cast without a check; any other id returns false.
        if (25 == variableId) {
            setDialog((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher) variable);
        }
        else if (49 == variableId) {
            setServiceItem((com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem) variable);
        }
        else if (81 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 is in no mask of executeBindings. The dialog matters only when onClick reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setServiceItem(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem Item) {
        this.mServiceItem = Item;
        synchronized(this) {
            // 0x2 is in mask 0xa, so a new item reloads the image and rewrites the type text on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        this.mContentView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapped out under the lock so a setter called during this pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemServiceIcon = null;
        java.lang.String itemServiceType = null;
        com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem item = mServiceItem;

        // 0xa means item or invalidate-all. With a null item, icon and type stay null and are
        // still passed to both adapters.
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.serviceIcon
                itemServiceIcon = item.getServiceIcon();
                // read item.serviceType
                itemServiceType = item.getServiceType();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImageNoPlaceholder(this.imgAvatar, itemServiceIcon);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setVoucherTypeName(this.mboundView2, itemServiceType);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on invalidate-all.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutContent, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher dialog = mDialog;
        // item
        com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem item = mServiceItem;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Dialog and item are read when the click happens, so a later setDialog or setServiceItem takes
        // effect without a rebind. A null dialog drops the click, and a null item is passed on as
        // null.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.onItemServiceClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
