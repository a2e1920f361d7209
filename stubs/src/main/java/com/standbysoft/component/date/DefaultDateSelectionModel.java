/*
 * Stand-in for the default date selection model of the commercial date picker library, which
 * no registry serves. Written from the calls of Milebex.AxisFormatDialog; it hands the work on
 * to SwingX's DaySelectionModel.
 */
package com.standbysoft.component.date;

import java.util.Date;
import java.util.TimeZone;

import org.jdesktop.swingx.calendar.DaySelectionModel;

/**
 * A selection model of whole days. It keeps its selected dates and its allowed range as given,
 * so that they stay right when the month view moves the model to its own time zone.
 */
public class DefaultDateSelectionModel extends DaySelectionModel implements DateSelectionModel {

	private Date[] selectedDates = new Date[0];
	private Date minimumAllowed, maximumAllowed;
	private boolean emptySelectionAllowed = true;

	public void setSelectionMode(DateSelectionModel.SelectionMode mode) {
		setSelectionMode(org.jdesktop.swingx.calendar.DateSelectionModel.SelectionMode.SINGLE_SELECTION);
	}

	/**
	 * Selects the given dates in turn; in single mode the last one stays selected.
	 */
	public void setSelectedDates(Date[] dates) {
		selectedDates = dates;
		for (Date date : dates)
			addSelectionInterval(date, date);
	}

	/**
	 * When false, the selection can no longer be cleared.
	 */
	public void setEmptySelectionAllowed(boolean allowed) {
		emptySelectionAllowed = allowed;
	}

	@Override
	public void clearSelection() {
		if (emptySelectionAllowed)
			super.clearSelection();
	}

	/**
	 * No day before the day of this date can be selected.
	 */
	public void setMinimumAllowed(Date date) {
		minimumAllowed = date;
		setAllowedRange();
	}

	/**
	 * No day after the day of this date can be selected.
	 */
	public void setMaximumAllowed(Date date) {
		maximumAllowed = date;
		setAllowedRange();
	}

	private void setAllowedRange() {
		setLowerBound(minimumAllowed);
		setUpperBound(maximumAllowed);
	}

	@Override
	protected void adjustDatesToTimeZone(TimeZone oldTimeZone) {
		super.adjustDatesToTimeZone(oldTimeZone);
		setAllowedRange();
		setSelectedDates(selectedDates);
	}
}
