/*
 * Stand-in for the program's plot display, the renderer, which is not rebuilt here: it keeps
 * what it is told (the grid states, the axis whose statistics pane is shown, the refreshes) so
 * that the dialogs that edit a plot can run.
 */
package Graphing;

import java.util.ArrayList;
import java.util.List;

/**
 * The plot display of a view.
 */
public class PlotControl {

	/**
	 * Each PlotControl owns a fresh manager and view state, and the constructor stores the view in
	 * that state; refreshCount counts REFRESH calls, which the tests read to tell whether OK
	 * reached the plot.
	 */
	public PlotManager plotManager = new PlotManager();
	public PlotViewState plotViewState = new PlotViewState();
	/** How often the plot was redrawn */
	public int refreshCount = 0;

	public PlotControl(LGView view) {
		plotViewState.view = view;
	}

	public void REFRESH() {
		refreshCount++;
	}

	/**
	 * Draws the parts of the plot.
	 */
	public static class PlotManager {

		/** The grid state of each axis of the view, in the order of its panes */
		public List<Boolean> gridStates = new ArrayList<Boolean>();
		/** The axis whose statistics pane is shown; null when none */
		public LGAbsTimeAxis statsPaneAxis = null;

		/**
		 * Rebuilds the list from scratch, one entry per LGAxis in pane order, skipping other
		 * panes; a view holding only a value axis with its grid on gives [true].
		 */
		public void setGridStatesFromAxes(LGView view) {
			gridStates.clear();
			for (LGPane pane : view.getPanes()) {
				if (pane instanceof LGAxis)
					gridStates.add(((LGAxis)pane).getGrid());
			}
		}

		public void showStatsPane(LGAbsTimeAxis axis) {
			statsPaneAxis = axis;
		}
	}

	/**
	 * What the plot shows.
	 */
	public static class PlotViewState {
		public LGView view;
	}
}
