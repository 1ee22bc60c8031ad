/*
 * Shows one insurance provider row: the provider's icon URL is loaded into the image view, its
 * description-by-language text goes to the view named name, and its name-by-language text goes to
 * the view named address. A tap on the root layout goes through a debounced ClickListener with
 * source id 1 to onClick, which passes the current provider to the activity's onItemClick. Dirty
 * bits are 1 for the activity, 2 for the provider and 4 for invalidateAll. Provider content is
 * refreshed under mask 6, and the click listener is attached only on a full pass.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers;
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.InformationProviderActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter;

public class ProviderItemBinding extends InformationProviderBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // viewBg and viewDivider carry no expressions but are put in slots 4 and 5 so mapBindings
        // finds them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Created once in the constructor and attached only when bit 4 is set, since it reads the
     * activity and provider at click time, not at bind time.
     */
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ProviderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the image, 2 and 3 the two text views, 4 the background and
        // 5 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Id 25 sets the activity and 49 the provider; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (25 == variableId) {
            this.setActivity((InformationProviderActivity) value);
        } else if (49 == variableId) {
            this.setProvider((Providers) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * No executeBindings branch tests bit 1 alone, so a new activity changes no view; clicks read
     * it from the field directly.
     */
    public void setActivity(@Nullable InformationProviderActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 2 meets mask 6 and re-applies the icon and both texts.
     */
    public void setProvider(@Nullable Providers Provider) {
        this.mProvider = Provider;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only the listener with id 1 routes here. With no activity
     * the click is dropped; a null provider is still passed along.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        InformationProviderActivity activity = this.mActivity;
        Providers provider = this.mProvider;
        boolean hasActivity = false;
        if (activity != null) {
            hasActivity = true;
        }

        if (hasActivity) {
            activity.onItemClick(provider);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String iconUrl = null;
        String nameLang = null;
        String descriptionLang = null;
        Providers provider = this.mProvider;
        if ((dirtyFlags & 6L) != 0L) {
            // A null provider leaves the URL and both texts null, and the adapters receive them as
            // they are.
            if (provider != null) {
                iconUrl = provider.getIcon();
                nameLang = provider.nameByLanguage();
                descriptionLang = provider.descriptionByLanguage();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            ImageBindingAdapter.loadImage(this.image, iconUrl);
            TextViewBindingAdapter.setText(this.name, descriptionLang);
            TextViewBindingAdapter.setText(this.address, nameLang);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Bit 4 is set only by invalidateAll, so the debounced listener is attached once per
            // full refresh.
            BindingAdapters.setDebouncedClickListener(this.layoutRoot, clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    private ProviderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[4], (View) bindings[5]);
        this.image.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.name.setTag(null);
        this.address.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the id onClick receives; the listener is assigned before invalidateAll
        // queues the first pass that attaches it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
