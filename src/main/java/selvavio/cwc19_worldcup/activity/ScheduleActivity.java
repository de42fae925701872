/*
 * Shows the tournament schedule, read live from the "schedule" node of Firebase Realtime Database
 * in a RecyclerView, with a banner ad at the bottom. onCreate first calls initcompnets, which
 * shows a progress dialog and ensures a Firebase user exists, signing in anonymously if needed.
 * getScheduleDatabase then attaches a value listener. Every data change refills the shared
 * scheduleData list, rebuilds the adapter and hides the dialog. After that, onCreate initialises
 * Mobile Ads and loads the banner. onDestroy removes the database listener, and the share and home
 * buttons behave as on the points screen.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.ScheduleListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Logger;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.adviewbottom)
    AdView adviewbottom;

    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;

    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mValueEventListener;
    /**
     * One list instance is shared with every adapter built from it; each update clears and refills
     * it in place.
     */
    private List<ScheduleData> scheduleData = new ArrayList<>();
    private FirebaseAuth mAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the data load before the ad setup, so a failing ad step cannot delay the
        // schedule. If tv_title or iv_home is not bound yet, initcompnets swallows the exception
        // and nothing loads.
        initcompnets();
        // Initialises the Mobile Ads SDK with the app id resource before the banner request in
        // setBottomAdview.
        MobileAds.initialize(this, getString(R.string.appid));
        setBottomAdview();
    }

    private void initcompnets() {
        try {
            tv_title.setText(getString(R.string.str_wschedule));
            iv_home.setVisibility(View.VISIBLE);
            // The dialog is dismissed only in onDataChange, in onCancelled, or on sign-in failure.
            CommonFunctions.createProgressBar(ScheduleActivity.this, getString(R.string.msg_please_wait));
            mAuth = FirebaseAuth.getInstance();
            // Sign in anonymously when no user is signed in yet.
            if(mAuth.getCurrentUser() == null){
                // The completion listener is tied to this activity, so the Task API drops it when
                // the activity stops.
                mAuth.signInAnonymously()
                        .addOnCompleteListener(ScheduleActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // Authentication success
                                    Log.d("Firebase Auth -- >", "signInAnonymously:success");
                                    mAuth.getCurrentUser();
                                    // The schedule is read only after sign-in succeeds.
                                    getScheduleDatabase();
                                } else {
                                    Log.w("Firebase Auth -- >", "signInAnonymously:failure", task.getException());
                                    Toast.makeText(ScheduleActivity.this, "Authentication failed.",
                                            Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                    // There is no retry: failed sign-in shows a toast and closes
                                    // the screen.
                                    finish();
                                }
                            }
                        });
            }else {
                getScheduleDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getScheduleDatabase() {
        mFirebaseInstance = FirebaseDatabase.getInstance();
        // get reference to 'schedule' node
        mFirebaseDatabase = mFirebaseInstance.getReference("schedule");

        // addValueEventListener delivers the current data once and then on every change, keeping
        // the list live. The returned listener is stored so onDestroy can detach it.
        mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps rows from doubling. For example, 48 matches arriving in a
                // second update leave 48 rows, not 96.
                if(scheduleData.size()>0){
                    scheduleData.clear();
                }

                // Each child of the node becomes one ScheduleData row, in snapshot order, mapped
                // by getValue.
                for (DataSnapshot schedule : dataSnapshot.getChildren()) {
                    ScheduleData mSchedule = schedule.getValue(ScheduleData.class);
                    scheduleData.add(mSchedule);
                }
                // The adapter is rebuilt before the dialog is hidden.
                setScheduleAdapter();
                CommonFunctions.destroyProgressBar();
                Log.i("Schedule Data: -->", String.valueOf(scheduleData.size()));

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                CommonFunctions.destroyProgressBar();
                Toast.makeText(ScheduleActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.i("Schedule Data: -->", String.valueOf(scheduleData.size()));
            }
        });
    }

    ScheduleListAdapter scheduleListAdapter;
    /**
     * Runs on every data change, attaching a new adapter and layout manager over the same list to
     * rv_worldcup. Exceptions are only logged.
     */
    private void setScheduleAdapter() {
        try {
            scheduleListAdapter = new ScheduleListAdapter(scheduleData, ScheduleActivity.this);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_worldcup.setLayoutManager(mLayoutManager);
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(scheduleListAdapter);
            scheduleListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.debugE("on error set adapter home page", e.toString());
        }
    }
    /**
     * The banner shown on screen is the adviewbottom view bound from the layout. Any exception
     * here is printed, and the schedule still works without the ad.
     */
    private void setBottomAdview() {
        try {
            String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String deviceId = CommonFunctions.md5(android_id).toUpperCase();
            AdView mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(getString(R.string.app_unit_banner_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Sends a default ad request, with no extra targeting, to the bound banner.
            adviewbottom.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins three string resources, each followed by " \n", with the store URL resource plus this
     * app's package name, and offers the text through a chooser.
     */
    @OnClick({R.id.iv_share})
    public void share(){
        String msg_thank=getString(R.string.thank_u)+" \n";
        String intro_message=getString(R.string.intro_message)+" \n";
        String extra_message=getString(R.string.extra_message)+" \n";
        String link=getString(R.string.google_url)+getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg_thank+intro_message+extra_message+link);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }
    @OnClick(R.id.iv_home)
    public void gotoback(){
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_worldcup;
    }

    /**
     * The back key and the home button both close the screen through gotoback.
     */
    @Override
    public void onBackPressed() {
        gotoback();
    }

    /**
     * Detaching the listener stops callbacks into a destroyed activity. mFirebaseDatabase is null
     * when the database was never reached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFirebaseDatabase != null) {
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }
}
