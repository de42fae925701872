/*
 * Shows the teams as a three-column grid loaded from the team node of Firebase Realtime Database.
 * initcompnets shows a progress bar, then either signs in anonymously first or, when a user is
 * already signed in, goes straight to getTeamDatabase. getTeamDatabase registers a value listener
 * whose every callback replaces the contents of teamData with the node's children, rebuilds the
 * grid adapter and hides the progress bar. The listener is kept so onDestroy can remove it. Back
 * and the home icon finish the activity; share sends a text built from string resources through
 * the system chooser.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.TeamListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Logger;
import selvavio.cwc19_worldcup.model.TeamData;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

public class TeamActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;

    TeamListAdapter teamListAdapter;
    /**
     * These three are set only once getTeamDatabase runs; onDestroy checks mFirebaseDatabase for
     * null because sign-in may fail or still be pending when the activity ends.
     */
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mValueEventListener;
    /**
     * Reused across callbacks and handed to each new adapter; it is cleared and refilled on every
     * data change rather than replaced.
     */
    private List<TeamData> teamData = new ArrayList<>();

    private FirebaseAuth mAuth;

    @Override
    protected int getContentView() {
        return R.layout.activity_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
    }

    private void initcompnets() {
        try {
            tv_title.setText(getString(R.string.str_wteam));
            iv_home.setVisibility(View.VISIBLE);
            // The progress bar is dismissed in three places: the sign-in failure branch,
            // onDataChange and onCancelled.
            CommonFunctions.createProgressBar(TeamActivity.this, getString(R.string.msg_please_wait));

            mAuth = FirebaseAuth.getInstance();
            if (mAuth.getCurrentUser() == null) {
                // Passing the activity scopes the completion listener to it, so the callback is
                // dropped once the activity stops.
                mAuth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d("Firebase Auth -- >", "signInAnonymously:success");
                            mAuth.getCurrentUser();
                            getTeamDatabase();
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w("Firebase Auth -- >", "signInAnonymously:failure", task.getException());
                            Toast.makeText(TeamActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            CommonFunctions.destroyProgressBar();
                            // Without a signed-in user the screen closes instead of reading the
                            // database.
                            finish();
                        }
                    }
                });
            } else {
                getTeamDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTeamDatabase() {
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseDatabase = mFirebaseInstance.getReference("team");
        // addValueEventListener fires once with the current data and again on every later change,
        // so the grid is rebuilt each time while the screen is open.
        mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps a repeat callback from appending duplicates; with four
                // teams stored, every callback leaves exactly four entries.
                if (teamData.size() > 0) {
                    teamData.clear();
                }
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    // Each child of the team node becomes one TeamData, in the snapshot's child
                    // order.
                    teamData.add(data.getValue(TeamData.class));
                }
                setTeamAdapter();
                CommonFunctions.destroyProgressBar();
                Log.i("Team Data: -->", "" + teamData.size());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancel the grid keeps its current contents, which is empty on the first load,
                // and the error message is shown.
                CommonFunctions.destroyProgressBar();
                Toast.makeText(TeamActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                Log.i("Team Data: -->", "" + teamData.size());
            }
        });
    }

    private void setTeamAdapter() {
        try {
            // A new adapter and layout manager are set on every data change, so the grid is
            // rebuilt from scratch each time.
            teamListAdapter = new TeamListAdapter(teamData, this);
            // Three columns: ten teams fill three full rows plus one cell of a fourth.
            rv_worldcup.setLayoutManager(new GridLayoutManager(this, 3));
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(teamListAdapter);
            teamListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.debugE("on error set adapter home page", e.toString());
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {
        String shareText = getString(R.string.thank_u) + " \n";
        shareText += getString(R.string.intro_message) + " \n";
        shareText += getString(R.string.extra_message) + " \n";
        shareText = shareText + getString(R.string.google_url) + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }

    @Override
    public void onBackPressed() {
        gotoback();
    }

    @OnClick(R.id.iv_home)
    public void gotoback() {
        try {
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops later database callbacks from touching this destroyed
        // activity's views.
        super.onDestroy();
        if (mFirebaseDatabase != null) {
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }
}
