/*
 * A concrete axis for values, with no state beyond LGAxis.
 */
package Graphing;

/**
 * An axis of values, at the left or right of a plot.
 */
public class LGValueAxis extends LGAxis {

	public LGValueAxis(String name, int location) {
		super(name, location);
	}
}
