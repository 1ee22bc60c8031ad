/*
 * Binds one exchange-package list item: a package image, a best-choice badge icon and a clickable
 * container that reports the package to the list fragment. Each setter stores the fragment or
 * package, sets its dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, then updates the image, the badge and the click listener according to
 * which bits were set. A ClickListener built with source id 1 calls onClick, which reads the
 * fragment and package as they are at click time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService;
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment;

public class ExchangePackageItemBinding2 extends ExchangePackageItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the ctOne view in slot 3. The four-slot array read by the private constructor then
        // holds 0 the container, 1 the package image, 2 the badge icon and 3 ctOne.
        sViewsWithIds.put(R.id.ctOne, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ExchangePackageItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExchangePackageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 3 (ctOne) and slot 1 (the package image) to the superclass, which keeps them
        // as fields. The iconImage used below is that slot-1 view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It matches both the package views (mask 0x6) and the
                // one-time click listener setup (mask 0x4).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setFragment((NewExchangeListPackageFragment) variable);
        }
        else if (49 == variableId) {
            setPackageItem((MetfoneExchangeService.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable NewExchangeListPackageFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new fragment updates no view. onClick
            // picks up the new fragment on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPackageItem(@Nullable MetfoneExchangeService.Package packageItem) {
        this.packageItem = packageItem;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so a new package reloads the image and badge but does
            // not reattach the click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        NewExchangeListPackageFragment fragment = this.fragment;
        // packageItem
        MetfoneExchangeService.Package packageItem = this.packageItem;



        // With no fragment set the click is dropped. The package is forwarded without a null
        // check, so it may itself be null.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onClickItemPackage(packageItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set by a setter during this
            // pass stay for another pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentBestChoice
        java.lang.Integer currentBestChoice = null;
        // field currentBestChoiceInt1
        int currentBestChoiceInt1 = 0;
        // field currentImage
        com.jalrolix.vtt.vn.emoneycustomer.data.model.Localizations currentImage = null;
        // variables currentPackageGetImageValue
        java.lang.String currentPackageGetImageValue = null;
        // variables currentBestChoiceInt2
        int currentBestChoiceInt2 = 0;
        // variables iconVisibleGone
        int iconVisibleGone = 0;
        // variables currentPackage
        com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService.Package currentPackage = packageItem;
        // variables currentPackageIsBestChoiceBoolean
        boolean currentPackageIsBestChoiceBoolean = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // Without a package, the best-choice value and the image string both stay null, so
            // loadImage receives null.
            if (currentPackage != null) {
                // read currentPackage.isBestChoice
                currentBestChoice = currentPackage.isBestChoice();
                // read currentPackage.getImage()
                currentImage = currentPackage.getImage();
            }


            // read safeUnbox(currentPackage.isBestChoice)
            currentBestChoiceInt1 = androidx.databinding.ViewDataBinding.safeUnbox(currentBestChoice);
            if (currentImage != null) {
                // read currentPackage.getImage().value()
                currentPackageGetImageValue = currentImage.value();
            }
            // Only the value 1 counts as best choice. For example, 1 makes the icon VISIBLE, while
            // 0 or 2 hide it with GONE. The raw value is still passed to setBestChoiceBadge either
            // way.
            currentPackageIsBestChoiceBoolean = (currentBestChoiceInt1) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(currentPackageIsBestChoiceBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            currentBestChoiceInt2 = currentBestChoiceInt1;


            iconVisibleGone = ((currentPackageIsBestChoiceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.loadImage(this.iconImage, currentPackageGetImageValue);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setBestChoiceBadge(this.icon, currentBestChoiceInt2);
            this.icon.setVisibility(iconVisibleGone);
        }
        // Runs only on a full invalidation. The debounced click listener is attached once per
        // invalidateAll and not again on each package change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.container, this.clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
