/*
 * Runs the title bar's share, home and back actions on every screen that has the title bar, each
 * opened along the app's own path. That path covers the schedule and its first match, the teams
 * and the first team, that team's squad, then the points table, venues and history. Share must
 * give the chooser a plain-text send whose text ends with three string resources and the store
 * link, and on the match detail it must also begin with a maps link to the venue. Home and back
 * must each finish the screen.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selvavio.cwc19_worldcup.Screens.click;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.shared;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.startNext;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAndCloseTest {

    @Test
    public void shareSendsTheMessagesAndTheStoreLink() throws Exception {
        for (Activity screen : screensWithTitleBar()) {
            Intent send = shared(screen);
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(screen + ": " + text, text.endsWith(screen.getString(R.string.thank_u) + " \n"
                    + screen.getString(R.string.intro_message) + " \n" + screen.getString(R.string.extra_message)
                    + " \n" + "https://play.google.com/store/apps/details?id=selvavio.cwc19_worldcup"));
            if (screen instanceof TabScheduleDetail) {
                // 51.4837,-0.1150 is the first schedule row's venue, the same point
                // TabScheduleDetailTest expects for the map marker.
                assertTrue(text, text.startsWith("Venue : https://maps.google.com/?q=51.4837,-0.1150 \n\n"));
            }
        }
    }

    @Test
    public void homeButtonClosesEachScreen() throws Exception {
        for (Activity screen : screensWithTitleBar()) {
            click(screen.findViewById(R.id.iv_home));
            assertTrue(screen.toString(), screen.isFinishing());
        }
    }

    @Test
    public void backClosesEachScreen() throws Exception {
        List<Activity> screens = screensWithTitleBar();
        // The venue detail only takes part in the back check, so it is opened here from the first
        // venue card and added to the list.
        Activity venues = start(VenueActivity.class);
        row(venues, R.id.rv_worldcup, 0).findViewById(R.id.cv_main).performClick();
        screens.add(startNext(venues));
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.toString(), screen.isFinishing());
        }
    }

    /** Every screen with the title bar, each opened the way the app opens it. */
    private static List<Activity> screensWithTitleBar() throws Exception {
        Activity schedule = start(ScheduleActivity.class);
        row(schedule, R.id.rv_worldcup, 0).findViewById(R.id.rl_match_schedule).performClick();
        Activity match = startNext(schedule);
        Activity teams = start(TeamActivity.class);
        row(teams, R.id.rv_worldcup, 0).findViewById(R.id.cv_team).performClick();
        Activity team = startNext(teams);
        click(team.findViewById(R.id.tv_squads));
        // The list is copied into an ArrayList because Arrays.asList has a fixed size and
        // backClosesEachScreen adds to it.
        return new ArrayList<>(Arrays.asList(schedule, match, teams, team, startNext(team),
                start(PointTableActivity.class), start(VenueActivity.class), start(CWCHistoryActivity.class)));
    }
}
