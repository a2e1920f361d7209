/*
 * Keeps start, end and duration consistent after the end changes, deciding by the two anchor check
 * boxes.
 */
package Milebex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Follows a change of the statistics end of an AxisFormatDialog, here of its time. With the end
 * anchored the start moves to end minus duration; with no anchor the duration follows. With the
 * start anchored the end was moved by the duration, and nothing follows.
 */
public class EndTimeListener implements ChangeListener {

	protected AxisFormatDialog dialog;

	public EndTimeListener(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		if (dialog.anchorEndCheck.isSelected())
			dialog.setLeftValue();
		else if (!dialog.anchorStartCheck.isSelected())
			dialog.setDurationValues();
	}
}
