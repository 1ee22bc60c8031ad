/*
 * Binds an information-provider screen to its activity: a title text, a frame shown only while
 * that title is empty, a back image and a recycler view fed with the activity's adapter. Work is
 * tracked in the dirtyFlags bitmask, where 0x1 means the observed toolbar title changed, 0x2 means
 * a new activity was set and 0x4 means a full invalidation. Setters and change callbacks set bits
 * and request a rebind. executeBindings later takes and clears the mask under the lock and updates
 * only the views those bits cover. The back image reaches onClick through a ClickListener with
 * source id 1.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderAdapter;
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.RecyclerBindingAdapters;

public class InformationProviderBinding3 extends InformationProviderBinding2 implements ClickHandler {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // edtInputSearch goes into binding slot 5, which the constructor hands to the parent as
        // the EditText; no value is bound to it here.
        viewsWithIds.put(R.id.edtInputSearch, 5);
    }

    private final TextView titleText;

    @Nullable
    private final OnClickListener backListener;
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public InformationProviderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views indexed by slot; slots 0 to 4 are found on the
        // root and slot 5 through viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private InformationProviderBinding3(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // The 1 is the number of observable slots, matching local field id 0, which
        // executeBindings uses for the toolbar title.
        super(bindingComponent, root, 1
                , (EditText) bindings[5], (FrameLayout) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
        frameLayout.setTag(null);
        imageView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);

        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        linearLayout.setTag(null);
        setRootTag(root);

        // Source id 1 is the value onClick receives; it is the only id in this binding, so onClick
        // does not switch on it.
        backListener = new ClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings pass runs every branch, including the one
        // that attaches the back listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies inside every mask tested in executeBindings (0x7,
            // 0x4 and 0x6), so nothing is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted and cast to the activity type; any other id returns
        // false and changes nothing.
        if (25 == variableId) {
            setActivity((InformationProviderActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reached through onFieldChange when the registered title field reports a change; field id 0
     * marks 0x1 and returns true, and other ids return false.
     */
    private boolean onChangeToolbarTitle(ObservableField<String> ToolbarTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers the toolbar title under.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable InformationProviderActivity Activity) {
        // The activity itself is not observed; only its toolbarTitle field is registered, during
        // the next executeBindings.
        this.activity = Activity;
        synchronized (this) {
            // 0x2 lies in both the 0x7 and the 0x6 masks, so a new activity refreshes the title,
            // the frame visibility and the recycler adapter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while the views are being updated
            // stay for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String activityToolbarTitleGet = null;
        boolean androidTextTextUtilsIsEmptyActivityToolbarTitleGet = false;
        InformationProviderAdapter fragmentAdapter2 = null;
        InformationProviderActivity activity = this.activity;
        InformationProviderAdapter fragmentAdapter = null;
        if ((dirtyFlags & 0x7L) != 0) {


            ObservableField<String> activityToolbarTitle = null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registering null when there is no activity drops the observer on an earlier
                // title field, so that field no longer triggers rebinds.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }


                // read TextUtils.isEmpty(activity.toolbarTitle.get())
                androidTextTextUtilsIsEmptyActivityToolbarTitleGet = TextUtils.isEmpty(activityToolbarTitleGet);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidTextTextUtilsIsEmptyActivityToolbarTitleGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The adapter is read only for a new activity or a full invalidation (0x6), not when
            // just the title changed (0x1).
            if ((dirtyFlags & 0x6L) != 0) {


                if (activity != null) {
                    // read activity.adapter
                    fragmentAdapter = activity.getAdapter();
                }

                fragmentAdapter2 = fragmentAdapter;
            }
        }
        // Example: a null or "" title makes isEmpty true, so the frame becomes VISIBLE and the
        // text is cleared; the title "Providers" hides the frame and shows that text.
        if ((dirtyFlags & 0x7L) != 0) {

            // The frame is shown only while there is no toolbar title
            this.frameLayout.setVisibility(androidTextTextUtilsIsEmptyActivityToolbarTitleGet ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleText, activityToolbarTitleGet);
        }
        // backListener is final, so it is attached only on a full invalidation.
        if ((0x4L & dirtyFlags) != 0) {

            BindingAdapters.setDebouncedClickListener(this.imageView, backListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without an activity the adapter stays null and null is passed to the recycler view.
            RecyclerBindingAdapters.setAdapter(this.recyclerView, fragmentAdapter2);
        }
    }

    /**
     * The activity is read at click time, so a click before setActivity, or after it was set to
     * null, does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // activity
        BaseTransferServiceActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // activity != null
        if (activityJavaLangObjectNull) {

            // activity.onBackPressed()
            activity.onBackPressed();
        }
    }
}
