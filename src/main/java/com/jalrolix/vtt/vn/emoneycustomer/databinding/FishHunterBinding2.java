/*
 * Binds the fish hunter layout: a root LinearLayout, a back image, and a web view located by id.
 * The only bound expression attaches a debounced click listener to the image during a full rebind.
 * A click goes through onClick, which reads the activity at that moment and sends it a back press.
 * Setting the activity marks a dirty bit but changes no view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter.FishHunterActivity;

public class FishHunterBinding2 extends FishHunterBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {

    /**
     * There are no included layouts. The web view is found by id at index 2; the root is index 0
     * and the image index 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.webViewFishHunter, 2);
    }

    /**
     * Bits: 1 means the activity was set and 2 a full invalidate. The value is -1 until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final android.widget.LinearLayout container;

    public FishHunterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FishHunterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.imageView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        this.clickListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        // Runs after clickListener exists, since the first pass (flags 2) attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setActivity((FishHunterActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FishHunterActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // executeBindings does not test bit 1; the bit only makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-invalidate bit matters. For example, flags 1 from setActivity give 1 & 2 =
        // 0, so the listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter.FishHunterActivity activity = this.activity;


        // activity stays null until setActivity is called, and a click in that state does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
}
