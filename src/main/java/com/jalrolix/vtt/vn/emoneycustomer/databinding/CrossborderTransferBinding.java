/*
 * Binds the cross-border transfer screen's header. It shows the activity's observable toolbar
 * title in a text view, hides the footer layout when that title is empty, and routes taps on the
 * back image to the activity's back handling. Setting the activity, or a change in the title
 * observable, sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits and re-reads what they cover. Dirty bits: 1 = title changed, 2 = activity set, 4 = initial
 * bind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.crossborder.CrossborderTransferActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class CrossborderTransferBinding extends CrossborderTransferBaseBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Untagged views are found by id and put into slots 4 and 5 of the bindings array, after
        // the tagged views at 0 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.container, 4);
        viewIds.put(R.id.frContainerBanks, 5);
    }

    // views
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView titleView;
    // variables
    private long dirtyFlags = -1;

    public CrossborderTransferBinding(DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree into a 6-slot array, using layout tags for
        // bound views and viewIds for the rest.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    private CrossborderTransferBinding(DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The 1 is the count of observed local fields; only the title observable uses slot 0.
        super(component, view, 1, (FrameLayout) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1]);
        // The layout tags were needed only by mapBindings to find these views, so they are cleared
        // once the views are found.
        this.backImage.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Wraps this class as a ClickHandler with source id 1; it is created before invalidateAll
        // so the first pass can attach it.
        clickListener = new ClickListener(this, 1);
        // Sets bit 4, so the first pass applies every binding, including the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // baseActivity
        BaseActivity baseActivity = this.activity;

        int baseActivityTitleInt = 0;
        String baseActivityTitleGet = null;
        ObservableField<String> baseActivityTitle = null;

        // Mask 7 matches bit 1, 2 or 4, and each of these can change the title, so all three
        // re-read it.
        if ((dirtyFlags & 7L) != 0) {

                if (baseActivity != null) {
                    // read baseActivity.toolbarTitle
                    baseActivityTitle = baseActivity.getToolbarTitle();
                }
                // Registering on every pass moves the listener to the current observable, so later
                // title changes reach onFieldChange as local field 0.
                updateRegistration(0, baseActivityTitle);

                if (baseActivityTitle != null) {
                    // read baseActivity.toolbarTitle.get()
                    baseActivityTitleGet = baseActivityTitle.get();
                }

                // read TextUtils.isEmpty(baseActivity.toolbarTitle.get())
                boolean baseActivityTitleGetJavaLangStringEmptyInt0 = TextUtils.isEmpty(baseActivityTitleGet);
            if((dirtyFlags & 7L) != 0) {
                // Bit 16 records the empty-title branch and bit 8 the non-empty one, in this
                // pass's local copy only.
                if(baseActivityTitleGetJavaLangStringEmptyInt0) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }

                // read TextUtils.isEmpty(baseActivity.toolbarTitle.get()) ? View.GONE : View.VISIBLE
                baseActivityTitleInt = baseActivityTitleGetJavaLangStringEmptyInt0 ? View.GONE : View.VISIBLE;
        }
        // The back-image listener never changes, so it is installed only on the initial pass.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.backImage, this.clickListener);
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, baseActivityTitleGet);
                // Example: a null activity or an empty title gives GONE, so the footer hides; any
                // non-empty title gives VISIBLE.
                this.footerLayout.setVisibility(baseActivityTitleInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 4 falls inside mask 7, so a full pass supersedes
            // any pending partial bits.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is handled. Any other id returns false, and a value of another type
        // fails the cast.
        if (25 == variableId) {
            setActivity((CrossborderTransferActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CrossborderTransferActivity activity) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new activity.
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // fieldId 0 is the change id an ObservableField raises when its value is set; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // The field is read once into a local, so the null check and the call see the same
        // activity; sourceId isn't consulted because only listener id 1 exists here.
        CrossborderTransferActivity baseActivity = this.activity;
        boolean baseActivityJavaLangObjectNull = (baseActivity) != (null);
        if (baseActivityJavaLangObjectNull) {
            baseActivity.onBackPressed();
        }
    }
}
