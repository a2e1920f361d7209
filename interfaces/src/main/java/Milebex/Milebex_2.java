/*
 * Holds the program-wide edition as static state: fullVersion starts false, so isLiteVersion
 * answers true until code in package Milebex sets it.
 */
package Milebex;

/**
 * The application class. Both parts use it by name: the sensor list takes a reference to it, and
 * the axis dialog asks it for the edition.
 */
public class Milebex_2 {

	/**
	 * The full (purchased) edition. Nothing in the program sets it; only a test in package
	 * Milebex may.
	 */
	static boolean fullVersion = false;

	/**
	 * @return true for the lite edition, which has no subset statistics
	 */
	public static boolean isLiteVersion() {
		return !fullVersion;
	}
}
