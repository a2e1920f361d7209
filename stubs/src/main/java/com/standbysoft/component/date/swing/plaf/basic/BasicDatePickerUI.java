/*
 * Stand-in for the date picker UI of the commercial date picker library, which no registry
 * serves. Registered with UIManager under "DatePickerUI" by Milebex.AxisFormatDialog; it is
 * SwingX's BasicDatePickerUI.
 */
package com.standbysoft.component.date.swing.plaf.basic;

import java.beans.PropertyVetoException;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import org.jdesktop.swingx.calendar.CalendarUtils;

/**
 * The look of a date picker: a date field and a button that opens the month view. Only the
 * user's picks are limited to the allowed range; a date that the program sets is shown wherever
 * it lies.
 */
public class BasicDatePickerUI extends org.jdesktop.swingx.plaf.basic.BasicDatePickerUI {

	public static ComponentUI createUI(JComponent component) {
		return new BasicDatePickerUI();
	}

	/**
	 * The user's dates reach the picker only once found selectable, so this takes any date but
	 * the one shown.
	 */
	@Override
	public Date getSelectableDate(Date date) throws PropertyVetoException {
		Date cleaned = date == null ? null : datePicker.getMonthView().getSelectionModel().getNormalizedDate(date);
		if (CalendarUtils.areEqual(cleaned, datePicker.getDate()))
			throw new PropertyVetoException("date unchanged", null);
		return cleaned;
	}

	/**
	 * A value that comes from the picker's own date is shown; other values are the user's.
	 */
	@Override
	protected void updateFromValueChanged(Date oldDate, Date newDate) {
		if (newDate != null && newDate.equals(datePicker.getDate()))
			datePicker.getMonthView().setSelectionDate(newDate);
		else
			super.updateFromValueChanged(oldDate, newDate);
	}
}
