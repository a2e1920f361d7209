/*
 * Voltage divider measurement whose range constructor hands the range to OMeasurement unchanged.
 */
package OLServices.measurement.voltage;

import OLServices.measurement.OMeasurement;

/**
 * Voltage through a divider
 */
public class OMVoltageDivider extends OMeasurement
{
   public OMVoltageDivider()
   {
   }

   public OMVoltageDivider( double[] range )
   {
      super( range );
   }
}
