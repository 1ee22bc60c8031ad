/*
 * Binds a phone-account search screen to a MetfoneBillSearchPhoneFragment. The fragment's
 * showCloseText flag drives the title colour and the search icon's visibility, its adapter feeds
 * the RecyclerView, and two click callbacks call back into it. Dirty bits record what changed: 0x1
 * for the observed ObservableBoolean, 0x2 for a new fragment, 0x4 for a full invalidation.
 * executeBindings reads those bits, re-registers the observable and updates only the views whose
 * inputs are marked, while onClick routes clicks by source id and does nothing while no fragment
 * is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount.MetfoneBillSearchPhoneFragment;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter;

public class FragmentMetfoneBillSearchPhoneBinding2 extends FragmentMetfoneBillSearchPhoneBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // variables
    private final View.OnClickListener mCallback2;
    /**
     * Both callbacks are built once in the constructor and keep reading mFragment at click time,
     * so replacing the fragment needs no new listeners.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings gets null and maps only plain views.
        sIncludes = null;

        // Only these two ids are mapped by view id, to slots 4 and 5; slots 0 to 3 are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnCheckAccount, 4);
        sViewsWithIds.put(R.id.edtAccount, 5);
    }

    public FragmentMetfoneBillSearchPhoneBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when the registered ObservableBoolean fires; only fieldId 0
     * sets bit 0x1 and returns true, so any other property id does not cause a rebind.
     */
    private boolean onShowCloseTextChanged(ObservableBoolean showCloseText, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by updateRegistration(0, ...) in executeBindings, so
        // it is the only case handled.
        switch (localFieldId) {
            case 0 :
                return onShowCloseTextChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted; any other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((MetfoneBillSearchPhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(MetfoneBillSearchPhoneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both showCloseText and the adapter from the new
            // fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on the search icon and clears the text; sourceId 2
        // comes from mCallback2 on the title and checks the account. The fragment is copied to a
        // local first, and a null fragment makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.clearText();
                MetfoneBillSearchPhoneFragment fragment = this.mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.clearText();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.checkAccount();
                MetfoneBillSearchPhoneFragment fragment = this.mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.checkAccount();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MetfoneBillSearchPhoneFragment fragmentFragment = mFragment;
        int titleTextFragmentShowCloseTextBooleanGetFragmentPhoneSubColorColorGray = 0;
        ObservableBoolean fragmentShowCloseText = null;
        boolean fragmentShowCloseTextBoolean = false;
        int searchIconFragmentShowCloseTextBooleanGetVISIBLEGET = 0;
        TransactionListAdapter<MetfoneBillSearchPhoneFragment> fragmentAdapter = null;

        // dirty flags
        long dirtyFlagsOption = dirtyFlags & 0x7L;

        // indirect variables
        boolean javaLangObjectNullFragment = false;

        // initialize indirect variables later use
        javaLangObjectNullFragment = (fragmentFragment) != (null);
        // Example: a showCloseText change alone leaves the flags at 0x1; 0x1 & 0x7 is nonzero, so
        // colour and visibility are recomputed, while the adapter read (mask 0x6) and the adapter
        // binding (mask -0x2) both see zero and leave the RecyclerView as it is.
        if ((dirtyFlagsOption) != (0)) {
            if ((javaLangObjectNullFragment)) {
                fragmentShowCloseText = fragmentFragment.isShowCloseText();
            }
            // Runs on every marked pass so the listener follows the fragment's current
            // ObservableBoolean; with no fragment, null is registered and the earlier listener is
            // dropped.
            updateRegistration(0, fragmentShowCloseText);
            if ((fragmentShowCloseText) != (null)) {
                fragmentShowCloseTextBoolean = fragmentShowCloseText.get();
            }
            if ((dirtyFlagsOption) != (0)) {
                if (fragmentShowCloseTextBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // getColorFromResource resolves the colour through titleText's context:
            // esaving_subcolor while the close text is shown, gray otherwise.
            titleTextFragmentShowCloseTextBooleanGetFragmentPhoneSubColorColorGray = getColorFromResource(titleText, fragmentShowCloseTextBoolean ? R.color.esaving_subcolor: R.color.gray);
            // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
            searchIconFragmentShowCloseTextBooleanGetVISIBLEGET = (fragmentShowCloseTextBoolean) ? View.VISIBLE: View.INVISIBLE;
        }
        // The adapter is read only for a new fragment (0x2) or a full invalidation (0x4).
        if (((dirtyFlags & 0x6L) != (0)) && (fragmentFragment) != (null)) {
            fragmentAdapter = fragmentFragment.getAdapter();
        }

        // dataBindings
        if ((dirtyFlagsOption) != (0)) {
            // Property bindings
            titleText.setTextColor(titleTextFragmentShowCloseTextBooleanGetFragmentPhoneSubColorColorGray);
            searchIcon.setVisibility(searchIconFragmentShowCloseTextBooleanGetVISIBLEGET);
        }
        // Listeners are attached only when 0x4 is set, which happens from the constructor and
        // later invalidateAll calls.
        if ((dirtyFlagsOption & 0x4L) != 0) {
            // EventListeners
            BindingAdapters.setDebouncedClickListener(titleText, mCallback2);
            searchIcon.setOnClickListener(mCallback1);
        }
        // -0x2 clears bit 0x1, so this runs for bit 0x2 or 0x4; a null fragment passes a null
        // adapter.
        if (((dirtyFlagsOption) & (-0x2L)) != (0)) {
            // DataBindings
            RecyclerBindingAdapters.setAdapter(recyclerView, fragmentAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings here, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x4, the only bit that also reattaches the click listeners.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private FragmentMetfoneBillSearchPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for showCloseText.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (MaterialEditText) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[3]
        );

        // views initialize
        this.searchLayout.setTag(null);
        // Tags that mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.recyclerView.setTag(null);
        this.searchIcon.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 given here match the cases in onClick: 1 clears the text, 2 checks the
        // account.
        this.mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        this.mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // The first pass registers showCloseText, attaches the listeners and sets the adapter;
        // with no fragment yet the title is gray and the icon invisible.
        invalidateAll();
    }

}
