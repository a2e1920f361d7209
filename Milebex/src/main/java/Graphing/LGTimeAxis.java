/*
 * Groups the time axes under one type; it adds no state.
 */
package Graphing;

/**
 * An axis of time, at the top or bottom of a plot.
 */
public abstract class LGTimeAxis extends LGAxis {

	protected LGTimeAxis(String name, int location) {
		super(name, location);
	}
}
