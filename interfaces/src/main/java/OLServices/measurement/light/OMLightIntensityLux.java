/*
 * Light intensity measurement in lux; the range constructor delegates to OMeasurement unchanged.
 */
package OLServices.measurement.light;

import OLServices.measurement.OMeasurement;

/**
 * Light intensity in lux
 */
public class OMLightIntensityLux extends OMeasurement
{
   public OMLightIntensityLux()
   {
   }

   public OMLightIntensityLux( double[] range )
   {
      super( range );
   }
}
