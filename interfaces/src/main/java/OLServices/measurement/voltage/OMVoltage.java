/*
 * Voltage measurement with only a no-argument constructor and no state of its own.
 */
package OLServices.measurement.voltage;

import OLServices.measurement.OMeasurement;

/**
 * Voltage
 */
public class OMVoltage extends OMeasurement
{
   public OMVoltage()
   {
   }
}
