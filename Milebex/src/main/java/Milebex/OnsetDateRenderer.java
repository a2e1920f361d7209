/*
 * Gives JXMonthView one shared JLabel, reconfigured for each cell: every call first resets font,
 * colors, border and text to the month view's plain values, then sets them by the cell's state.
 * Because the label is reused, skipping that reset would carry a previous cell's selection colors
 * or today border into the next. Only the title uses the locale set through setLocale; week day
 * names come from the month view.
 */
package Milebex;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.plaf.basic.CalendarRenderingHandler;
import org.jdesktop.swingx.plaf.basic.CalendarState;

/**
 * Renders the cells of the month views of the dialogs: the month title in the month view's
 * title colors, the names of the week days, and the days of the month, the selected one in the
 * selection colors, today framed, and days that cannot be selected grayed. Days of the months
 * before and after are left blank.
 */
public class OnsetDateRenderer implements CalendarRenderingHandler {

	private JLabel label = new JLabel();
	private Locale locale = Locale.getDefault();

	public OnsetDateRenderer() {
		// The label must be opaque for its background colors to paint.
		label.setOpaque(true);
		label.setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public JComponent prepareRenderingComponent(JXMonthView monthView, Calendar calendar, CalendarState state) {
		label.setFont(monthView.getFont());
		label.setBackground(monthView.getBackground());
		label.setForeground(monthView.getForeground());
		label.setBorder(null);
		label.setText("");
		switch (state) {
		case TITLE:
			SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", locale);
			// Formatting in the calendar's own zone keeps the month name in step with the fields
			// read from that calendar.
			titleFormat.setTimeZone(calendar.getTimeZone());
			label.setText(titleFormat.format(calendar.getTime()));
			label.setBackground(monthView.getMonthStringBackground());
			label.setForeground(monthView.getMonthStringForeground());
			break;
		case DAY_OF_WEEK:
			label.setText(monthView.getDayOfTheWeek(calendar.get(Calendar.DAY_OF_WEEK)));
			break;
		case WEEK_OF_YEAR:
			label.setText(String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR)));
			break;
		case IN_MONTH:
		case TODAY:
			label.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
			// Selection is tested first, so a selected day keeps the selection colors even when it
			// is also unselectable.
			if (monthView.isSelected(calendar.getTime())) {
				label.setBackground(monthView.getSelectionBackground());
				label.setForeground(monthView.getSelectionForeground());
			} else if (monthView.isUnselectableDate(calendar.getTime())) {
				label.setForeground(Color.gray);
			}
			// The today border is added on top of whichever colors were chosen above.
			if (state == CalendarState.TODAY)
				label.setBorder(new LineBorder(monthView.getTodayBackground()));
			break;
		default:
			break;
		}
		return label;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
