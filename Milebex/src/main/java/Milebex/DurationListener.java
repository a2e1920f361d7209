/*
 * Only an anchor makes a duration change move anything: an anchored start calls setRightValue, an
 * anchored end calls setLeftValue, and the start wins if both are set, though the tests show the
 * dialog disabling the other anchor.
 */
package Milebex;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Follows a change of the statistics duration of an AxisFormatDialog: the end moves when the
 * start is anchored, the start when the end is. With no anchor the duration follows start and
 * end, and nothing follows it.
 */
public class DurationListener implements ChangeListener {

	private AxisFormatDialog dialog;

	public DurationListener(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		if (dialog.anchorStartCheck.isSelected())
			dialog.setRightValue();
		else if (dialog.anchorEndCheck.isSelected())
			dialog.setLeftValue();
	}
}
