/*
 * Reactive energy measurement that takes only a selectable range, leaving the OMeasurement raw
 * range null.
 */
package OLServices.measurement.power;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * Reactive energy in VAR hours
 */
public class OMPower_VARh extends OMeasurement
{
   public OMPower_VARh()
   {
   }

   public OMPower_VARh( OSelectableRange selectableRange )
   {
      super( selectableRange );
   }
}
