/*
 * Binds the language picker screen. Three image views each get a debounced click listener, and
 * each tap sends a fixed language code to the LanguageActivity set through setActivity. No view
 * depends on data, so executeBindings only attaches the listeners, and only on a full rebind. The
 * activity is read at tap time in onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.language.LanguageActivity;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class LanguageBinding2 extends LanguageBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ln_language_top has no binding expression. It is mapped by id to slot 4 only so that the
        // base class constructor receives it.
        sViewsWithIds.put(R.id.ln_language_top, 4);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView ivKm;
    @NonNull
    private final ImageView ivVi;
    @NonNull
    private final ImageView ivEn;
    // listeners
    private final View.OnClickListener listenerVi;
    private final View.OnClickListener listenerEn;
    private final View.OnClickListener listenerKm;

    // runtime flags
    private long mDirtyFlags = -1L;

    public LanguageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LanguageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                );
        this.root = ( LinearLayout ) bindings[0];
        this.root.setTag(null);
        this.ivKm = ( ImageView ) bindings[1];
        this.ivKm.setTag(null);
        this.ivVi = ( ImageView ) bindings[2];
        this.ivVi.setTag(null);
        this.ivEn = ( ImageView ) bindings[3];
        this.ivEn.setTag(null);
        setRootTag(root);
        // listeners
        this.listenerVi = new ClickListener(this, 2);
        this.listenerEn = new ClickListener(this, 3);
        this.listenerKm = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, the full-rebind bit. It is the only bit executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted. It is routed to setActivity, and any other id returns
        // false.
        if (25 == variableId) {
            setActivity((LanguageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LanguageActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new activity does not reattach the
            // listeners. Taps still reach the new activity because onClick reads the field at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the current activity and does nothing when it is null. An unknown source
        // id falls through the switch and is ignored.
        switch(sourceId) {
            case 1: {
                // activity
                LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onLanguageClick("km");
                }
                break;
            }
            case 2: {
                // activity
                LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onLanguageClick("vi");
                }
                break;
            }
            case 3: {
                // activity
                LanguageActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onLanguageClick("en");
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects are final and never change, so setting them once per full rebind is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setDebouncedClickListener(this.ivKm, this.listenerKm);
            BindingAdapters.setDebouncedClickListener(this.ivVi, this.listenerVi);
            BindingAdapters.setDebouncedClickListener(this.ivEn, this.listenerEn);
        }
    }
}
