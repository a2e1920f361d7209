/*
 * Runs the axis dialog by hand. It builds a view, picks the axis by the first argument and shows
 * the modal dialog on the event thread. Once the dialog closes, it prints every field the dialog
 * can change, along with whether the command became valid and how often the plot refreshed. Times
 * print as the zone's clock readings.
 */
package Milebex;

import Milebex.Command.Command;

import Graphing.LGAbsTimeAxis;
import Graphing.LGAxis;
import Graphing.LGValueAxis;
import Graphing.LGView;
import Graphing.PlotControl;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.SwingUtilities;

/**
 * Example: builds a view with a value axis and an absolute-time axis in Asia/Kolkata, opens the
 * axis dialog for the axis named by the argument (value or time) and prints that axis when the
 * dialog closes.
 */
public class AxisDialogExample {

	private static final SimpleDateFormat WALL_CLOCK = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	public static void main(String[] args) throws Exception {
		// The axis stores wall-clock milliseconds, whose UTC fields are the zone's clock, so
		// formatting in UTC prints the time as seen in Asia/Kolkata.
		WALL_CLOCK.setTimeZone(TimeZone.getTimeZone("UTC"));
		LGView view = new LGView();

		LGValueAxis valueAxis = new LGValueAxis("Temperature", 1);
		valueAxis.SetRealBounds(-10, 40);
		valueAxis.mMajorTickValue = 10;
		valueAxis.mMinorTickValue = 2;
		view.getPanes().add(valueAxis);

		// times are wall-clock milliseconds of the axis zone
		long seriesStart = LocalDateTime.of(2024, 3, 1, 8, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
		long seriesEnd = LocalDateTime.of(2024, 3, 2, 23, 30).toInstant(ZoneOffset.UTC).toEpochMilli();
		LGAbsTimeAxis timeAxis = new LGAbsTimeAxis("Time", 2, "Asia/Kolkata", seriesStart, seriesEnd);
		timeAxis.SetRealBounds(seriesStart, seriesEnd);
		// Tick values are seconds on a time axis: 6 hours major, 1 hour minor.
		timeAxis.mMajorTickValue = 6 * 3600;
		timeAxis.mMinorTickValue = 3600;
		view.getPanes().add(timeAxis);

		// Any first argument other than time, or none at all, picks the value axis.
		LGAxis axis = args.length > 0 && args[0].equals("time") ? timeAxis : valueAxis;
		PlotControl plotControl = new PlotControl(view);
		Command command = new Command();

		// setVisible on a modal dialog blocks until it closes, so invokeAndWait returns only after
		// the user is done, and the main thread can then read the axis.
		SwingUtilities.invokeAndWait(() -> {
			MilebexFrame frame = new MilebexFrame();
			AxisFormatDialog dialog = new AxisFormatDialog(axis, view, frame, true, plotControl, false, command);
			dialog.pack();
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);
			frame.dispose();
		});

		double[] bounds = new double[2];
		axis.GetRealBounds(bounds);
		System.out.println("name: " + axis.getName() + ", location: " + axis.getLocation());
		System.out.println("bounds: " + format(axis, bounds[0]) + " to " + format(axis, bounds[1]));
		System.out.println("custom ticks: " + axis.mCustomTicksFlag + ", major " + axis.mMajorTickValue
				+ ", minor " + axis.mMinorTickValue);
		System.out.println("grid: " + axis.getGrid() + ", hidden: " + axis.mHidden + ", locked: " + axis.getLocked());
		System.out.println("pane color: " + axis.getPaneColor() + ", time axis color: " + axis.getTimeAxisColor()
				+ ", pen color: " + axis.getPenColor());
		System.out.println("statistics: " + axis.getStatsFlag() + ", " + format(axis, axis.getMinStats()) + " to "
				+ format(axis, axis.getMaxStats()) + ", bars: " + axis.getStatsShowBars());
		System.out.println("command valid: " + command.isValid() + ", plot refreshed: " + plotControl.refreshCount);
		// System.exit ends the JVM even if AWT threads are still alive.
		System.exit(0);
	}

	private static String format(LGAxis axis, double value) {
		return axis instanceof LGAbsTimeAxis ? WALL_CLOCK.format(new Date((long)value)) : String.valueOf(value);
	}
}
