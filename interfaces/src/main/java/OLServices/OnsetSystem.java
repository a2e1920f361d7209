/*
 * Static helpers test os.name and build the sensor list path from user.home, while one shared
 * log4j logger records application messages through an instance method.
 */
package OLServices;

import org.apache.log4j.Logger;

/**
 * System services that both parts use: the operating system checks, the path of the sensor
 * list file and the logging of messages.
 */
public class OnsetSystem
{
   /**
    * One logger for the class, shared by all instances.
    */
   private static Logger logger = Logger.getLogger( OnsetSystem.class );

   public OnsetSystem()
   {
   }

   /**
    * @return true when running on Windows
    */
   public static boolean isWindoze()
   {
      return System.getProperty( "os.name" ).startsWith( "Windows" );
   }

   /**
    * @return true when running on a Macintosh
    */
   public static boolean isMacintosh()
   {
      return System.getProperty( "os.name" ).startsWith( "Mac" );
   }

   /**
    * @return the full Windows path of OnsetSensorList.xml, in the user's Documents folder
    */
   public static String getOnsetSensorListFullPathString()
   {
      // The backslash separators are written literally, so the path has the Windows form on every
      // system.
      return System.getProperty( "user.home" ) + "\\Documents\\OnsetSensorList.xml";
   }

   /**
    * Log a message of the application
    * @param message - the text to log
    */
   public void writeLoggingMessage( String message )
   {
      logger.info( message );
   }
}
