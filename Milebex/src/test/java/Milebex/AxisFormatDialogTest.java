/*
 * Drives the axis dialog end to end: each test builds axes in its own LGView, opens a non-modal
 * dialog on the event thread, edits controls (many reached by reflection on private fields) and
 * presses OK or Cancel by position. Results are read back from the axis, the view and the
 * PlotControl counters. Times are written as Kolkata wall-clock values with wall() and handed to
 * controls as instants through instant(), while the JVM zone is New York, so any reading in the
 * wrong zone shows. Milebex_2.fullVersion decides whether statistics exist.
 */
package Milebex;

import static org.junit.jupiter.api.Assertions.*;

import Milebex.Command.Command;

import Graphing.LGAbsTimeAxis;
import Graphing.LGAxis;
import Graphing.LGValueAxis;
import Graphing.LGView;
import Graphing.PlotControl;
import Graphing.ULGHelp;

import com.standbysoft.component.date.swing.JDatePicker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the real dialog on the event thread, with an axis zone other than the JVM's.
 */
public class AxisFormatDialogTest {

	static final String ZONE = "Asia/Kolkata";

	/**
	 * JUnit makes a new instance per test, so each test starts with its own view, plot control and
	 * command.
	 */
	LGView view = new LGView();
	PlotControl plotControl = new PlotControl(view);
	Command command = new Command();
	AxisFormatDialog dialog;

	interface EdtTask {
		void run() throws Exception;
	}

	@BeforeAll
	static void otherJvmZone() {
		// A JVM zone unlike the axis zone makes any calendar read in the default zone fail the
		// assertions.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
	}

	@AfterEach
	void lite() throws Exception {
		// Some tests switch on the full version; resetting it keeps the next test in the lite one,
		// and the dialog is disposed on the event thread.
		Milebex_2.fullVersion = false;
		if (dialog != null)
			onEdt(() -> dialog.dispose());
	}

	/**
	 * Runs the task synchronously on the event thread, where Swing components must be touched, and
	 * rethrows its checked exceptions, such as those from reflection, on the test thread.
	 */
	static void onEdt(EdtTask task) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				task.run();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	/** Wall-clock milliseconds of the axis zone */
	static long wall(int day, int hour, int minute) {
		// Reads the date and time as UTC, so wall(2, 3, 15) is 03:15 on day 2 as a wall-clock
		// value; year and month are fixed.
		return LocalDateTime.of(2024, 3, day, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli();
	}

	/** The instant of a wall-clock time of the axis zone, as the controls hold it */
	static Date instant(long wall) {
		// The calendar built in the axis zone reads that clock, so its Date is 5 h 30 min before
		// the wall value.
		return ULGHelp.DoubleMillisToDateTime(wall, ZONE).getTime();
	}

	@SuppressWarnings("unchecked")
	<T> T get(String field) throws Exception {
		// Looks up a private control of the dialog by name; a renamed field fails with
		// NoSuchFieldException.
		Field f = AxisFormatDialog.class.getDeclaredField(field);
		f.setAccessible(true);
		return (T)f.get(dialog);
	}

	LGValueAxis valueAxis() {
		LGValueAxis axis = new LGValueAxis("Temperature", 1);
		axis.SetRealBounds(-10, 40);
		axis.mMajorTickValue = 10;
		axis.mMinorTickValue = 2;
		view.getPanes().add(axis);
		return axis;
	}

	LGAbsTimeAxis timeAxis() {
		// The series runs from day 1 08:00 to day 3 20:00, and the bounds end at 03:15:30.250 on
		// day 2.
		LGAbsTimeAxis axis = new LGAbsTimeAxis("Time", 2, ZONE, wall(1, 8, 0), wall(3, 20, 0));
		axis.SetRealBounds(wall(1, 8, 0), wall(2, 3, 15) + 30250);
		// 178215.25 s is 2 days and 1 h 30 min 15.25 s, shown as days 2 and time 01 30 15.250.
		axis.mMajorTickValue = 178215.25;
		axis.mMinorTickValue = 3600;
		view.getPanes().add(axis);
		return axis;
	}

	void open(LGAxis axis, Command command, boolean suppressSeriesUpdate) throws Exception {
		// The dialog is created but never shown; a new frame only supplies its OnsetSystem.
		onEdt(() -> dialog = new AxisFormatDialog(axis, view, new MilebexFrame(), false, plotControl,
				suppressSeriesUpdate, command));
	}

	void press(int button) throws Exception {
		// Index 0 is OK and 1 is Cancel, in the order initComponents adds them.
		onEdt(() -> ((JButton)dialog.buttonPanel.getComponent(button)).doClick());
	}

	void pressOk() throws Exception {
		press(0);
	}

	/**
	 * A value axis opens on the left with the top radio off; after OK every edit lands on the
	 * axis, the series are fitted, the plot refreshes once, the command turns valid and the dialog
	 * is disposed.
	 */
	@Test
	void valueAxisShowsAndOkWritesEveryEditedValue() throws Exception {
		LGValueAxis axis = valueAxis();
		open(axis, command, false);
		onEdt(() -> {
			assertEquals("Temperature", ((JTextField)get("nameField")).getText());
			assertTrue(((JRadioButton)get("leftRadio")).isSelected());
			assertFalse(((JRadioButton)get("topRadio")).isEnabled());
			assertEquals(40.0, ((JSpinner)get("maxValueSpinner")).getValue());
			assertFalse(dialog.majorValueSpinner.isEnabled());

			((JTextField)get("nameField")).setText("Pressure");
			((JRadioButton)get("rightRadio")).setSelected(true);
			((JSpinner)get("minValueSpinner")).setValue(-5.0);
			((JSpinner)get("maxValueSpinner")).setValue(15.5);
			// The spinner values are written only under custom ticks, as the tick test below
			// shows.
			dialog.customTickRadio.setSelected(true);
			dialog.majorValueSpinner.setValue(5.0);
			dialog.minorValueSpinner.setValue(0.5);
			((JCheckBox)get("showGridlinesCheck")).setSelected(true);
			((JCheckBox)get("hideAxisCheck")).setSelected(true);
			((JCheckBox)get("lockScalingCheck")).setSelected(true);
		});
		pressOk();

		double[] bounds = new double[2];
		axis.GetRealBounds(bounds);
		assertEquals("Pressure", axis.getName());
		// The right radio maps to 3, per getLocation.
		assertEquals(3, axis.getLocation());
		assertArrayEquals(new double[] { -5, 15.5 }, bounds);
		assertTrue(axis.mCustomTicksFlag);
		assertEquals(5, axis.mMajorTickValue);
		assertEquals(0.5, axis.mMinorTickValue);
		assertTrue(axis.getGrid() && axis.mHidden && axis.getLocked());
		assertSame(axis, view.seriesUpdatedAxis);
		// One axis in the view with its grid on gives one true.
		assertEquals(java.util.List.of(true), plotControl.plotManager.gridStates);
		assertEquals(1, plotControl.refreshCount);
		assertTrue(command.isValid());
		assertFalse(dialog.isDisplayable());
	}

	/**
	 * Cancel discards the edits and leaves the plot and the command alone.
	 */
	@Test
	void cancelChangesNothingAndOkMayLeaveSeriesAndCommandAlone() throws Exception {
		LGValueAxis axis = valueAxis();
		open(axis, command, false);
		onEdt(() -> {
			((JTextField)get("nameField")).setText("Pressure");
			((JSpinner)get("maxValueSpinner")).setValue(99.0);
		});
		press(1);
		assertEquals("Temperature", axis.getName());
		assertEquals(0, plotControl.refreshCount);
		assertNull(view.seriesUpdatedAxis);
		assertFalse(command.isValid());

		// A null command is accepted; with suppressSeriesUpdate true, OK refreshes the plot once
		// (Cancel added nothing) but fits no series.
		open(axis, null, true);
		pressOk();
		assertEquals(1, plotControl.refreshCount);
		assertNull(view.seriesUpdatedAxis);
	}

	@Test
	void tickRadiosEnableTheSpinnersAndAutomaticKeepsTheValues() throws Exception {
		LGAbsTimeAxis axis = timeAxis();
		open(axis, command, false);
		onEdt(() -> {
			dialog.customTickRadio.setSelected(true);
			assertTrue(dialog.majorDaysSpinner.isEnabled() && dialog.minorTimeSpinner.isEnabled());
			dialog.majorDaysSpinner.setValue(5);
			// Back under automatic, the 5 days typed are not written: OK clears the custom flag
			// and keeps 178215.25.
			dialog.autoTickRadio.setSelected(true);
			assertFalse(dialog.majorDaysSpinner.isEnabled() || dialog.minorTimeSpinner.isEnabled());
		});
		pressOk();
		assertFalse(axis.mCustomTicksFlag);
		assertEquals(178215.25, axis.mMajorTickValue);
	}

	/**
	 * Bounds and ticks read in Kolkata time, not New York time; the max time shows 03:15:30.250
	 * AM.
	 */
	@Test
	void timeAxisShowsBoundsAndTicksInItsZoneAndWritesThemBack() throws Exception {
		LGAbsTimeAxis axis = timeAxis();
		open(axis, command, false);
		onEdt(() -> {
			assertFalse(((JRadioButton)get("leftRadio")).isEnabled());
			Calendar max = Calendar.getInstance(TimeZone.getTimeZone(ZONE));
			max.setTime(((JDatePicker)get("maxDatePicker")).getDateModel().getDate());
			assertEquals(2, max.get(Calendar.DATE));
			assertEquals("3/2/24", ((JDatePicker)get("maxDatePicker")).getEditor().getText());
			JSpinner.DateEditor maxTime = (JSpinner.DateEditor)((JSpinner)get("maxTimeSpinner")).getEditor();
			assertEquals("03:15:30.250 AM", maxTime.getTextField().getText());
			assertEquals(2, dialog.majorDaysSpinner.getValue());
			assertEquals("01 30 15.250",
					((JSpinner.DateEditor)dialog.majorTimeSpinner.getEditor()).getTextField().getText());

			dialog.customTickRadio.setSelected(true);
			// One day plus the one-hour time part makes the minor tick 86400 + 3600 s; the
			// untouched major keeps its quarter second, and the new start time keeps the date of
			// day 1.
			dialog.minorDaysSpinner.setValue(1);
			((JSpinner)get("minTimeSpinner")).setValue(instant(wall(1, 9, 45)));
		});
		pressOk();

		double[] bounds = new double[2];
		axis.GetRealBounds(bounds);
		assertArrayEquals(new double[] { wall(1, 9, 45), wall(2, 3, 15) + 30250 }, bounds);
		assertEquals(178215.25, axis.mMajorTickValue);
		assertEquals(86400 + 3600, axis.mMinorTickValue);
	}

	/**
	 * Waits for the color chooser that Choose... opened, and confirms the color or cancels.
	 */
	void chooseColor(Color color) throws Exception {
		// invokeLater is used, not onEdt, because the modal chooser blocks the event call until it
		// closes; the test thread then polls for the window, up to 100 tries of 100 ms.
		SwingUtilities.invokeLater(() -> {
			try {
				((JButton)get("chooseButton")).doClick();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		JDialog chooserDialog = null;
		for (int i = 0; i < 100 && chooserDialog == null; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog && "Choose Color".equals(((JDialog)window).getTitle()))
					chooserDialog = (JDialog)window;
			}
		}
		JDialog chooser = chooserDialog;
		onEdt(() -> {
			// With no color given, the chooser is set to red and then cancelled, so a kept color
			// shows that the change was dropped.
			find(chooser, JColorChooser.class).setColor(color == null ? Color.red : color);
			for (AbstractButton button : new AbstractButton[] { findButton(chooser, "OK"), findButton(chooser, "Cancel") }) {
				// Exactly one button matches: OK when a color was given, Cancel when not.
				if ((button.getText().equals("OK")) == (color != null))
					button.doClick();
			}
		});
	}

	/**
	 * Depth-first search of the component tree; null when nothing matches.
	 */
	static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container && find((Container)child, type) != null)
				return find((Container)child, type);
		}
		return null;
	}

	static AbstractButton findButton(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof JButton && text.equals(((JButton)child).getText()))
				return (JButton)child;
			if (child instanceof Container && findButton((Container)child, text) != null)
				return findButton((Container)child, text);
		}
		return null;
	}

	/**
	 * A value axis takes the color in its pane and pen; a time axis takes it in its time axis
	 * color and pen, its pane staying white; a cancelled chooser leaves orange.
	 */
	@Test
	void chosenColorGoesToPaneOrTimeAxisAndPenAndCancelKeepsIt() throws Exception {
		LGValueAxis valueAxis = valueAxis();
		open(valueAxis, command, false);
		chooseColor(Color.blue);
		pressOk();
		assertEquals(Color.blue, valueAxis.getPaneColor());
		assertEquals(Color.blue, valueAxis.getPenColor());

		LGAbsTimeAxis timeAxis = timeAxis();
		timeAxis.setTimeAxisColor(Color.green);
		open(timeAxis, command, false);
		chooseColor(Color.orange);
		pressOk();
		assertEquals(Color.orange, timeAxis.getTimeAxisColor());
		assertEquals(Color.orange, timeAxis.getPenColor());
		assertEquals(Color.white, timeAxis.getPaneColor());

		open(timeAxis, command, false);
		chooseColor(null);
		pressOk();
		assertEquals(Color.orange, timeAxis.getTimeAxisColor());
	}

	/**
	 * Lite version: no tabs, statsCheck in no container, and setTabIndex(0) returns without error.
	 */
	@Test
	void liteVersionOpensATimeAxisFlatWithoutStatistics() throws Exception {
		open(timeAxis(), command, false);
		onEdt(() -> {
			assertEquals(0, ((JTabbedPane)get("tabbedPane")).getTabCount());
			assertNull(dialog.statsCheck.getParent());
			dialog.setTabIndex(0);
		});
	}

	/**
	 * Index 2 is past the two tabs and is ignored, leaving 1 selected.
	 */
	@Test
	void setTabIndexSelectsOnlyATabThatExists() throws Exception {
		Milebex_2.fullVersion = true;
		open(timeAxis(), command, false);
		onEdt(() -> {
			JTabbedPane tabs = get("tabbedPane");
			assertEquals(2, tabs.getTabCount());
			dialog.setTabIndex(1);
			dialog.setTabIndex(2);
			assertEquals(1, tabs.getSelectedIndex());
		});
	}

	/** Opens the full version's dialog on a time axis, with the statistics on */
	LGAbsTimeAxis openStatistics() throws Exception {
		Milebex_2.fullVersion = true;
		LGAbsTimeAxis axis = timeAxis();
		open(axis, command, false);
		onEdt(() -> dialog.statsCheck.setSelected(true));
		return axis;
	}

	long left() {
		// A null zone converts in the calendar's own zone, giving the value wall() would.
		return (long)ULGHelp.DateTimeToDoubleMillis(dialog.getLeftValue(), null);
	}

	long right() {
		return (long)ULGHelp.DateTimeToDoubleMillis(dialog.getRightValue(), null);
	}

	/**
	 * Statistics on enables start, end and the end anchor but not the duration; anchoring the
	 * start enables the duration and disables the end and the other anchor; statistics off
	 * disables everything.
	 */
	@Test
	void statisticsCheckAndAnchorsTurnTheControlsOnAndOff() throws Exception {
		Milebex_2.fullVersion = true;
		open(timeAxis(), command, false);
		onEdt(() -> {
			JSpinner startTime = get("startTimeSpinner"), endTime = get("endTimeSpinner");
			JSpinner days = get("durationDaysSpinner");
			assertFalse(startTime.isEnabled() || dialog.anchorStartCheck.isEnabled());

			dialog.statsCheck.setSelected(true);
			assertTrue(startTime.isEnabled() && endTime.isEnabled() && dialog.anchorEndCheck.isEnabled());
			assertFalse(days.isEnabled());

			dialog.anchorStartCheck.setSelected(true);
			assertTrue(startTime.isEnabled() && days.isEnabled());
			assertFalse(endTime.isEnabled() || dialog.anchorEndCheck.isEnabled());

			dialog.statsCheck.setSelected(false);
			assertFalse(startTime.isEnabled() || days.isEnabled() || dialog.anchorStartCheck.isEnabled());
		});
	}

	/**
	 * Start and end begin at the series span, 2 d 12 h apart; the pickers refuse days before day 1
	 * and after day 3, to the millisecond at the edge.
	 */
	@Test
	void withNoAnchorTheDurationFollowsEndMinusStart() throws Exception {
		openStatistics();
		onEdt(() -> {
			assertEquals(wall(1, 8, 0), left());
			assertEquals(wall(3, 20, 0), right());
			assertEquals(2 * 86400000L + 12 * 3600000L, dialog.getDurationInMillis());
			JDatePicker start = get("startDatePicker"), end = get("endDatePicker");
			assertFalse(start.getMonthView().isUnselectableDate(instant(wall(1, 0, 0))));
			assertTrue(start.getMonthView().isUnselectableDate(instant(wall(1, 0, 0) - 1)));
			assertFalse(end.getMonthView().isUnselectableDate(instant(wall(3, 23, 59))));
			assertTrue(end.getMonthView().isUnselectableDate(instant(wall(4, 0, 0))));

			((JSpinner)get("endTimeSpinner")).setValue(instant(wall(3, 22, 30)));
			// Moving the end to 22:30 lengthens the duration by 2 h 30 min.
			assertEquals(2 * 86400000L + 14 * 3600000L + 30 * 60000L, dialog.getDurationInMillis());
			start.getMonthView().setSelectionDate(instant(wall(2, 0, 0)));
			// Day 4 lies past the series, so the picker refuses it; the start stays at 08:00 on
			// day 2, which cut a day off the duration.
			start.getMonthView().setSelectionDate(instant(wall(4, 0, 0)));
			assertEquals(wall(2, 8, 0), left());
			assertEquals(86400000L + 14 * 3600000L + 30 * 60000L, dialog.getDurationInMillis());
		});
	}

	/**
	 * Hours going from 12 to 1 makes 2 d 1 h, so the end is day 3 09:00; the start at 10:00 pushes
	 * it to 11:00, with the duration kept.
	 */
	@Test
	void anchoredStartMovesTheEndToStartPlusDuration() throws Exception {
		openStatistics();
		onEdt(() -> {
			dialog.anchorStartCheck.setSelected(true);
			((JSpinner)get("durationHoursSpinner")).setValue(1);
			assertEquals(wall(3, 9, 0), right());

			((JSpinner)get("startTimeSpinner")).setValue(instant(wall(1, 10, 0)));
			assertEquals(wall(3, 11, 0), right());
			assertEquals(2 * 86400000L + 3600000L, dialog.getDurationInMillis());
		});
	}

	/**
	 * Days set to 0 leaves 12 h, so the start is day 3 08:00; the end moved to day 2 keeps its
	 * 20:00 time and pulls the start to day 2 08:00.
	 */
	@Test
	void anchoredEndMovesTheStartToEndMinusDuration() throws Exception {
		openStatistics();
		onEdt(() -> {
			dialog.anchorEndCheck.setSelected(true);
			((JSpinner)get("durationDaysSpinner")).setValue(0);
			assertEquals(wall(3, 8, 0), left());

			((JDatePicker)get("endDatePicker")).setSelectedDate(instant(wall(2, 20, 0)));
			assertEquals(wall(2, 8, 0), left());
			assertEquals(12 * 3600000L, dialog.getDurationInMillis());
		});
	}

	/**
	 * The other time axis loses its statistics and drag rectangle; 06:00 on day 1 lies before the
	 * series and is clamped to 08:00, while 12:00 on day 3 is kept.
	 */
	@Test
	void okWithStatisticsClampsTheRangeToTheSeriesAndClearsTheOtherAxes() throws Exception {
		LGAbsTimeAxis other = timeAxis();
		other.setStatsFlag(true);
		other.mTempStatsRect = new Rectangle();
		LGAbsTimeAxis axis = openStatistics();
		onEdt(() -> {
			((JCheckBox)get("showStatsBarsCheck")).setSelected(true);
			((JSpinner)get("startTimeSpinner")).setValue(instant(wall(1, 6, 0)));
			((JSpinner)get("endTimeSpinner")).setValue(instant(wall(3, 12, 0)));
		});
		pressOk();

		assertFalse(other.getStatsFlag());
		assertNull(other.mTempStatsRect);
		assertTrue(axis.getStatsFlag() && axis.getStatsShowBars());
		assertEquals(wall(1, 8, 0), axis.getMinStats());
		assertEquals(wall(3, 12, 0), axis.getMaxStats());
		assertSame(axis, plotControl.plotManager.statsPaneAxis);
		assertTrue(command.isValid());
	}

	/**
	 * An end equal to the start fails: statistics stay off, there is no pane and no refresh, and
	 * the command stays invalid.
	 */
	@Test
	void okWithAnEndNotAfterTheStartLeavesStatisticsOff() throws Exception {
		LGAbsTimeAxis axis = openStatistics();
		onEdt(() -> {
			((JDatePicker)get("endDatePicker")).setSelectedDate(instant(wall(1, 8, 0)));
			((JSpinner)get("endTimeSpinner")).setValue(instant(wall(1, 8, 0)));
		});
		pressOk();
		assertFalse(axis.getStatsFlag());
		assertNull(plotControl.plotManager.statsPaneAxis);
		assertEquals(0, plotControl.refreshCount);
		assertFalse(command.isValid());
	}

	@Test
	void durationIsSplitIntoPartsAndSummedBack() throws Exception {
		openStatistics();
		onEdt(() -> {
			// 93784500 ms is 1 day, 2 h, 3 min and 4.5 s; date and time are set alike since the
			// end takes its date from the picker and its time from the spinner.
			long span = 93784500L;
			((JDatePicker)get("endDatePicker")).setSelectedDate(instant(wall(1, 8, 0) + span));
			((JSpinner)get("endTimeSpinner")).setValue(instant(wall(1, 8, 0) + span));
			assertEquals(1, ((JSpinner)get("durationDaysSpinner")).getValue());
			assertEquals(2, ((JSpinner)get("durationHoursSpinner")).getValue());
			assertEquals(3, ((JSpinner)get("durationMinutesSpinner")).getValue());
			assertEquals(4.5, ((JSpinner)get("durationSecondsSpinner")).getValue());
			assertEquals(span, dialog.getDurationInMillis());

			((JDatePicker)get("startDatePicker")).setSelectedDate(instant(wall(1, 8, 0) + 2 * span));
			((JSpinner)get("startTimeSpinner")).setValue(instant(wall(1, 8, 0) + 2 * span));
			// A start one span past the end gives a negative duration whose parts carry the sign,
			// as days -1 and seconds -4.5 show.
			assertEquals(-1, ((JSpinner)get("durationDaysSpinner")).getValue());
			assertEquals(-4.5, ((JSpinner)get("durationSecondsSpinner")).getValue());
		});
	}

	/**
	 * 19800000 ms, 5 h 30 min, separates the Kolkata clock from its instant; converting back in
	 * the calendar's own zone gives the wall value, and converting in UTC gives the instant.
	 */
	@Test
	void timeConversionsKeepTheWallClockInAZoneWithAnOffset() {
		long wall = wall(2, 3, 15) + 30250;
		Calendar calendar = ULGHelp.DoubleMillisToDateTime(wall, ZONE);
		assertEquals(ZONE, calendar.getTimeZone().getID());
		assertEquals(3, calendar.get(Calendar.HOUR_OF_DAY));
		assertEquals(250, calendar.get(Calendar.MILLISECOND));
		assertEquals(wall - 19800000L, calendar.getTimeInMillis());
		assertEquals(wall, ULGHelp.DateTimeToDoubleMillis(calendar, null));
		assertEquals(wall - 19800000L, ULGHelp.DateTimeToDoubleMillis(calendar, TimeZone.getTimeZone("UTC")));

		// Adding shifts the instant, so the clock drops the 30.250 s and reads 03:15:00.
		ULGHelp.AddMillisecondsToCalendar(calendar, -30250);
		assertEquals(15, calendar.get(Calendar.MINUTE));
		assertEquals(0, calendar.get(Calendar.SECOND));
	}

	/**
	 * A 50-character name shows as 40; at the limit abc and y add nothing, and after removing two
	 * characters only ab fits.
	 */
	@Test
	void nameKeepsAtMostFortyCharacters() throws Exception {
		LGValueAxis axis = valueAxis();
		axis.setName("x".repeat(50));
		open(axis, command, false);
		onEdt(() -> {
			JTextField name = get("nameField");
			assertEquals(40, name.getText().length());
			name.getDocument().insertString(0, "abc", null);
			name.replaceSelection("y");
			assertEquals("x".repeat(40), name.getText());
			name.getDocument().remove(0, 2);
			name.getDocument().insertString(0, "abc", null);
			assertEquals("ab" + "x".repeat(38), name.getText());
		});
	}
}
