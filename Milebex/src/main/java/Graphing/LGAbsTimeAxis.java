/*
 * Adds to the shared axis state the zone ID of a time axis and the span of its series, both fixed
 * at construction with no setters; the tests expect the statistics range to be clamped to that
 * span.
 */
package Graphing;

import java.awt.Rectangle;

/**
 * An axis of absolute date and time in a time zone. It knows the time span of the series
 * plotted against it.
 */
public class LGAbsTimeAxis extends LGTimeAxis {

	/** The area of the statistics range while it is dragged; null when none */
	public Rectangle mTempStatsRect = null;

	private String timeZoneID;
	/**
	 * These are also the first statistics range the dialog offers, per the tests.
	 */
	private long seriesMinTime, seriesMaxTime;

	/**
	 * @param seriesMinTime the start of the series, wall-clock milliseconds of the zone; 0 when unknown
	 * @param seriesMaxTime the end of the series, likewise
	 */
	public LGAbsTimeAxis(String name, int location, String timeZoneID, long seriesMinTime, long seriesMaxTime) {
		super(name, location);
		this.timeZoneID = timeZoneID;
		this.seriesMinTime = seriesMinTime;
		this.seriesMaxTime = seriesMaxTime;
	}

	public String GetTimeZoneID() {
		return timeZoneID;
	}

	public long getSeriesMinTimeInMillis() {
		return seriesMinTime;
	}

	public long getSeriesMaxTimeInMillis() {
		return seriesMaxTime;
	}
}
