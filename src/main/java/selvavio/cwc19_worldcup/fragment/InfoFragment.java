/*
 * Shows one match: both teams with flags and gradient backgrounds, ground, date and venue, a
 * per-second countdown to the start, and a hybrid map with a marker at the venue. The match
 * arrives as JSON under Constants.scheduleData in the fragment arguments and is parsed by Gson in
 * initcompnets into scheduleData. The countdown runnable and onMapReady read that field later.
 * onViewReady initialises Maps and calls mMapView.onCreate before initcompnets, and the lifecycle
 * overrides forward resume, pause, destroy and low-memory events to the MapView by hand.
 */
package selvavio.cwc19_worldcup.fragment;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.base.BaseFragment;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.Date;

public class InfoFragment extends BaseFragment implements OnMapReadyCallback {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.txtDays)
    TextView txtDays;
    @BindView(R.id.txtHours)
    TextView txtHours;
    @BindView(R.id.txtMinutes)
    TextView txtMinutes;
    @BindView(R.id.txtSeconds)
    TextView txtSeconds;
    @BindView(R.id.lblDay)
    TextView lblDay;
    @BindView(R.id.lblHour)
    TextView lblHour;
    @BindView(R.id.lblMinute)
    TextView lblMinute;
    @BindView(R.id.lblSecond)
    TextView lblSecond;
    @BindView(R.id.iv_team1)
    ImageView iv_team1;
    @BindView(R.id.tv_team1)
    TextView tv_team1;
    @BindView(R.id.rl_team1)
    RelativeLayout rl_team1;
    @BindView(R.id.iv_team2)
    ImageView iv_team2;
    @BindView(R.id.tv_team2)
    TextView tv_team2;
    @BindView(R.id.rl_team2)
    RelativeLayout rl_team2;
    @BindView(R.id.tv_ground)
    TextView tv_ground;
    @BindView(R.id.tv_datetime)
    TextView tv_datetime;
    @BindView(R.id.tv_venue)
    TextView tv_venue;
    /**
     * Kept as a field so that both onDestroyView and the runnable itself can remove pending ticks
     * from the handler.
     */
    private Runnable runnable;

    Gson gson = new Gson();

    String scheduleTitle, scheduleJson;
    ScheduleData scheduleData;

    /**
     * The no-argument constructor binds it to the looper of the thread that constructs the
     * fragment, where every tick then runs.
     */
    private Handler handler = new Handler();

    public static InfoFragment newInstance() {
        InfoFragment infoFragment = new InfoFragment();
        return infoFragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_info;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        try {
            // A failure here is only printed, and setup continues with the MapView.
            MapsInitializer.initialize(this.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MapView needs its host's lifecycle forwarded explicitly, starting with onCreate and the
        // saved state.
        mMapView.onCreate(savedInstanceState);

        initcompnets();
    }

    private void initcompnets() {

        try {

            Bundle bundle = getArguments();
            // With no arguments, scheduleData stays null and the countdown is not started; the
            // text setters below then throw, and the catch only prints the exception.
            if (bundle != null) {
                if (bundle.containsKey(Constants.scheduleData)) {
                    scheduleJson = bundle.getString(Constants.scheduleData);
                    scheduleData = gson.fromJson(scheduleJson, ScheduleData.class);

                }
                // The first tick is posted with zero delay, so it runs on a later looper pass,
                // after this method has filled the views.
                countDownTimer();
            }
            mMapView.onResume();
            // onMapReady is called back later and reads scheduleData's coordinates, so
            // scheduleData must be set by then.
            mMapView.getMapAsync(this);

            tv_team1.setText(scheduleData.team1_name);
            tv_team2.setText(scheduleData.team2_name);
            tv_ground.setText(scheduleData.match_name);
            tv_datetime.setText(scheduleData.match_date);
            tv_venue.setText(scheduleData.match_venue);


            // The flag image and the gradient for each team are both chosen from that team's flag
            // value.
            CommonFunctions.setImage(getActivity(), iv_team1, CommonFunctions.getTeamFlag(scheduleData.team1_flag));
            CommonFunctions.setImage(getActivity(), iv_team2, CommonFunctions.getTeamFlag(scheduleData.team2_flag));
            CommonFunctions.setBackgroundGradient(getActivity(), rl_team1, CommonFunctions.getTeamBG(scheduleData.team1_flag));
            CommonFunctions.setBackgroundGradient(getActivity(), rl_team2, CommonFunctions.getTeamBG(scheduleData.team2_flag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void countDownTimer() {
        runnable = new Runnable() {
            @Override
            @SuppressLint("DefaultLocale")
            public void run() {
                try {
                    // Reposting before any work keeps the tick going even when the parsing below
                    // throws; only the past-date branch removes it.
                    handler.postDelayed(this, 1000);

                    // match_date must fit COUNTER_TIME_FORMATTER; the same raw string is what
                    // tv_datetime shows.
                    Date event_date = Constants.COUNTER_TIME_FORMATTER.parse(scheduleData.match_date);

                    Date current_date = new Date();
                    // Also true when the two times are equal, which shows all zeros for one tick.
                    if (!current_date.after(event_date)) {
                        long diff = event_date.getTime() - current_date.getTime();
                        // Example: diff 90,061,000 ms gives days 1, hours 25 % 24 = 1, minutes
                        // 1501 % 60 = 1 and seconds 90061 % 60 = 1.
                        long days = diff / (24 * 60 * 60 * 1000);
                        long hours = (diff / (60 * 60 * 1000) % 24);
                        long minutes = (diff / (60 * 1000) % 60);
                        long seconds = (diff / 1000 % 60);
                        txtDays.setText(String.format("%02d", days));
                        txtHours.setText(String.format("%02d", hours));
                        txtMinutes.setText(String.format("%02d", minutes));
                        txtSeconds.setText(String.format("%02d", seconds));

                        // The plural label is used only above 1, so both 0 and 1 take the
                        // singular.
                        if (days > 1) {
                            lblDay.setText(getString(R.string.str_days));
                        } else {
                            lblDay.setText(getString(R.string.str_day));
                        }

                        if (hours > 1) {
                            lblHour.setText(getString(R.string.str_hrs));
                        } else {
                            lblHour.setText(getString(R.string.str_hr));
                        }

                        if (minutes > 1) {
                            lblMinute.setText(getString(R.string.str_mints));
                        } else {
                            lblMinute.setText(getString(R.string.str_mint));
                        }

                        if (seconds > 1) {
                            lblSecond.setText(getString(R.string.str_secs));
                        } else {
                            lblSecond.setText(getString(R.string.str_sec));
                        }

                    } else {
                        // Removes the repost made at the start of this same tick, so the counter
                        // stops and keeps its last values.
                        handler.removeCallbacks(runnable);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(runnable, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed before the view is torn down, so no tick touches views after
        // they are released.
        handler.removeCallbacks(runnable);
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        final double latitude = scheduleData.latitude;
        final double longitude = scheduleData.longitude;
        mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title(scheduleData.match_venue));
        // The camera is centred on the venue at zoom 16, using the same coordinates as the marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16.0f));
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }

}
