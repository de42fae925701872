/*
 * Holds app-wide constants: fixed date and time formatters, a start timestamp string, and string
 * keys for passing team, schedule, squad and venue data between screens. The formatters are shared
 * static instances built with the device's default locale. Most string fields are non-final and
 * can be reassigned at runtime.
 */
package selvavio.cwc19_worldcup.config;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App constants
 */
public class Constants {

    public static String APP_VERSION = "Radio FMs 1.0";

    /**
     * Written in the same "dd-MM-yyyy HH:mm:ss" pattern as FULL_DATE_FORMATTER, so it can be
     * parsed with that formatter.
     */
    public static final String WORLDCUP_START_DATE_TIME = "30-05-2019 15:00:00";
    /**
     * Month and day names follow the default locale at the time this class loads.
     */
    public static final SimpleDateFormat COUNTER_TIME_FORMATTER =
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMATTER =
            new SimpleDateFormat("MMM dd,yyyy", Locale.getDefault());

    public static final SimpleDateFormat FULL_DATE_FORMATTER =
            new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

    public static final SimpleDateFormat MATCH_DATE_FORMATTER =
            new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault());
    /**
     * The leading space is part of the output; it gives 12-hour time with an AM/PM marker.
     */
    public static final SimpleDateFormat MATCH_TIME_FORMATTER =
            new SimpleDateFormat(" hh:mm aa", Locale.getDefault());

    /**
     * 12-hour time without an AM/PM marker, so morning and evening times look the same.
     */
    public static final SimpleDateFormat TIME_FORMATTER =
            new SimpleDateFormat("hh:mm", Locale.getDefault());


    /**
     * Starts empty and is not final, so its value depends on whatever code last assigned it.
     */
    public static String TEAM_NAME = "";
    public static String FLAG = "FLAG";
    public static String teamTitle = "teamTitle";
    public static String teamData = "teamData";
    public static String scheduleTitle = "scheduleTitle";
    public static String scheduleData = "scheduleData";
    public static String squadData = "squadData";
    public static String SELECTED_ITEM = "SELECTED_ITEM";
    public static String venueTitle = "venueTitle";
    public static String venueData = "venueData";
    public static String wicketkeeper = "Wicketkeeper";
    public static String captain = "Captain";


}
