/*
 * Binds a payment-detail row: it shows the payment's account string in amountText and turns taps
 * on iconImage into an unsubscribe call on the bound view holder. setViewHolder and setPayment
 * each store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and updates only the views they affect. The click listener reads mViewHolder
 * when a tap happens, so changing the holder needs no view update. Every read and write of the
 * flags takes a lock on this binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class DetailAutoPaymentBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemDetailPaymentBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * This layout has no included layouts, so mapBindings is given null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, cvImage to slot 3 and tvDescription to slot 4;
     * the private constructor casts those slots to the card and description views it hands to the
     * parent.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;

    public DetailAutoPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sets the bindings array length to slots 0 through 4. Slots not listed in
        // sViewsWithIds (0, 1 and 2) are filled from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailAutoPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are held.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first pass attaches the click listener and
        // sets the text even if no variable is ever set.
        invalidateAll();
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
        synchronized(this) {
            // The flags are assigned, not ORed, because 0x4 alone already covers every view this
            // binding updates.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 and 38 are the two variable ids this layout accepts; any other id returns false so
        // the caller knows the value was not taken.
        if (25 == variableId) {
            setViewHolder((com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.DetailAutoPaymentAdapter.ViewHolder) variable);
        }
        else if (38 == variableId) {
            setPayment((com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.DetailAutoPaymentAdapter.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a pass run only for a new
            // holder changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPayment(com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads the payment account again
            // into amountText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.DetailAutoPaymentAdapter.ViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // mViewHolder was copied once into a local, so the null check and the call use the same
        // object; with no holder set, the tap is dropped.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.unsubscribeAutoPayment();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Payment
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPaymentDetail payment = mPayment;
        // Payment.getPaymentAccount()
        java.lang.String paymentGetPaymentAccount = null;

        // 0x6 means payment (0x2) or invalidate all (0x4). After setPayment alone, dirtyFlags is
        // 0x2 and 0x2 & 0x6 = 0x2, so the account is read. After setViewHolder alone, 0x1 & 0x6 =
        // 0, so nothing is read. A null payment leaves the string null, and that null is what
        // amountText receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (payment != null) {
                    // read Payment.getPaymentAccount()
                    paymentGetPaymentAccount = payment.getPaymentAccount();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes after construction, so it is attached only on the
            // invalidate-all pass.
            this.iconImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentGetPaymentAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): payment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
