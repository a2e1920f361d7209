/*
 * Tests the sensor list singleton in a temporary working directory. Each test points user.dir at a
 * fresh folder, selects a company and clears the cached table, which the singleton would otherwise
 * carry from one test to the next. The tests check save and load counts, filtering by type and
 * frequency, renumbered copies, lookup by identifier and the status text.
 */
package interfaces;

import static org.junit.jupiter.api.Assertions.*;

import OLServices.sensor.OExternalSensor;
import OLServices.sensor.OExternalSensor.SENSOR_TYPE;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SensorListInterfaceTest
{
   @TempDir
   Path dir;

   private String userDir;
   private SensorListInterface sli;

   @BeforeEach
   void pointAtTempDir()
   {
      userDir = System.getProperty( "user.dir" );
      // The list file is written under user.dir, so this gives each test its own file in a
      // temporary folder.
      System.setProperty( "user.dir", dir.toString() );
      System.setProperty( "onset.sensor.list.company", "Onset" );
      sli = SensorListInterface.getInstance();
      // getInstance returns the same object every time, so the table left by an earlier test must
      // be cleared.
      sli.m_externalSensorTable = null;
   }

   @AfterEach
   void restore()
   {
      // Restores the real working directory and removes the company, so later tests start from
      // nothing.
      System.setProperty( "user.dir", userDir );
      System.clearProperty( "onset.sensor.list.company" );
   }

   /**
    * Clearing the table after the save makes getSensorMasterList read the file back instead of
    * returning the saved array.
    */
   private OExternalSensor[] saveAndReload()
   {
      sli.saveList();
      sli.m_externalSensorTable = null;
      return sli.getSensorMasterList();
   }

   @Test
   void saveListWritesTheCompanysList()
   {
      assertEquals( 57, sli.saveList() );
      assertTrue( Files.exists( dir.resolve( "OnsetSensorList.xml" ) ) );
      // Another company gives a list of 13; with no company property nothing is written and the
      // save returns 0.
      System.setProperty( "onset.sensor.list.company", "MCC" );
      assertEquals( 13, sli.saveList() );
      System.clearProperty( "onset.sensor.list.company" );
      assertEquals( 0, sli.saveList() );
   }

   @Test
   void loadListReadsTheFileAndNamesTheThermocouples() throws Exception
   {
      sli.saveList();
      assertEquals( 57, sli.loadList() );
      OExternalSensor kType = sli.getSensorObject( 0 );
      // Identifier 0 is the type K thermocouple, whose long and short names come from the loaded
      // measurement.
      assertEquals( "Thermocouple, Type K", kType.getMeasurementClass().getLongProp() );
      assertEquals( "Type K", kType.getMeasurementClass().getProp() );

      // Unparseable content and a missing file both make loadList return 0 rather than throw.
      Files.writeString( dir.resolve( "OnsetSensorList.xml" ), "not xml" );
      assertEquals( 0, sli.loadList() );
      Files.delete( dir.resolve( "OnsetSensorList.xml" ) );
      assertEquals( 0, sli.loadList() );

      // With no table and no file, every type filter returns null rather than an empty array.
      sli.m_externalSensorTable = null;
      SENSOR_TYPE[] types = { SENSOR_TYPE.PULSE_TYPE };
      assertNull( sli.getSensorList( types ) );
      assertNull( sli.getSensorList( null, types ) );
      assertNull( sli.getSensorList( types, new double[] { SensorListInterface.HZ_50 } ) );
   }

   @Test
   void roundTripKeepsEveryValue() throws Exception
   {
      sli.saveList();
      OExternalSensor[] saved = sli.m_externalSensorTable;
      XMLDecoder decoder = new XMLDecoder( new FileInputStream( dir.resolve( "OnsetSensorList.xml" ).toFile() ) );
      OExternalSensor[] loaded = (OExternalSensor[])decoder.readObject();
      decoder.close();

      assertEquals( saved.length, loaded.length );
      for( int i = 0; i < saved.length; i++ ) assertSameBean( saved[i], loaded[i], "sensor " + i );
   }

   /**
    * Compares two objects through their bean properties and recurses into nested beans; leaf
    * values and double arrays are compared with equals.
    */
   private static void assertSameBean( Object expected, Object actual, String where ) throws Exception
   {
      if( expected == null || actual == null || expected instanceof String || expected instanceof Number
          || expected instanceof Boolean || expected instanceof Enum )
      {
         assertEquals( expected, actual, where );
         return;
      }
      if( expected instanceof double[] )
      {
         assertArrayEquals( (double[])expected, (double[])actual, where );
         return;
      }
      assertEquals( expected.getClass(), actual.getClass(), where );
      // Stopping the introspection at Object.class leaves out the getClass property.
      for( PropertyDescriptor pd : Introspector.getBeanInfo( expected.getClass(), Object.class ).getPropertyDescriptors() )
      {
         // XML encoding skips a property that has no setter, so a missing setter fails the test
         // here.
         assertNotNull( pd.getWriteMethod(), where + "." + pd.getName() + " has no setter" );
         assertSameBean( pd.getReadMethod().invoke( expected ), pd.getReadMethod().invoke( actual ),
                         where + "." + pd.getName() );
      }
   }

   @Test
   void masterListLoadsOnFirstUseAndFiltersByType()
   {
      OExternalSensor[] master = saveAndReload();
      assertEquals( 57, master.length );

      OExternalSensor[] thermocouples = sli.getSensorList( SENSOR_TYPE.THERMOCOUPLE_TYPE );
      // Eight of the 57 sensors are thermocouples, and five are pulse sensors.
      assertEquals( 8, thermocouples.length );
      for( OExternalSensor s : thermocouples ) assertEquals( SENSOR_TYPE.THERMOCOUPLE_TYPE, s.getChannelType() );

      OExternalSensor[] pulses = sli.getSensorList( master, SENSOR_TYPE.PULSE_TYPE );
      assertEquals( 5, pulses.length );
      // An empty input list gives null, not an empty array.
      assertNull( sli.getSensorList( new OExternalSensor[0], SENSOR_TYPE.PULSE_TYPE ) );
   }

   @Test
   void typeListsAreRenumberedCopiesInTheOrderOfTheTypes()
   {
      OExternalSensor[] master = saveAndReload();
      SENSOR_TYPE[] types = { SENSOR_TYPE.STATE_TYPE, SENSOR_TYPE.THERMOCOUPLE_TYPE };

      for( OExternalSensor[] list : new OExternalSensor[][] { sli.getSensorList( types ), sli.getSensorList( master, types ) } )
      {
         // Nine is one state sensor plus the eight thermocouples, listed in the order of the types
         // array and numbered 0 to 8.
         assertEquals( 9, list.length );
         assertEquals( SENSOR_TYPE.STATE_TYPE, list[0].getChannelType() );
         for( int i = 0; i < list.length; i++ ) assertEquals( i, list[i].getPosition() );
         // The entries are copies: the master object with the same identifier is a different
         // instance.
         assertNotSame( sli.getSensorObject( list[1].getIdentifier() ), list[1] );
      }
      // The master entry keeps its own position, 47, after the copies are renumbered.
      assertEquals( 47, sli.getSensorObject( 0 ).getPosition() );
   }

   @Test
   void pulseSensorsAreKeptOnlyAtAListedFrequency()
   {
      saveAndReload();
      SENSOR_TYPE[] types = { SENSOR_TYPE.PULSE_TYPE, SENSOR_TYPE.STATE_TYPE };

      // At 120 Hz one pulse sensor qualifies; the state sensor follows it and is renumbered to
      // position 1.
      OExternalSensor[] list = sli.getSensorList( types, new double[] { SensorListInterface.HZ_120 } );
      assertEquals( Arrays.asList( "raw.pulse", "channel.source.state" ),
                    Arrays.asList( list[0].getSensorName(), list[1].getSensorName() ) );
      assertEquals( 1, list[1].getPosition() );

      // At 50 Hz the list grows to four entries, while an empty frequency array leaves only the
      // state sensor.
      assertEquals( 4, sli.getSensorList( types, new double[] { SensorListInterface.HZ_50 } ).length );
      assertEquals( 1, sli.getSensorList( types, new double[0] ).length );
   }

   @Test
   void sensorObjectIsFoundByIdentifier()
   {
      OExternalSensor[] master = saveAndReload();
      // Lookup works for negative identifiers, and the overload that takes an explicit list
      // returns the very same object, not a copy.
      assertEquals( "tmcx.hd.water.soil.temperature", sli.getSensorObject( -107 ).getSensorName() );
      assertSame( master[6], sli.getSensorObject( master, master[6].getIdentifier() ) );
      assertNull( sli.getSensorObject( 99 ) );
      assertNull( sli.getSensorObject( master, 99 ) );
   }

   @Test
   void statusAndTheSingleInstance()
   {
      // The status text tells a missing table from an empty one and, after a save, reports the
      // list size.
      assertEquals( "Error - table not created yet", sli.checkStatus() );
      sli.m_externalSensorTable = new OExternalSensor[0];
      assertEquals( "Error - List not loaded yet", sli.checkStatus() );
      sli.saveList();
      assertEquals( "List size = 57", sli.checkStatus() );

      // getInstance with a null argument and useInstance both return the same singleton, and clone
      // refuses with CloneNotSupportedException.
      assertSame( sli, SensorListInterface.getInstance( null ) );
      assertSame( sli, SensorListInterface.useInstance() );
      assertThrows( CloneNotSupportedException.class, () -> sli.clone() );
   }
}
