/*
 * Binds one auto-payment list row: it holds the row's root, card, title and description views and
 * copies an AutoPayment's title and description into the two text views. Each of the two setters
 * ORs its own bit into mDirtyFlags and requests a rebind, and executeBindings later takes and
 * clears those bits under a lock, then updates only the views whose inputs changed. A tap on the
 * card goes through a ClickListener back into onClick, which forwards it to the view holder if one
 * is set. The constructor calls invalidateAll, so the first pass always attaches that listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class AutoPaymentItemBinding extends ItemPaymentListBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The card and the arrow image are found by id into slots 4 and 5 and handed to the
        // superclass constructor, not kept in this class's own fields.
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.ivGoto, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;

    // 0x1: view holder, 0x2: auto payment, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public AutoPaymentItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 3 hold the tagged views this class keeps,
        // and slots 4 and 5 hold the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoPaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located in the array.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);

        setRootTag(root);
        // listeners
        itemClickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // This replaces the initial -1 with only the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewHolder((com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.AutoPaymentAdapter.ViewHolder) variable);
        } else if (38 == variableId) {
            setAutoPayment((com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.AutoPaymentAdapter.ViewHolder ViewHolder) {

        viewHolder = ViewHolder;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so it is never lost between the two.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.AutoPaymentAdapter.ViewHolder viewHolder = this.viewHolder;


        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.onItemClicked();
        }
    }

    @Override
    public void setAutoPayment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment AutoPayment) {

        autoPayment = AutoPayment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks a new rebind instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoPayment autoPayment = this.autoPayment;
        java.lang.String autoPaymentTitle = null;
        java.lang.String autoPaymentDescription = null;

        // Mask 0x6 matches the auto-payment bit 0x2 or the full bit 0x4; after only setViewHolder
        // the flags are 0x1, 0x1 & 0x6 is 0, and no text is touched. A null payment leaves both
        // strings null, so both text views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (autoPayment != null) {
                // read autoPayment.title
                autoPaymentTitle = autoPayment.getTitle();
                // read autoPayment.description
                autoPaymentDescription = autoPayment.getDescription();
            }
        }
        // The listener is attached only on a full rebind; it reads viewHolder at click time, so a
        // new holder needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, autoPaymentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, autoPaymentDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x4 is in every mask that executeBindings tests,
            // so all views are still refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
