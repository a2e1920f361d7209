/*
 * Stand-in for the month view UI of the commercial date picker library, which no registry
 * serves. Registered with UIManager under "MonthViewUI" by Milebex.AxisFormatDialog; it is
 * SwingX's BasicMonthViewUI, rendering the days with the renderer set on a JMonthView.
 */
package com.standbysoft.component.date.swing.plaf.basic;

import com.standbysoft.component.date.swing.JMonthView;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;
import org.jdesktop.swingx.plaf.basic.CalendarRenderingHandler;

/**
 * The look of a month view.
 */
public class DefaultMonthViewUI extends BasicMonthViewUI {

	public static ComponentUI createUI(JComponent component) {
		return new DefaultMonthViewUI();
	}

	@Override
	protected CalendarRenderingHandler getRenderingHandler() {
		if (monthView instanceof JMonthView && ((JMonthView)monthView).getDateRenderer() != null)
			return ((JMonthView)monthView).getDateRenderer();
		return super.getRenderingHandler();
	}
}
