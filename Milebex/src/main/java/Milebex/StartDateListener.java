/*
 * Adapts the date picker's property events to LeftTimeListener's rule, reacting only to a new
 * selected date because other properties of the picker also fire; the null event is unused there.
 */
package Milebex;

import com.standbysoft.component.date.swing.JDatePicker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Follows a change of the statistics start date of an AxisFormatDialog, as LeftTimeListener does
 * for its time.
 */
public class StartDateListener extends LeftTimeListener implements PropertyChangeListener {

	public StartDateListener(AxisFormatDialog dialog) {
		super(dialog);
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		if (JDatePicker.SELECTED_DATE_PROPERTY.equals(e.getPropertyName()))
			stateChanged(null);
	}
}
