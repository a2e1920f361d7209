/*
 * Stand-in for the month view of the commercial date picker library, which no registry serves.
 * Written from the calls of Milebex.AxisFormatDialog; it hands the work on to SwingX's
 * JXMonthView.
 */
package com.standbysoft.component.date.swing;

import java.awt.Color;

import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.plaf.basic.CalendarRenderingHandler;

/**
 * The calendar of a date picker's popup, in which the user picks a day.
 */
public class JMonthView extends JXMonthView {

	private boolean todayButtonVisible = true;
	private CalendarRenderingHandler dateRenderer;

	public JMonthView() {
		setTraversable(true);
	}

	public void setTitleBackground(Color color) {
		setMonthStringBackground(color);
	}

	public void setWeekNumbersVisible(boolean visible) {
		setShowingWeekNumber(visible);
	}

	/**
	 * Shows or hides the button under the calendar that goes to today.
	 */
	public void setTodayButtonVisible(boolean visible) {
		todayButtonVisible = visible;
	}

	public boolean isTodayButtonVisible() {
		return todayButtonVisible;
	}

	/**
	 * Renders the days with the given renderer; DefaultMonthViewUI asks for it.
	 */
	public void setDateRenderer(CalendarRenderingHandler renderer) {
		dateRenderer = renderer;
		repaint();
	}

	public CalendarRenderingHandler getDateRenderer() {
		return dateRenderer;
	}
}
