/*
 * Thermistor temperature measurement that holds two numeric values and an option beside the
 * OMeasurement fields. The three-argument constructor chains to the two-argument one and then adds
 * the second value.
 */
package OLServices.measurement.temperature;

import OLServices.measurement.OMeasurement;

/**
 * Temperature from a thermistor
 */
public class OMTemp_Thermistor extends OMeasurement
{
   private double firstValue;
   private double secondValue;
   private int    option;

   public OMTemp_Thermistor()
   {
   }

   public OMTemp_Thermistor( double firstValue, int option )
   {
      this.firstValue = firstValue;
      this.option = option;
   }

   /**
    * When the object is built by the two-argument form alone, secondValue keeps its default of
    * 0.0.
    */
   public OMTemp_Thermistor( double firstValue, double secondValue, int option )
   {
      this( firstValue, option );
      this.secondValue = secondValue;
   }

   public double getFirstValue() { return firstValue; }
   public void setFirstValue( double firstValue ) { this.firstValue = firstValue; }

   public double getSecondValue() { return secondValue; }
   public void setSecondValue( double secondValue ) { this.secondValue = secondValue; }

   public int getOption() { return option; }
   public void setOption( int option ) { this.option = option; }
}
