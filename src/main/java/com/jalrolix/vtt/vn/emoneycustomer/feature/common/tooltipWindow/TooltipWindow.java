/*
 * Shows a popup tooltip below an anchor view: a base card layout with an optional arrow, holding a
 * caller-supplied data-binding layout. Builder gathers the anchor, layout and styling, and build()
 * passes it to the constructor, which inflates both bindings and reads the screen width. show()
 * sizes the popup as a share of screen width, picks its left edge from the gravity setting, places
 * the arrow under the anchor's centre and can schedule a delayed dismiss through a main-thread
 * Handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common.tooltipWindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemMaterialCardBinding;
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils;

public class TooltipWindow<T, L> {
    private static final int MSG_DISMISS_TOOLTIP = 100;
    private final Builder<T, L> builder;
    private final View anchor;
    private final PopupWindow tipWindow;
    private final ItemMaterialCardBinding mParentBinding;
    private final ViewDataBinding mBindingContent;
    /**
     * Screen width in pixels, read once at construction; it is the base for both the popup width
     * and its horizontal position.
     */
    private final int wScreen;
    private final int percent;
    private final int offsetHeight;
    private final Pair<Integer, Integer> arrowSize;

    /**
     * Runs on the main looper so the dismiss happens on the UI thread; the isShowing check leaves
     * alone a tooltip already closed by touch before the delay ends.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS_TOOLTIP) {
                if (tipWindow != null && tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
            }
        }
    };

    public TooltipWindow(Builder<T, L> builder) {
        Context ctx = builder.ctx;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.builder = builder;
        anchor = builder.anchorView;
        arrowSize = builder.arrowSize;
        percent = builder.contentPercent;
        tipWindow = new PopupWindow(ctx);
        wScreen = DimensionUtils.getScreenWidth(ctx);
        offsetHeight = ctx.getResources().getDimensionPixelOffset(R.dimen._3sdp);
        mParentBinding = DataBindingUtil.inflate(
                inflater, R.layout.layout_base_tooltip, null, false);
        // The caller's layout must be a data-binding layout, since show() sets variables on it and
        // adds its root into the base layout's container.
        mBindingContent = DataBindingUtil.inflate(
                inflater, builder.layoutResId, null, false);
    }

    public void show() {
        final ImageView arrow = mParentBinding.icon;
        MaterialCardView cardView = mParentBinding.card;
        RelativeLayout container = mParentBinding.container;
        View contentView = mBindingContent.getRoot();
        tipWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is a share of screen width: with 1080 px and contentPercent 80 the popup is 864 px
        // wide, the integer division rounding down.
        tipWindow.setWidth(wScreen * builder.contentPercent/100);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        tipWindow.setFocusable(true);
        tipWindow.setBackgroundDrawable(new BitmapDrawable());
        tipWindow.setAnimationStyle(builder.animationStyle);
        final int[] locationAnchor = new int[2];
        anchor.getLocationOnScreen(locationAnchor);
        final Rect anchorRect = new Rect(locationAnchor[0], locationAnchor[1], locationAnchor[0]
                + anchor.getWidth(), locationAnchor[1] + anchor.getHeight());
        contentView.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int hContent = contentView.getMeasuredHeight();
        int wContent = contentView.getMeasuredWidth();
        int x;
        // Picks the popup's left edge on screen. With wScreen 1080 and percent 80, END gives 1080
        // - 864 = 216 so the popup meets the right edge, CENTER gives 108, and any other gravity
        // centres the measured content on the anchor, e.g. anchor centre 300 and content width 200
        // give 200.
        switch (builder.gravityContentView) {
            case Gravity.END:
                x = wScreen - (wScreen * percent / 100);
                break;
            case Gravity.CENTER:
                x = (wScreen - (wScreen * percent / 100)) / 2;
                break;
            default:
                x = anchorRect.centerX() - wContent/2;
        }
        // The popup opens below the anchor, moved down by marginTop.
        int y = anchorRect.bottom + builder.marginTop;
        // Binding variables are set by numeric id; the first data is bound only when the builder
        // received one, while the PopupWindow itself is always passed to the content binding.
        if (builder.firstData != null) {
            mBindingContent.setVariable(74, builder.firstData);
        }
        mBindingContent.setVariable(51, tipWindow);
        cardView.setRadius(builder.cardRadius);
        container.addView(contentView);
        arrow.setVisibility(builder.isShowArrow? View.VISIBLE : View.GONE);
        if (builder.isShowArrow) {
            arrow.setImageDrawable(new ArrowDrawable(builder.arrowColor, 1));
            RelativeLayout.LayoutParams params
                    = new RelativeLayout.LayoutParams(arrowSize.first, arrowSize.second);
            float elevation = builder.arrowElevation;
            // Elevation is applied to both arrow and card so their shadows match, and only on API
            // 21 or above, where View.setElevation exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && elevation > 0) {
                arrow.setElevation(elevation);
                cardView.setCardElevation(elevation);
            }
            arrow.setLayoutParams(params);
            // Turns the anchor's screen centre into the popup's own coordinates by subtracting its
            // left edge: anchor centre 300, arrow width 60 and x 108 give 300 - 30 - 108 = 162.
            arrow.setX(anchorRect.centerX() - arrowSize.first / 2f - x);
            // Side and bottom card margins leave room for the shadow, e.g. offset 9 px plus
            // elevation 10 gives 19 px; the top margin equals the arrow height so the card starts
            // just under the arrow.
            int paddingCardView = offsetHeight + Math.round(elevation);
            RelativeLayout.LayoutParams paramsCardView
                    = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            paramsCardView.setMargins(paddingCardView, builder.arrowSize.second, paddingCardView, paddingCardView);
            cardView.setLayoutParams(paramsCardView);
        }
        tipWindow.setContentView(mParentBinding.getRoot());
        // With NO_GRAVITY, x and y are taken as the popup's top-left corner in screen coordinates.
        tipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // A value of 0 or less leaves the tooltip open until it is dismissed by touch or by code.
        if (builder.autoDismiss > 0) {
            handler.sendEmptyMessageDelayed(MSG_DISMISS_TOOLTIP, builder.autoDismiss);
        }
    }

    /**
     * Collects the anchor, content layout and styling; the constructor derives context-based
     * defaults for animation, card radius, arrow color and arrow size, and each setter returns the
     * builder for chaining.
     */
    public static class Builder<T, L> {
        private final Context ctx;
        private final View anchorView;
        private final int layoutResId;
        private T firstData;
        private L listener;
        private int marginTop = 0;
        private int gravityContentView = Gravity.CENTER;
        private int contentPercent = 100;
        private int animationStyle;
        private int arrowColor;
        private int cardRadius;
        private boolean isShowArrow = true;
        private Pair<Integer, Integer> arrowSize;
        private float arrowElevation = 10f;
        private long autoDismiss = 0;

        public Builder(View anchorView,int layoutResId) {
            this.anchorView = anchorView;
            this.layoutResId = layoutResId;
            ctx = anchorView.getContext();
            this.animationStyle = R.style.tooltipAnimation;
            this.cardRadius = ctx.getResources().getDimensionPixelOffset(R.dimen._5sdp);
            this.arrowColor = ContextCompat.getColor(ctx, R.color.primaryColorRiple);
            this.arrowSize = Pair.create(
                    DimensionUtils.dpToPx(ctx, 20.0F), DimensionUtils.dpToPx(ctx, 10.0F));
        }
        public TooltipWindow<T, L> build() {
            return new TooltipWindow<>(this);
        }

        public Builder<T, L> setListener(L listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T, L> setMarginTop(int marginTop) {
            this.marginTop = marginTop;
            return this;
        }

        /**
         * Resolves the resource to pixels at once with the anchor's context, so whichever of this
         * and setMarginTop is called last wins.
         */
        public Builder<T, L> setMarginTopResId(int marginTopResId) {
            this.marginTop = ctx.getResources().getDimensionPixelOffset(marginTopResId);
            return this;
        }

        public Builder<T, L> setGravityContentView(int gravity) {
            this.gravityContentView = gravity;
            return this;
        }

        /**
         * Share of screen width used for the popup width and for the END and CENTER positions; 100
         * makes both of those gravities place it at x 0.
         */
        public Builder<T, L> setContentWidthPercent(int percent) {
            this.contentPercent = percent;
            return this;
        }

        public Builder<T, L> setFirstData(T firstData) {
            this.firstData = firstData;
            return this;
        }

        public Builder<T, L> setShowArrow(boolean isShowArrow) {
            this.isShowArrow = isShowArrow;
            return this;
        }

        public Builder<T, L> setArrowSize(int wArrow, int hArrow) {
            this.arrowSize = Pair.create(wArrow, hArrow);
            return this;
        }

        public Builder<T, L> setArrowSizeResId(int wArrowResId, int hArrowResId) {
            final Resources resources = ctx.getResources();
            this.arrowSize = Pair.create(
                    resources.getDimensionPixelOffset(wArrowResId),
                    resources.getDimensionPixelOffset(hArrowResId));
            return this;
        }

        public Builder<T, L> setArrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder<T, L> setArrowColorRes(int arrowColorRes) {
            this.arrowColor = ContextCompat.getColor(ctx, arrowColorRes);
            return this;
        }

        public Builder<T, L> setArrowElevation(float arrowElevation) {
            this.arrowElevation = arrowElevation;
            return this;
        }

        public Builder<T, L> setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder<T, L> setCardRadius(int cardRadius) {
            this.cardRadius = cardRadius;
            return this;
        }

        /**
         * Delay in milliseconds before the Handler dismisses the tooltip; the default 0 disables
         * it.
         */
        public Builder<T, L> setAutoDismiss(long timeMillis) {
            this.autoDismiss = timeMillis;
            return this;
        }
    }
}
