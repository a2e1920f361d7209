/*
 * Kilowatt power measurement; its range constructor passes the range to OMeasurement.
 */
package OLServices.measurement.power;

import OLServices.measurement.OMeasurement;

/**
 * Power in kilowatts
 */
public class OMPowerkW extends OMeasurement
{
   public OMPowerkW()
   {
   }

   public OMPowerkW( double[] range )
   {
      super( range );
   }
}
