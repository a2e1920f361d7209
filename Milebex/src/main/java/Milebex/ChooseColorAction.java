/*
 * Hands any press to showColorChooser, ignoring the event, so every source wired to it opens the
 * chooser.
 */
package Milebex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the color chooser of an AxisFormatDialog.
 */
public class ChooseColorAction implements ActionListener {

	private AxisFormatDialog dialog;

	public ChooseColorAction(AxisFormatDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.showColorChooser();
	}
}
