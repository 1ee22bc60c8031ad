// Stand-in for EasyDialog (com.github.michaelye.easydialog, not served by any registry): a
// pop-up with a given layout placed beside a view of the screen (below it or above it), with the
// screen behind it dimmed in a colour. Only the members the app calls.
package com.michael.easydialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Builds a dialog with no title whose content is one frame holding the given layout. The setters
 * only record settings or pass them to the dialog. show() applies them to the window at that
 * moment: full or content width, top-left gravity shifted by the left margin, a vertical offset
 * from the attached view's position on screen, right padding, and a dim taken from the outside
 * colour's alpha.
 */
public class EasyDialog {
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    private final Activity activity;
    private final Dialog dialog;
    private final FrameLayout container;
    private View anchor;
    private int gravity = GRAVITY_BOTTOM;
    private boolean matchParent = true;
    private int marginLeft;
    private int marginRight;
    private int outsideColor = Color.TRANSPARENT;

    public EasyDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(activity);
        dialog.setContentView(container);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public EasyDialog setLayout(View layout) {
        container.removeAllViews();
        if (layout != null) {
            if (layout.getParent() instanceof ViewGroup) ((ViewGroup) layout.getParent()).removeView(layout);
            container.addView(layout);
        }
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
        container.setBackground(background);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        anchor = view;
        return this;
    }

    /** GRAVITY_BOTTOM (1): under the attached view; GRAVITY_TOP (0): above it. */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        dialog.setCanceledOnTouchOutside(dismiss);
        return this;
    }

    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        outsideColor = color;
        return this;
    }

    public EasyDialog show() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = marginLeft;
            if (anchor != null) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                params.y = gravity == GRAVITY_BOTTOM ? location[1] + anchor.getHeight()
                        : Math.max(0, location[1] - container.getHeight());
            }
            window.setAttributes(params);
            window.getDecorView().setPadding(0, 0, marginRight, 0);
            if (Color.alpha(outsideColor) > 0) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(Color.alpha(outsideColor) / 255f);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
