/*
 * Binds one package card of item_gamo_card to a GamoInfo.Package and to the GamoActivity that owns
 * the selection. The setters, and changes to the activity's selectedPackage, each set their own
 * dirty bit. executeBindings uses those bits to decide what to redo: the name and price texts, the
 * activated state, or the tap listener. The activated state watches selectedPackage through local
 * field slot 0, so a selection made elsewhere re-marks this card without a new setter call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamoInfo;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gamo.GamoActivity;

/**
 * Binding for layout item_gamo_card: one game card package, its name (binding_1) and price (binding_2). The
 * card is marked (activated) while it is the activity's selected package; a tap selects it.
 */
public class GamoPackageItemBinding extends GamoPackageActivityBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View.OnClickListener mCallback;

    public GamoPackageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root layout and the two text views, found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GamoPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed selectedPackage.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full invalidation; bits 0x1, 0x2 and 0x4 are set by onFieldChange,
            // setGamoPackage and setActivity.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matched ids route to the typed setters, so a generic setVariable call also sets dirty
        // bits and requests a rebind.
        if (25 == variableId) {
            setActivity((GamoActivity) variable);
            return true;
        }
        if (49 == variableId) {
            setGamoPackage((GamoInfo.Package) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGamoPackage(@Nullable GamoInfo.Package GamoPackage) {
        this.mGamoPackage = GamoPackage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable GamoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /** The activity's selectedPackage (slot 0) changed. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and field id 0 is the whole-object change an
        // ObservableField reports when set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        GamoActivity activity = this.mActivity;
        GamoInfo.Package gamoPackage = this.mGamoPackage;
        // Both must be set; a tap on a card without its activity or package is ignored.
        if (activity != null && gamoPackage != null) {
            activity.onCardSelected(gamoPackage);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamoInfo.Package gamoPackage = this.mGamoPackage;
        GamoActivity activity = this.mActivity;
        // Mask 0xa is 0x2 plus 0x8, so the texts are rewritten only on a package change or a full
        // invalidation; for example, setGamoPackage alone gives 0x2 & 0xa = 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, gamoPackage != null ? gamoPackage.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, gamoPackage != null ? gamoPackage.formatAmount() : null);
        }
        // Mask 0xf covers every bit because the activated state depends on the package, the
        // activity and the selection; re-registering moves the watch to a new activity's field, or
        // drops it when activity is null.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<GamoInfo.Package> selected = activity != null ? activity.getSelectedPackage() : null;
            updateRegistration(0, selected);
            // Compared with equals, so a different Package instance equal to the selected one also
            // marks this card.
            this.mboundView0.setActivated(gamoPackage != null && selected != null && gamoPackage.equals(selected.get()));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
