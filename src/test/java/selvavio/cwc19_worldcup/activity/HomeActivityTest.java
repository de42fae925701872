/*
 * Drives the launcher screen as the device's home screen opens it. It checks the five menu rows
 * and the screen each one opens, the bottom ad, the countdown to a kick-off already past, the
 * double back press that exits, and the collapsing header. The tall h1000dp screen keeps every
 * menu row laid out, because row() reads laid-out children by index.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.idle;
import static selvavio.cwc19_worldcup.Screens.launch;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.tap;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {

    @Test
    public void launcherShowsMenuBannerAndStoppedCountdown() throws Exception {
        Activity home = launch();

        assertTrue(home instanceof HomeActivity);
        assertEquals(Arrays.asList("Schedule", "Teams", "Points Table", "Venues", "History"),
                texts(home.findViewById(R.id.rv_menu)));
        assertTrue(home.findViewById(R.id.adviewbottom) instanceof AdView);
        // 30-05-2019 15:00 is past: the countdown shows nothing and no longer ticks
        assertEquals("00", ((TextView) home.findViewById(R.id.txtDays)).getText().toString());
        // A zero next scheduled time means the main looper has no pending task, so no countdown
        // tick was posted after setup.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void tapOnEachMenuRowOpensItsScreen() throws Exception {
        Activity home = launch();
        View menu = home.findViewById(R.id.rv_menu);
        List<Class<?>> screens = Arrays.asList(ScheduleActivity.class, TeamActivity.class,
                PointTableActivity.class, VenueActivity.class, CWCHistoryActivity.class);

        for (int position = 0; position < screens.size(); position++) {
            // tap sends a real down and up to the list, so the menu's own touch handling decides
            // which row was hit, not performClick.
            tap(menu, row(home, R.id.rv_menu, position));
            // getNextStartedActivity takes each intent off the queue, so every pass sees only the
            // intent its own tap started.
            assertEquals(screens.get(position).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void firstBackWarnsSecondBackExits() throws Exception {
        Activity home = launch();

        // The first press only shows the toast and keeps the screen; the second press, right
        // after, finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.msg_press_back_twice), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void collapsedHeaderHidesCountdown() throws Exception {
        Activity home = launch();
        View top = home.findViewById(R.id.llTopView);
        AppBarLayout header = home.findViewById(R.id.app_bar_layout);

        // Without animation the header jumps straight to its end state, and idle runs whatever
        // that posted before visibility is read.
        header.setExpanded(false, false);
        idle();
        assertEquals(View.GONE, top.getVisibility());

        header.setExpanded(true, false);
        idle();
        assertEquals(View.VISIBLE, top.getVisibility());
        // Expanding must restore full size as well as visibility, so the scale is checked too.
        assertEquals(1f, top.getScaleX(), 0.01f);
    }
}
