/*
 * Shows one team's squad as a vertical list, taking the screen title and the squad as JSON from
 * extras of the launching intent. BaseActivity's onCreate sets the layout from getContentView and
 * binds the annotated views before this class's onCreate continues, so the fields are filled by
 * the time initcompnets runs. The share icon opens a chooser with a plain-text message. The home
 * icon and the back key both just finish the activity.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.SquadListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.TeamData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

public class SquadListActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;

    SquadListAdapter squadListAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the bound view fields stay null until BaseActivity
        // has run ButterKnife.bind.
        initcompnets();
    }

    private void initcompnets() {
        // Any exception here, such as malformed squad JSON from Gson, is only printed, so the
        // screen can keep its title but show no list.
        try {
            iv_home.setVisibility(View.VISIBLE);
            tv_title.setText(getIntent().getStringExtra(Constants.teamTitle));
            TeamData teamData = new Gson().fromJson(getIntent().getStringExtra(Constants.squadData), TeamData.class);
            squadListAdapter = new SquadListAdapter(teamData, this);
            rv_worldcup.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(squadListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_share)
    public void share() {
        String shareText = getString(R.string.thank_u) + " \n";
        shareText += getString(R.string.intro_message) + " \n";
        shareText += getString(R.string.extra_message) + " \n";
        // The package name is appended directly to the google_url string with no separator, so
        // that string must already end where the id belongs.
        shareText = shareText + getString(R.string.google_url) + getPackageName();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling without calling super, so back and the home icon
        // share one path that finishes the activity.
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
}
