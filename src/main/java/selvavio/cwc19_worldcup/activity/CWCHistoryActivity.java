/*
 * Screen that signs the user in anonymously with Firebase Auth when no user is signed in, then
 * listens on the "history" node of Firebase Realtime Database. Each child of that node becomes a
 * HistoryData, and the whole list is shown in a RecyclerView. A progress bar from CommonFunctions
 * is created at start and dismissed on data delivery, on listener cancellation or on sign-in
 * failure. The listener stays attached until onDestroy removes it, so every later change to the
 * node rebuilds the list. It also loads a bottom banner ad, offers a share action, and finishes
 * itself on the home icon or back.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.CWCHistoryListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Logger;
import selvavio.cwc19_worldcup.model.HistoryData;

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

public class CWCHistoryActivity extends BaseActivity
{
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.adviewbottom)
    AdView adviewbottom;

    /**
     * Backing list shared by every snapshot callback and each adapter built from it; it is emptied
     * and refilled on each delivery, never appended to across deliveries.
     */
    private List<HistoryData> historyData = new ArrayList<>();
    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;
    CWCHistoryListAdapter cwcHistoryListAdapter;
    @Override
    protected int getContentView()
    {
        return R.layout.activity_worldcup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Starts sign-in and the data load before the ads SDK is initialized and the banner is
        // requested.
        initcompnets();
        MobileAds.initialize(this,getString(R.string.appid));
        setBottomAdview();
    }
    /**
     * These four fields are set only once data loading starts; mFirebaseDatabase stays null until
     * then, which onDestroy relies on.
     */
    private FirebaseAuth mAuth;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mValueEventListener;

    private void initcompnets()
    {
        try
        {
            tv_title.setText(getString(R.string.str_whistory));
            iv_home.setVisibility(View.VISIBLE);
            // Created before the sign-in branch so that both paths, the immediate load and the
            // asynchronous sign-in, start with the progress bar showing.
            CommonFunctions.createProgressBar(this,getString(R.string.msg_please_wait));
            // Authenticate user
            mAuth = FirebaseAuth.getInstance();

            // Anonymous sign-in runs only when no Firebase user exists yet; an existing session
            // goes straight to loading.
            if (mAuth.getCurrentUser() == null)
            {
                // not signed in
                mAuth.signInAnonymously()
                        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
                        {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task)
                            {
                                if (task.isSuccessful())
                                {
                                    // Sign in success, load the history data
                                    Log.d("Firebase Auth -- >", "signInAnonymously:success");
                                    mAuth.getCurrentUser();
                                    getHistoryDatabase();
                                }
                                else
                                {
                                    // If sign in fails, display a message to the user.
                                    Log.w("Firebase Auth -- >", "signInAnonymously:failure", task.getException());
                                    Toast.makeText(CWCHistoryActivity.this, "Authentication failed.",Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                    // On sign-in failure the progress bar is dismissed and the
                                    // screen closes, since no data will be loaded.
                                    finish();
                                }
                            }
                        });
            }
            else
            {
                // signed in
                getHistoryDatabase();
            }

        }
        catch (Exception e){
            // Any exception during setup is only printed; the screen stays open.
            e.printStackTrace();
        }
    }

    private void getHistoryDatabase() {
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseDatabase = mFirebaseInstance.getReference("history");
        // addValueEventListener delivers the current data once and then again on every change,
        // until removed; the returned listener is kept so onDestroy can detach it.
        mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps repeated deliveries from stacking: a node with 4 children
                // that later grows to 5 yields 5 rows, not 9.
                if (historyData.size() > 0) {
                    historyData.clear();
                }
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped field by field onto HistoryData, in the order the
                    // snapshot returns its children.
                    HistoryData history = snapshot.getValue(HistoryData.class);
                    historyData.add(history);
                }
                // A fresh adapter is built on every delivery rather than notifying the old one.
                setHistoryAdapter();
                CommonFunctions.destroyProgressBar();
                Log.i("History Data: -->", "" + historyData.size());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation the list keeps whatever it last held, and only the error message
                // is shown.
                CommonFunctions.destroyProgressBar();
                Toast.makeText(CWCHistoryActivity.this, databaseError.getMessage(),Toast.LENGTH_SHORT).show();
                Log.i("History Data: -->", "" + historyData.size());
            }
        });
    }
    private void setHistoryAdapter() {
        try {
            // The new adapter wraps the same historyData list, so its rows reflect the latest
            // clear-and-refill.
            cwcHistoryListAdapter = new CWCHistoryListAdapter(historyData, this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_worldcup.setLayoutManager(mLayoutManager);
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(cwcHistoryListAdapter);
        } catch (Exception e) {
            Logger.debugE("on error set adapter home page", e.toString());
        }
    }

    private void setBottomAdview()
    {
        try
        {
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String android_id1= CommonFunctions.md5(android_id).toUpperCase();
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getString(R.string.app_unit_banner_id));
            // The request is built with no extra targeting options and loaded into the banner view
            // bound from the layout.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adviewbottom.loadAd(adRequest);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // Back and the home icon share one path, so both just finish this screen.
        gotoback();
    }

    /**
     * Bound as a click handler for the home icon by CWCHistoryActivity_ViewBinding.
     */
    @OnClick(R.id.iv_home)
    public void gotoback()
    {
        try
        {
            finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    @OnClick(R.id.iv_share)
    public void share(){
        // Each of the three message parts ends in a space and newline, so the shared text reads as
        // separate lines followed by the store link.
        String msg_thank = getString(R.string.thank_u) + " \n";
        String intro_message = getString(R.string.intro_message) + " \n";
        String extra_message = getString(R.string.extra_message) + " \n";
        // The link is the google_url string with the package name appended directly, with no
        // separator added here.
        String link = getString(R.string.google_url) + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBodyText = msg_thank + intro_message + extra_message + link;
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        // A chooser titled with share_via lets the user pick which app receives the plain-text
        // message.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener exists only if data loading began; if sign-in was still pending or failed,
        // there is nothing to remove.
        if (mFirebaseDatabase != null) {
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }
}
