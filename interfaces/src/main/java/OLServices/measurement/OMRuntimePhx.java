/*
 * Run time measurement with only a no-argument constructor; its fields come from OMeasurement.
 */
package OLServices.measurement;

/**
 * Run time
 */
public class OMRuntimePhx extends OMeasurement
{
   public OMRuntimePhx()
   {
   }
}
