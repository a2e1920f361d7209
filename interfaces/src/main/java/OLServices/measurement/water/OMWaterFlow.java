/*
 * Water flow measurement with no range constructor and no state of its own.
 */
package OLServices.measurement.water;

import OLServices.measurement.OMeasurement;

/**
 * Water flow
 */
public class OMWaterFlow extends OMeasurement
{
   public OMWaterFlow()
   {
   }
}
