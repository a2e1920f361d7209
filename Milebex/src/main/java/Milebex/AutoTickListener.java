/*
 * Reads the radio's selection rather than the event, so repeated firings always leave the spinners
 * off while automatic is chosen.
 */
package Milebex;

import javax.swing.event.ChangeEvent;

/**
 * Disables the tick spinners of an AxisFormatDialog while automatic tick marks are chosen; their
 * values stay.
 */
public class AutoTickListener extends CustomTickListener {

	public AutoTickListener(AxisFormatDialog dialog) {
		super(dialog);
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		setTickSpinnersEnabled(!dialog.autoTickRadio.isSelected());
	}
}
