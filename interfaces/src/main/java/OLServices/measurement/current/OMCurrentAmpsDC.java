/*
 * DC current measurement that can carry a raw range alone, or a range together with a selectable
 * range, both kept in OMeasurement.
 */
package OLServices.measurement.current;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * DC current in amperes
 */
public class OMCurrentAmpsDC extends OMeasurement
{
   public OMCurrentAmpsDC()
   {
   }

   public OMCurrentAmpsDC( double[] range )
   {
      super( range );
   }

   public OMCurrentAmpsDC( double[] range, OSelectableRange selectableRange )
   {
      super( range, selectableRange );
   }
}
