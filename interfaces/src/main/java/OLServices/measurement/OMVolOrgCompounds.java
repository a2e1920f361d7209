/*
 * Volatile organic compound measurement that keeps a range and a selectable range in OMeasurement,
 * plus a second selectable range of its own.
 */
package OLServices.measurement;

import OLServices.OSelectableRange;

/**
 * Volatile organic compounds, with a second selectable range
 */
public class OMVolOrgCompounds extends OMeasurement
{
   /**
    * Null unless given by the three-argument constructor or the setter.
    */
   private OSelectableRange secondRange;

   public OMVolOrgCompounds()
   {
   }

   public OMVolOrgCompounds( double[] range, OSelectableRange selectableRange, OSelectableRange secondRange )
   {
      super( range, selectableRange );
      this.secondRange = secondRange;
   }

   public OSelectableRange getSecondRange() { return secondRange; }
   public void setSecondRange( OSelectableRange secondRange ) { this.secondRange = secondRange; }
}
