/*
 * Fills an account row from a Pair of two strings and a Boolean: the first string becomes the name
 * text, and the second becomes the detail text and the argument to the embedded AccountView. The
 * Boolean controls the divider. Each setter stores its value, sets a dirty bit under the object
 * lock (1 for the pair, 2 for the Boolean), notifies its property id and requests a rebind.
 * executeBindings then takes and clears the flags in one locked step and updates only the views
 * whose inputs changed, while bit 4 from invalidateAll forces every view to update.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView;

import kotlin.Pair;

public class AccountItemBinding extends AccountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView detailText;
    @NonNull
    private final View divider;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with bit
     * 4 alone; masks 5 and 6 in executeBindings both contain bit 4, so the first pass updates
     * every view.
     */
    private long dirtyFlags = -1L;

    public AccountItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five binding slots: the private constructor reads slot 0 as the root layout, 1
        // and 2 as the name and detail texts, 3 as the AccountView handed to the superclass and 4
        // as the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Routes a generic variable id to its typed setter, 38 to the pair and 37 to the Boolean, and
     * returns false for any other id so the caller knows nothing was set; a value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (38 == variableId) {
            this.setAccountInfo((Pair<String, String>) value);
        } else if (37 == variableId) {
            this.setChecked((Boolean) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 2 meets only mask 6, so a change here re-applies the divider visibility and leaves the
     * texts and the AccountView alone.
     */
    public void setChecked(@Nullable Boolean checked) {
        this.mEnabled = checked;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Bit 1 meets only mask 5, so a new pair re-applies both texts, both visibilities and the
     * AccountView call, but not the divider.
     */
    public void setAccountInfo(@Nullable Pair<String, String> AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String query = null;
        String accountName = null;
        long dirtyFlags;
        // Copying and clearing the flags in one locked block means a setter that runs during this
        // pass sets fresh bits for the next rebind instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Pair<String, String> accountInfo = this.mAccountInfo;
        Boolean enabled = this.mEnabled;
        int detailVisibility = 0;
        int accountViewVisibility = 0;
        int dividerVisibility = 0;

        if ((dirtyFlags & 5L) != 0L) {
            // A null pair leaves both strings null, so the name never matches the title, the
            // detail text is set to null and the AccountView is hidden.
            if (accountInfo != null) {
                accountName = accountInfo.getFirst();
                query = accountInfo.getSecond();
            }

            boolean isAccountTitle = false;
            boolean isAccountTitleForView = false;
            // Both checks compare against the same string resource, read through two different
            // views; when the name equals that title the detail text becomes GONE (8) and the
            // AccountView VISIBLE (0), and otherwise the reverse.
            if (accountName != null) {
                isAccountTitle = accountName.equals(this.detailText.getResources().getString(R.string.tabbar_account_tittle));
                isAccountTitleForView = accountName.equals(this.view.getResources().getString(R.string.tabbar_account_tittle));
            }

            if ((dirtyFlags & 5L) != 0L) {
                if (isAccountTitle) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 5L) != 0L) {
                if (isAccountTitleForView) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if (isAccountTitle) {
                detailVisibility = 8;
            } else {
                detailVisibility = 0;
            }

            if (isAccountTitleForView) {
                accountViewVisibility = 0;
            } else {
                accountViewVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // safeUnbox turns a null Boolean into false, so with no value set the divider stays
            // VISIBLE (0); true hides it with GONE (8).
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 6L) != 0L) {
                if (enabledValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (enabledValue) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, accountName);
            TextViewBindingAdapter.setText(this.detailText, query);
            this.detailText.setVisibility(detailVisibility);
            this.view.setVisibility(accountViewVisibility);
            // Hands the second string to the AccountView on every pass that covers bit 1 or 4,
            // including null when the pair is null.
            view.accounts(query);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining flag bit means a setter or invalidateAll has run since the last
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 4 alone satisfies every mask and already
            // forces a full update.
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    private AccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AccountView) bindings[3]);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; only the root is tagged
        // again, through setRootTag.
        this.layoutRoot.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.detailText = (AppCompatTextView) bindings[2];
        this.detailText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.view.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
