/*
 * Covers the data screens when sign-in fails, when the database read is refused, and when the
 * screen closes before data comes. With no active network, each screen must show exactly one new
 * failure toast, finish, and leave its progress dialog dismissed. When the session ends before the
 * read is answered, the dialog must go and one toast must name the denial. A screen destroyed
 * after resume must not get an adapter from the late delivery.
 */
package selvavio.cwc19_worldcup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvavio.cwc19_worldcup.Screens.build;
import static selvavio.cwc19_worldcup.Screens.idle;
import static selvavio.cwc19_worldcup.Screens.start;

import selvavio.cwc19_worldcup.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static final List<Class<? extends Activity>> DATA_SCREENS = Arrays.asList(ScheduleActivity.class,
            TeamActivity.class, PointTableActivity.class, VenueActivity.class, CWCHistoryActivity.class);

    @Test
    public void failedSignInSaysSoAndClosesEachDataScreenWithItsProgressDialog() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes sign-in fail on every screen that follows.
        shadowOf(network).setActiveNetworkInfo(null);

        // shown counts toasts so far: screen n must raise the total to exactly n, so each failure
        // gives one toast, not none or two.
        for (int shown = 1; shown <= DATA_SCREENS.size(); shown++) {
            Activity screen = start(DATA_SCREENS.get(shown - 1));
            assertEquals(shown, ShadowToast.shownToastCount());
            assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.toString(), screen.isFinishing());
            assertFalse(screen.toString(), ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void cancelledReadSaysWhyAndTakesEachProgressDialogAway() {
        int shown = 0;
        for (Class<? extends Activity> screen : DATA_SCREENS) {
            // Only create runs, so the progress dialog is checked before any task on the main
            // looper.
            build(screen, null).create();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Tasks run one at a time until sign-in has produced a user, leaving the read's answer
            // still queued.
            while (FirebaseAuth.getInstance().getCurrentUser() == null) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // the session ends before the read arrives: the database's rules refuse it
            FirebaseAuth.getInstance().signOut();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.getSimpleName(), progress.isShowing());
            // ++shown raises the expected total by one for each screen, so a missing or doubled
            // toast fails.
            assertEquals(screen.getSimpleName(), ++shown, ShadowToast.shownToastCount());
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void dataScreenClosedBeforeTheReadArrivesGetsNoData() {
        // Signing in and idling first leaves a current user before any screen is built.
        FirebaseAuth.getInstance().signInAnonymously();
        idle();
        for (Class<? extends Activity> screen : DATA_SCREENS) {
            // Nothing idles between resume and destroy, so whatever the screen started is still
            // queued when it is destroyed.
            ActivityController<? extends Activity> controller = build(screen, null).create().start().resume();
            RecyclerView list = controller.get().findViewById(
                    screen == PointTableActivity.class ? R.id.rv_pointable : R.id.rv_worldcup);
            controller.pause().stop().destroy();
            idle();
            // A null adapter shows the late delivery was dropped instead of filling a destroyed
            // screen's list.
            assertNull(screen.getSimpleName(), list.getAdapter());
        }
    }
}
