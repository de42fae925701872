/*
 * Shows the points table, read live from the "point_table" node of Firebase Realtime Database, in
 * a RecyclerView. onCreate calls initcompnets, which shows a progress dialog and ensures a
 * Firebase user exists, signing in anonymously if none does, before getPointTableDatabase attaches
 * a value listener. On every data change the listener refills the shared pointTableData list,
 * builds a new adapter through setPointTableAdapter and hides the dialog. The listener stays
 * attached until onDestroy removes it. The share button sends a plain-text invitation, and the
 * home button or back key closes the screen.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.PointTableListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Logger;
import selvavio.cwc19_worldcup.model.PointTableData;

import android.content.Intent;
import android.os.Bundle;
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

public class PointTableActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.rv_pointable)
    RecyclerView rv_pointable;

    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private ValueEventListener mValueEventListener;
    /**
     * One list instance is shared with every adapter built from it; each update clears and refills
     * it in place.
     */
    private List<PointTableData> pointTableData = new ArrayList<>();
    private FirebaseAuth mAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so initcompnets relies on tv_title and iv_home being
        // bound by then. Otherwise the catch below swallows the exception and nothing is loaded.
        initcompnets();
    }

    private void initcompnets() {
        try {
            tv_title.setText(getString(R.string.str_wpoint));
            iv_home.setVisibility(View.VISIBLE);
            // The dialog is dismissed only in onDataChange, in onCancelled, or on sign-in failure,
            // so one of these must run to clear it.
            CommonFunctions.createProgressBar(PointTableActivity.this, getString(R.string.msg_please_wait));
            mAuth = FirebaseAuth.getInstance();
            // Sign in anonymously when no user is signed in yet.
            if(mAuth.getCurrentUser() == null){
                // The completion listener is tied to this activity, so the Task API drops it when
                // the activity stops.
                mAuth.signInAnonymously()
                        .addOnCompleteListener(PointTableActivity.this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // Authentication success
                                    Log.d("Firebase Auth -- >", "signInAnonymously:success");
                                    mAuth.getCurrentUser();
                                    // The database is read only after sign-in succeeds, so the
                                    // read always runs with a signed-in user.
                                    getPointTableDatabase();
                                } else {
                                    Log.w("Firebase Auth -- >", "signInAnonymously:failure", task.getException());
                                    Toast.makeText(PointTableActivity.this, "Authentication failed.",
                                            Toast.LENGTH_SHORT).show();
                                    CommonFunctions.destroyProgressBar();
                                    // There is no retry: failed sign-in closes the screen.
                                    finish();
                                }
                            }
                        });
            }else {
                getPointTableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPointTableDatabase() {
        mFirebaseInstance = FirebaseDatabase.getInstance();
        // get reference to 'point_table' node
        mFirebaseDatabase = mFirebaseInstance.getReference("point_table");

        // addValueEventListener delivers the current data once and then again on every change,
        // which keeps the table live. The returned listener is kept so onDestroy can detach it.
        mValueEventListener = mFirebaseDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing before refilling stops rows from piling up. For example, a second
                // update of 10 teams leaves 10 rows, not 20.
                if(pointTableData.size()>0){
                    pointTableData.clear();
                }

                // Each child of the node becomes one row, in snapshot order, mapped onto
                // PointTableData by getValue.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    PointTableData pointTable = snapshot.getValue(PointTableData.class);
                    pointTableData.add(pointTable);
                }
                // The adapter is rebuilt before the dialog is hidden, so the user never sees an
                // empty list between the two steps.
                setPointTableAdapter();
                CommonFunctions.destroyProgressBar();
                Log.i("Point Table Data: -->", String.valueOf(pointTableData.size()));

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                CommonFunctions.destroyProgressBar();
                Toast.makeText(PointTableActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                Log.i("Point Table Data: -->", String.valueOf(pointTableData.size()));
            }
        });
    }
    PointTableListAdapter pointTableListAdapter;
    /**
     * Runs on every data change: it builds a new adapter and layout manager over the same list and
     * attaches them to rv_pointable. Any exception is only logged.
     */
    private void setPointTableAdapter() {
        try {
            pointTableListAdapter = new PointTableListAdapter(pointTableData, PointTableActivity.this);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_pointable.setLayoutManager(mLayoutManager);
            rv_pointable.setItemAnimator(new DefaultItemAnimator());
            rv_pointable.setAdapter(pointTableListAdapter);
            pointTableListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Logger.debugE("on error set adapter home page", e.toString());
        }
    }

    /**
     * Builds one text from three string resources, each followed by " \n", and then the store URL
     * resource with this app's package name appended. A chooser lets the user pick the sending
     * app.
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
        return R.layout.activity_pointable;
    }

    /**
     * The back key and the home button both close the screen through gotoback.
     */
    @Override
    public void onBackPressed() {
        gotoback();
    }

    /**
     * Detaching the listener stops callbacks into a destroyed activity. mFirebaseDatabase stays
     * null if sign-in failed or initcompnets threw, and the null check covers that case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFirebaseDatabase != null) {
            mFirebaseDatabase.removeEventListener(mValueEventListener);
        }
    }
}
