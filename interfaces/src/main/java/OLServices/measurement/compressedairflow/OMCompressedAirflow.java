/*
 * Compressed air flow measurement in its own package; the range constructor delegates to
 * OMeasurement.
 */
package OLServices.measurement.compressedairflow;

import OLServices.measurement.OMeasurement;

/**
 * Compressed air flow
 */
public class OMCompressedAirflow extends OMeasurement
{
   public OMCompressedAirflow()
   {
   }

   public OMCompressedAirflow( double[] range )
   {
      super( range );
   }
}
