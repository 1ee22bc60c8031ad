/*
 * Binds an AccountView model to a row: clicks on the root LinearLayout go to the model, the
 * RelativeLayout is shown or hidden from the model's observable visibleArrow flag, and the label
 * follows its observable extraData string. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock and
 * pushes only the outputs whose bits are set. The model and both observables are read again on
 * each pass, so a new model moves the listeners to its own observables.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;

public class AccountViewBindingImpl extends AccountViewBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Created once in the constructor with source id 1, and attached to the root only when the
     * invalidate-all bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public AccountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; updateRegistration uses slot 0 for visibleArrow
        // and slot 1 for extraData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of ORing them is enough, because 0x8 falls in every
                // mask of executeBindings (0x8 & 0xd and 0x8 & 0xe are both non-zero). The next
                // pass therefore reads everything and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only id 81 is accepted, and the object is cast without a check. Any other id returns
        // false.
        if (81 == variableId) {
            setAccountView((com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountView(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView AccountView) {
        this.mAccountView = AccountView;
        synchronized(this) {
            // 0x4 lies in both the visibility mask 0xd and the text mask 0xe, so a new model
            // refreshes both outputs but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings. Returning
                // true tells the base class that a rebind is needed.
                return onChangeVisibleArrow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeExtraData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleArrow(androidx.databinding.ObservableBoolean VisibleArrow, int fieldId) {
        // Field id 0 is a whole-value change, which is what set() on these observables reports.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraData(androidx.databinding.ObservableField<java.lang.String> ExtraData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewViewsWhiteframeInfoLinemboundView2AndroidVisibleViewVISIBLEViewGONE = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView accountView = mAccountView;
        java.lang.String extraDataGet = null;
        androidx.databinding.ObservableBoolean visibleArrow = null;
        androidx.databinding.ObservableField<java.lang.String> extraData = null;
        boolean visibleArrowGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: if only extraData fires, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so this
                // block is skipped and the visibility stays as it was.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (accountView != null) {
                        // read view.visibleArrow
                        visibleArrow = accountView.isVisibleArrow();
                    }
                    // With a null model, null is registered and visibleArrowGet stays false, so
                    // the container becomes GONE.
                    updateRegistration(0, visibleArrow);

                    if (visibleArrow != null) {
                        // read view.visibleArrow.get()
                        visibleArrowGet = visibleArrow.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(visibleArrowGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read view.visibleArrow.get() ? View.VISIBLE : View.GONE
                        viewViewsWhiteframeInfoLinemboundView2AndroidVisibleViewVISIBLEViewGONE = ((visibleArrowGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (accountView != null) {
                        // read view.extraData
                        extraData = accountView.getExtraData();
                    }
                    updateRegistration(1, extraData);

                    if (extraData != null) {
                        // read view.extraData.get()
                        extraDataGet = extraData.get();
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on invalidate-all.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewViewsWhiteframeInfoLinemboundView2AndroidVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, extraDataGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.jalrolix.vtt.vn.emoneycustomer.feature.common.AccountView accountView = mAccountView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The model is read at click time, so a model set after the last rebind still gets the
        // click. With no model the click is dropped; otherwise the clicked view is passed on.
        viewJavaLangObjectNull = (accountView) != (null);
        if (viewJavaLangObjectNull) {


            accountView.showAllExtraIds(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.visibleArrow
        flag 1 (0x2L): view.extraData
        flag 2 (0x4L): view
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): view.visibleArrow ? View.VISIBLE : View.GONE
        flag 5 (0x20L): view.visibleArrow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
