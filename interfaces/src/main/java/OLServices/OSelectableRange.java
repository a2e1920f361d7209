/*
 * Plain holder for a selectable set of values, optional lower values, a default choice and a range
 * type. The shorter constructors delegate to the four-argument one and leave the fields they don't
 * take as null.
 */
package OLServices;

/**
 * A set of values that the user selects from, with the option selected by default.
 */
public class OSelectableRange
{
   public enum RANGE_TYPE
   {
      BI_DIRECTIONAL,
      MONO_DIRECTIONAL
   }

   private double[]   values;
   private double[]   lowerValues;
   /**
    * Held as a byte, so the default option can only be -128 to 127.
    */
   private byte       defaultOption;
   private RANGE_TYPE rangeType;

   public OSelectableRange()
   {
   }

   public OSelectableRange( double[] values, byte defaultOption )
   {
      // Leaves lowerValues and rangeType null, so callers that read the range type must handle
      // null.
      this( values, null, defaultOption, null );
   }

   public OSelectableRange( double[] values, byte defaultOption, RANGE_TYPE rangeType )
   {
      this( values, null, defaultOption, rangeType );
   }

   public OSelectableRange( double[] values, double[] lowerValues, byte defaultOption, RANGE_TYPE rangeType )
   {
      this.values = values;
      this.lowerValues = lowerValues;
      this.defaultOption = defaultOption;
      this.rangeType = rangeType;
   }

   /**
    * The arrays are stored and returned by reference, so a caller's change to one shows in every
    * holder of this range.
    */
   public double[] getValues() { return values; }
   public void setValues( double[] values ) { this.values = values; }

   public double[] getLowerValues() { return lowerValues; }
   public void setLowerValues( double[] lowerValues ) { this.lowerValues = lowerValues; }

   public byte getDefaultOption() { return defaultOption; }
   public void setDefaultOption( byte defaultOption ) { this.defaultOption = defaultOption; }

   public RANGE_TYPE getRangeType() { return rangeType; }
   public void setRangeType( RANGE_TYPE rangeType ) { this.rangeType = rangeType; }
}
