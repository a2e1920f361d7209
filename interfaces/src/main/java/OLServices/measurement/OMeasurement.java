/*
 * Shared base of every measurement type. Subclasses fill range and selectableRange through the
 * constructors, while prop and longProp can only be set afterwards through their setters, since no
 * constructor takes them.
 */
package OLServices.measurement;

import OLServices.OSelectableRange;

/**
 * The common base of the measurement classes: the names that describe the measurement, and the
 * range of raw values and the selectable range that its sensor gives.
 */
public class OMeasurement
{
   /**
    * Short and long labels; both start null.
    */
   private String           prop;
   private String           longProp;
   private double[]         range;
   private OSelectableRange selectableRange;

   public OMeasurement()
   {
   }

   /**
    * Each constructor sets only the fields it takes; the others stay null.
    */
   public OMeasurement( double[] range )
   {
      this.range = range;
   }

   public OMeasurement( OSelectableRange selectableRange )
   {
      this.selectableRange = selectableRange;
   }

   public OMeasurement( double[] range, OSelectableRange selectableRange )
   {
      this.range = range;
      this.selectableRange = selectableRange;
   }

   public String getProp() { return prop; }
   public void setProp( String prop ) { this.prop = prop; }

   public String getLongProp() { return longProp; }
   public void setLongProp( String longProp ) { this.longProp = longProp; }

   /**
    * The array is returned by reference, not copied.
    */
   public double[] getRange() { return range; }
   public void setRange( double[] range ) { this.range = range; }

   public OSelectableRange getSelectableRange() { return selectableRange; }
   public void setSelectableRange( OSelectableRange selectableRange ) { this.selectableRange = selectableRange; }
}
