/*
 * Binds a clickable game list item: a title TextView and a root click that calls the handler's
 * openGameScreen. setHandler registers the handler in observable slot 0, so its property changes
 * reach onFieldChange and then onChangeHandler, which set dirty bits. executeBindings re-reads the
 * title on any of bits 0x1, 0x2 or 0x4 and attaches the click listener only on a full rebind.
 * Clicks go through mCallback, built with this binding and source id 1, back into onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.GameItemLayoutHandler;

public class GameItemBinding extends GameItemLayoutBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the banner and the description view carry ids, at slots 2 and 3. They go to the
     * superclass constructor, while the title at slot 1 is found without an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.imgBanner, 2);
        sViewsWithIds.put(com.jalrolix.vtt.vn.emoneycustomer.R.id.webViewDescription, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public GameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used by the handler registration in
        // setHandler.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (WebView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Field id 0 marks a change to the whole object and sets 0x1, and id 73 sets 0x2. Both lie
     * inside executeBindings' 0x7 mask, so either one re-reads the title. Any other id returns
     * false and triggers no rebind.
     */
    private boolean onChangeHandler(GameItemLayoutHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((GameItemLayoutHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler(((GameItemLayoutHandler) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GameItemLayoutHandler Handler) {
        // Registering before storing moves the change listener from the old handler to the new
        // one. Passing null stops observation.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View __internalCloneFindbugsBugFix) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        GameItemLayoutHandler handler = this.mHandler;


        // The handler is read at click time, so a null handler makes the click do nothing. The
        // sourceId is not examined.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.openGameScreen();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler.title
        String handlerTitle = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        GameItemLayoutHandler handler = this.mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        // When the handler is null, the title stays null and the TextView is cleared on the next
        // pass.
        if ((dirtyFlags & 0x7L) != 0 && handlerJavaLangObjectNull) {


            handlerTitle = handler.getTitle();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once per full rebind. It reads mHandler on each click, so
            // changing the handler needs no re-attach.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerTitle);
        }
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
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing still covers the title and the listener, since
                // 0x4 lies inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
