/*
 * Runs the venue screens under Robolectric and reads list rows by position, so both tests depend
 * on the order of the loaded venue and match data. The first test taps a venue into its detail
 * screen and checks the toolbar, the map's marker and type, and the first listed match. It then
 * taps that match and checks only the intent this fires. The second test tears the detail screen
 * down right after resume and checks that its map got no marker.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.build;
import static selvavio.cwc19_worldcup.Screens.mapOf;
import static selvavio.cwc19_worldcup.Screens.row;
import static selvavio.cwc19_worldcup.Screens.start;
import static selvavio.cwc19_worldcup.Screens.startNext;
import static selvavio.cwc19_worldcup.Screens.texts;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.Constants;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VenueActivityTest {

    @Test
    public void venueOpensItsDetailWithMapAndMatches() throws Exception {
        Activity venues = start(VenueActivity.class);
        assertTrue(venues.findViewById(R.id.adviewbottom) instanceof AdView);
        assertEquals(Arrays.asList("Trent Bridge, Nottingham", "No. of matches : 5", "Capacity : 17500"),
                texts(row(venues, R.id.rv_worldcup, 1)));

        // Row 1 is the second venue in list order, and the click goes to its card view cv_main.
        row(venues, R.id.rv_worldcup, 1).findViewById(R.id.cv_main).performClick();
        Activity trentBridge = startNext(venues);

        assertEquals("Trent Bridge, Nottingham", ((Toolbar) trentBridge.findViewById(R.id.toolbar)).getTitle());
        GoogleMap map = mapOf((MapView) trentBridge.findViewById(R.id.mapView));
        MarkerOptions marker = map.getMarkers().get(0);
        // Coordinates are compared within 1e-6 degrees, so the stored values must match to that
        // precision.
        assertEquals(52.937, marker.getPosition().latitude, 1e-6);
        assertEquals(-1.1322, marker.getPosition().longitude, 1e-6);
        assertEquals("Trent Bridge, Nottingham", marker.getTitle());
        // The map classes used here start with map type 1, so HYBRID (4) shows the screen set it.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());

        assertEquals("Pakistan", texts(row(trentBridge, R.id.rv_worldcup, 0)).get(0));
        row(trentBridge, R.id.rv_worldcup, 0).findViewById(R.id.rl_match_schedule).performClick();
        // The match screen is never started: only the intent is read from the shadow, so its
        // target class and title extra are checked directly.
        Intent match = shadowOf(trentBridge).getNextStartedActivity();
        assertEquals(TabScheduleDetail.class.getName(), match.getComponent().getClassName());
        assertEquals("Pakistan vs West Indies, Match 2", match.getStringExtra(Constants.scheduleTitle));
    }

    @Test
    public void venueClosedBeforeItsMapIsReadyPutsNoMarker() {
        Activity venues = start(VenueActivity.class);
        row(venues, R.id.rv_worldcup, 1).findViewById(R.id.cv_main).performClick();
        Intent detail = shadowOf(venues).getNextStartedActivity();
        ActivityController<VenueDetailActivity> trentBridge =
                build(VenueDetailActivity.class, detail).create().start().resume();
        // The view is kept so its map can still be read after the activity is destroyed.
        MapView view = trentBridge.get().findViewById(R.id.mapView);
        trentBridge.pause().stop().destroy();

        // The MapView used here posts the map to its callback on the main looper and drops that
        // post in onDestroy, so the list stays empty only if destroy reaches the view before the
        // looper runs it.
        assertTrue(mapOf(view).getMarkers().isEmpty());
    }
}
