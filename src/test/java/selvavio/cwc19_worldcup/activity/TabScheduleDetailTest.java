/*
 * Tests the match detail screen, opened either from the schedule's first row or directly with a
 * built intent whose kick-off lies a chosen time from now. The built intent carries what the
 * schedule rows send: a title extra and the match as Gson JSON, with match_date written in the
 * date pattern the schedule shows. With it the countdown is checked for plural and singular labels
 * and for stopping, since a finished match or a destroyed screen must leave no task on the main
 * looper. The last check parses a kick-off with the app's counter format and prints it with the
 * full format, showing that hours and minutes are kept.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.build;
import static selvavio.cwc19_worldcup.Screens.idle;
import static selvavio.cwc19_worldcup.Screens.mapOf;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.startNext;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabScheduleDetailTest {

    /**
     * Durations in milliseconds, added to the current time to place a kick-off.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    @Test
    public void matchShowsTitleTabsInfoAndVenueOnTheMap() throws Exception {
        Activity schedule = start(ScheduleActivity.class);
        row(schedule, R.id.rv_worldcup, 0).findViewById(R.id.rl_match_schedule).performClick();
        Activity match = startNext(schedule);

        assertEquals("England vs South Africa, Match 1", text(match, R.id.tv_title));
        TabLayout tabs = match.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Scorecard", tabs.getTabAt(2).getText().toString());
        assertEquals(Arrays.asList("England", "South Africa", "ICC Cricket World Cup 2019 - Match 1",
                "Thu, 30 May 2019 10:30", "The Oval, London"), Arrays.asList(text(match, R.id.tv_team1),
                text(match, R.id.tv_team2), text(match, R.id.tv_ground), text(match, R.id.tv_datetime),
                text(match, R.id.tv_venue)));

        // mapOf waits for the map through its async callback, so the marker and camera the screen
        // set up can be read.
        GoogleMap map = mapOf((MapView) match.findViewById(R.id.mapView));
        MarkerOptions marker = map.getMarkers().get(0);
        assertEquals(51.4837, marker.getPosition().latitude, 1e-6);
        assertEquals(-0.115, marker.getPosition().longitude, 1e-6);
        assertEquals("The Oval, London", marker.getTitle());
        assertEquals(16f, map.getCamera().zoom, 0f);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        // the match is over: no countdown, and it does not tick
        assertEquals("00", text(match, R.id.txtDays));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        ViewPager pager = match.findViewById(R.id.view_pager);
        // Tabs 1 to 3 are selected in turn, and once the looper has run, each page the adapter
        // returns for that position must have its view.
        for (int tab = 1; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            idle();
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            assertNotNull(page.getView());
        }
    }

    @Test
    public void countdownToAMatchAheadUsesPluralLabels() {
        // Kick-off 2 days 5 h 30 min ahead gives 02 days and 05 hours. Minutes may read 28 to 30
        // because the date string drops the seconds and time passes before the first tick.
        Activity match = matchIn(2 * DAY + 5 * HOUR + 30 * MINUTE);

        assertEquals(Arrays.asList("02", "Days", "05", "Hours"), Arrays.asList(text(match, R.id.txtDays),
                text(match, R.id.lblDay), text(match, R.id.txtHours), text(match, R.id.lblHour)));
        int minutes = Integer.parseInt(text(match, R.id.txtMinutes));
        assertTrue("minutes " + minutes, minutes >= 28 && minutes <= 30);
        assertEquals("Minutes", text(match, R.id.lblMinute));
    }

    @Test
    public void countdownUsesSingularLabelsForOne() {
        // 1 day 1 h 2 min ahead gives 01 day and 01 hour. Dropping up to 59 seconds and the time
        // elapsed leaves 1 minute and some seconds, so every label is singular.
        Activity match = matchIn(DAY + HOUR + 2 * MINUTE);

        assertEquals(Arrays.asList("01", "Day", "01", "Hour", "Minute"), Arrays.asList(text(match, R.id.txtDays),
                text(match, R.id.lblDay), text(match, R.id.txtHours), text(match, R.id.lblHour),
                text(match, R.id.lblMinute)));
    }

    @Test
    public void closedMatchStopsItsCountdown() {
        // A kick-off a day ahead keeps the countdown ticking after setup, so an empty queue
        // afterwards can only come from closing the screen.
        ActivityController<TabScheduleDetail> match = build(TabScheduleDetail.class, matchIntent(DAY)).setup();
        idle();
        match.pause().stop().destroy();
        idle();

        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void matchTimeIsReadAsHoursAndMinutes() throws Exception {
        // The counter format reads the day name, date and 24-hour time, and the full format shows
        // 10:30 kept with zero seconds.
        Date kickOff = Constants.COUNTER_TIME_FORMATTER.parse("Sat, 01 Jun 2019 10:30");

        assertEquals("01-06-2019 10:30:00", Constants.FULL_DATE_FORMATTER.format(kickOff));
    }

    /** Opens the detail of a match that starts the given time from now, as the schedule's rows do. */
    private static Activity matchIn(long fromNow) {
        return start(TabScheduleDetail.class, matchIntent(fromNow));
    }

    private static Intent matchIntent(long fromNow) {
        // Only teams, flags and venue are in the JSON, and the date is set below so the kick-off
        // follows the current time.
        ScheduleData match = new Gson().fromJson("{\"team1_name\":\"India\",\"team1_flag\":\"ind\","
                + "\"team2_name\":\"Australia\",\"team2_flag\":\"aus\",\"match_venue\":\"The Oval, London\"}",
                ScheduleData.class);
        // Locale.US keeps English day and month names whatever the machine's locale, matching the
        // shape of the schedule's dates.
        match.match_date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm", Locale.US)
                .format(new Date(new Date().getTime() + fromNow));
        return new Intent(RuntimeEnvironment.getApplication(), TabScheduleDetail.class)
                .putExtra(Constants.scheduleTitle, "India vs Australia, Match 14")
                .putExtra(Constants.scheduleData, new Gson().toJson(match));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
