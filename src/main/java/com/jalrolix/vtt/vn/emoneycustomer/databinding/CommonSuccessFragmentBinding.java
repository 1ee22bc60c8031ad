/*
 * Binds a success-screen layout to a CommonSuccessFragment. The private constructor captures the
 * views, creates four ClickListeners that each report a fixed source id back to onClick, and ends
 * with invalidateAll so the first executeBindings pass wires everything. Later updates arrive as
 * dirty bits: setFragment (or setVariable with id 25) sets bit 2, and a change in the fragment's
 * observable favourite flag sets bit 1 through onFieldChange. executeBindings takes a snapshot of
 * the bits and clears them under the lock. It attaches debounced click listeners only on a full
 * invalidation (bit 4), and it re-evaluates the favourite container's visibility whenever bit 1, 2
 * or 4 is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class CommonSuccessFragmentBinding extends CommonSuccessBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the ids of views that have no binding expression to their slots in the array filled
        // by mapBindings. Slots 5 to 8 are later handed to the superclass constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.containerShare, 5);
        viewsWithIds.put(R.id.imgShare, 6);
        viewsWithIds.put(R.id.container, 7);
        viewsWithIds.put(R.id.btnShareScreen, 8);
    }

    /**
     * Reports source id 4 to onClick, which calls backHome on the fragment.
     */
    @Nullable
    private final View.OnClickListener backHomeListener;
    /**
     * Reports source id 1, which onClick turns into addFavourite.
     */
    @Nullable
    private final View.OnClickListener containerListener;
    /**
     * Bit 1 means the favourite flag changed, bit 2 means the fragment was replaced, and bit 4
     * means a full rebind. The initial -1 has every bit set, which makes hasPendingBindings true
     * until the constructor's invalidateAll narrows it to 4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Reports source id 2, which also ends in addFavourite, just like the container's listener.
     */
    @Nullable
    private final View.OnClickListener shareFavouriteListener;
    @NonNull
    private final Button leftButton;
    @NonNull
    private final Button rightButton;
    @NonNull
    private final TextView titleView;
    /**
     * Reports source id 3, which onClick turns into newTransaction.
     */
    @Nullable
    private final View.OnClickListener newTransactionListener;


    public CommonSuccessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 is the root, 1 to 4 are the tagged views read by the private
        // constructor, and 5 to 8 are the ids from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    /**
     * Reached for local field 0, which is the ObservableBoolean registered in executeBindings.
     * Only fieldId 0 (a change of the whole value) sets bit 1 and returns true, which tells the
     * library a rebind is needed. Any other property id is ignored.
     */
    private boolean onShouldShowFavoriteChanged(ObservableBoolean shouldShowFavorite, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onShouldShowFavoriteChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the fragment's variable id. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not applied.
        if (25 == variableId) {
            setFragment((CommonSuccessFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommonSuccessFragment Fragment) {
        // Bit 2 makes the next pass read getShouldShowAddToFavorite from the new fragment and move
        // the observable registration over to it.
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case reads the fragment once and does nothing when it is null. Clicks before
        // setFragment, or after the fragment is set to null, are therefore dropped.
        boolean sourceId_requiresNonNull = true;
        switch (sourceId) {
            case 1:
                CommonSuccessFragment CommonSuccessFragment = this.fragment;
                if (CommonSuccessFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    CommonSuccessFragment.addFavourite();
                    return;
                }
                return;
            case 2:
                CommonSuccessFragment = this.fragment;
                if (CommonSuccessFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    CommonSuccessFragment.addFavourite();
                    return;
                }
                return;
            case 3:
                CommonSuccessFragment = this.fragment;
                if (CommonSuccessFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    CommonSuccessFragment.newTransaction();
                    return;
                }
                return;
            case 4:
                CommonSuccessFragment = this.fragment;
                if (CommonSuccessFragment == null) {
                    sourceId_requiresNonNull = false;
                }
                if (sourceId_requiresNonNull) {
                    CommonSuccessFragment.backHome();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen together under the lock, so bits set while the pass runs
            // are kept for the next pass rather than wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int favoriteVisibility = 0;
        CommonSuccessFragment fragment = this.fragment;
        // The mask 7 covers bits 1, 2 and 4. For example, after setFragment the flags are 2, and 2
        // & 7 = 2, so the favourite flag is re-read but the click listeners (bit 4) are not
        // attached again.
        long l = dirtyFlags & 7;
        ObservableBoolean observableBoolean;
        boolean androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetBooleanSafeUnboxShouldShowFavorite;
        if (l != 0) {
            if (fragment != null) {
                observableBoolean = fragment.getShouldShowAddToFavorite();
            } else {
                observableBoolean = null;
            }
            // Slot 0 now listens to the current observable and drops any earlier one. With a null
            // fragment the slot is unregistered, the unboxed flag defaults to false, and the
            // container becomes GONE.
            updateRegistration(0, observableBoolean);
            androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetBooleanSafeUnboxShouldShowFavorite = observableBoolean != null ? observableBoolean.get() : false;
            if (l != 0) {
                if (androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetBooleanSafeUnboxShouldShowFavorite) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The favourite container is hidden (GONE) unless adding to favourites is offered.
            if (!androidDatabindingLibraryDatabinderDataBinderLocalDataBindingCompDynamicUtilGetBooleanSafeUnboxShouldShowFavorite) {
                favoriteVisibility = 8;
            }
        }
        // Only invalidateAll sets bit 4, so the debounced listeners are attached on a full rebind
        // and not on every fragment or flag change.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setDebouncedClickListener(this.containerLayout, this.containerListener);
            BindingAdapters.setDebouncedClickListener(this.titleView, this.shareFavouriteListener);
            BindingAdapters.setDebouncedClickListener(this.leftButton, this.newTransactionListener);
            BindingAdapters.setDebouncedClickListener(this.rightButton, this.backHomeListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // The value stays 0 (VISIBLE) when the flag is true. It becomes 8 (GONE) otherwise, or
            // when no fragment is set.
            this.containerLayout.setVisibility(favoriteVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than OR-ed in, so pending bits 1 and 2 are cleared. Bit
            // 4 alone still passes the 7 mask, so the full pass covers their work.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private CommonSuccessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks (local field 0). Slots 8, 7,
        // 5 and 6 become the superclass's view fields in its parameter order.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each captured view has its layout-generated binding tag cleared.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.leftButton = (Button) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        // The listeners are created after every view field is assigned and before invalidateAll,
        // so they exist by the time the first pass attaches them.
        this.shareFavouriteListener = new ClickListener(this, 2);
        this.containerListener = new ClickListener(this, 1);
        this.backHomeListener = new ClickListener(this, 4);
        this.newTransactionListener = new ClickListener(this, 3);
        invalidateAll();
    }
}
