/*
 * Fills a linked-card row from an AccountCard and sends taps on its unlink view to the
 * LinkBankAccountActivity. setAccount and setActivity store their value, set a dirty bit and
 * request a rebind. executeBindings later reads the bits, loads two images and two texts from the
 * account, and installs the click listener once. The activity is never drawn on screen; onClick
 * reads it only at tap time, so both variables must be set before a tap does anything.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;
import android.widget.TextView;

/**
 * Binding for layout item_new_linked_card, a linked card (LinkedCardAdapter): the card's logo, its name and its
 * shortened number; a tap on its unlink control (cardView) goes to the activity's onClickDeleteCard.
 */
public class LinkedCardItemBinding extends LinkedCardBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final CardView unlinkView;
    @Nullable
    private final View.OnClickListener unlinkClickListener;

    public LinkedCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root at 0 and the five tagged views at 1 to 5, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LinkedCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        // The binding tags only served to locate the views during mapBindings, so they are cleared
        // here and on each bound view below.
        this.mboundView0.setTag(null);
        this.unlinkView = (CardView) bindings[1];
        this.unlinkView.setTag(null);
        this.imgBankLogo.setTag(null);
        this.imgCardLogo.setTag(null);
        this.tvPartnerName.setTag(null);
        this.tvTruncatedAccountIdAlias.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onClick, which ignores it because this row has one clickable view.
        unlinkClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside both masks of executeBindings (0x6 and 0x4), so the next pass
            // rewrites the texts, the images and the listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the variables can be set only through setActivity and
        // setAccount.
        return false;
    }

    @Override
    public void setActivity(@Nullable LinkBankAccountActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 is tested by neither block of executeBindings. A new activity therefore
            // triggers a pass that changes no view, since onClick reads mActivity at tap time.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable AccountCard account) {
        this.mAccount = account;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new account redraws the logos and texts but
            // leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountCard account = this.mAccount;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null account each view is handed null rather than keeping the previous row's
            // values. For example, setAccount(null) leaves dirty 0x2, and 0x2 & 0x6 is nonzero, so
            // all four views are reset.
            ImageBindingAdapter.loadImage(imgBankLogo, account != null ? account.getCard().getCardBackGround() : null);
            ImageBindingAdapter.loadImage(imgCardLogo, account != null ? account.getCard().getIconCard() : null);
            TextViewBindingAdapter.setText(tvPartnerName, account != null ? account.getCard().getCardName() : null);
            TextViewBindingAdapter.setText(tvTruncatedAccountIdAlias, account != null ? account.getCardNumber() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, so the listener is attached once and is not attached
            // again on account changes.
            BindingAdapters.setDebouncedClickListener(unlinkView, unlinkClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        LinkBankAccountActivity activity = this.mActivity;
        AccountCard account = this.mAccount;
        // A tap before both setActivity and setAccount have supplied non-null values is ignored.
        if (activity != null && account != null) {
            activity.onClickDeleteCard(account);
        }
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 0x4 before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
