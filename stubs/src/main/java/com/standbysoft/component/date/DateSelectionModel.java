/*
 * Stand-in for the date selection model of the commercial date picker library, which no
 * registry serves. Written from the calls of Milebex.AxisFormatDialog; it is a SwingX
 * DateSelectionModel, so that a JMonthView can use it.
 */
package com.standbysoft.component.date;

/**
 * The dates selected in a month view, and the range of dates that may be selected.
 */
public interface DateSelectionModel extends org.jdesktop.swingx.calendar.DateSelectionModel {

	/**
	 * How many dates may be selected at once.
	 */
	enum SelectionMode {
		SINGLE
	}
}
