package selvavio.cwc19_worldcup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helpers: starts a screen as Android does and reads what it shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the activity with the intent, then runs the main looper (sign-in, data delivery, map). */
    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() runs create, start, resume and the first layout; idle() then delivers what those
        // steps posted.
        T started = build(activity, intent).setup().get();
        idle();
        return started;
    }

    /** The activity's controller, on a device that has its id (Robolectric's has none). */
    public static <T extends Activity> ActivityController<T> build(Class<T> activity, Intent intent) {
        // This must run before the activity is built, so the screen finds this fixed id when it
        // reads it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return Robolectric.buildActivity(activity, intent);
    }

    public static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** Starts the activity that the manifest names as the launcher, as the home screen of the device does. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is the launcher, and start(Intent)
        // then throws NullPointerException.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the given one asked for last. */
    public static Activity startNext(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call yields a later one, or null
        // once none are left.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the activity that the intent names. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // This throws ClassCastException if the named class is not an Activity.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The map that the map view hands to its callbacks. */
    public static GoogleMap mapOf(MapView view) {
        // The one-element array lets the lambda hand the map out; it stays null if the callback
        // has not run by the end of idle().
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        idle();
        return map[0];
    }

    /** The intent that the share button hands to the chooser. */
    public static Intent shared(Activity activity) {
        click(activity.findViewById(R.id.iv_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // This gives null when the started intent is not a chooser, and throws when nothing was
        // started.
        return Intent.ACTION_CHOOSER.equals(chooser.getAction()) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : null;
    }

    /** A click, then the main looper runs: ButterKnife's buttons take no other click until it has. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static View row(Activity activity, int list, int position) {
        // getChildAt counts attached rows, so it equals the adapter position only while the list
        // sits at its top.
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    public static void idle() {
        // Only tasks already due run; anything posted for later stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A finger's tap in the middle of the view, delivered to the root as the window would. */
    public static void tap(View root, View target) {
        int[] rootAt = new int[2];
        int[] at = new int[2];
        root.getLocationInWindow(rootAt);
        target.getLocationInWindow(at);
        // dispatchTouchEvent on the root expects root-local coordinates. For example, a target at
        // (100, 300) in the window, a root at (0, 80) and a 200×40 target give x = 200 and y =
        // 240.
        float x = at[0] - rootAt[0] + target.getWidth() / 2f;
        float y = at[1] - rootAt[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN, which is quick enough to count as a tap rather than a
        // long press.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
