/*
 * Air velocity measurement variant whose only added behaviour is passing its range to
 * OMeasurement.
 */
package OLServices.measurement;

/**
 * Air velocity, from a 5 V full scale sensor
 */
public class OMAirVelocity_5vFS extends OMeasurement
{
   public OMAirVelocity_5vFS()
   {
   }

   public OMAirVelocity_5vFS( double[] range )
   {
      super( range );
   }
}
