/*
 * Binds one profile info row made of an icon image, a title text and a content text under a
 * RelativeLayout root. setUser stores the InfoProfileUser in the inherited mInfoProfileUser field
 * under dirty bit 0x1. When bit 0x1 or the full-refresh bit 0x4 is set, executeBindings unboxes
 * the image resource id, writes the title, and shows the content or, if it is null, the
 * my_profile_n_a string resource. setEnabledState accepts a Boolean but stores nothing, so it
 * never affects a view.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class ItemProfileInfoBinding extends InfoProfileUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so all four slots come from tags: the root is 0, the image 1, the title 2
     * and the content text 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    private final RelativeLayout layoutRoot;
    private final TextView titleView;

    // values
    private long mDirtyFlags = -1L;

    public ItemProfileInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProfileInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the image from slot 1 and the content text from slot 3; the title in
        // slot 2 stays in this class.
        super(component, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks in executeBindings are 0x5, and 0x4 & 0x5 = 0x4, so this value still
            // triggers a full write.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 37 is accepted but goes to a setter that discards the value; a value of the wrong
        // type for 37 or 38 throws ClassCastException.
        if (37 == variableId) {
            setEnabledState((java.lang.Boolean) variable);
        } else if (38 == variableId) {
            setUser((com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnabledState(@Nullable java.lang.Boolean EnabledState) {
    }
    public void setUser(@Nullable com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser User) {
        mInfoProfileUser = User;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask, so a new user always rewrites all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTitle = null;
        com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model.InfoProfileUser User = mInfoProfileUser;
        java.lang.String userContentJavaLangObjectNullUserContentMyProfileNA = null;
        java.lang.Integer userImage = null;
        java.lang.String userContent = null;
        int userImageUnboxJavaLangInteger0 = 0;
        boolean userContentJavaLangObjectNull = false;

        // Example: for a user whose image and content are both null, the image id unboxes to 0,
        // the title is whatever getTitle returns, and the content falls back to the string
        // resource.
        if ((dirtyFlags & 0x5L) != 0) {


                if (User != null) {
                    // read user.title
                    userTitle = User.getTitle();
                    // read user.image
                    userImage = User.getImage();
                    // read user.content
                    userContent = User.getContent();
                }

                // read ViewDataBinding.safeUnbox(user.image)
                userImageUnboxJavaLangInteger0 = ViewDataBinding.safeUnbox(userImage);


                // read user.content != null
                userContentJavaLangObjectNull = (userContent) != (null);
            // The 0x10 or 0x8 bit records which side of the content null test was taken; the later
            // checks in this method mask with 0x5 only.
            if((dirtyFlags & 0x5L) != 0) {
                if(userContentJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The fallback string is looked up only when content is null, through the content view's
        // own resources.
        if ((dirtyFlags & 0x5L) != 0) {



                // read user.content != null ? user.content : @string/my_profile_n_a
                userContentJavaLangObjectNullUserContentMyProfileNA = userContentJavaLangObjectNull ? userContent : textView.getResources().getString(R.string.my_profile_n_a);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null user or a null image gives resource id 0 here, because safeUnbox maps null to
            // 0.
            BindingAdapters.setImageResourceId(this.imageView, userImageUnboxJavaLangInteger0);
            TextViewBindingAdapter.setText(this.titleView, userTitle);
            TextViewBindingAdapter.setText(this.textView, userContentJavaLangObjectNullUserContentMyProfileNA);
        }
    }
}
