/*
 * Real energy measurement built from a selectable range alone; OMeasurement keeps it and leaves
 * the raw range null.
 */
package OLServices.measurement.power;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * Real energy in watt hours
 */
public class OMPower_WattHours extends OMeasurement
{
   public OMPower_WattHours()
   {
   }

   public OMPower_WattHours( OSelectableRange selectableRange )
   {
      super( selectableRange );
   }
}
