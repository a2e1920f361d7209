/*
 * Thermocouple temperature measurement that adds an int type code to OMeasurement.
 */
package OLServices.measurement.temperature;

import OLServices.measurement.OMeasurement;

/**
 * Temperature from a thermocouple of a given type
 */
public class OMTemp_Thermocouple extends OMeasurement
{
   /**
    * Stays 0 when the object is built by the no-argument constructor and the code is not set
    * afterwards.
    */
   private int thermocoupleType;

   public OMTemp_Thermocouple()
   {
   }

   public OMTemp_Thermocouple( int thermocoupleType )
   {
      this.thermocoupleType = thermocoupleType;
   }

   public int getThermocoupleType() { return thermocoupleType; }
   public void setThermocoupleType( int thermocoupleType ) { this.thermocoupleType = thermocoupleType; }
}
