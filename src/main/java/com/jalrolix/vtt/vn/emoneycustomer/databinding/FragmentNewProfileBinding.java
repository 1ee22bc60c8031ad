/*
 * Binds a profile screen's views to a NewProfileFragment. The fragment's logged-in flag, phone and
 * username drive card visibility and two text views, and the fragment supplies the list adapter.
 * Each source has a bit in mDirtyFlags: onFieldChange sets the bits for the three observables, and
 * setFragment sets the fragment's bit. executeBindings then takes and clears those bits and
 * re-reads only the sources they mark. Clicks on three cards go through ClickListener objects back
 * into onClick, which forwards to the fragment by callback id. The constructor must end with
 * invalidateAll so the first pass attaches listeners and reads every value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class FragmentNewProfileBinding extends NewProfileBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 to 13 of the bindings array from mapBindings; those slots become
     * the views handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clUpGrate, 9);
        sViewsWithIds.put(R.id.cvLogIn, 10);
        sViewsWithIds.put(R.id.ctMyProfile, 11);
        sViewsWithIds.put(R.id.circleImageMyAccount, 12);
        sViewsWithIds.put(R.id.tvAccountType, 13);
    }

    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.LinearLayout containerLayout;
    private final androidx.cardview.widget.CardView loggedOutCard;
    private final androidx.cardview.widget.CardView loggedInCard;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private final com.google.android.material.card.MaterialCardView profileCard;
    private final com.google.android.material.card.MaterialCardView accountTypeCard;
    // listeners
    private final android.view.View.OnClickListener browserOption3Listener;
    private final android.view.View.OnClickListener loginListener;
    private final android.view.View.OnClickListener browserOption2Listener;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 0x10; each bit marks one stale source, as listed in the flag map below the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the length of the bindings array, covering indices 0 through 13 used by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentNewProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching local field ids
        // 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared right after being read from the bindings array,
        // and the root is tagged last through setRootTag.
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.loggedOutCard = (androidx.cardview.widget.CardView) bindings[2];
        this.loggedOutCard.setTag(null);
        this.loggedInCard = (androidx.cardview.widget.CardView) bindings[5];
        this.loggedInCard.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.profileCard = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.profileCard.setTag(null);
        this.accountTypeCard = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.accountTypeCard.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // listeners
        browserOption3Listener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 3);
        loginListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        browserOption2Listener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        // Sets only bit 0x10 and requests a rebind, so the first executeBindings attaches the
        // click listeners and reads all fragment values.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change here; it marks the phone bit 0x2 and returns true so a
     * rebind is scheduled, while any other id returns false and schedules nothing.
     */
    private boolean onPhoneChanged(ObservableField<String> fragmentPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoggedInChanged(ObservableBoolean fragmentUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUsernameChanged(ObservableField<String> fragmentUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 for userLoggedIn, 1
        // for phone, 2 for username. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onLoggedInChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onUsernameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 59 is the id of the fragment variable, the same id setFragment passes to
        // notifyPropertyChanged; any other id is rejected by returning false.
        if (59 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment Fragment) {
        // Bit 0x8 is part of every mask that reads from the fragment (0x19, 0x18, 0x1a, 0x1c), so
        // replacing the fragment re-reads every derived value on the next pass.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // Each branch copies this.fragment into a local once, so the reference checked against
        // null is the same one called; with no fragment set the click does nothing.
        switch (_internalCallbackId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.goToLogin();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Callback id 2 opens browser option 1, and id 3 below opens option 2.
                    fragment.openBrowser(1);
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment fragment = this.fragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openBrowser(2);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentPhoneGet = null;
        int loggedInCardVISIBLEloggedOutCardGONE = 0;
        boolean fragmentUserLoggedInGet = false;
        androidx.databinding.ObservableBoolean fragmentUserLoggedIn = null;
        int loggedOutCardVISIBLELoggedInCardGONE = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.profile.ProfileAdapter fragmentAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentPhone = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.profile.NewProfileFragment fragment = this.fragment;
        java.lang.String fragmentUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentUsername = null;

        // 0x1f covers bits 0 to 4, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, so the login flag is re-read on full invalidation, on a
            // new fragment or on a change to the flag. For example, setFragment alone leaves 0x8,
            // and 0x8 & 0x19 is 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                // read fragment.userLoggedIn
                if (fragment != null) {
                    fragmentUserLoggedIn = fragment.getUserLoggedIn();
                } else {
                    fragmentUserLoggedIn = null;
                }
                // Points slot 0 at the current observable, so later changes to userLoggedIn reach
                // onLoggedInChanged through onFieldChange.
                updateRegistration(0, fragmentUserLoggedIn);

                if (fragmentUserLoggedIn != null) {
                    // read fragment.userLoggedIn.get()
                    fragmentUserLoggedInGet = fragmentUserLoggedIn.get();
                }
            if((dirtyFlags&0x19L)!= 0) {
                if(fragmentUserLoggedInGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // With no fragment or no observable, the flag stays false and the logged-out
                // values apply. The two visibility values computed here are always opposite: one
                // VISIBLE, the other GONE.
                if(fragmentUserLoggedInGet)
            {
                loggedInCardVISIBLEloggedOutCardGONE = View.VISIBLE;
            }
            else

            {
                loggedInCardVISIBLEloggedOutCardGONE = View.GONE;
            }
                if(fragmentUserLoggedInGet)
            {
                loggedOutCardVISIBLELoggedInCardGONE = View.GONE;
            }
            else

            {
                loggedOutCardVISIBLELoggedInCardGONE = View.VISIBLE;
            }
            }

            // 0x18 is 0x10 or 0x8. The adapter is not observed, so only a new fragment or full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read fragment.getAdapter()
                    fragmentAdapter = ((fragment != null) ? fragment.getAdapter() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                // read fragment.phone
                if (fragment != null) {
                    fragmentPhone = fragment.getPhone();
                } else {
                    fragmentPhone = null;
                }
                // Slot 1 routes later phone changes into onPhoneChanged.
                updateRegistration(1, fragmentPhone);

                if (fragmentPhone != null) {
                    // read fragment.phone.get()
                    fragmentPhoneGet = fragmentPhone.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                // read fragment.username
                if (fragment != null) {
                    fragmentUsername = fragment.getUsername();
                } else {
                    fragmentUsername = null;
                }
                // Slot 2 routes later username changes into onUsernameChanged.
                updateRegistration(2, fragmentUsername);

                if (fragmentUsername != null) {
                    // read fragment.username.get()
                    fragmentUsernameGet = fragmentUsername.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both cards are set in the same pass with opposite visibilities, so only one of them
            // is shown at a time.
            this.loggedOutCard.setVisibility(loggedInCardVISIBLEloggedOutCardGONE);
            this.loggedInCard.setVisibility(loggedOutCardVISIBLELoggedInCardGONE);
        }
        // Listeners are attached only when bit 0x10 is set. They do not depend on the fragment,
        // because onClick reads this.fragment when the click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.loggedInCard, loginListener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.profileCard, browserOption2Listener);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.accountTypeCard, browserOption3Listener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter);
        }
        // Mask 0x1c is 0x10, 0x8 or the username bit 0x4; with no fragment the text is set from
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, fragmentUsernameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, fragmentPhoneGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone passes every mask tested in
            // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c, 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): fragment.userLoggedIn
        flag 1 (0x2L): fragment.phone
        flag 2 (0x4L): fragment.username
        flag 3 (0x8L): fragment
        flag 4 (0x10L): all bindings (invalidateAll)
    flag mapping end*/
}
