/*
 * Binds the bank-account linking screen to a LinkBankAccountActivity. The activity supplies two
 * RecyclerView adapters, three observable fields (dot position, dot count and title value) and the
 * targets for previous, next and back clicks. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the views whose bits were set. The three click listeners all route
 * through onClick with a numeric source id, and onClick looks up the current activity at click
 * time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrolix.vtt.vn.emoneycustomer.BR;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.DotsIndicator;
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity;

public class ActivityLinkBankAccountBinding extends LinkBankAccountActivityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have no binding expression are mapped by id into slots 8 to 14 of the
        // bindings array, so the indexes cast in the constructor must match this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRefresh, 8);
        sViewsWithIds.put(R.id.lnLinkedAccount, 9);
        sViewsWithIds.put(R.id.imgPrevious, 10);
        sViewsWithIds.put(R.id.imgNext, 11);
        sViewsWithIds.put(R.id.sliderDots, 12);
        sViewsWithIds.put(R.id.edtSearchBank, 13);
        sViewsWithIds.put(R.id.container, 14);
    }

    private final LinearLayout rootLayout;
    private final ImageView ivPrevious;
    private final ImageView ivNext;
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackPrevious;
    private final View.OnClickListener mCallbackBack;
    /**
     * Bits of pending work: 0x1 currentPoint, 0x2 totalDots, 0x4 totalLinkBank, 0x8 activity, 0x10
     * full refresh. The initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivityLinkBankAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLinkBankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[14]
                , (DotsIndicator) bindings[6]
                , (EditText) bindings[13]
                , (ImageView) bindings[1]
                , (CardView) bindings[11]
                , (CardView) bindings[10]
                , (SwipeRefreshLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
        );
        // Drops the tags mapBindings used to find these views; the root instead gets the binding
        // as its tag through setRootTag.
        this.indicator.setTag(null);
        this.searchView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPrevious = (ImageView) bindings[4];
        this.ivPrevious.setTag(null);
        this.ivNext = (ImageView) bindings[5];
        this.ivNext.setTag(null);
        this.rv.setTag(null);
        this.rv2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new ClickListener(this, 2);
        mCallbackPrevious = new ClickListener(this, 3);
        mCallbackBack = new ClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings installs the listeners and reads
        // every activity value.
        invalidateAll();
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
            // Plain assignment is enough because 0x10 is in every mask tested in executeBindings,
            // so every other bit is implied.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // currentPoint, 1 totalDots and 2 totalLinkBank. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentPoint((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeTotalDots((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeTotalLinkBank((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurrentPoint(ObservableField<Integer> CurrentPoint, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes mark the view
        // dirty; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalDots(ObservableField<Integer> TotalDots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalLinkBank(ObservableField<String> TotalLinkBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the same id setActivity announces through notifyPropertyChanged. Every other id
        // returns false, telling the caller this layout does not take it.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable LinkBankAccountActivity Activity) {
        // Only stores the activity; its getters run on the next executeBindings, because bit 0x8
        // is in every activity-dependent mask (0x18, 0x19, 0x1a, 0x1c).
        this.mActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables
        // Activity
        LinkBankAccountActivity Activity = mActivity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;


        switch (sourceId) {
            case 2: {

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.onClickPrevious();
                }
                break;
            }
            case 3: {

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.onClickNext();
                }
                break;
            }
            case 1: {

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // queues a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.LinkedCardAdapter mLinkedCardAdapter = null;
        androidx.databinding.ObservableField<java.lang.Integer> CurrentPoint = null;
        int totalDots = 0;
        java.lang.Integer CurrentPointJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> TotalLinkBank = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity Activity = mActivity;
        int CurrentPointJavaLangObjectNullGet = 0;
        com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.NewBankAdapter Activity_adapter = null;
        java.lang.String TotalLinkBankJavaLangObjectNullGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> TotalDots = null;
        java.lang.Integer TotalDotsJavaLangObjectNull = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTotalLinkBankJavaLangObjectNullGet = null;
        java.lang.Integer TotalDotsJavaLangObjectNullGet = null;

        // 0x1f is the union of all bits; each inner test narrows to one value plus its two
        // triggers, the activity (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (Activity != null) {
                    // read mActivity.mLinkedCardAdapter
                    mLinkedCardAdapter = Activity.getMLinkedCardAdapter();
                    // read mActivity.adapter
                    Activity_adapter = Activity.getAdapter();
                }
            }
            // Example: only currentPoint changed, so dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so
            // this block rereads the field and the indicator moves. 0x1 & 0x1a and 0x1 & 0x1c are
            // zero, so the dot count and title stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {


                if (Activity != null) {
                    // read mActivity.currentPoint
                    CurrentPoint = Activity.getCurrentPoint();
                }
                // Rebinding slot 0 to the field just read moves the listener when the activity
                // returns a different ObservableField, and drops it when the field is null.
                updateRegistration(0, CurrentPoint);


                if (CurrentPoint != null) {
                    // read mActivity.currentPoint.get()
                    CurrentPointJavaLangObjectNull = CurrentPoint.get();
                }


                // safeUnbox turns a null Integer into 0, so an unset currentPoint selects dot 0
                // instead of throwing.
                CurrentPointJavaLangObjectNullGet = androidx.databinding.ViewDataBinding.safeUnbox(CurrentPointJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Activity != null) {
                    // read mActivity.totalLinkBank
                    TotalLinkBank = Activity.getTotalLinkBank();
                }
                updateRegistration(2, TotalLinkBank);


                if (TotalLinkBank != null) {
                    // read mActivity.totalLinkBank.get()
                    TotalLinkBankJavaLangObjectNullGet = TotalLinkBank.get();
                }


                // The title is the link_account_card string resource formatted with the
                // totalLinkBank value, resolved through the title view's own resources.
                androidxDatabindingViewDataBindingSafeUnboxTotalLinkBankJavaLangObjectNullGet = titleText.getResources().getString(R.string.link_account_card, TotalLinkBankJavaLangObjectNullGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Activity != null) {
                    // read mActivity.totalDots
                    TotalDots = Activity.getTotalDots();
                }
                updateRegistration(1, TotalDots);


                if (TotalDots != null) {
                    // read mActivity.totalDots.get()
                    TotalDotsJavaLangObjectNullGet = TotalDots.get();
                }
                // safeUnbox yields 0 for a null count, so initPointView gets 0 when the field or
                // its value is null.
                TotalDotsJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(TotalDotsJavaLangObjectNullGet);
                totalDots = TotalDotsJavaLangObjectNull;
            }
        }
        // View updates come after all reads, each behind the same mask that guarded its read, so a
        // value is pushed only when it was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.indicator.pointView(CurrentPointJavaLangObjectNullGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.indicator.initPointView(totalDots);
        }
        // The listeners never change, so they are installed only on a full refresh: searchView
        // gets the back callback (id 1), ivPrevious id 2 and ivNext id 3.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.searchView, mCallbackBack);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.ivPrevious, mCallbackNext);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.ivNext, mCallbackPrevious);
        }
        // With no activity set, both adapters stay null and null is what setRecyclerAdapter
        // receives.
        if ((dirtyFlags & 0x18L) != 0) {


            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setRecyclerAdapter(this.rv, Activity_adapter);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters.setRecyclerAdapter(this.rv2, mLinkedCardAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTotalLinkBankJavaLangObjectNullGet);
        }
    }
}
