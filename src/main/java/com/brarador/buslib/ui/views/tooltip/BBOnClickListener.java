package com.brarador.buslib.ui.views.tooltip;

/**
 * The click listener, which shall be notified when the {@link View} containing
 * the {@link BBTooltip}'s text is clicked.
 */
public interface BBOnClickListener {

	/**
	 * Called when the {@link BBTooltip} is clicked.
	 * 
	 * @param tooltipView
	 *            The clicked {@link BBTooltip}.
	 */
	void onClick(BBTooltip tooltipView);
}
