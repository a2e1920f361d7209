/*
 * AC voltage measurement; its range constructor passes the range straight to OMeasurement.
 */
package OLServices.measurement.voltage;

import OLServices.measurement.OMeasurement;

/**
 * AC voltage
 */
public class OMVoltageAC extends OMeasurement
{
   public OMVoltageAC()
   {
   }

   public OMVoltageAC( double[] range )
   {
      super( range );
   }
}
