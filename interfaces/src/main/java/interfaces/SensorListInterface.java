/*
 * Keeps one shared, lazily loaded table of external sensor descriptions, read from an XML file
 * with XMLDecoder and written by saveList with XMLEncoder from a catalog built in code. Access
 * goes through a singleton made by getInstance or useInstance, and every query method reaches the
 * cached table through getSensorMasterList, which calls loadList while the table is still null.
 * The query methods filter the table by channel type, by channel type plus pulse frequency, or by
 * identifier. The single-type filter and the identifier lookup return the cached objects
 * themselves; the multi-type filters return clones renumbered from zero. Both loadList and
 * saveList replace the cached table, and both then set labels on the thermocouple entries:
 * saveList stores resource keys and loadList swaps those keys for bundle text, so the file always
 * holds keys.
 */
package interfaces;

import Milebex.Milebex_2;

import OLServices.OSelectableRange;
import OLServices.OSelectableRange.RANGE_TYPE;
import OLServices.OnsetSystem;
import OLServices.measurement.OMAirVelocity;
import OLServices.measurement.OMAirVelocity_5vFS;
import OLServices.measurement.OMCarbonDioxide;
import OLServices.measurement.OMCountsPhx;
import OLServices.measurement.OMGaugePressure;
import OLServices.measurement.OMNullSensor;
import OLServices.measurement.OMRuntimePhx;
import OLServices.measurement.OMVolOrgCompounds;
import OLServices.measurement.compressedairflow.OMCompressedAirflow;
import OLServices.measurement.current.OMCurrentAmps;
import OLServices.measurement.current.OMCurrentAmpsDC;
import OLServices.measurement.current.OMCurrentMilliAmps;
import OLServices.measurement.light.OMLightIntensityLux;
import OLServices.measurement.power.OMPower_AmpHours;
import OLServices.measurement.power.OMPower_VARh;
import OLServices.measurement.power.OMPower_WattHours;
import OLServices.measurement.power.OMPowerkW;
import OLServices.measurement.pressure.OMPressureDifferentialPhx;
import OLServices.measurement.temperature.OMTemp_Thermistor;
import OLServices.measurement.temperature.OMTemp_Thermocouple;
import OLServices.measurement.voltage.OMVoltage;
import OLServices.measurement.voltage.OMVoltageAC;
import OLServices.measurement.voltage.OMVoltageDivider;
import OLServices.measurement.water.OMWaterFlow;
import OLServices.sensor.OExternalSensor;
import OLServices.sensor.OExternalSensor.CHANNEL_MODE;
import OLServices.sensor.OExternalSensor.SENSOR_SOURCE;
import OLServices.sensor.OExternalSensor.SENSOR_TYPE;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Interface to the XML sensor list
 */
public class SensorListInterface
{
   /**
    * Class-wide log4j logger. getSensorListFile logs the resolved path here, and loadList logs
    * read failures and open failures here; saveList and the singleton factories print to standard
    * output instead.
    */
   private static Logger logger = Logger.getLogger( SensorListInterface.class );
   
   // *********************************
   // Hz double value definitions
   // *********************************
   public static final double HZ_UNDEFINED = Double.NaN;
   /**
    * Pulse-channel frequencies. The frequency-filtered getSensorList compares each pulse sensor's
    * getFrequency() to the caller's values with ==, so a value must equal the stored double
    * exactly. HZ_UNDEFINED is NaN, which equals nothing, so it selects no sensor there. saveList
    * stores HZ_36667, HZ_50 or HZ_120 on its pulse entries and NaN on every other entry.
    */
   public static final double HZ_36667     = 0.36667;
   public static final double HZ_4         = 4.0;
   /**
    * saveList stores this frequency on the reactive-energy, real-energy and amp-hour pulse
    * entries. Filtering that list with PULSE_TYPE and {HZ_50} therefore yields clones of those
    * three, renumbered 0, 1 and 2.
    */
   public static final double HZ_50        = 50.0;
   /**
    * In the catalog saveList builds, only the raw pulse-count entry carries this frequency.
    */
   public static final double HZ_120      = 120.0;


   /**
    * Lazily created singleton. The first call to either getInstance form sets it, and nothing
    * shown ever clears it; checkStatus reports an error while it is still null.
    */
   private static SensorListInterface instance = null;

   /**
    * saveList passes this as the byte argument of both selectable ranges on the reactive-energy
    * entry, the one inside its measurement object and the one on the sensor itself, so both start
    * with the same option.
    */
   public static final byte OMPower_VARh_DEFAULT_VALUE_OPTION = 0;
   /**
    * Same role as the reactive-energy value, for the two selectable ranges on the real-energy
    * entry built in saveList.
    */
   public static final byte OMPower_WattHours_DEFAULT_VALUE_OPTION = 0;
   /**
    * Of the three energy entries, only the amp-hour one starts with option 1 rather than 0. Its
    * range table also runs from 0.001 to 10, not from 1 to 10000 like the other two.
    */
   public static final byte OMPower_AmpHours_DEFAULT_VALUE_OPTION = 1;

   /**
    * Only the one-argument constructor sets this field. An instance built through the protected
    * no-argument constructor leaves it null.
    */
   private String folderName;

   /**
    * Empty protected constructor. Subclasses can use it to build an object outside the singleton
    * path; that object still shares the static instance field.
    */
   protected SensorListInterface()
   {
   }

   /**
    * Both getInstance overloads build the singleton through this constructor, and the no-argument
    * overload passes null here.
    */
   protected SensorListInterface( Milebex_2 milebex )
   {
      folderName = "Documents";
      // On Windows the folder name becomes "My Documents"; on every other system it stays
      // "Documents".
      if( OnsetSystem.isWindoze() ) folderName = "My " + folderName;
   }
   
   /**
    * Get the singular instance of this interface class
    * @return a reference to an instance of SensorListInterface
    */
   public static synchronized SensorListInterface getInstance()
   {
      // The method is synchronized, so two threads making the first call at once cannot both see
      // null and build two instances.
      if( instance == null )
      {                  
         // Printed at most once per process, and only when the singleton is first built.
         System.out.println( "Making new instance of SensorListInterface" );
         // Built with a null application reference. A later getInstance(milebex) call returns this
         // same object, and its argument then has no effect.
         instance = new SensorListInterface( null );
      }
      
      // Every caller gets the same object, so all callers share one cached sensor table.
      return instance;
   }

   /**
    * Get the singular instance of this interface class
    * @param milebex - application reference used when the instance is created
    * @return a reference to an instance of SensorListInterface
    */
   public static synchronized SensorListInterface getInstance( Milebex_2 milebex )
   {
      // The argument only matters on the very first call. Once the singleton exists, whichever
      // overload made it, this returns it unchanged.
      if( instance == null )
      {
         System.out.println( "Making new instance of SensorListInterface" );
         // Only this path passes a caller-supplied application reference to the constructor.
         instance = new SensorListInterface( milebex );
      }

      // Returns the shared singleton whether it was just made or already existed.
      return instance;
   }
   
   /**
    * Use the singular instance of this interface class
    * @return a reference to an instance of SensorListInterface
    */
   public static SensorListInterface useInstance()
   {
      // Unsynchronized fast path. Creation still goes through the synchronized getInstance(),
      // which checks for null again, so a race here cannot build a second instance. Calling this
      // before getInstance(milebex) fixes the singleton with a null application reference.
      if( instance == null ) SensorListInterface.getInstance();
      
      // Reads the static field directly, so the caller always gets the singleton, never a subclass
      // object made through a protected constructor.
      return instance;
   }
   
   
   /**
    * Return a reference to the master sensor list.  Load it from the XML file 
    * if needed.
    * @return - an array of OExternalSensor objects.
    */
   public OExternalSensor[] getSensorMasterList()
   {
      // Lazy load. While the table is null, each call runs loadList again, so a missing or
      // unreadable file is reread on every access rather than remembered as a failure. loadList
      // runs on this object, which is normally the singleton.
      if( m_externalSensorTable == null ) loadList();
      
      // The cached array itself is returned, not a copy, so changes made through it reach every
      // later caller and every filter that does not clone.
      return m_externalSensorTable;
   }

   /**
    * Get a list of sensors that implement a given type. Load the XML file if needed.
    * @param type
    * @return an array of OExternalSensor's;
    */
   public OExternalSensor[] getSensorList( SENSOR_TYPE type )
   {
        // Passes a null input list, which makes the two-argument form fall back to the master list
        // and possibly trigger loadList.
        return getSensorList( null, type );
   }

   /**
    * Get a list of sensors for a certain object type from a working list that
    * is NOT the master sensors list
    * @param inputList - a list of OExternalSensor's
    * @param type - a sensor type
    * @return a list of OExternalSensor's with the selected sensor type
    */
   public OExternalSensor[] getSensorList( OExternalSensor[] inputList, SENSOR_TYPE type )
   {
      // Works on the caller's array when one is given, so the caller can narrow an earlier result
      // further.
      OExternalSensor[] list = inputList;
      
      // A null input means the master list, which may run loadList. A non-null input, even an
      // empty one, is used as given.
      if( list == null ) list = getSensorMasterList();
        
      // Null means no list could be loaded. An empty list also gives null through the next check,
      // while a non-empty list with no match gives an empty array, so callers must handle both.
      if( list == null ) return null;
      if( list.length <= 0 ) return null;

      // Sized to the whole list, the largest result possible, so the list never grows while
      // sensors are added.
      ArrayList<OExternalSensor> thisList = new ArrayList<OExternalSensor>( list.length );

      // Keeps the input order; nothing is sorted or renumbered in this single-type form.
      for( OExternalSensor sensor : list )
      {
         // Compares enum constants by identity. The matches are the same objects the list holds,
         // not clones, and keep their stored positions. Example: THERMOCOUPLE_TYPE on the full
         // catalog from saveList returns its eight thermocouple entries at positions 47 to 54.
         if( sensor.getChannelType() == type ) thisList.add( sensor );
      }
      
      // Drops the unused capacity; toArray below copies into an array of exactly the right size in
      // any case.
      thisList.trimToSize();
      
      // The array is new, but its elements are shared with the input list, so changing a returned
      // sensor changes the listed one.
      return thisList.toArray( new OExternalSensor[thisList.size()] );
   }

   /**
    * Create a subset of the loaded sensor list.
    * Get a list of sensor objects that implement a set of given types.
    * This method renumbers the positions of the sensors.
    *
    * @param inputList - a list of OExternalSensor objects
    * @param types - the selected sensor types
    * @return a new list of copied sensors with the selected types.
    */
   public OExternalSensor[] getSensorList( OExternalSensor[] inputList, SENSOR_TYPE[] types )
   {
      // Starts from the caller's array when one is given, as in the single-type form.
      OExternalSensor[] list = inputList;
      
      // Falls back to the master list only when no input is given. There is no empty-list check
      // here, so an empty input gives an empty array rather than null, unlike the single-type
      // form.
      if( list == null ) list = getSensorMasterList();
      // Null is returned only when no input was given and the master list could not be loaded.
      if( list == null ) return null;

      // No capacity hint: the number of matches across several types is not known in advance.
      ArrayList<OExternalSensor> thisList = new ArrayList<OExternalSensor>();
      // The counter runs across all requested types, so positions in the result run from 0 to n-1
      // in output order, whatever positions the sensors held before.
      int pos = 0;

      // Types form the outer loop and the list the inner one, so the result is grouped in the
      // order of the types array, with list order kept inside each group. A type named twice
      // yields its sensors twice, as separate clones with different positions. A null types array
      // throws NullPointerException.
      for( SENSOR_TYPE type : types )
      {
         // The list is scanned once for each requested type, so the cost is the number of types
         // times the list length.
         for( OExternalSensor sensor : list )
         {
            // A sensor whose type is not requested is left out; there is no wildcard type.
            if( sensor.getChannelType() == type )
            {
               // Each match is cloned, and only the clone receives the new position.
               OExternalSensor newSensor = (OExternalSensor) sensor.clone();
               // Example: types {PULSE_TYPE, ANALOG_TYPE} on the full catalog from saveList gives
               // its five pulse entries at positions 0 to 4, then its forty analog entries at 5 to
               // 44.
               newSensor.setPosition( pos++ );
               // The clone goes into the result and the original stays in the input list.
               thisList.add( newSensor );
            }
         }
      }

      // Returns a new array of clones in output order; it can be empty but is never null once a
      // list exists.
      return thisList.toArray( new OExternalSensor[thisList.size()] );
   }

   /**
    * Copy the master list sensors with the given types, renumbering their positions.
    * @param types - the selected sensor types
    * @return a new list of copied sensors with the selected types.
    */
   public OExternalSensor[] getSensorList( SENSOR_TYPE[] types )
   {
      // Gives the same result as the two-argument form called with a null input list. This null
      // check also triggers the lazy load.
      if( getSensorMasterList() == null ) return null;

      // Collects the renumbered clones for all requested types.
      ArrayList<OExternalSensor> thisList = new ArrayList<OExternalSensor>();
      // Shared across all requested types, exactly as in the two-argument form.
      int pos = 0;

      // Type-major order again: every match for the first type, then every match for the next.
      for( SENSOR_TYPE type : types )
      {
         // The getter is called again for each type. After the first load it returns the cached
         // array, so every pass sees the same table unless loadList replaces it in between.
         for( OExternalSensor sensor : getSensorMasterList() )
         {
            // Matching is by channel type only; identifiers and frequencies play no part here.
            if( sensor.getChannelType() == type )
            {
               // Cloned for the same reason as in the two-argument form: only the copy is
               // renumbered.
               OExternalSensor newSensor = (OExternalSensor) sensor.clone();
               // Positions count up continuously across type groups.
               newSensor.setPosition( pos++ );
               // The result holds clones only.
               thisList.add( newSensor );
            }
         }
      }

      // Returns an array sized exactly to the number of matches found.
      return thisList.toArray( new OExternalSensor[thisList.size()] );
   }


   /**
    * Create a subset of the loaded sensor list.
    * Get a list of sensor objects that implement a set of given types.
    * This method renumbers the positions of the sensors.
    * 
    * @param types - the allowable sensor types
    * @param inputFrequency - freq values to match only if the channel is a pulse type
    * @return a new list of copied sensors with the selected types.
    */
   public OExternalSensor[] getSensorList( SENSOR_TYPE[] types, double[] inputFrequency )
   {
   // Searches only the master list; this filter has no form that takes an input list.
   OExternalSensor[] list = getSensorMasterList();
   // Null only when the master list could not be loaded.
   if( list == null ) return null;
      
   // Collects clones in the same type-major order as the other multi-type forms.
   ArrayList<OExternalSensor> thisList = new ArrayList<OExternalSensor>();
   // Renumbers from zero across all requested types, counting only the sensors that pass the
   // frequency test.
   int pos = 0; 
   
   // A type that is requested but absent from the list adds nothing.
   for( SENSOR_TYPE type : types )
   {
      // The label lets a pulse sensor that has matched a frequency jump straight to the next
      // sensor in the list.
      L1: for( OExternalSensor sensor : list )
      {
         // The channel type must match first; a frequency is never tested against a sensor of an
         // unrequested type.
         if( sensor.getChannelType() == type )
         {
            // Only pulse sensors are filtered by frequency. Sensors of every other requested type
            // are taken whatever inputFrequency holds.
            if( type == SENSOR_TYPE.PULSE_TYPE )
            {
               // The frequencies are tried in order, and a pulse sensor that matches none of them
               // is left out. inputFrequency is read only here, so a null array throws only when
               // PULSE_TYPE is requested and the list holds a pulse sensor.
               for( double freq : inputFrequency )
               {
                  // Exact double equality: 0.36667 matches HZ_36667 but 0.3667 does not. NaN
                  // matches nothing, so a pulse sensor stored with NaN is never selected.
                  if( freq == sensor.getFrequency() )
                  {
                     // The sensor passed both tests, so a renumbered clone is taken, as in the
                     // other forms.
                     OExternalSensor newSensor = (OExternalSensor) sensor.clone();
                     // Only sensors that are kept use up a position, so the numbering has no gaps.
                     newSensor.setPosition( pos++ );
                     // The clone goes into the result and the master entry keeps its position.
                     thisList.add( newSensor );
                     // Stops scanning frequencies after the first hit, so a frequency listed twice
                     // still adds the sensor once.
                     continue L1;
                  }
               }
            }
            else
            {
               // A non-pulse sensor of a requested type is cloned with no frequency test; its
               // stored frequency, usually NaN, is ignored.
               OExternalSensor newSensor = (OExternalSensor) sensor.clone();
               // Takes the next position in the same shared sequence as the pulse matches.
               newSensor.setPosition( pos++ );
               // The non-pulse clone joins the result in list order.
               thisList.add( newSensor );
            }
         }
      }
   }
      
   // Can be empty if frequency filtering removed every pulse sensor and no other type matched.
   return thisList.toArray( new OExternalSensor[thisList.size()] );
   }
   
   /**
    * Method to access object from reference id
    * @param sensorID
    * @return OExternalSensor referenced
    */
   public OExternalSensor getSensorObject( int sensorID )
   {
      // Passes the cached table. If loading failed, that table is null, and the two-argument form
      // then tries loadList once more before returning null.
      return getSensorObject( getSensorMasterList(), sensorID );
   }

   /**
    * Find a sensor in a list with a given ID.  Load the list from the XML file
    * if needed.
    * @param inList - starting list
    * @param sensorID - reference ID of the desired sensor
    * @return a single sensor with a given identifier value.
    */
   public OExternalSensor getSensorObject( OExternalSensor[] inList, int sensorID )
   {
      // ensure list is loaded
      if( inList == null ) useInstance().loadList();

      // When no list is passed, the line above runs loadList on the singleton every time,
      // replacing its cached table with a fresh read of the file. The lookup then reads the table
      // through this object's getter.
      OExternalSensor[] list = inList;

      // A non-null list is searched as given and the cached table is not consulted.
      if( list == null ) list = getSensorMasterList();
      
      // A null or empty list gives null, the same result as an unknown identifier, so callers
      // cannot tell these cases apart.
      if( list == null ) return null;
      if( list.length <= 0 ) return null;
      
      // Linear scan in list order, which is fine for a catalog of a few dozen entries.
      for( OExternalSensor sensor : list )
      {
         // saveList stores identifiers as signed bytes such as (byte)-107, so lookups must use the
         // signed value: -107 finds that entry in the catalog saveList builds. If identifiers
         // repeat, the first match in list order wins. The object returned is shared, not a clone.
         if( sensor.getIdentifier() == sensorID ) return sensor;
      }
            
      // Also reached for an empty list that slips past the length check; null means no sensor
      // carries this identifier.
      return null; // not found in list
   }


   /**
    * Check the status of the interface list.
    * @return a message indicating the status
    */
   public String checkStatus()
   {
      // The checks run from least to most set up: no singleton, then no table, then an empty
      // table. Only the last case reports a count.
      if( instance == null ) return "Error - Not instantiated yet";
      // Also reached after a failed loadList when no table had been loaded earlier, and after
      // saveList ran with the company property unset.
      if( m_externalSensorTable == null ) return "Error - table not created yet";
      // An empty table is possible when the XML file decodes to a zero-length sensor array.
      if( m_externalSensorTable.length <= 0 ) return "Error - List not loaded yet";
      
      // Example: after saveList with the reduced list selected, the table holds 13 sensors and
      // this gives "List size = 13"; with the full list it gives "List size = 57".
      return "List size = " + m_externalSensorTable.length;
   }
   
   /**
    * Defense against cloning attempts
    * @throws java.lang.CloneNotSupportedException
    * @return Object
    */
    @Override
    public Object clone()
      throws CloneNotSupportedException
   {
      // Cloning is refused so the singleton cannot be duplicated. The sensor copies made by the
      // list filters use OExternalSensor's own clone, not this method.
      throw new CloneNotSupportedException();
   } // end Object clone();
   
   /**
    * loadList and saveList both call this, so they read and write the same file.
    */
   private static File getSensorListFile()
   {
      // Assigned on both branches below before use.
      String fileNamePath;

      // On Windows the full path comes from the platform helper. On other systems the file sits in
      // the JVM's working directory under a fixed name, so its location depends on where the
      // program was started.
      if( OnsetSystem.isWindoze() )
      {
         // The helper alone decides the whole Windows path; this class does not change it.
         fileNamePath = OnsetSystem.getOnsetSensorListFullPathString();
      }
      else
      {
         // user.dir is the directory the JVM started in, not the user's home.
         String onsetSLDir = System.getProperty( "user.dir" );
         // Joined with the platform separator from the file.separator property, giving the working
         // directory, a separator and then the fixed file name.
         fileNamePath = onsetSLDir + System.getProperty( "file.separator" ) + "OnsetSensorList.xml";
      }

      // Logged at info level on every call, which means on every load and every save.
      logger.info( "File Path for XML is: " + fileNamePath );

      // Only a File handle is made here; nothing checks that the file exists until a stream opens
      // it.
      return new File( fileNamePath );
   }
   
	/*****
	* Load the XML file of sensor entries, cache the entries,
	* and return the number of entries cached
	*****/
   public int loadList()
   {
      // The bundle is fetched before the file is touched, so a missing bundle throws
      // MissingResourceException out of loadList even when the XML file is fine. Its strings are
      // used only in the thermocouple pass after a successful read.
      ResourceBundle bundle = ResourceBundle.getBundle( "OLServices/OLMessage" );

      // The same path that saveList writes to.
      File f = getSensorListFile();

      // Declared outside the inner try so the inner error handler can close it.
      FileInputStream fileInputStream;
      
      // ***** ***** ***** ***** *****
      // read the sensor objects from disk
      // ***** ***** ***** ***** *****
      try
      {
         // *****
         // ensure the file is readable
         // *****
         fileInputStream = new FileInputStream( f );

         // *****
         // decode and extract the loaded sensor object
         // *****
         try
         {
            // Decodes the first object in the XML stream. saveList writes a single array, which is
            // what this expects to find.
            XMLDecoder d = new XMLDecoder( fileInputStream );
            // Whatever the top-level object is, it is checked before use.
            Object     result = d.readObject();
            // Closing the decoder also closes the file stream on the success path.
            d.close();

            // *****
            // convert to table - only tested field type
            // *****
            if( result instanceof OExternalSensor[] )
            {
               // Only an OExternalSensor[] replaces the cache. Any other top-level object leaves
               // the previous table in place and makes loadList return 0.
               m_externalSensorTable = (OExternalSensor[])result;
            }
            else return 0;
         }
         catch( Exception e)
         {
            // Decode failures are logged as errors. The stream is closed by hand here because the
            // decoder close above did not run. If this close itself throws, the outer handler logs
            // a warning and still returns 0.
            logger.error( "Could not read the sensor list in " + f + ": " + e );
            // Closes the stream opened above, since the decoder close was not reached.
            fileInputStream.close();
            // On any failure the cached table stays as it was. An earlier table survives a bad
            // reload, and a null table stays null, so the getters retry later.
            return 0;
         }
      }
      catch( Exception e)
      {
         // Mostly reached when the file is missing or unreadable; it is logged only as a warning.
         logger.warn( "Could not open the sensor list " + f + ": " + e );
         // Returns before the thermocouple pass, so no bundle strings are read.
         return 0;
      }


      // ********************************************
      // assign the thermocouple measurement keys
      // from the resource bundle
      // ********************************************
      for( OExternalSensor os : m_externalSensorTable)
      {
         // Runs only after a successful decode. Each thermocouple entry, found by one of the
         // identifiers 0 to 3 or 9 to 12, gets its long and short labels replaced with bundle
         // text, overwriting the key strings saveList stored. Every other identifier falls to
         // default and is left unchanged.
         switch( os.getIdentifier() )
         {
            // Each case reads two bundle keys. If a key is missing, MissingResourceException
            // leaves the remaining entries with their stored labels, although the table has
            // already been replaced.
            case 0:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.k.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "k.type" ) );
               break;
            case 1:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.j.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "j.type" ) );
               break;
            case 2:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.s.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "s.type" ) );
               break;
            case 3:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.t.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "t.type" ) );
               break;
            // The identifiers jump from 3 to 9 here. These labels must stay in step with the
            // thermocouple identifiers in saveList, or an entry keeps its untranslated key.
            case 9:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.e.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "e.type" ) );
               break;
            case 10:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.n.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "n.type" ) );
               break;
            case 11:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.r.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "r.type" ) );
               break;
            case 12:
               os.getMeasurementClass().setLongProp( bundle.getString( "thermocouple.b.type" ) );
               os.getMeasurementClass().setProp( bundle.getString( "b.type" ) );
               break;
            // Negative identifiers, used by every non-thermocouple entry that saveList builds,
            // land here.
            default:
               break;
         }
      }
         
      // Returns the decoded count, so 0 means either a failure or a file holding an empty array;
      // the return value alone cannot tell which.
      return m_externalSensorTable.length;
   } // end loadList()

        
   /*****
	* Build the built-in sensor list and save it to the XML file
	* @return number of entries saved to file.
	*****/
   public int saveList()
   {
      // *****
      // full sensor list
      // *****
    OExternalSensor[] es =
    {
      new OExternalSensor
      (
         new String( "tmcx.hd.water.soil.temperature" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-107, // getIdentifier         
         new Double( 10000.0 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor( 4096.0, 4 ), // getMeasurementClass
         0, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-107, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "tmcx.he.air.temperature" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-106, // getIdentifier         
         new Double( 10000.0 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor( 4096.0, 4 ), // getMeasurementClass
         1, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-106, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "tmcx.hc.4.stainless.steel.probe" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-112, // getIdentifier         
         new Double( 10000.0 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor( 4096.0, 4 ), // getMeasurementClass
         2, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-112, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "tmcx.ha.wide.range.temp" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-120, // getIdentifier
         new Double( 10000.00000000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor(), // getMeasurementClass
         3, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-120, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "tmcx.hb.high.resolution.temp" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-119, // getIdentifier
         new Double( 12100.0 ), // getLowerValue
         new Double( 16528.0 ), // getUpperValue
         new OMTemp_Thermistor( 12100.0, 16528.0, 3 ), // getMeasurementClass
         4, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-119, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "tmcx.1t.adapter.tmcx.sensors" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-111, // getIdentifier
         new Double( 10000.0 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor(), // getMeasurementClass
         5, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-111, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.2.5.stereo.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-124, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 2.50000000000 ), // getUpperValue
         new OMVoltage(), // getMeasurementClass
         6, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-124, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap5.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-123, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 5.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 5}
         ), // getMeasurementClass
         7, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-123, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap10.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-122, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 10.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 10}
         ), // getMeasurementClass
         8, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-122, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap24.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-126, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 24.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 24}
         ), // getMeasurementClass
         9, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-126, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "ctx.a.0.20.amp.ac" ), // getSensorName
         new String( "ac.current" ), // getSensorGroup
         (byte)-118, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 20.000000000000 ), // getUpperValue
         new OMCurrentAmps
         (
            new double[] {0, 20}
         ), // getMeasurementClass
         10, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-118, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "ctx.b.0.50.amp.ac" ), // getSensorName
         new String( "ac.current" ), // getSensorGroup
         (byte)-117, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 50.00000000 ), // getUpperValue
         new OMCurrentAmps
         (
            new double[] {0, 50}
         ), // getMeasurementClass
         11, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-117, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "ctx.c.0.100.amp.ac" ), // getSensorName
         new String( "ac.current" ), // getSensorGroup
         (byte)-116, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 100.0000000 ), // getUpperValue
         new OMCurrentAmps
         (
            new double[] {0, 100}
         ), // getMeasurementClass
         12, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-116, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "ctx.d.0.200.amp.ac" ), // getSensorName
         new String( "ac.current" ), // getSensorGroup
         (byte)-115, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 200.00000 ), // getUpperValue
         new OMCurrentAmps
         (
            new double[] {0, 200}
         ), // getMeasurementClass
         13, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-115, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "ctx.e.0.600.amp.ac" ), // getSensorName
         new String( "ac.current" ), // getSensorGroup
         (byte)-114, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 600.00000 ), // getUpperValue
         new OMCurrentAmps
         (
            new double[] {0, 600}
         ), // getMeasurementClass
         14, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-114, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.971bp" ), // getSensorName
         new String( "dc.current" ), // getSensorGroup
         (byte)-90, // getIdentifier         
         new Double( -300.0000 ), // getLowerValue
         new Double( 204.03225000 ), // getUpperValue
         new OMCurrentAmpsDC
         (
            new double[] { -300, 204.03225 }
         ),
         15, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)4, // getIdentifierRawSensor
         Double.NaN,         
         null,
         new OSelectableRange
         (
            new double[] { 200 },
            new double[] { -200 },
            (byte)0,
            RANGE_TYPE.BI_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.h970.200" ), // getSensorName
         new String( "dc.current" ), // getSensorGroup
         (byte)-91, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 200.00000 ), // getUpperValue
         new OMCurrentAmpsDC
         (
            new double[] { 0, 200 },
            new OSelectableRange
            (
               new double[] { 50, 100, 200 },
               (byte)0
            )
         ),
         16, // getPosition
         false, // isBinary()
         26,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)4, // getIdentifierRawSensor
         Double.NaN,
         new OSelectableRange
         (
            new double[] { 50, 100, 200 },
            (byte)0
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "cable.4.20ma.input.cable" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-113, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 20.16130000000 ), // getUpperValue
         new OMCurrentMilliAmps
         (
            new double[] { 0, 20.1613 }
         ),
         17, // getPosition
         true, // isBinary()
         23,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-113, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.co2.0.2500.ppm" ), // getSensorName
         new String( "carbon.dioxide" ), // getSensorGroup
         (byte)-62, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 2500.000000 ), // getUpperValue
         new OMCarbonDioxide(
            new double[] { 0, 2500 }
         ),
         18, // getPosition
         false, // isBinary()
         27,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-62, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.con.act.150" ), // getSensorName
         new String( "ac.voltage" ), // getSensorGroup
         (byte)-104, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 151.209675000000 ), // getUpperValue
         new OMVoltageAC(
            new double[] { 0, 151.209675 }
         ), // getMeasurementClass
         19, // getPosition
         false, // isBinary()
         40,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-104, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.con.act.300" ), // getSensorName
         new String( "ac.voltage" ), // getSensorGroup
         (byte)-103, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 302.41935000000 ), // getUpperValue
         new OMVoltageAC(
            new double[] { 0, 302.41935 }
         ), // getMeasurementClass
         20, // getPosition
         false, // isBinary()
         40,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-103, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f900.s.o.air" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-101, // getIdentifier
         new Double( 0.0000000000000 ), // getLowerValue
         new Double( 5.0000000000000 ), // getUpperValue
         new OMAirVelocity(
            new double[] { 0, 5  }
         ), // getMeasurementClass
         21, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-101, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f900.s.p.air" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-100, // getIdentifier         
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 10.00000000000 ), // getUpperValue
         new OMAirVelocity(
            new double[] { 0, 10 }
         ), // getMeasurementClass
         22, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-100, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f900.l.o.air" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-99, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 5.000 ), // getUpperValue
         new OMAirVelocity(
            new double[] { 0, 5  }
         ), // getMeasurementClass
         23, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-99, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f900.l.p.air" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-98, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 10.0 ), // getUpperValue
         new OMAirVelocity(
            new double[] { 0, 10 }
         ), // getMeasurementClass
         24, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-98, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f300.1a3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-54, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 1.000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 1  }
         ), // getMeasurementClass
         25, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-54, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f300.1b3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-53, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 10.000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 10  }
         ), // getMeasurementClass
         26, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-53, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f300.1c3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-52, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 20.000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 20  }
         ), // getMeasurementClass
         27, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-52, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f350.w5a3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-51, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 1.0000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 1  }
         ), // getMeasurementClass
         28, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-51, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

       new OExternalSensor
      (
         new String( "t.dci.f350.w5b3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-50, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 10.000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 10  }
         ), // getMeasurementClass
         29, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-50, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.dci.f350.w5c3" ), // getSensorName
         new String( "air.velocity" ), // getSensorGroup
         (byte)-49, // getIdentifier
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 20.000 ), // getUpperValue
         new OMAirVelocity_5vFS
         (
            new double[] { 0, 20  }
         ), // getMeasurementClass
         30, // getPosition
         false, // isBinary()
         41,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-49, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.cdi.5200.10s" ), // getSensorName
         new String( "compressed.airflow" ), // getSensorGroup
         (byte)-94, // getIdentifier         
         new Double( -50.00000 ), // getLowerValue
         new Double( 202.016125000 ), // getUpperValue
         new OMCompressedAirflow
         (
            new double[] { -50, 202.016125 }
         ), // getMeasurementClass
         31, // getPosition
         false, // isBinary()
         42,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-94, // getIdentifierRawSensor
         Double.NaN,
         null,
         new OSelectableRange
         (
            new double[] { 160 },
            new double[] { 1 },
            (byte)0,
            RANGE_TYPE.MONO_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.cdi.5400.20s" ), // getSensorName
         new String( "compressed.airflow" ), // getSensorGroup
         (byte)-95, // getIdentifier
         new Double( -150.00000 ), // getLowerValue
         new Double( 606.048375000 ), // getUpperValue
         new OMCompressedAirflow
         (
            new double[] { -150, 606.048375 }
         ), // getMeasurementClass
         32, // getPosition
         false, // isBinary()
         42,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-95, // getIdentifierRawSensor
         Double.NaN,
         null,
         new OSelectableRange
         (
            new double[] { 350 },
            new double[] { 3 },
            (byte)0,
            RANGE_TYPE.MONO_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ash.g2.100" ), // getSensorName
         new String( "gauge.pressure" ), // getSensorGroup
         (byte)-80, // getIdentifier         
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 100.00000000000 ), // getUpperValue
         new OMGaugePressure
         (
            new double[] { 0, 100 }
         ), // getMeasurementClass
         33, // getPosition
         false, // isBinary()
         7,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-80, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.ash.g2.200" ), // getSensorName
         new String( "gauge.pressure" ), // getSensorGroup
         (byte)-79, // getIdentifier         
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 200.000000000 ), // getUpperValue
         new OMGaugePressure
         (
            new double[] { 0, 200 }
         ), // getMeasurementClass
         34, // getPosition
         false, // isBinary()
         7,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-79, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.ash.g2.500" ), // getSensorName
         new String( "gauge.pressure" ), // getSensorGroup
         (byte)-78, // getIdentifier         
         new Double( 0.0000000000 ), // getLowerValue
         new Double( 500.0000000000 ), // getUpperValue
         new OMGaugePressure
         (
            new double[] { 0, 500 }
         ), // getMeasurementClass
         35, // getPosition
         false, // isBinary()
         7,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-78, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.pxu.l" ), // getSensorName
         new String( "differential.pressure" ), // getSensorGroup
         (byte)-74, // getIdentifier
         new Double( 10.0000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMPressureDifferentialPhx
         (
            new OSelectableRange
            (
               new double[] { 0.1, 0.25, 0.5, 1, 2.5, 5, 10 },
               (byte)0
            )
         ), // getMeasurementClass
         36, // getPosition
         false, // isBinary()
         7,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-74, // getIdentifierRawSensor
         Double.NaN, // Hz only pulse mode
         new OSelectableRange
         (
            new double[] { 0.1, 0.25, 0.5, 1, 2.5, 5, 10  },
            (byte)0
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.pxu.x" ), // getSensorName
         new String( "differential.pressure" ), // getSensorGroup
         (byte)-73, // getIdentifier
         new Double( 10.0000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMPressureDifferentialPhx
         (
            new OSelectableRange
            (
               new double[] { 0.1, 0.25, 0.5, 1, 2.5, 5, 10 },
               (byte)0
            )
         ), // getMeasurementClass
         37, // getPosition
         false, // isBinary()
         7,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-73, // getIdentifierRawSensor
         Double.NaN, // Hz only pulse mode
         new OSelectableRange
         (
            new double[] { 0.1, 0.25, 0.5, 1, 2.5, 5, 10 },
            (byte)0
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.8044.100" ), // getSensorName
         new String( "power" ), // getSensorGroup
         (byte)-48, // getIdentifier         
         new Double( -20.785 ), // getLowerValue
         new Double( 83.978103162500 ), // getUpperValue
         new OMPowerkW
         (
            new double[] { -20.785, 83.9781031625 }
         ), // getMeasurementClass
         38, // getPosition
         false, // isBinary()
         28,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-48, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "t.minol.130" ), // getSensorName
         new String( "water.flow" ), // getSensorGroup
         (byte)-86, // getIdentifier
         new Double( 0.0 ), // getLowerValue
         new Double( 22.00 ), // getUpperValue
         new OMWaterFlow(), // getMeasurementClass
         39, // getPosition
         false, // isBinary()
         43,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.PULSE_TYPE,
         SENSOR_SOURCE.PULSE_SENSOR,
         (byte)4, // getIdentifierRawSensor
         HZ_36667,
         null,
         100
      ),

      new OExternalSensor
      (
         new String( "t.ver.e50b2.varh" ), // getSensorName
         new String( "reactive.energy" ), // getSensorGroup
         (byte)-84, // getIdentifier
         new Double( 0.000000000 ), // getLowerValue        
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMPower_VARh
         ( new OSelectableRange
           (
              new double[] { 1, 10, 100, 1000, 10000 },
              OMPower_VARh_DEFAULT_VALUE_OPTION,
              RANGE_TYPE.MONO_DIRECTIONAL
           )
         ),
         40, // getPosition
         false, // isBinary()
         15,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.PULSE_TYPE,
         SENSOR_SOURCE.PULSE_SENSOR,
         (byte)4, // getIdentifierRawSensor
         HZ_50,         
         new OSelectableRange
         (
            new double[] { 1, 10, 100, 1000, 10000 },
            OMPower_VARh_DEFAULT_VALUE_OPTION,
            RANGE_TYPE.MONO_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.e50b2.wh" ), // getSensorName
         new String( "real.energy" ), // getSensorGroup
         (byte)-85, // getIdentifier
         new Double( 0.000000000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMPower_WattHours
         (
            new OSelectableRange
            (
               new double[] { 1, 10, 100, 1000, 10000 },
               OMPower_WattHours_DEFAULT_VALUE_OPTION,
               RANGE_TYPE.MONO_DIRECTIONAL
            )
         ),
         41, // getPosition
         false, // isBinary()
         15,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.PULSE_TYPE,
         SENSOR_SOURCE.PULSE_SENSOR,
         (byte)4, // getIdentifierRawSensor
         HZ_50,         
         new OSelectableRange
         (
            new double[] { 1, 10, 100, 1000, 10000 },
            OMPower_WattHours_DEFAULT_VALUE_OPTION,
            RANGE_TYPE.MONO_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "t.ver.e50b2.ah" ), // getSensorName
         new String( "amp.hours" ), // getSensorGroup
         (byte)-83, // getIdentifier
         new Double( 0.000000000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMPower_AmpHours
         (
            new OSelectableRange
            (
               new double[] { 0.001, 0.01, 0.1, 1, 10 },
               OMPower_AmpHours_DEFAULT_VALUE_OPTION,
               RANGE_TYPE.MONO_DIRECTIONAL
            )
         ),
         42, // getPosition
         false, // isBinary()
         15,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.PULSE_TYPE,
         SENSOR_SOURCE.PULSE_SENSOR,
         (byte)4, // getIdentifierRawSensor
         HZ_50,
         new OSelectableRange
         (
            new double[] { 0.001, 0.01, 0.1, 1, 10 },
            OMPower_AmpHours_DEFAULT_VALUE_OPTION,
            RANGE_TYPE.MONO_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "raw.pulse" ), // getSensorName
         new String( "counts" ), // getSensorGroup
         (byte)-88, // getIdentifier         
         new Double( 0.0000 ), // getLowerValue
         new Double( 256.00000 * 16.000000 - 3 ), // getUpperValue
         new OMCountsPhx(), // getMeasurementClass
         43, // getPosition
         true, // isBinary()
         15,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.PULSE_TYPE,
         SENSOR_SOURCE.PULSE_SENSOR,
         (byte)4, // getIdentifierRawSensor
         HZ_120,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "channel.source.state" ), // getSensorName
         new String( "" ), // getSensorGroup
         (byte)-82, // getIdentifier
         new Double( 0.00000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMNullSensor(), // getMeasurementClass
         44, // getPosition
         false, // isBinary()
         10,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.STATE_TYPE,
         SENSOR_SOURCE.STATE_SENSOR,
         (byte)5, // getIdentifierRawSensor         
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "channel.source.event" ), // getSensorName
         new String( "" ), // getSensorGroup
         (byte)-81, // getIdentifier
         new Double( 0.00000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMNullSensor(), // getMeasurementClass
         45, // getPosition
         false, // isBinary()
         9,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.EVENT_TYPE,
         SENSOR_SOURCE.EVENT_SENSOR,
         (byte)6, // getIdentifierRawSensor           
         Double.NaN,         
         null,
         500
      ),

      new OExternalSensor
      (
         new String( "channel.source.runtime" ), // getSensorName
         new String( "runtime" ), // getSensorGroup
         (byte)-87, // getIdentifier
         new Double( 0.00000 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMRuntimePhx(), // getMeasurementClass
         46, // getPosition
         false, // isBinary()
         45,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.RUNTIME_TYPE,
         SENSOR_SOURCE.RUNTIME_SENSOR,
         (byte)7, // getIdentifierRawSensor        
         Double.NaN,
         null,
         0
      ),

     // *****
     // thermocouples
     // *****
      new OExternalSensor
      (
         new String( "thermocouple.k.type" ),
         new String( "temperature" ),
         (byte)0,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 0 ),
         47,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)0, // getIdentifierRawSensor         
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.j.type" ),
         new String( "temperature" ),
         (byte)1,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 1 ),
         48,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)1, // getIdentifierRawSensor         
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.s.type" ),
         new String( "temperature" ),
         (byte)2,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 2 ),
         49,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)2, // getIdentifierRawSensor        
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.t.type" ),
         new String( "temperature" ),
         (byte)3,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 3 ),
         50,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)3, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.e.type" ),
         new String( "temperature" ),
         (byte)9,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 9 ),
         51,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)9, // getIdentifierRawSensor         
         Double.NaN,
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.n.type" ),
         new String( "temperature" ),
         (byte)10,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 10 ),
         52,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)10, // getIdentifierRawSensor         
         Double.NaN,
         null,
         0
       ),

      new OExternalSensor(
         new String( "thermocouple.r.type" ),
         new String( "temperature" ),
         (byte)11,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 11 ),
         53,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)11, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.b.type" ),
         new String( "temperature" ),
         (byte)12,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 12 ),
         54,
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)12, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
       ),

      new OExternalSensor
      (
         new String( "t.ion.tvoc" ),
         new String( "volatile.organic.compound" ),
         (byte)-58, // getIdentifier
         new Double( -250.0 ),
         new Double( 1010.0806250 ),
         new OMVolOrgCompounds
         (
            new double[] {-250, 1010.0806250},
            new OSelectableRange
            (
               new double[] { 10.10080625, 101.0080625, 1010.080625 },
               new double[] { -2.5, -25.0, -250.0 },
               (byte)0,
               RANGE_TYPE.BI_DIRECTIONAL
            ),
            new OSelectableRange
            (
               new double[] { 10, 100, 1000 },
               new double[] { 0, 0, 0 },
               (byte)0,
               RANGE_TYPE.BI_DIRECTIONAL
            )
         ),
         55,
         false, // isBinary()
         39,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-58, // getIdentifierRawSensor
         Double.NaN,         
         new OSelectableRange
         (
            new double[] { 10.10080625,
                           101.0080625,
                           1010.080625 },
            new double[] { -2.5,
                           -25.0,
                           -250.0 },
            (byte)0,
            RANGE_TYPE.BI_DIRECTIONAL
         ),
         new OSelectableRange
         (
            new double[] { 10,
                           10 * 10,
                           10 * 100 },
            new double[] { 0,
                           0,
                           0 },
            (byte)0,
            RANGE_TYPE.BI_DIRECTIONAL
         ),
         0
      ),

      new OExternalSensor
      (
         new String( "maxim.max44009" ), // getSensorName
         new String( "lux" ), // getSensorGroup
         (byte)-56, // getIdentifier         
         new Double( 0.0 ), // getLowerValue
         new Double( 0.0 ), // getUpperValue
         new OMLightIntensityLux
         (
            new double[] { 0, 0 }
         ), // getMeasurementClass
         56, // getPosition
         false, // isBinary()
         3,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.LUX_TYPE,
         SENSOR_SOURCE.LUX_SENSOR,
         (byte)8, // getIdentifierRawSensor
         Double.NaN,
         null,
         0
      ),
    };

    // *****
    // reduced sensor list, used for the MCC company setting
    // *****
    OExternalSensor[] mcx_sensors =
    {
      new OExternalSensor
      (
         new String( "tmcx.hd.water.soil.temperature" ), // getSensorName
         new String( "temperature" ), // getSensorGroup
         (byte)-107, // getIdentifier
         new Double( 10000.0 ), // getLowerValue
         new Double( Double.POSITIVE_INFINITY ), // getUpperValue
         new OMTemp_Thermistor( 4096.0, 4 ),
         57, // getPosition
         false, // isBinary()
         1,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-107, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap5.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-123, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 5.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 5}
         ),
         58, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-123, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap10.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-122, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 10.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 10}
         ),
         59, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-122, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.adap24.voltage.input" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-126, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 24.0000000000 ), // getUpperValue
         new OMVoltageDivider
         (
            new double[] {0, 24}
         ),

         60, // getPosition
         true, // isBinary()
         24,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-126, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "cable.4.20ma.input.cable" ), // getSensorName
         new String( "adapter.cable" ), // getSensorGroup
         (byte)-113, // getIdentifier
         new Double( 0.0000 ), // getLowerValue
         new Double( 20.161300000 ), // getUpperValue
         new OMCurrentMilliAmps
         (
            new double[] { 0, 20.1613 }
         ),
         61, // getPosition
         true, // isBinary()
         23,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.ANALOG_TYPE,
         SENSOR_SOURCE.ANALOG_SENSOR,
         (byte)-113, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

     // *****
      // thermocouples
      // *****
      new OExternalSensor
      (
         new String( "thermocouple.k.type" ),
         new String( "temperature" ),
         (byte)0,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 0 ),
         62, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)0, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.j.type" ),
         new String( "temperature" ),
         (byte)1,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 1 ),
         63, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)1, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.s.type" ),
         new String( "temperature" ),
         (byte)2,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 2 ),
         64, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)2, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor
      (
         new String( "thermocouple.t.type" ),
         new String( "temperature" ),
         (byte)3,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 3 ),
         65, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)3, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.e.type" ),
         new String( "temperature" ),
         (byte)9,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 9 ),
         66, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)9, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.n.type" ),
         new String( "temperature" ),
         (byte)10,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 10 ),
         67, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)10, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.r.type" ),
         new String( "temperature" ),
         (byte)11,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 11 ),
         68, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)11, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
      ),

      new OExternalSensor(
         new String( "thermocouple.b.type" ),
         new String( "temperature" ),
         (byte)12,
         new Double( 0.0 ),
         new Double( 0.0 ),
         new OMTemp_Thermocouple( 12 ),
         69, // getPosition
         false, // isBinary()
         25,
         CHANNEL_MODE.EXTERNAL_CHANNEL,
         SENSOR_TYPE.THERMOCOUPLE_TYPE,
         SENSOR_SOURCE.THERMOCOUPLE_SENSOR,
         (byte)12, // getIdentifierRawSensor
         Double.NaN,         
         null,
         0
       ),
    };

    // *****
    // set the m_externalSensorTable based on the system property
    // *****
    if( "MCC".equals( System.getProperty( "onset.sensor.list.company" ) ) )
    {
       // saveList first builds two catalogs in memory, a full one and a reduced one, and this
       // system property alone decides which one becomes the cache and is written. The reduced
       // list repeats entries from the full one, with positions continuing from 57 to 69 instead
       // of restarting, and holds 13 sensors against 57.
       m_externalSensorTable = mcx_sensors;
    }
    else
    if( "Onset".equals( System.getProperty( "onset.sensor.list.company" ) ) )
    {
       // The full catalog: forty analog entries, five pulse, one state, one event, one runtime,
       // eight thermocouple and one lux sensor, at positions 0 to 56.
       m_externalSensorTable = es;
    }
    else
    {
       // If the property is unset or holds any other value, the cache is cleared to null and
       // nothing is written. The next getter call then runs loadList, so an existing file can
       // still supply the list.
       m_externalSensorTable = null;
       // Returns before the file step, so an existing file is left unchanged.
       return 0;
    }

    
    // ********************************************
      // assign the thermocouple measurement keys
      // ********************************************
      for( OExternalSensor os : m_externalSensorTable)
      {
         // Unlike loadList, which puts bundle text here, this pass stores the key strings
         // themselves, so the XML file carries keys and each later load translates them. Both
         // passes must handle the same identifiers.
         switch( os.getIdentifier() )
         {
            case 0:
               // The long key is the same string as the sensor name given to the K-type entry in
               // both catalogs.
               os.getMeasurementClass().setLongProp( "thermocouple.k.type" );
               os.getMeasurementClass().setProp( "k.type" );
               break;
            case 1:
               os.getMeasurementClass().setLongProp( "thermocouple.j.type" );
               os.getMeasurementClass().setProp( "j.type" );
               break;
            case 2:
               os.getMeasurementClass().setLongProp( "thermocouple.s.type" );
               os.getMeasurementClass().setProp( "s.type" );
               break;
            case 3:
               os.getMeasurementClass().setLongProp( "thermocouple.t.type" );
               os.getMeasurementClass().setProp( "t.type" );
               break;
            case 9:
               os.getMeasurementClass().setLongProp( "thermocouple.e.type" );
               os.getMeasurementClass().setProp( "e.type" );
               break;
            case 10:
               os.getMeasurementClass().setLongProp( "thermocouple.n.type" );
               os.getMeasurementClass().setProp( "n.type" );
               break;
            case 11:
               os.getMeasurementClass().setLongProp( "thermocouple.r.type" );
               os.getMeasurementClass().setProp( "r.type" );
               break;
            case 12:
               os.getMeasurementClass().setLongProp( "thermocouple.b.type" );
               os.getMeasurementClass().setProp( "b.type" );
               break;
            // Identifiers with no thermocouple case keep the labels their measurement objects were
            // built with.
            default:
               break;
         }
      }
         
      // ***** ***** ***** ***** *****
      // Get the XML file
      // ***** ***** ***** ***** *****
      File sensorListFile = getSensorListFile();

      // *****
      // Write the XML file to disk
      // *****
      try
      {
         // Opening the stream creates the file or truncates it. Only FileNotFoundException is
         // caught, for example when the folder is missing or the file is not writable; other
         // exceptions propagate.
         FileOutputStream fos = new FileOutputStream( sensorListFile );

         // Printed once the stream is open and before any encoding, so it appears even if encoding
         // later fails.
         System.out.println("Saved configuration to: " + sensorListFile.toString());

         // XMLEncoder writes objects through their public bean properties, which is how loadList's
         // XMLDecoder rebuilds them.
         XMLEncoder e = new XMLEncoder( fos );
         // The whole array is written as a single object, matching loadList's single readObject
         // call and its array type check.
         e.writeObject( m_externalSensorTable  );
         // close flushes the XML document and closes the file stream. Errors raised inside the
         // encoder go to its exception listener rather than being thrown here.
         e.close();
      }
      catch ( FileNotFoundException ex)
      {
         // If the open failed, nothing is written, but the cache already holds the new table.
         System.out.println( "Exception caught on XML encoding, ex = " + ex.getLocalizedMessage() );
      }

      // The count is returned whether or not the write succeeded, so a nonzero result shows that
      // the cache was set, not that the file was saved.
      return m_externalSensorTable.length;
   } // end of saveList()

   /**
    * cached sensor list
    */
   protected OExternalSensor[] m_externalSensorTable;

}
