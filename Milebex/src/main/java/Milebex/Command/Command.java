/*
 * Starts invalid; the tests expect only a successful OK in the axis dialog to validate it.
 */
package Milebex.Command;

/**
 * A command of the user on a plot, such as formatting an axis. It counts, and can be undone,
 * only once it is marked valid.
 */
public class Command {

	private boolean valid = false;

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
