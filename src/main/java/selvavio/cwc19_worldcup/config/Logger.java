/*
 * Writes debug messages to Android's logcat through static methods, so no instance or call order
 * is needed. Each public debug method logs once under the Constants.APP_VERSION tag, then passes a
 * version-prefixed copy to addRecordToLog, which logs it again at error level under its own fixed
 * tag.
 */
package selvavio.cwc19_worldcup.config;

import android.os.Environment;
import android.util.Log;

import java.util.logging.FileHandler;

public final class Logger {

    public static FileHandler logger;


    /**
     * Read once when the class is first loaded, so it does not follow later changes in storage
     * state.
     */
    static String state = Environment.getExternalStorageState();
    static boolean isExternalStorageAvailable = false;
    static boolean isExternalStorageWriteable = false;

    private static String filename = "temp";
    private static String tag = "Radio FMs";

    public static void debugE(final String key, final String value) {
        Log.e(Constants.APP_VERSION, key + ":" + value);
        // The record copy joins version, key and value with no separator, so key "id" and value
        // "7" give APP_VERSION + "id7".
        addRecordToLog(Constants.APP_VERSION + key + value);
    }

    public static void debugE(final String message) {
        Log.e(Constants.APP_VERSION, message);
        addRecordToLog(Constants.APP_VERSION + message);
    }

    /**
     * Logs the message prefixed with the calling class, method and line number.
     */
    public static void debugE(String message, boolean withLocation) {
        // Stack index 2 skips getStackTrace and this method, so it names the caller; the class
        // name is cut after its last dot, giving for example
        // "MainActivity.onCreate():-->42--->msg".
        message
                = Thread.currentThread().getStackTrace()[2].getClassName()
                .substring(
                        Thread.currentThread().getStackTrace()[2].getClassName()
                                .lastIndexOf(".")
                                + 1)
                + "."
                + Thread.currentThread().getStackTrace()[2].getMethodName()
                + "():-->"
                + Thread.currentThread().getStackTrace()[2].getLineNumber()
                + "--->" + message;
        Log.e(Constants.APP_VERSION, message);
        addRecordToLog(Constants.APP_VERSION + message);
    }


    public static void debugV(final String message) {
        Log.v(Constants.APP_VERSION, message);
        addRecordToLog(Constants.APP_VERSION + message);
    }

    public static void debugV(final String key, final String value) {
        Log.v(Constants.APP_VERSION, key + ":" + value);
        addRecordToLog(Constants.APP_VERSION + key + ":" + value);
    }

    /**
     * Logs at error level under the fixed tag whichever debug method called it, so verbose
     * messages appear here as errors.
     */
    public static void addRecordToLog(String string) {
        Log.e(tag, string);
    }
}
