/*
 * Owns one OnsetSystem per frame, which every OPlotFormatDialog on it copies at construction.
 */
package Milebex;

import OLServices.OnsetSystem;

import javax.swing.JFrame;

/**
 * The main window of the application; its dialogs reach the system services through it.
 */
public class MilebexFrame extends JFrame {

	public OnsetSystem m_OSystem = new OnsetSystem();
}
