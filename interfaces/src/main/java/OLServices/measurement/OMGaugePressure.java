/*
 * Gauge pressure measurement; its range constructor simply delegates to OMeasurement.
 */
package OLServices.measurement;

/**
 * Gauge pressure
 */
public class OMGaugePressure extends OMeasurement
{
   public OMGaugePressure()
   {
   }

   public OMGaugePressure( double[] range )
   {
      super( range );
   }
}
