/*
 * Runs the sensor list singleton through its steps in order: save the list, load it back and print
 * its status, then query it by type, by type and frequency, and by identifier.
 */
package interfaces;

import OLServices.sensor.OExternalSensor;
import OLServices.sensor.OExternalSensor.SENSOR_TYPE;

/**
 * Example: saves the built-in sensor list of the company named by the system property
 * onset.sensor.list.company to OnsetSensorList.xml in user.dir, loads it back and prints a few
 * queries on it.
 */
public class SensorListExample
{
   public static void main( String[] args )
   {
      SensorListInterface sli = SensorListInterface.getInstance();

      System.out.println( "Saved sensors: " + sli.saveList() );
      System.out.println( "Loaded sensors: " + sli.loadList() );
      System.out.println( sli.checkStatus() );

      OExternalSensor[] thermocouples = sli.getSensorList( SENSOR_TYPE.THERMOCOUPLE_TYPE );
      // A null result means nothing matched, so it is printed as 0.
      System.out.println( "Thermocouples: " + ( thermocouples == null ? 0 : thermocouples.length ) );
      if( thermocouples != null && thermocouples.length > 0 )
      {
         System.out.println( "First thermocouple: "
                             + thermocouples[0].getMeasurementClass().getLongProp() );
      }

      // Both arrays act as filters, so only pulse sensors listed at 50 Hz come back.
      OExternalSensor[] pulses = sli.getSensorList( new SENSOR_TYPE[] { SENSOR_TYPE.PULSE_TYPE },
                                                    new double[] { SensorListInterface.HZ_50 } );
      System.out.println( "Pulse sensors at 50 Hz: " + ( pulses == null ? 0 : pulses.length ) );
      // Loops over an empty array when nothing matched, which avoids dereferencing null.
      for( OExternalSensor sensor : pulses == null ? new OExternalSensor[0] : pulses )
      {
         System.out.println( "   " + sensor.getPosition() + " " + sensor.getSensorName() );
      }

      // Looks up one sensor by its identifier value; the result is null when no sensor has that
      // identifier.
      OExternalSensor sensor = sli.getSensorObject( -107 );
      System.out.println( "Sensor -107: " + ( sensor == null ? "none" : sensor.getSensorName() ) );
   }
}
