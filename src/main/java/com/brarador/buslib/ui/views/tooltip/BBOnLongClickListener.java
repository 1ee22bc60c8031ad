package com.brarador.buslib.ui.views.tooltip;

/**
 * The listener, which shall be notified, when the {@link View} containing the
 * {@link BBTooltip}'s text is clicked for a longer duration.
 */
public interface BBOnLongClickListener {

	/**
	 * Called, when the {@link BBTooltip} was long clicked.
	 * 
	 * @param tooltipView
	 *            The {@link BBTooltip} which was long clicked.
	 * 
	 * @return <code>true</code>, if the event was consumed by this
	 *         implementation, so that it will not be passed to other listeners.
	 */
	boolean onLongClick(BBTooltip tooltipView);
}
