/*
 * Binds a screen holding a WebView and a back image, and sends a tap on the image to the bound
 * activity's onBackPressed. It observes no fields. The dirty bit 0x2 marks a full invalidation,
 * and that bit alone drives executeBindings, which attaches the debounced click listener. onClick
 * reads the activity when the tap happens, so setting a new activity needs no rebind to take
 * effect.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public class GameGreatBunnyBinding extends com.jalrolix.vtt.vn.emoneycustomer.databinding.GameGreatBunnyActivityBinding implements com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler {
    /**
     * No includes; null tells mapBindings there are none to inflate.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The WebView has an id but no expressions; it sits at slot 2 and is passed to the
        // superclass.
        sViewsWithIds.put(R.id.webView, 2);
    }

    private final android.widget.ImageView imageView;
    private final android.view.View.OnClickListener backListener;

    public GameGreatBunnyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the back image at 1, the WebView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameGreatBunnyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0], (android.webkit.WebView) bindings[2]);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backListener = new com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, the full-invalidation bit that executeBindings checks.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 carries the activity; any other id returns false.
        if (25 == variableId) {
            setActivity((com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // executeBindings tests only 0x2, so this bit just makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x1L;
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
        // Runs on full invalidation only, because the listener is final and set once.
        if ((dirtyFlags & 0x2L) != 0) {
            com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters.setDebouncedClickListener(this.imageView, this.backListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // activity
        com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny.GameGreatBunnyActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Read at tap time; before any activity is set, the tap does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
