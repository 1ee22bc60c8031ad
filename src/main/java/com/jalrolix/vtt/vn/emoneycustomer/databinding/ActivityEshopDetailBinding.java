/*
 * Binds the e-shop detail screen's views to an EShopDetailActivity. setActivity stores the
 * activity and marks it dirty, and executeBindings later pushes its toolbar title, shop title and
 * address adapter into the views. Pending work is kept as bits in mDirtyFlags, so each pass
 * touches only the views whose inputs changed. The included toolbar binding is flushed at the end
 * of every pass. Clicks come back through onClick, which forwards them to the activity only when
 * one has been set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.EShopDetailActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail.LocationAddressAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class ActivityEshopDetailBinding extends EShopDetailBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the toolbar title observable changed, 0x2 the toolbar binding changed, 0x4
     * the activity was replaced, and 0x8 a full invalidation, which also drives the one-time
     * listener setup. Outside the constructor it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * Built once in the constructor. The number given to each ClickListener is the sourceId that
     * onClick later switches on: 2 for this one and 1 for mCallbackBack.
     */
    @Nullable
    private final View.OnClickListener mCallbackProcess;
    @Nullable
    private final View.OnClickListener mCallbackBack;

    static {
        sIncludes = new IncludedLayouts(13);
        // Slot 0, the root, includes the common toolbar layout into slot 4 of the 13-slot bindings
        // array.
        sIncludes.setIncludes(0, new String[]{"layout_common_service_toolbar"}, new int[]{4}, new int[]{R.layout.layout_common_service_toolbar});
        // Maps id-bearing views that have no binding expressions to slots 5 to 12, so mapBindings
        // can place them in the array by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBanner, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.divinerLine, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.lnLocation, 10);
        sViewsWithIds.put(R.id.tcArrowRight, 11);
        sViewsWithIds.put(R.id.tcArrowDown, 12);
    }

    public ActivityEshopDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-element array using sIncludes and
        // sViewsWithIds. The private constructor then casts those slots into the superclass
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityEshopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable field ids reserved in the base class, matching
        // the 0 and 1 cases in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[2], (View) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[10], (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (ImageView) bindings[12], (ImageView) bindings[11], (ToolbarBinding) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[1], (WebView) bindings[6]);
        // invalidateAll at the end of this constructor overwrites this, leaving only the 0x8 bit.
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        headerLayout.setTag(null);
        recyclerView.setTag(null);
        // Makes the toolbar's own rebind requests route through this binding.
        setContainedBinding(toolbar);
        titleText.setTag(null);
        setRootTag(root);
        mCallbackProcess = new ClickListener(this, 2);
        mCallbackBack = new ClickListener(this, 1);
        // Schedules the first full pass, so listeners get attached even before any activity is
        // set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title ObservableField registered in executeBindings through
        // updateRegistration(0, ...), and 1 carries the ToolbarBinding. Returning true requests a
        // rebind; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        // Only fieldId 0, the data binding library's whole-object change id, sets the bit; any
        // other field id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Same rule as the title handler, but the 0x2 bit it sets is checked only by
        // hasPendingBindings, not by any block in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id setActivity passes to notifyPropertyChanged. Any other variable id
        // returns false, so the caller knows nothing was bound.
        if (25 == variableId) {
            setActivity((EShopDetailActivity) variable);
        } else variableSet = false;
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable EShopDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        // The 0x4 bit makes the next pass reread the title, the adapter and the toolbar title. It
        // does not reattach the click listeners, which depend on 0x8 alone.
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The activity field is read once into a local, and a click that arrives before
        // setActivity does nothing.
        switch (sourceId) {
            case 1:
                // localFieldActivity
                EShopDetailActivity localFieldActivity = activity;
                // localFieldActivity != null
                boolean localFieldActivityJavaLangObjectNull = (localFieldActivity) != (null);
                if (localFieldActivityJavaLangObjectNull) {

                    localFieldActivity.onBackPressed();
                }
                break;
            case 2:
                // localFieldActivity
                EShopDetailActivity localFieldActivity2 = activity;
                // localFieldActivity != null
                boolean localFieldActivityJavaLangObjectNull1 = (localFieldActivity2) != (null);
                if (localFieldActivityJavaLangObjectNull1) {

                    localFieldActivity2.processingLocation();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set while this pass runs for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // dirty flag
        long flag5 = dirtyFlags & 0xdL;
        int flag5I = (flag5 == 0 ? 0 : 1);

        EShopDetailActivity fieldActivity = activity;
        String localFieldToolbar1TitleGet0 = null;

        String localFieldTitleEShop = null;
        ObservableField<String> localFieldToolbarTitle = null;
        // activity.addressAdapter
        LocationAddressAdapter localFieldActivityAddressAdapter = null;
        // dirty flag
        long flag6 = dirtyFlags & 0xcL;
        int flag6I = (flag6 == 0 ? 0 : 1);
        if (flag5I != 0) {

            if (fieldActivity != null) {
                // read activity.getToolbarTitle()
                localFieldToolbarTitle = fieldActivity.getToolbarTitle();
            }
            // Re-registers the observer on whatever title field the activity returns now, so later
            // set() calls reach onChangeToolbarTitle. A null field drops the previous
            // registration.
            updateRegistration(0, localFieldToolbarTitle);


            if (localFieldToolbarTitle != null) {
                // read activity.getToolbarTitle().get()
                localFieldToolbar1TitleGet0 = localFieldToolbarTitle.get();
            }
        }
        if (flag6I != 0) {

            if (fieldActivity != null) {
                // read activity.titleEShop
                localFieldTitleEShop = fieldActivity.getTitleEShop();
                // read activity.addressAdapter
                localFieldActivityAddressAdapter = fieldActivity.getAddressAdapter();
            }
        }
        // Only a full invalidation reattaches the listeners. The listener objects never change, so
        // passes triggered by the activity skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setDebouncedClickListener(rootLayout, mCallbackProcess);
            toolbar.setClickListener(mCallbackBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerBindingAdapters.setAdapter(recyclerView, localFieldActivityAddressAdapter);
            TextViewBindingAdapter.setText(titleText, localFieldTitleEShop);
        }
        if (flag5I != 0) {
            toolbar.setTitle(localFieldToolbar1TitleGet0);
        }
        // Flushes the included toolbar binding in this same pass, so the title set just above
        // takes effect now.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when the toolbar binding has work, even if this binding's own flags are
        // clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. 0x8 is part of every mask
            // executeBindings checks, so the next pass redoes all of it.
            mDirtyFlags = 0x8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
