/*
 * A JSpinner subtype built from a model; it adds no behavior.
 */
package Milebex;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

/**
 * The spinner of the application's dialogs.
 */
public class OSpinner extends JSpinner {

	public OSpinner(SpinnerModel model) {
		super(model);
	}
}
