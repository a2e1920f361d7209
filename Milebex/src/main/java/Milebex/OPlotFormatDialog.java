/*
 * Provides the common frame of the plot format dialogs: the constructor keeps the PlotControl and
 * the frame's OnsetSystem, and initComponents installs the GridBagLayout that the subclass's
 * constraints rely on and builds the OK and Cancel pair. OK runs applyUserData and disposes only
 * when it returns true, so a failed apply leaves the dialog open; Cancel and the window's close
 * box dispose it with nothing applied.
 */
package Milebex;

import Milebex.Command.Command;

import Graphing.PlotControl;

import OLServices.OnsetSystem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The base of the dialogs that format a part of a plot. Its buttonPanel holds OK, which applies
 * the user's data and closes the dialog when that succeeds, and Cancel, which closes it and
 * changes nothing.
 */
public abstract class OPlotFormatDialog extends JDialog {

	/**
	 * Loaded once for the class; a missing bundle throws MissingResourceException when the class
	 * initializes.
	 */
	private static ResourceBundle bundle = ResourceBundle.getBundle("Milebex/UIMessage");

	/**
	 * Space between components, and around the content of the dialog.
	 */
	protected int gap = 5, topMargin = 12, leftMargin = 12, rightMargin = 12, bottomMargin = 12;

	protected JPanel buttonPanel = new JPanel();
	protected PlotControl plotControl;
	protected OnsetSystem oSystem;

	/**
	 * The command is kept by the subclass that validates it.
	 */
	public OPlotFormatDialog(String title, MilebexFrame frame, boolean modal, PlotControl plotControl,
			Command command) {
		super(frame, title, modal);
		this.plotControl = plotControl;
		this.oSystem = frame.m_OSystem;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/**
	 * Gives the content pane a GridBagLayout and builds the button panel; subclasses add the
	 * rest.
	 */
	public void initComponents() {
		getContentPane().setLayout(new GridBagLayout());
		// The tests press these by position, OK at index 0 and Cancel at 1, so the order they are
		// added in matters.
		JButton okButton = new JButton(bundle.getString("ok"));
		JButton cancelButton = new JButton(bundle.getString("cancel"));
		okButton.addActionListener(e -> {
			if (applyUserData())
				dispose();
		});
		cancelButton.addActionListener(e -> dispose());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		// Enter presses OK, taking the same apply-then-close path.
		getRootPane().setDefaultButton(okButton);
	}

	/**
	 * Writes the user's data to the plot.
	 * @return true when the dialog may close
	 */
	protected abstract boolean applyUserData();

	protected GridBagConstraints makeGridBagConstraints(int gridx, int gridy, int gridwidth, int gridheight,
			double weightx, double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady) {
		return new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
				insets, ipadx, ipady);
	}
}
