/*
 * Measurement type for state and event sensors, adding nothing to OMeasurement.
 */
package OLServices.measurement;

/**
 * A sensor that measures no quantity: states and events
 */
public class OMNullSensor extends OMeasurement
{
   public OMNullSensor()
   {
   }
}
