/*
 * Small static helpers for the dialogs: error reporting, titled borders and date patterns.
 */
package Milebex;

import OLServices.OnsetSystem;

import java.awt.Color;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Swing helpers of the application's dialogs.
 */
public class OSwingUtilities {

	/**
	 * Prints the stack trace of an exception and logs it.
	 */
	public static void printStackTrace(Exception e, OnsetSystem oSystem) {
		e.printStackTrace();
		// Only toString, the class and message, reaches the log; the trace goes to standard error.
		oSystem.writeLoggingMessage(e.toString());
	}

	/**
	 * @return a line border in the color with the title in a font of the given size
	 */
	public static TitledBorder createTitledBorder(String title, Color color, int fontSize) {
		TitledBorder border = BorderFactory.createTitledBorder(new LineBorder(color), title);
		// The float cast picks the size overload of deriveFont; the int overload would set the
		// style instead.
		border.setTitleFont(UIManager.getFont("Label.font").deriveFont((float)fontSize));
		return border;
	}

	/**
	 * @param code 104: the time of day, to the millisecond
	 * @return the format of the code, with its time zone
	 */
	public static SimpleDateFormat getDateFormat(int code) {
		switch (code) {
		case 104:
			// A new instance per call, so a caller may change its zone without affecting others.
			return new SimpleDateFormat("hh:mm:ss.SSS a z");
		default:
			throw new IllegalArgumentException("No date format " + code);
		}
	}

	/**
	 * @return the pattern without its time zone letters (z, Z and X)
	 */
	public static String removeTimeZoneChars(String pattern) {
		// For hh:mm:ss.SSS a z the result is hh:mm:ss.SSS a, with trim dropping the space left at
		// the end.
		return pattern.replaceAll("[zZX]", "").trim();
	}
}
