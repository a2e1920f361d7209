/*
 * Describes one entry of the sensor list as a Java bean: a name, a group, an identifier, optional
 * bounds, a measurement object, a position and the channel enums. The long constructors fill every
 * field, and the shorter one passes a null selectable range. The no-argument constructor and the
 * getter and setter pairs let java.beans encoding write and read the sensor, which the tests'
 * XMLDecoder round trip relies on. clone gives a shallow copy that shares its object fields with
 * the original.
 */
package OLServices.sensor;

import OLServices.OSelectableRange;
import OLServices.measurement.OMeasurement;

/**
 * One sensor of the sensor list
 */
public class OExternalSensor implements Cloneable
{
   /**
    * Only one mode exists, so a sensor's channel mode is either EXTERNAL_CHANNEL or null.
    */
   public enum CHANNEL_MODE
   {
      EXTERNAL_CHANNEL
   }

   /**
    * The channel kind that the sensor list's type filters compare against getChannelType.
    */
   public enum SENSOR_TYPE
   {
      ANALOG_TYPE,
      THERMOCOUPLE_TYPE,
      PULSE_TYPE,
      STATE_TYPE,
      EVENT_TYPE,
      RUNTIME_TYPE,
      LUX_TYPE
   }

   /**
    * Parallels SENSOR_TYPE one for one, and is recorded separately as the sensor's source.
    */
   public enum SENSOR_SOURCE
   {
      ANALOG_SENSOR,
      THERMOCOUPLE_SENSOR,
      PULSE_SENSOR,
      STATE_SENSOR,
      EVENT_SENSOR,
      RUNTIME_SENSOR,
      LUX_SENSOR
   }

   private String           sensorName;
   private String           sensorGroup;
   private byte             identifier;
   /**
    * Boxed so that a bound can be null when the sensor has none; unboxing a null bound would
    * throw.
    */
   private Double           lowerValue;
   private Double           upperValue;
   /**
    * Shared rather than copied by clone; the tests read its prop and longProp to get thermocouple
    * names.
    */
   private OMeasurement     measurementClass;
   /**
    * Index of the sensor within its list; the tests expect filtered lists to number their entries
    * from 0.
    */
   private int              position;
   private boolean          binary;
   private int              code;
   private CHANNEL_MODE     channelMode;
   private SENSOR_TYPE      channelType;
   private SENSOR_SOURCE    sensorSource;
   private byte             identifierRawSensor;
   private double           frequency;
   /**
    * Untyped; clone shares it, and the round-trip test compares it property by property like any
    * other bean.
    */
   private Object           extra;
   private OSelectableRange selectableRange;
   private int              setting;

   /**
    * Needed by java.beans decoding, which creates the object first and then applies the setters.
    */
   public OExternalSensor()
   {
   }

   public OExternalSensor( String sensorName, String sensorGroup, byte identifier, Double lowerValue,
                           Double upperValue, OMeasurement measurementClass, int position, boolean binary,
                           int code, CHANNEL_MODE channelMode, SENSOR_TYPE channelType,
                           SENSOR_SOURCE sensorSource, byte identifierRawSensor, double frequency,
                           Object extra, int setting )
   {
      // Delegates with a null selectableRange, which sits just before setting in the argument
      // order.
      this( sensorName, sensorGroup, identifier, lowerValue, upperValue, measurementClass, position, binary,
            code, channelMode, channelType, sensorSource, identifierRawSensor, frequency, extra, null, setting );
   }

   /**
    * Stores every argument as given, with no checks or copies.
    */
   public OExternalSensor( String sensorName, String sensorGroup, byte identifier, Double lowerValue,
                           Double upperValue, OMeasurement measurementClass, int position, boolean binary,
                           int code, CHANNEL_MODE channelMode, SENSOR_TYPE channelType,
                           SENSOR_SOURCE sensorSource, byte identifierRawSensor, double frequency,
                           Object extra, OSelectableRange selectableRange, int setting )
   {
      this.sensorName = sensorName;
      this.sensorGroup = sensorGroup;
      this.identifier = identifier;
      this.lowerValue = lowerValue;
      this.upperValue = upperValue;
      this.measurementClass = measurementClass;
      this.position = position;
      this.binary = binary;
      this.code = code;
      this.channelMode = channelMode;
      this.channelType = channelType;
      this.sensorSource = sensorSource;
      this.identifierRawSensor = identifierRawSensor;
      this.frequency = frequency;
      this.extra = extra;
      this.selectableRange = selectableRange;
      this.setting = setting;
   }

   /**
    * A copy of the sensor; its parts are shared with this one.
    */
   @Override
   public Object clone()
   {
      try
      {
         // Object.clone copies the fields one by one, so the copy shares the measurement, extra
         // and selectable range objects, while changing a primitive such as position on the copy
         // leaves this sensor unchanged.
         return super.clone();
      }
      catch( CloneNotSupportedException e )
      {
         // Cannot happen while the class implements Cloneable; wrapping the exception in
         // InternalError spares callers a checked exception.
         throw new InternalError( e );
      }
   }

   /**
    * Every property has a public getter and setter. The round-trip test fails if a property lacks
    * a setter, so a new field needs both.
    */
   public String getSensorName() { return sensorName; }
   public void setSensorName( String sensorName ) { this.sensorName = sensorName; }

   public String getSensorGroup() { return sensorGroup; }
   public void setSensorGroup( String sensorGroup ) { this.sensorGroup = sensorGroup; }

   public byte getIdentifier() { return identifier; }
   public void setIdentifier( byte identifier ) { this.identifier = identifier; }

   public Double getLowerValue() { return lowerValue; }
   public void setLowerValue( Double lowerValue ) { this.lowerValue = lowerValue; }

   public Double getUpperValue() { return upperValue; }
   public void setUpperValue( Double upperValue ) { this.upperValue = upperValue; }

   public OMeasurement getMeasurementClass() { return measurementClass; }
   public void setMeasurementClass( OMeasurement measurementClass ) { this.measurementClass = measurementClass; }

   public int getPosition() { return position; }
   public void setPosition( int position ) { this.position = position; }

   public boolean isBinary() { return binary; }
   public void setBinary( boolean binary ) { this.binary = binary; }

   public int getCode() { return code; }
   public void setCode( int code ) { this.code = code; }

   public CHANNEL_MODE getChannelMode() { return channelMode; }
   public void setChannelMode( CHANNEL_MODE channelMode ) { this.channelMode = channelMode; }

   public SENSOR_TYPE getChannelType() { return channelType; }
   public void setChannelType( SENSOR_TYPE channelType ) { this.channelType = channelType; }

   public SENSOR_SOURCE getSensorSource() { return sensorSource; }
   public void setSensorSource( SENSOR_SOURCE sensorSource ) { this.sensorSource = sensorSource; }

   public byte getIdentifierRawSensor() { return identifierRawSensor; }
   public void setIdentifierRawSensor( byte identifierRawSensor ) { this.identifierRawSensor = identifierRawSensor; }

   public double getFrequency() { return frequency; }
   public void setFrequency( double frequency ) { this.frequency = frequency; }

   public Object getExtra() { return extra; }
   public void setExtra( Object extra ) { this.extra = extra; }

   public OSelectableRange getSelectableRange() { return selectableRange; }
   public void setSelectableRange( OSelectableRange selectableRange ) { this.selectableRange = selectableRange; }

   public int getSetting() { return setting; }
   public void setSetting( int setting ) { this.setting = setting; }
}
