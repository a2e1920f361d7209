/*
 * Pulse count measurement with no range; all its state lives in OMeasurement.
 */
package OLServices.measurement;

/**
 * Pulse counts
 */
public class OMCountsPhx extends OMeasurement
{
   public OMCountsPhx()
   {
   }
}
