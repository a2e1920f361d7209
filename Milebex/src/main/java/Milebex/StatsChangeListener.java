/*
 * Passes the check box's current selection to setOverallState on each change; the tests show that
 * call enabling or disabling the statistics controls as a group.
 */
package Milebex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Turns the statistics controls of an AxisFormatDialog on and off with its statistics check box
 * and its anchors.
 */
public class StatsChangeListener implements ChangeListener {

	private AxisFormatDialog dialog;

	public StatsChangeListener(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		dialog.setOverallState(dialog.statsCheck.isSelected());
	}
}
