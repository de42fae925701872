/*
 * Main menu screen with a RecyclerView menu whose taps open the schedule, team, point table, venue
 * and history screens by position. A countdown to the tournament start is redrawn once a second by
 * a Runnable that reposts itself on a Handler. It stops once the start time passes or the activity
 * is destroyed. As the collapsing app bar scrolls, the countdown block is scaled and then hidden.
 * The screen also loads a bottom banner ad and requires two back presses within two seconds to
 * exit the app.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.RecyclerTouchListener;
import selvavio.cwc19_worldcup.adapter.HomeListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Date;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.adviewbottom)
    AdView adviewbottom;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsing;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    HomeListAdapter homeListAdapter;
    /**
     * Set by the first back press and cleared 2000 ms later, so only a second press inside that
     * window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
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
    @BindView(R.id.llTopView)
    LinearLayout llTopView;

    @Override
    protected int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
        MobileAds.initialize(this, getString(R.string.appid));
    }

    private void initcompnets() {
        try {
            // The countdown is started before the menu is built; its first tick is posted with
            // zero delay, so it runs after this setup returns.
            countDownTimer();
            homeListAdapter = new HomeListAdapter(this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_menu.setLayoutManager(mLayoutManager);
            rv_menu.setItemAnimator(new DefaultItemAnimator());
            rv_menu.setAdapter(homeListAdapter);
            // Menu positions 0 to 4 open a screen each; position 5 is deliberately a no-op, and
            // long presses do nothing.
            rv_menu.addOnItemTouchListener(new RecyclerTouchListener(this, rv_menu, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    switch (position) {
                        case 0:
                            startActivity(new Intent(HomeActivity.this, ScheduleActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(HomeActivity.this, TeamActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(HomeActivity.this, PointTableActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(HomeActivity.this, VenueActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(HomeActivity.this, CWCHistoryActivity.class));
                            break;
                        case 5:
                            break;
                    }
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));
            appBarLayout.addOnOffsetChangedListener(new OffsetChangeListener(HomeActivity.this));
            setBottomAdview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created when the activity is constructed, so ticks run on that thread's looper, where the
     * countdown views can be updated.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    private void countDownTimer() {
        runnable = new Runnable() {
            @SuppressLint("DefaultLocale")
            public void run() {
                try {
                    // The next tick is queued before any work, so parsing errors do not stop the
                    // loop; only removeCallbacks ends it.
                    handler.postDelayed(this, 1000);
                    // The start time is parsed again on every tick using the shared formatter in
                    // Constants.
                    Date endDate = Constants.FULL_DATE_FORMATTER.parse(Constants.WORLDCUP_START_DATE_TIME);
                    Date now = new Date();

                    long millis = endDate.getTime() - now.getTime();
                    if (now.after(endDate)) {
                        // This removes the tick just queued above, ending the loop; the fields
                        // keep their last shown values.
                        handler.removeCallbacks(runnable);
                    } else {
                        // Example: 93,784,000 ms left gives 1 day, 26 h mod 24 = 2 h, 1563 min mod
                        // 60 = 3 min, 93784 s mod 60 = 4 s.
                        long days = (millis / (24 * 60 * 60 * 1000));
                        long hours = ((millis / (60 * 60 * 1000)) % 24);
                        long minutes = ((millis / (60 * 1000)) % 60);
                        long seconds = (millis / 1000) % 60;

                        // %02d pads each value to two digits, so 3 shows as "03", while values of
                        // three or more digits print in full.
                        txtDays.setText(String.format("%02d", days));
                        txtHours.setText(String.format("%02d", hours));
                        txtMinutes.setText(String.format("%02d", minutes));
                        txtSeconds.setText(String.format("%02d", seconds));

                        // The plural label is used only above 1, so both 0 and 1 take the singular
                        // string.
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
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs as soon as the looper reaches it, with no delay.
        handler.postDelayed(runnable, 0);
    }

    /**
     * The banner is loaded into the layout's adviewbottom view with a plain request.
     */
    private void setBottomAdview() {
        try {
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String android_id1 = CommonFunctions.md5(android_id).toUpperCase();
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getString(R.string.app_unit_banner_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adviewbottom.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the countdown block as the app bar collapses and hides it once the bar is fully
     * collapsed.
     */
    class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * -1 means the scroll range has not been read yet; it is cached on the first callback.
         */
        int totalScrollRange = -1;
        /**
         * Starts true so the first callback that is not fully collapsed makes the block visible.
         */
        boolean topViewHidden = true;
        final HomeActivity activity;

        OffsetChangeListener(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int vertOffset) {
            int heightTopView = activity.collapsing.getHeight();
            // vertOffset is 0 when expanded and goes negative while collapsing. With a height of
            // 400 and an offset of -50, currentHeight is 150 and the scale is 0.75; at -250 the
            // scale is -0.25, which is clamped to 0.
            int currentHeight = heightTopView / 2 + vertOffset;
            float scale = (float) currentHeight / (heightTopView / 2);
            activity.llTopView.setScaleX((scale >= 0) ? scale : 0);
            activity.llTopView.setScaleY((scale >= 0) ? scale : 0);
            if (this.totalScrollRange == -1) {
                this.totalScrollRange = appBarLayout.getTotalScrollRange();
            }
            // The bar is fully collapsed when the offset equals minus the total scroll range, for
            // example -300 with a range of 300.
            if (this.totalScrollRange + vertOffset == 0) {
                this.activity.llTopView.setVisibility(View.GONE);
                this.topViewHidden = true;
            } else if (this.topViewHidden) {
                this.activity.llTopView.setVisibility(View.VISIBLE);
                this.topViewHidden = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the countdown stops reposting itself and touching views
        // after destroy.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.msg_press_back_twice), Toast.LENGTH_SHORT).show();
        // Resets the flag after 2000 ms, which sets the length of the double-press window.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
