/*
 * Stand-in for the date picker of the commercial date picker library, which no registry
 * serves. Written from the calls of Milebex.AxisFormatDialog; it hands the work on to SwingX's
 * JXDatePicker.
 */
package com.standbysoft.component.date.swing;

import com.standbysoft.component.date.DateSelectionModel;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JPanel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * A date field with a popup month view. It shows its date in its time zone, and keeps the
 * instant it was given: JXDatePicker itself moves a date to the start of its day. When its date
 * changes, from a call or from the user, it fires a PropertyChangeEvent named
 * SELECTED_DATE_PROPERTY.
 */
public class JDatePicker extends JXDatePicker {

	public static final String SELECTED_DATE_PROPERTY = "selectedDate";

	private Date selectedDate;
	/** Set while the picker changes its own date, so that only the user's changes are taken. */
	private boolean changing = false;
	private boolean emptySelectionAllowed = true;
	private String emptySelectionText = "";

	/**
	 * The picker's popup, which holds its month view.
	 */
	public class Popup {
		public JMonthView getMonthView() {
			return (JMonthView)JDatePicker.this.getMonthView();
		}
	}

	/**
	 * The picker's date.
	 */
	public class DateModel {
		public Date getDate() {
			return selectedDate;
		}
	}

	public JDatePicker(boolean editable) {
		setMonthView(new JMonthView());
		setEditable(editable);
		addPropertyChangeListener("date", event -> {
			if (changing)
				return;
			if (getDate() == null && !emptySelectionAllowed)
				showSelectedDate();
			else
				changeSelectedDate(getDate());
		});
	}

	private void changeQuietly(Runnable change) {
		changing = true;
		try {
			change.run();
		} finally {
			changing = false;
		}
	}

	private void changeSelectedDate(Date date) {
		Date old = selectedDate;
		selectedDate = date;
		firePropertyChange(SELECTED_DATE_PROPERTY, old, date);
	}

	/**
	 * Shows the selected date in the field and the month view, in the picker's time zone.
	 */
	private void showSelectedDate() {
		changeQuietly(() -> {
			setDate(selectedDate);
			if (selectedDate == null)
				getEditor().setText(emptySelectionText);
		});
	}

	public void setSelectedDate(Date date) {
		showSelectedDateAfter(() -> changeSelectedDate(date));
	}

	private void showSelectedDateAfter(Runnable change) {
		changeQuietly(change);
		showSelectedDate();
	}

	@Override
	public void setTimeZone(TimeZone timeZone) {
		showSelectedDateAfter(() -> super.setTimeZone(timeZone));
	}

	/**
	 * Shows the date in the given java.text.DateFormat style, such as DateFormat.SHORT.
	 */
	public void setDateFormat(int style) {
		DateFormat format = DateFormat.getDateInstance(style, getLocale());
		format.setTimeZone(getTimeZone());
		showSelectedDateAfter(() -> setFormats(format));
	}

	public void setDateSelectionModel(DateSelectionModel model) {
		showSelectedDateAfter(() -> {
			model.setTimeZone(getTimeZone());
			getMonthView().setSelectionModel(model);
		});
	}

	public void setEmptySelectionAllowed(boolean allowed) {
		emptySelectionAllowed = allowed;
	}

	public void setEmptySelectionText(String text) {
		emptySelectionText = text;
	}

	public Popup getPopup() {
		return new Popup();
	}

	public DateModel getDateModel() {
		return new DateModel();
	}

	/**
	 * The popup shows the link panel, which goes to today, only while the month view's today
	 * button is visible.
	 */
	@Override
	public JPanel getLinkPanel() {
		if (getMonthView() instanceof JMonthView && !((JMonthView)getMonthView()).isTodayButtonVisible())
			return null;
		return super.getLinkPanel();
	}
}
