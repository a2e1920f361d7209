/*
 * Enables or disables all six tick spinners of the dialog at once from one radio's state;
 * AutoTickListener reuses the same loop with the condition inverted.
 */
package Milebex;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Enables the tick spinners of an AxisFormatDialog while custom tick marks are chosen.
 */
public class CustomTickListener implements ChangeListener {

	protected AxisFormatDialog dialog;

	public CustomTickListener(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		setTickSpinnersEnabled(dialog.customTickRadio.isSelected());
	}

	/**
	 * Only the spinners of the axis type exist; the others are null.
	 */
	protected void setTickSpinnersEnabled(boolean enabled) {
		JSpinner[] spinners = { dialog.majorDaysSpinner, dialog.minorDaysSpinner, dialog.majorTimeSpinner,
				dialog.minorTimeSpinner, dialog.majorValueSpinner, dialog.minorValueSpinner };
		for (JSpinner spinner : spinners) {
			// Skipping nulls lets one list serve both kinds of axis.
			if (spinner != null)
				spinner.setEnabled(enabled);
		}
	}
}
