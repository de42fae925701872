/*
 * Shows a list of venues read from the Firebase Realtime Database node "venue" in a RecyclerView,
 * with a bottom banner ad and share and home buttons. onCreate runs initcompnets, which shows a
 * progress dialog and signs in anonymously if there is no current user. It then calls
 * getVenueDatabase, whose listener refills the shared venueData list and rebuilds the adapter on
 * every change. The dialog is dismissed when data arrives, when the read is cancelled or when
 * sign-in fails, and onDestroy detaches the listener.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.VenueListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Logger;
import selvavio.cwc19_worldcup.model.VenueData;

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

public class VenueActivity extends BaseActivity {
    @BindView(R.id.adviewbottom)
    AdView adviewbottom;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;
    VenueListAdapter venueListAdapter;
    /**
     * The same list object is cleared and refilled on each data callback and then handed to a
     * fresh adapter, so it is the only store of venue rows.
     */
    private List<VenueData> venueData = new ArrayList<>();
    private FirebaseAuth mAuth;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    /**
     * Kept so onDestroy can remove the very listener that was registered, since
     * addValueEventListener returns the listener it was given.
     */
    private ValueEventListener mValueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
        MobileAds.initialize(this, getString(R.string.appid));
        setBottomAdview();
    }
    private void initcompnets() {
        try {
            tv_title.setText(getString(R.string.str_wvenue));
            iv_home.setVisibility(View.VISIBLE);
            // The dialog opened here is closed by CommonFunctions.destroyProgressBar on each of
            // three outcomes: data arrives, the read is cancelled, or anonymous sign-in fails.
            CommonFunctions.createProgressBar(this, getString(R.string.msg_please_wait));
            mAuth = FirebaseAuth.getInstance();
            // Database reads start only once a user exists, either from an existing session or
            // after anonymous sign-in succeeds.
            if (mAuth.getCurrentUser() == null) {
                // The listener is registered with this activity as its scope, so Play services
                // drops it when the activity stops.
                mAuth.signInAnonymously()
                        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if(task.isSuccessful()) {
                                    Log.d("Firebase Auth -- >", "signInAnonymously:success");
                                    mAuth.getCurrentUser();
                                    getVenueDatabase();
                                }else{
                                    // On failure there is no user to read with, so after the toast
                                    // the dialog is closed and the activity finishes.
                                    Log.w("Firebase Auth -- >", "signInAnonymously:failure", task.getException());
                                    Toast.makeText(VenueActivity.this, "Authentication failed.",
                                            Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                    finish();
                                }
                            }
                        });
            } else {
                getVenueDatabase();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getVenueDatabase() {
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseDatabase = mFirebaseInstance.getReference("venue");
        // The listener fires once with the current contents of "venue" and again after every
        // change there, so onDataChange can run many times while the activity lives.
        mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first stops repeated callbacks from stacking rows; for example, 10
                // venues followed by one edit leaves 10 rows, not 20.
                if (venueData.size() > 0)
                    venueData.clear();
                for (DataSnapshot snapshot: dataSnapshot.getChildren()) {
                    // Each child node becomes one VenueData mapped by field name, added in the
                    // order getChildren returns them.
                    VenueData venuedata = snapshot.getValue(VenueData.class);
                    venueData.add(venuedata);
                }
                // Each callback builds a new adapter and layout manager rather than notifying the
                // existing adapter.
                setVenueAdapter();
                CommonFunctions.destroyProgressBar();
                Log.i("Venue Data: -->", venueData.size()+"");
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                CommonFunctions.destroyProgressBar();
                Toast.makeText(VenueActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                Log.i("Venue Data: -->", venueData.size()+"");
            }
        });
    }

    private void setVenueAdapter() {
        try {
            venueListAdapter = new VenueListAdapter(venueData, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_worldcup.setLayoutManager(mLayoutManager);
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(venueListAdapter);
        }catch (Exception e){
            // A failure here is only logged, and the list stays as it was.
            Logger.debugE("on error set adapter home page", e.toString());
        }
    }
    /**
     * Sends a default ad request to the bottom banner bound from the layout; any exception is
     * printed and the screen carries on without an ad.
     */
    private void setBottomAdview() {
        try {
            CommonFunctions.md5(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            AdView adview = new AdView(this);
            adview.setAdSize(AdSize.SMART_BANNER);
            adview.setAdUnitId(getString(R.string.app_unit_banner_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adviewbottom.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @OnClick(R.id.iv_share)
    public void share() {
        // The shared text is the thank-you, intro and extra lines, each ending in a newline,
        // followed by the store URL prefix and this app's package name, offered through a chooser.
        final String th_u = this.getString(R.string.thank_u)+" \n";
        final String msg = this.getString(R.string.intro_message)+" \n";
        final String ext_msg = this.getString(R.string.extra_message)+" \n";
        final String urlRate = getString(R.string.google_url) + getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, th_u + msg + ext_msg + urlRate);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
    }

    @Override
    public void onBackPressed() {
        // Hardware back and the home icon both go through gotoback, which only finishes the
        // activity.
        gotoback();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where sign-in never succeeded, so no reference or
        // listener was ever created; removing the listener stops callbacks into a destroyed
        // activity.
        if (mFirebaseDatabase != null) {
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }
}
