/*
 * Binds a promotion detail screen made of an included common toolbar, a banner image and a web
 * view that shows the content. The activity's toolbarTitle is observed and passed to the toolbar
 * as its title. A back ClickListener with source id 1 is given to the toolbar, and onClick calls
 * the activity's onBackPressed. The dirty bits are 0x1 for a title change, 0x2 for a toolbar
 * change, 0x4 for a new activity and 0x10 for a full invalidation. Invalidation and pending checks
 * also reach into the included toolbar binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener.ClickHandler;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner;
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.PromotionDetailActivity;

public class PromotionDetailBinding2 extends PromotionDetailBinding implements ClickHandler {

    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized for the 4 slots; the root in slot 0 includes layout_common_service_toolbar into
        // slot 1.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
                new String[]{"layout_common_service_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_service_toolbar});
        viewsWithIds = new SparseIntArray();
        // The banner image and the content viewer fill slots 2 and 3 through their ids and get no
        // bound values here.
        viewsWithIds.put(R.id.imgBanner, 2);
        viewsWithIds.put(R.id.contentViewer, 3);
    }

    @Nullable
    private final OnClickListener backListener;
    private long dirtyFlags = -1L;

    public PromotionDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PromotionDetailBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Two observable slots: local id 0 for the title field and local id 1 for the included
        // toolbar binding.
        super(bindingComponent, root, 2
                , (WebView) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (ToolbarBinding) bindings[1]
        );
        this.linearLayout.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);

        backListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x10 is the full-invalidation bit; it lies in both the 0x15 and the 0x10 masks.
            dirtyFlags = 0x10L;
        }
        // Also invalidates the included toolbar, so it is rebound in the same pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also counts as pending here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 sets the activity and id 49 goes to setBanner; any other id returns false.
        if (25 == variableId) {
            setActivity((PromotionDetailActivity) variable);
        } else if (49 == variableId) {
            setBanner((HomeBanner) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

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

    /**
     * Field id 0 from the toolbar binding marks 0x2 and returns true; other ids return false.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable PromotionDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x4 is in the 0x15 mask, so a new activity re-reads and re-registers the title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setBanner(@Nullable HomeBanner Banner) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String activityToolbarTitleGet = null;
        BaseActivity activity = this.activity;
        ObservableField<String> activityToolbarTitle = null;
        // 0x15 combines 0x1, 0x4 and 0x10: a title change, a new activity or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (activity != null) {
                    // read activity.toolbarTitle
                    activityToolbarTitle = activity.getToolbarTitle();
                }
                // Registering null when there is no activity drops the observer on an earlier
                // title field.
                updateRegistration(0, activityToolbarTitle);


                if (activityToolbarTitle != null) {
                    // read activity.toolbarTitle.get()
                    activityToolbarTitleGet = activityToolbarTitle.get();
                }
            }
        }
        if ((0x10L & dirtyFlags) != 0) {

            // backListener is final, so the toolbar gets it only on a full invalidation.
            this.contentBinding.setClickListener(backListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.contentBinding.setTitle(activityToolbarTitleGet);
        }
        // Runs the toolbar's pending bindings at once, so the new title and listener reach its
        // views now.
        executeBindingsOn(contentBinding);
    }

    /**
     * The activity is read at click time; with none set, the back click is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // activity
        ComponentActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // activity != null
        if (activityJavaLangObjectNull) {

            // activity.onBackPressed()
            activity.onBackPressed();
        }
    }
}
