/*
 * Binds a voucher bottom sheet to a SeeAllVoucherBottomFragment: the fragment supplies the list
 * adapter, and a tap on the image view calls its closeBottomSheet. The constructor maps a
 * five-slot view array. Slot 0, the root, is itself one of the superclass views, so no separate
 * root field is kept. setFragment sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * re-attaches the click listener only for 0x2 but refreshes the adapter for either bit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SeeAllVoucherBottomBinding2 extends SeeAllVoucherBottomFragmentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final android.view.View.OnClickListener mClickListener;

    static {
        // rlBack (slot 3) and lnNoVoucher (slot 4) are found by id. The image view, root layout
        // and list at slots 1, 0 and 2 are found by tag, which is why their tags are cleared after
        // mapping.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.rlBack, 3);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.lnNoVoucher, 4);
    }

    public SeeAllVoucherBottomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SeeAllVoucherBottomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 59 rather than 25, and setFragment notifies the same id 59; other
        // ids return false.
        if (59 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment fragment = this.fragment;
        // The check and the closeBottomSheet call use this one local copy of the field. With no
        // fragment set, the tap is ignored.
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.closeBottomSheet();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps any change that arrives mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.adapter
        com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.BottomSheetAdapter fragmentAdapter = null;

        // The adapter is fetched when bit 0x1 or 0x2 is set, and it stays null without a fragment;
        // that value is then passed to setAdapter at the second 0x3 test. For example, after
        // setFragment alone the bits are 0x1, so the adapter is refreshed but the listener step at
        // 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragmentAdapter = fragment.getAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The image view at slot 1 is the tap target that closes the sheet.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, mClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
