/*
 * Adapts the date picker's property events to EndTimeListener's rule, reacting only to a new
 * selected date because the picker fires other property changes too; the null event is unused
 * there.
 */
package Milebex;

import com.standbysoft.component.date.swing.JDatePicker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Follows a change of the statistics end date of an AxisFormatDialog, as EndTimeListener does
 * for its time.
 */
public class EndDateListener extends EndTimeListener implements PropertyChangeListener {

	public EndDateListener(AxisFormatDialog dialog) {
		super(dialog);
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		if (JDatePicker.SELECTED_DATE_PROPERTY.equals(e.getPropertyName()))
			stateChanged(null);
	}
}
