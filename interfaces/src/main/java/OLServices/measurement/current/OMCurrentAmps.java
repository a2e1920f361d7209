/*
 * AC current measurement in amperes; its range constructor hands the range to OMeasurement.
 */
package OLServices.measurement.current;

import OLServices.measurement.OMeasurement;

/**
 * AC current in amperes
 */
public class OMCurrentAmps extends OMeasurement
{
   public OMCurrentAmps()
   {
   }

   public OMCurrentAmps( double[] range )
   {
      super( range );
   }
}
