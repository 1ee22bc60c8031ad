/*
 * Binds the transaction history detail screen, which has two included child bindings: the toolbar
 * and the transaction rows. The constructor maps nine slots, registers both children as contained,
 * and creates click listeners with source ids 1 and 2 that land in onClick. setTransaction marks
 * 0x1, setActivity marks 0x2, and invalidateAll marks 0x4 and also invalidates both children.
 * executeBindings updates each view group according to which of those bits are set, then flushes
 * the children after pushing values into them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.TransactionHistoryDetailActivity;

/**
 * Binding for layout activity_transaction_history_detail (the mapper's class for it), the
 * TransactionHistoryDetailBinding that TransactionHistoryDetailActivity sets its activity and
 * transaction on: the toolbar (the activity's title, back to onExitPressed), the header with the
 * transaction's type, the transaction's rows (layout_transaction_to_emoney, given the transaction)
 * and Favourite, shown where the activity allows it and handed to addFavourite.
 */
public class ActivityTransactionHistoryDetailBinding extends TransactionHistoryDetailBinding
        implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // slot 0 the root, 1 header, 2 detail list, 3 content, 4 the toolbar include, 5 the detail layout,
        // 6 the rows (in the detail list), 7 the type, 8 Favourite
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits directly in the root (slot 0) and fills slot 4; the rows
        // include sits inside the detail list (slot 2) and fills slot 6.
        sIncludes.setIncludes(0,
                new String[] {"layout_common_service_toolbar"},
                new int[] {4},
                new int[] {R.layout.layout_common_service_toolbar});
        sIncludes.setIncludes(2,
                new String[] {"layout_transaction_to_emoney"},
                new int[] {6},
                new int[] {R.layout.layout_transaction_to_emoney});
        sViewsWithIds = new SparseIntArray();
        // Only the detail layout is looked up by id; the other slots are found through their
        // layout tags.
        sViewsWithIds.put(R.id.transactionDetailLayout, 5);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TransactionHistoryBinding9 rows;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView favouriteText;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener favouriteClickListener;

    public ActivityTransactionHistoryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionHistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (ToolbarBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        this.detailLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.rows = (TransactionHistoryBinding9) bindings[6];
        setContainedBinding(this.rows);
        this.typeText = (TextView) bindings[7];
        this.typeText.setTag(null);
        this.favouriteText = (TextView) bindings[8];
        this.favouriteText.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 given here are the values onClick switches on.
        this.backClickListener = new ClickListener(this, 1);
        this.favouriteClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also redraws the toolbar's and the
        // rows' own views on the next pass.
        toolbar.invalidateAll();
        rows.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work to do.
        return toolbar.hasPendingBindings() || rows.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTransaction(@Nullable TransactionHistory transaction) {
        this.transaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable TransactionHistoryDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** 1: the toolbar's back, 2: Favourite. With no activity the tap is dropped. */
    @Override
    public final void onClick(int sourceId, View view) {
        TransactionHistoryDetailActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        if (sourceId == 1) {
            activity.onExitPressed();
        } else {
            activity.addFavourite();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistory transaction = this.transaction;
        TransactionHistoryDetailActivity activity = this.activity;
        // Mask 0x5 matches a new transaction or a full rebind. The type text is null when there is
        // no transaction or no type name.
        if ((dirtyFlags & 0x5L) != 0) {
            rows.setTransactionHistory(transaction);
            typeText.setText(transaction != null && transaction.getTransTypeName() != null
                    ? transaction.getTransTypeName().value() : null);
        }
        // Mask 0x7 matches any change. Favourite shows only when the activity and the transaction
        // are both set and the activity allows it; for example, with the activity set but the
        // transaction null it stays GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read activity.isShowMarkFavorite once both the activity and its transaction are set
            favouriteText.setVisibility(activity != null && transaction != null && activity.isShowMarkFavorite()
                    ? View.VISIBLE : View.GONE);
        }
        // Mask 0x6 matches a new activity or a full rebind. The title is taken from the activity's
        // toolbar title observable.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setTitle(activity != null ? activity.getToolbarTitle().get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. They route through onClick, which
            // reads this.activity at tap time.
            toolbar.setClickListener(backClickListener);
            favouriteText.setOnClickListener(favouriteClickListener);
        }
        // Children are flushed after this pass has given them their title, listener and
        // transaction, so those values reach their views in the same frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(rows);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
