package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one AutoRenew package: a best-seller badge, an expand arrow, a name, an auto-renew switch
 * and a web view with the description shown inside a scroll view that can be collapsed. The
 * setters store the activity or the model, set a dirty bit and request a rebind. executeBindings
 * turns model fields into visibility, checked state and text, and installs click listeners only on
 * a full rebind. Clicks come back through onClick, which sends the current model to the activity:
 * a tap on the row goes to onClickArrow and a tap on the switch goes to onSwitch.
 */
public class AutoRenewExchangeBinding extends AutoRenewExchangeActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is located by id, in slot 8; slots 0 to 7 are found by their binding
        // tags.
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.cardView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.RelativeLayout autoRenewRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public AutoRenewExchangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the constraint root, 1 is the clickable row, 2 to 7 are the views
        // passed to the parent class and 8 is the card view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AutoRenewExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ScrollView) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[7]
        );
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.autoRenewRoot = (android.widget.RelativeLayout) bindings[1];
        this.autoRenewRoot.setTag(null);
        this.scrollView.setTag(null);
        this.autoRenewSwitch.setTag(null);
        this.descriptionText.setTag(null);
        this.termsWebView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 2);
        mCallback1 = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after the listeners exist, because the first full-rebind pass attaches them.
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
        // Id 25 selects the activity and id 49 selects the AutoRenew model. Unknown ids return
        // false.
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity) variable);
        }
        else if (49 == variableId) {
            setRenew((com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The activity bit 0x1 lies outside both masks used in executeBindings, so changing
            // the activity redraws nothing. onClick reads the new activity when the next click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setRenew(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew Renew) {
        this.autoRenew = Renew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew autoRenew = this.autoRenew;
        java.lang.String autoRenewDescription = null;
        boolean autoRenewSpan = false;
        int autoRenewBestSellerConstRes1ViewVISIBLEViewGONE = 0;
        java.lang.String autoRenewName = null;
        java.lang.Integer autoRenewStatus = null;
        boolean autoRenewStatusConstRes0 = false;
        java.lang.Integer autoRenewBestSeller = null;
        int autoRenewBestSellerUnboxed = 0;
        boolean autoRenewBestSellerConstRes1 = false;
        int autoRenewSpanShowVISIBLEViewGONE = 0;
        boolean autoRenewStatusConstRes0Boolean = false;

        // Mask 0x6 is the model bit or the full-rebind bit. When the model is null, every read
        // stays at its default, so the strings are null, span is false and both Integers stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (autoRenew != null) {
                    // read autoRenew.description
                    autoRenewDescription = autoRenew.getDescription();
                    // read autoRenew.span
                    autoRenewSpan = autoRenew.isSpan();
                    // read autoRenew.bestSeller
                    autoRenewBestSeller = autoRenew.getBestSeller();
                    // read autoRenew.status
                    autoRenewStatus = autoRenew.getStatus();
                    // read autoRenew.name
                    autoRenewName = autoRenew.getName();
                }


                // safeUnbox turns a null Integer into 0. A missing bestSeller therefore counts as
                // 0, is not equal to 1, and the badge is hidden.
                autoRenewBestSellerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(autoRenewBestSeller);
                // read (autoRenew.bestSeller) == (1)
                autoRenewBestSellerConstRes1 = autoRenewBestSellerUnboxed == 1;
                // read (autoRenew.status) == (0)
                autoRenewStatusConstRes0 = androidx.databinding.ViewDataBinding.safeUnbox(autoRenewStatus) == 0;
            // Records the span branch taken in the local copy, following the flag mapping at the
            // end of the class.
            if((dirtyFlags & 0x6L) != 0) {
                if(autoRenewSpan) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (autoRenew.span) ? (View.VISIBLE) : (View.GONE)
                autoRenewSpanShowVISIBLEViewGONE = ((autoRenewSpan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x6L) != 0) {
                if(autoRenewBestSellerConstRes1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(autoRenewStatusConstRes0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (autoRenew.bestSeller) == (1) ? (View.VISIBLE) : (View.GONE)
                autoRenewBestSellerConstRes1ViewVISIBLEViewGONE = ((autoRenewBestSellerConstRes1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (autoRenew.status) == (0) ? (false) : (true)
                autoRenewStatusConstRes0Boolean = autoRenewStatusConstRes0 ? (false) : (true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconTop.setVisibility(autoRenewBestSellerConstRes1ViewVISIBLEViewGONE);
            // Receives the unboxed bestSeller value as well as the visibility, so the adapter can
            // choose the badge image from the same number.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setBestSellerBadge(this.iconTop, autoRenewBestSellerUnboxed);
            // The arrow adapter receives the same span flag that expands the scroll view, which
            // keeps the arrow and the expanded state in step.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setRenewArrow(this.iconBottom, autoRenewSpan);
            this.scrollView.setVisibility(autoRenewSpanShowVISIBLEViewGONE);
            // The inverted status test: status 0 gives false, so the switch is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRenewSwitch, autoRenewStatusConstRes0Boolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, autoRenewName);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadWebPage(this.termsWebView, autoRenewDescription);
        }
        // Listeners and the web view background do not depend on any variable, so they are set
        // only on a full rebind (bit 0x4). The first pass after the constructor always sets them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.autoRenewRoot.setOnClickListener(mCallback1);
            this.autoRenewSwitch.setOnClickListener(mCallback2);
            // Looks up the gray color resource through the web view's own context before handing
            // it to the adapter.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setWebViewBackground(this.termsWebView, androidx.databinding.ViewDataBinding.getColorFromResource(this.termsWebView, com.jalrolix.vtt.vn.emoneycustomer.R.color.gray));
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Case 1 is the row listener and case 2 is the switch listener. Any other id does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity activity = this.activity;
                // autoRenew
                com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew autoRenew = this.autoRenew;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A null activity means the click is dropped. The model is passed on even when it
                // is null.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickArrow(autoRenew);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.AutoRenewExchangeActivity activity = this.activity;
                // autoRenew
                com.jalrolix.vtt.vn.emoneycustomer.data.model.AutoRenew autoRenew = this.autoRenew;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSwitch(autoRenew);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): renew
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): (renew.bestSeller) == (1) is false
        flag 4 (0x10L): (renew.bestSeller) == (1) is true
        flag 5 (0x20L): renew.span is false
        flag 6 (0x40L): renew.span is true
        flag 7 (0x80L): (renew.status) == (0) is false
        flag 8 (0x100L): (renew.status) == (0) is true
    flag mapping end*/
}
