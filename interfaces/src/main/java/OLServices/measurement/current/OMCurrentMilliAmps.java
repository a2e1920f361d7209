/*
 * Milliampere current measurement whose range constructor only passes the range up to
 * OMeasurement.
 */
package OLServices.measurement.current;

import OLServices.measurement.OMeasurement;

/**
 * Current in milliamperes
 */
public class OMCurrentMilliAmps extends OMeasurement
{
   public OMCurrentMilliAmps()
   {
   }

   public OMCurrentMilliAmps( double[] range )
   {
      super( range );
   }
}
