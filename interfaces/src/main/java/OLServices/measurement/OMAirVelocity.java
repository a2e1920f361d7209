/*
 * Air velocity measurement; the range constructor passes the range to OMeasurement unchanged.
 */
package OLServices.measurement;

/**
 * Air velocity
 */
public class OMAirVelocity extends OMeasurement
{
   public OMAirVelocity()
   {
   }

   public OMAirVelocity( double[] range )
   {
      super( range );
   }
}
