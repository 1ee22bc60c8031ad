package com.brarador.buslib.ui.views.tooltip;

import android.widget.PopupWindow;

/**
 * The dismiss listener for {@link BBTooltip}, which shall be called, when the
 * {@link BBTooltip} was dismissed.
 */
public interface BBOnDismissListener extends PopupWindow.OnDismissListener {
}
