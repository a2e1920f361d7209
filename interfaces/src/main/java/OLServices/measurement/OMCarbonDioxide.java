/*
 * Carbon dioxide measurement that adds only a range constructor to OMeasurement.
 */
package OLServices.measurement;

/**
 * Carbon dioxide concentration
 */
public class OMCarbonDioxide extends OMeasurement
{
   public OMCarbonDioxide()
   {
   }

   public OMCarbonDioxide( double[] range )
   {
      super( range );
   }
}
