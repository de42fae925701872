/*
 * Checks the schedule list and what a clicked row hands to the match detail. It looks at the
 * title, the bottom ad and the first row's teams, match number, venue and kick-off. Then it reads
 * the intent that row 1 starts, whose extras carry the title and the match as JSON.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Test
    public void listsMatchesAndOpensTheTappedOne() {
        ScheduleActivity schedule = start(ScheduleActivity.class);

        assertEquals("Schedule", schedule.tv_title.getText().toString());
        assertTrue(schedule.findViewById(R.id.adviewbottom) instanceof AdView);
        assertEquals(Arrays.asList("England", "South Africa", "Match 1", "The Oval, London", "Thu, 30 May 2019 10:30"),
                texts(row(schedule, R.id.rv_worldcup, 0)));

        // The click goes to the row's inner layout, the view the test treats as clickable, and the
        // started intent is only recorded, never run.
        row(schedule, R.id.rv_worldcup, 1).findViewById(R.id.rl_match_schedule).performClick();
        Intent match = shadowOf(schedule).getNextStartedActivity();
        assertEquals(TabScheduleDetail.class.getName(), match.getComponent().getClassName());
        assertEquals("Pakistan vs West Indies, Match 2", match.getStringExtra(Constants.scheduleTitle));
        // The match travels as Gson JSON, so decoding it into the same class must give back the
        // venue and a latitude equal within 1e-6.
        ScheduleData data = new Gson().fromJson(match.getStringExtra(Constants.scheduleData), ScheduleData.class);
        assertEquals("Trent Bridge, Nottingham", data.match_venue);
        assertEquals(52.937, data.latitude, 1e-6);
    }
}
