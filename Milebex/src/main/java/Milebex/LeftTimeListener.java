/*
 * Keeps start, end and duration consistent after the start changes, deciding by the two anchor
 * check boxes.
 */
package Milebex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Follows a change of the statistics start of an AxisFormatDialog, here of its time. With the
 * start anchored the end moves to start plus duration; with no anchor the duration follows. With
 * the end anchored the start was moved by the duration, and nothing follows.
 */
public class LeftTimeListener implements ChangeListener {

	protected AxisFormatDialog dialog;

	public LeftTimeListener(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		if (dialog.anchorStartCheck.isSelected())
			dialog.setRightValue();
		else if (!dialog.anchorEndCheck.isSelected())
			dialog.setDurationValues();
	}
}
