/*
 * Ampere hour measurement built from a selectable range alone, which OMeasurement stores; its raw
 * range stays null.
 */
package OLServices.measurement.power;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * Ampere hours
 */
public class OMPower_AmpHours extends OMeasurement
{
   public OMPower_AmpHours()
   {
   }

   public OMPower_AmpHours( OSelectableRange selectableRange )
   {
      super( selectableRange );
   }
}
