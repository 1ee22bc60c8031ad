/*
 * Binding for a promotion account row that shows the account name in upper case and its
 * description, both taken from Localizations values, above a sub-RecyclerView passed to the base
 * class. setAccount stores the account and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings rewrites both texts when either bit is set. Slots 0 to 2 are the root and the
 * two texts, and slot 3 is the RecyclerView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount;

public class MetfonePromotionAccountBinding2 extends MetfonePromotionAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the RecyclerView is mapped by id, to slot 3.
        viewsWithIds.put(R.id.subRecyclerViewPromotionAccount, 3);
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView descriptionText;
    private long dirtyFlags = -1L;

    public MetfonePromotionAccountBinding2(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 49 is the account; any other id returns false.
        if (49 == variableId) {
            setAccount((MetfonePromotionAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccount(@Nullable MetfonePromotionAccount account) {
        this.account = account;
        synchronized (this) {
            // Bit 0x1 marks a new account; executeBindings checks it with the 0x3 mask together
            // with invalidation bit 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MetfonePromotionAccount accountRoot = this.account;
        final Localizations description;
        final Localizations name;
        final String accountDescriptionValue;
        String accountNameUpperCase = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each link in the chain from account to localization to value is null-checked, so a
            // missing account, name or description gives null text instead of an exception.
            description = ((accountRoot) != null) ? accountRoot.getDescription() : null;
            name = ((accountRoot) != null) ? accountRoot.getName() : null;

            accountDescriptionValue = ((description) != null) ? description.value() : null;
            final String accountLocalizationsValue = ((name) != null) ? name.value() : null;
            if (accountLocalizationsValue != null) {
                // toUpperCase with no argument uses the default locale; e.g. a name value "Gold"
                // shows as "GOLD".
                accountNameUpperCase = accountLocalizationsValue.toUpperCase();
            }
        } else {
            // Assigned on this path because the final local must be set on every path before it is
            // used.
            accountDescriptionValue = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, accountNameUpperCase);
            TextViewBindingAdapter.setText(this.descriptionText, accountDescriptionValue);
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
            // Set to 0x2 rather than or-ed in, so a pending bit 0x1 is dropped, but the 0x3 mask
            // still matches and the texts are redrawn.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private MetfonePromotionAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind fills both texts from the account, or clears them if
        // there is none.
        invalidateAll();
    }
}
