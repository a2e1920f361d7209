/*
 * Stand-in for the date picker UI of the commercial date picker library, which no registry
 * serves. Registered with UIManager under "DatePickerUI" by Milebex.AxisFormatDialog; it is
 * SwingX's BasicDatePickerUI.
 */
package com.standbysoft.component.date.swing.plaf.basic;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * The look of a date picker: a date field and a button that opens the month view.
 */
public class BasicDatePickerUI extends org.jdesktop.swingx.plaf.basic.BasicDatePickerUI {

	public static ComponentUI createUI(JComponent component) {
		return new BasicDatePickerUI();
	}
}
