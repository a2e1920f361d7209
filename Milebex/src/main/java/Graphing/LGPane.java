/*
 * Gives every plot pane, axes included, a color, which is white until set.
 */
package Graphing;

import java.awt.Color;

/**
 * A pane of a plot view, drawn in its pane color.
 */
public class LGPane {

	private Color paneColor = Color.white;

	public Color getPaneColor() {
		return paneColor;
	}

	public void setPaneColor(Color paneColor) {
		this.paneColor = paneColor;
	}
}
