/*
 * Holds the plot's panes in a list that getPanes hands out directly, so callers add axes to it in
 * place; PlotControl reads grid states in the order of that list.
 */
package Graphing;

import java.util.ArrayList;
import java.util.List;

/**
 * A plot view: its panes, the axes among them.
 */
public class LGView {

	private List<LGPane> panes = new ArrayList<LGPane>();

	/**
	 * Stand-in: the last axis whose series were fitted to its bounds. Fitting the series is the
	 * work of the plot renderer, which is not rebuilt here.
	 */
	public LGAxis seriesUpdatedAxis = null;

	public List<LGPane> getPanes() {
		return panes;
	}

	/**
	 * Stand-in for the renderer's work: keeps the axis whose bounds changed.
	 */
	public void UpdateSeriesToAxisBounds(LGAxis axis) {
		seriesUpdatedAxis = axis;
	}
}
