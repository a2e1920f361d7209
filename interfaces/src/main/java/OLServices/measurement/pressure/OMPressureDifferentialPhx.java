/*
 * Differential pressure measurement that takes only a selectable range, so its raw range stays
 * null unless it is set later.
 */
package OLServices.measurement.pressure;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * Differential pressure
 */
public class OMPressureDifferentialPhx extends OMeasurement
{
   public OMPressureDifferentialPhx()
   {
   }

   public OMPressureDifferentialPhx( OSelectableRange selectableRange )
   {
      super( selectableRange );
   }
}
