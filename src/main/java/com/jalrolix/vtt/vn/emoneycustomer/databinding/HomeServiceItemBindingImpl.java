/*
 * Binds one home-screen service tile. A service supplies the name text, the icon image, a "new"
 * badge and whether the tile gets its background drawable, and a host fragment receives taps. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears those bits under the instance lock and pushes values only to the views whose inputs
 * changed. The click listener is built once in the constructor and attached on a full rebind, and
 * at click time it reads whichever fragment and service are current.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.ServiceHome;

/**
 * Implements ClickHandler so that the ClickListener built in the constructor, with source id 1,
 * sends taps back to onClick on this object.
 */
public class HomeServiceItemBindingImpl extends ServiceItemBinding2 implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    // listener
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the inflated root into an array, and the private
        // constructor then casts them by index 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view has its tag reset to null, and setRootTag then ties the root view to
        // this binding.
        this.iconImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // This leaves only bit 0x4 set. The data checks below test mask 0x6, which contains 0x4,
        // so the first pass binds service data and attaches the click listener even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so bits 0x1 and 0x2 are dropped. That
                // loses nothing, because 0x4 alone passes both masks tested in executeBindings
                // (0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 49 are the only variables this layout accepts. Any other id returns false so
        // the caller can tell the value was not taken, and a value of the wrong class throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setFragment((com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment) variable);
        }
        else if (49 == variableId) {
            setService((com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so a new fragment redraws
            // nothing; it is only read when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setService(@Nullable com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service service) {
        this.mService = service;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new service refreshes the text, icon, badge and
            // background on the next executeBindings.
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
        // fragment
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment fragment = this.mFragment;
        // fragment != null
        boolean fragmentHotServiceItemClickJavaLangObjectNull = false;
        // service
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service service = this.mService;

        // Only the fragment is null-checked. A null service is still passed to hotServiceItemClick
        // along with the tapped view.
        fragmentHotServiceItemClickJavaLangObjectNull = (fragment) != (null);
        if (fragmentHotServiceItemClickJavaLangObjectNull) {
            fragment.hotServiceItemClick(service, viewClickListener);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized step. A setter that runs during this
        // pass then sets fresh bits and schedules another rebind instead of having its change
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // service.code
        java.lang.String serviceCode = null;
        // service
        com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service service = this.mService;
        // service.icon
        java.lang.String serviceIcon = null;
        // service.nameByLanguage()
        java.lang.String serviceNameByLanguage = null;
        // service.new
        boolean serviceIsNew = false;
        // service.code == GAME_GREAT_BUNNY.name()
        boolean serviceCodeGreatBunny = false;
        // service.code == EXCHANGE_TURN_GAME.name()
        boolean serviceCodeExchangeTurnGame = false;
        // either game code hides the background
        boolean hideBackground = false;
        // service.new ? View.VISIBLE : View.GONE
        int serviceIsNewVisibility = 0;
        // background of the item layout
        android.graphics.drawable.Drawable iconBgNewHomeService = null;

        // With a null service every read is skipped. The name stays null, the badge stays hidden,
        // and the code comparison is false, so the background drawable is kept.
        if ((dirtyFlags & 0x6L) != 0) {
            // equals is called on the constant's name rather than on serviceCode, so a null code
            // yields false instead of throwing.
            java.lang.String greatBunnyName = ServiceHome.GAME_GREAT_BUNNY.name();
            if (service != null) {
                // read service.code
                serviceCode = service.getCode();
                // read service.nameByLanguage()
                serviceNameByLanguage = service.nameByLanguage();
                // read service.new
                serviceIsNew = service.isNew();
                // read service.icon
                serviceIcon = service.getIcon();
            }
            // the codes are compared by value
            serviceCodeGreatBunny = greatBunnyName.equals(serviceCode);
            // Bits 0x10 and 0x8 record which way the first code match went; 0x8 then gates the
            // second comparison below.
            if((dirtyFlags & 0x6L) != 0) {
                if(serviceCodeGreatBunny) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bits 0x100 and 0x80 record the new-flag branch, but nothing later in this method
            // tests them.
            if((dirtyFlags & 0x6L) != 0) {
                if(serviceIsNew) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            serviceIsNewVisibility = serviceIsNew ? View.VISIBLE : View.GONE;
        }
        // the second code is only read when the first one did not match
        serviceCodeExchangeTurnGame = (dirtyFlags & 0x8L) != 0 && ServiceHome.EXCHANGE_TURN_GAME.name().equals(serviceCode);
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a code equal to GAME_GREAT_BUNNY's name gives true without the second
            // check. A code equal to EXCHANGE_TURN_GAME's name gives true through the second
            // check. Any other code gives false, and the drawable is loaded.
            hideBackground = serviceCodeGreatBunny ? true : serviceCodeExchangeTurnGame;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideBackground) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null drawable makes setBackground clear the item layout's background rather than
            // leave a drawable from an earlier service on a reused tile.
            iconBgNewHomeService = hideBackground ? null
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemLayout.getContext(), com.jalrolix.vtt.vn.emoneycustomer.R.drawable.bg_new_home_service);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.loadServiceImage(this.iconImage, service);
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.ImageBindingAdapter.loadIcon(this.iconImage, serviceIcon);
            // showNewGiftImage runs before setVisibility, so the badge ends with the GONE or
            // VISIBLE value derived from service.new.
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.showNewGiftImage(this.iconView, serviceIsNew);
            this.iconView.setVisibility(serviceIsNewVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, iconBgNewHomeService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceNameByLanguage);
        }
        // Only invalidateAll sets bit 0x4, so the debounced listener is attached on a full rebind
        // and not on every service change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.layoutRoot, this.clickListener);
        }
    }
}
