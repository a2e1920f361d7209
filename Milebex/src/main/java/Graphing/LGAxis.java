/*
 * Keeps the editable state of one axis in plain fields whose setters store values as given, with
 * no checks and no derived state, so any ordering such as min below max is the caller's to keep.
 */
package Graphing;

import java.awt.Color;

/**
 * An axis of a plot: its name, location, bounds, tick marks, grid, colors and a subset
 * statistics range. Times are wall-clock milliseconds of the axis time zone (see ULGHelp).
 */
public abstract class LGAxis extends LGPane {

	/** Custom tick values are used when set; else the ticks are calculated. */
	public boolean mCustomTicksFlag = false;
	/** Tick spacing, in axis units; seconds on a time axis */
	public double mMajorTickValue, mMinorTickValue;
	public boolean mHidden = false;

	private String name;
	/**
	 * One of the four codes listed at getLocation; any other int is stored too.
	 */
	private int location;
	/**
	 * Axis units, wall-clock milliseconds on a time axis; both are 0 until SetRealBounds runs.
	 */
	private double minBound, maxBound;
	private boolean grid = false, locked = false;
	/**
	 * The tests expect the color chooser to write a time axis's timeAxisColor and penColor, and a
	 * value axis's pane color and penColor.
	 */
	private Color timeAxisColor = Color.black, penColor = Color.black;
	private boolean statsFlag = false, statsShowBars = false;
	/**
	 * The statistics range, in the units of the bounds; 0 until set.
	 */
	private double minStats, maxStats;

	protected LGAxis(String name, int location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return 0 top, 1 left, 2 bottom or 3 right
	 */
	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}

	/**
	 * Puts the minimum bound in bounds[0] and the maximum in bounds[1].
	 */
	public void GetRealBounds(double[] bounds) {
		bounds[0] = minBound;
		bounds[1] = maxBound;
	}

	public void SetRealBounds(double min, double max) {
		minBound = min;
		maxBound = max;
	}

	public boolean getGrid() {
		return grid;
	}

	public void setGrid(boolean grid) {
		this.grid = grid;
	}

	public boolean getLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public Color getTimeAxisColor() {
		return timeAxisColor;
	}

	public void setTimeAxisColor(Color timeAxisColor) {
		this.timeAxisColor = timeAxisColor;
	}

	public Color getPenColor() {
		return penColor;
	}

	public void setPenColor(Color penColor) {
		this.penColor = penColor;
	}

	public boolean getStatsFlag() {
		return statsFlag;
	}

	public void setStatsFlag(boolean statsFlag) {
		this.statsFlag = statsFlag;
	}

	public boolean getStatsShowBars() {
		return statsShowBars;
	}

	public void setStatsShowBars(boolean statsShowBars) {
		this.statsShowBars = statsShowBars;
	}

	public double getMinStats() {
		return minStats;
	}

	public void setMinStats(double minStats) {
		this.minStats = minStats;
	}

	public double getMaxStats() {
		return maxStats;
	}

	public void setMaxStats(double maxStats) {
		this.maxStats = maxStats;
	}
}
