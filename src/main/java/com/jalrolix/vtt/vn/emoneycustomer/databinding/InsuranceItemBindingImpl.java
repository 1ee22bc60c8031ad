/*
 * Binds one insurance row. An insurance record fills the contract id, description, provider name
 * and logo, a status label with its colour, and a formatted referral date, and a host activity
 * receives taps on the row. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes the row only when the
 * insurance changed or a full invalidate is pending. The status label and colour are chosen
 * through a chain of derived bits, one stage per comparison of the status with 1, 2 and 3.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers;

/**
 * Implements ClickHandler so that the ClickListener built with source id 1 sends row taps back to
 * onClick on this object.
 */
public class InsuranceItemBindingImpl extends YourInsuranceBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    // listener
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InsuranceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the row root, index 1 is the icon, and indices 2 to 6
        // are the five text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InsuranceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Bit 0x4 lies inside the 0x6 data mask, so the first pass fills the row and also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 25 and 49 are accepted; any other id returns false. A value of the wrong class
        // fails at the cast.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity) variable);
        }
        else if (49 == variableId) {
            setInsurances((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is outside every mask tested in executeBindings, so changing the activity
            // redraws nothing and only affects later taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setInsurances(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances Insurances) {
        this.mInsurance = Insurances;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new insurance refreshes every text, the logo and the
            // status colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View viewClickListener) {
        // localize variables for thread safety
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list.YourInsuranceActivity activity = this.mActivity;
        // insurance
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances insurance = this.mInsurance;
        // activity != null
        boolean activityAndroidBaseActivityNull = false;

        // A null insurance is still forwarded to onInsuranceItemClick; only a missing activity
        // suppresses the call.
        activityAndroidBaseActivityNull = (activity) != (null);
        if (activityAndroidBaseActivityNull) {
            activity.onInsuranceItemClick(insurance);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setter that runs mid-pass schedule another
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // insurance
        Insurances insurance = this.mInsurance;
        // insurance.getProviderInfo()
        Providers insuranceProviderInfo = null;
        // insurance.contractId()
        java.lang.String insuranceContractId = null;
        // insurance.getDescription()
        java.lang.String insuranceDescription = null;
        // insurance.getReferralDate()
        long insuranceReferralDate = 0;
        // insurance.asDate(insurance.getReferralDate())
        java.lang.String insuranceReferralDateText = null;
        // insurance.getStatus()
        int insuranceStatus = 0;
        // insurance.getProviderInfo().nameByLanguage()
        java.lang.String providerName = null;
        // insurance.getProviderInfo().getIcon()
        java.lang.String providerLogo = null;
        // status == 1
        boolean statusOpening = false;
        // status == 2
        boolean statusPaying = false;
        // status == 3
        boolean statusActivated = false;
        // text shown for the status
        java.lang.String statusString = null;
        // colour of the status text when it is not opening
        int statusColor = 0;
        // colour of the status text
        int statusTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null insurance the status stays 0 and the date text stays null, so the row
            // shows the closed label and the close colour. A null provider leaves the provider
            // name and logo null.
            if (insurance != null) {
                // read insurance.getProviderInfo()
                insuranceProviderInfo = insurance.getProviderInfo();
                // read insurance.contractId()
                insuranceContractId = insurance.contractId();
                // read insurance.getStatus()
                insuranceStatus = insurance.getStatus();
                // read insurance.getDescription()
                insuranceDescription = insurance.getDescription();
                // read insurance.getReferralDate()
                insuranceReferralDate = insurance.getReferralDate();
            }
            if (insuranceProviderInfo != null) {
                // read insurance.getProviderInfo().nameByLanguage()
                providerName = insuranceProviderInfo.nameByLanguage();
                // read insurance.getProviderInfo().getIcon()
                providerLogo = insuranceProviderInfo.getIcon();
            }
            // read status == 1
            statusOpening = (insuranceStatus) == (1);
            // Status 1 sets 0x400 and 0x4000, which nothing below tests. Any other status sets
            // 0x200 (label still to choose) and 0x2000 (colour still to choose), and these two
            // bits drive the later stages.
            if((dirtyFlags & 0x6L) != 0) {
                if(statusOpening) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if (insurance != null) {
                // read insurance.asDate(insurance.getReferralDate())
                insuranceReferralDateText = insurance.asDate(insuranceReferralDate);
            }
        }
        // This stage runs only for a status other than 1. Status 2 sets 0x100 and 0x1000, which
        // end the chain. Any other value sets 0x80 and 0x800 so that status 3 is tested next.
        if ((dirtyFlags & 0x2200L) != 0) {
            if (insurance != null) {
                // read insurance.getStatus()
                insuranceStatus = insurance.getStatus();
            }
            // read status == 2
            statusPaying = (insuranceStatus) == (2);
            if((dirtyFlags & 0x200L) != 0) {
                if(statusPaying) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(statusPaying) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // This stage is reached only when the status is neither 1 nor 2. Example: status 3 picks
        // the activated label and colour, while status 0 or 4 picks the closed label and the close
        // colour.
        if ((dirtyFlags & 0x880L) != 0) {
            // read status == 3
            statusActivated = (insuranceStatus) == (3);
            if((dirtyFlags & 0x800L) != 0) {
                if(statusActivated) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(statusActivated) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Colours are looked up through dateText, so they resolve against that view's context
            // and theme.
            if ((dirtyFlags & 0x800L) != 0) {
                // read status == 3 ? R.color.insurance_activated : R.color.insurance_close
                statusColor = getColorFromResource(this.dateText, statusActivated ? com.jalrolix.vtt.vn.emoneycustomer.R.color.insurance_activated : com.jalrolix.vtt.vn.emoneycustomer.R.color.insurance_close);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // read status == 3 ? @string/insurance_activated : @string/insurance_closed
                statusString = this.dateText.getResources().getString(statusActivated ? com.jalrolix.vtt.vn.emoneycustomer.R.string.insurance_activated : com.jalrolix.vtt.vn.emoneycustomer.R.string.insurance_closed);
            }
        }
        // When 0x200 is clear, either the status was 1 or no data rebind is pending. The label is
        // reset here, and for status 1 it is set again further down.
        if ((dirtyFlags & 0x200L) != 0) {
            if (statusPaying) {
                statusString = this.dateText.getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.insurance_payment_pending);
            }
        }
        else {
            statusString = null;
        }
        // When 0x2000 is clear, no colour from the 2-or-3 stages is needed. statusColor falls back
        // to 0, and for status 1 the opening colour replaces it below.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (statusPaying) {
                statusColor = getColorFromResource(this.dateText, com.jalrolix.vtt.vn.emoneycustomer.R.color.newPrimaryColor);
            }
        }
        else {
            statusColor = 0;
        }
        // Status 1 overrides any label chosen above. Worked case: status 2 leaves statusOpening
        // false, keeps the payment-pending label from the 0x200 branch, and takes newPrimaryColor
        // from the 0x2000 branch as the text colour.
        if ((dirtyFlags & 0x6L) != 0) {
            if (statusOpening) {
                statusString = this.dateText.getResources().getString(com.jalrolix.vtt.vn.emoneycustomer.R.string.insurance_openning);
            }
            statusTextColor = statusOpening ? getColorFromResource(this.dateText, com.jalrolix.vtt.vn.emoneycustomer.R.color.insurance_opening) : statusColor;
        }
        else {
            statusString = null;
        }
        // Each value goes to the view named in its call. For example, the status label lands in
        // dateText and the formatted referral date lands in statusText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, insuranceContractId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, insuranceDescription);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.loadImage(this.iconView, providerLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, providerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, statusString);
            // setTextColor takes a resolved colour value rather than a resource id, which is why
            // each colour above goes through getColorFromResource.
            this.dateText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, insuranceReferralDateText);
        }
        // Only invalidateAll sets 0x4, so the debounced row listener is attached on a full rebind
        // and not on each insurance change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutRoot, this.clickListener);
        }
    }
}
