/*
 * Shows one team's ranking figures, flag and related matches, from a team passed as JSON in the
 * launching intent. initcompnets reads the selected item index, title and team JSON, parses the
 * JSON with Gson, builds the match list through setTeamAdapter, then fills the text fields and
 * flag from the parsed team. squadsClick re-encodes the same team and opens SquadListActivity with
 * it. share sends a text built from string resources through the system chooser, and back or the
 * home icon finish the activity.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.TeamScheduleListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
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

public class TeamDetailActivity extends BaseActivity {

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_related_match)
    RecyclerView rv_related_match;
    @BindView(R.id.iv_flag)
    ImageView iv_flag;
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_point)
    TextView tv_point;

    String teamName, teamJson;
    Gson gson = new Gson();
    TeamData teamData;
    TeamScheduleListAdapter teamScheduleListAdapter;
    /**
     * Defaults to 0 when the intent carries no SELECTED_ITEM extra; passed unchanged to the
     * schedule adapter.
     */
    private int selected_item = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_team_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
    }

    private void initcompnets() {
        try {
            iv_home.setVisibility(View.VISIBLE);
            if (getIntent().getExtras() != null) {
                // Read before the team extra, because setTeamAdapter uses it as soon as the team
                // is parsed.
                if(getIntent().getExtras().containsKey(Constants.SELECTED_ITEM)){
                    selected_item = getIntent().getExtras().getInt(Constants.SELECTED_ITEM);
                }
                if (getIntent().getExtras().containsKey(Constants.teamTitle)){
                    teamName = getIntent().getExtras().getString(Constants.teamTitle);
                }
                if (getIntent().getExtras().containsKey(Constants.teamData)){
                    teamJson = getIntent().getExtras().getString(Constants.teamData);
                    teamData = gson.fromJson(teamJson, TeamData.class);
                    // The match list is built only when team data arrived; otherwise no adapter is
                    // set on rv_related_match.
                    setTeamAdapter(teamData, selected_item);
                }
            }
            tv_title.setText(teamName);
            tv_pos.setText(teamData.odi_pos);
            tv_rate.setText(teamData.odi_rate);
            tv_point.setText(teamData.odi_point);
            // The team_flag value goes through getTeamHeadFlag, and its result is what setImage
            // shows in iv_flag.
            CommonFunctions.setImage(this,iv_flag, CommonFunctions.getTeamHeadFlag(teamData.team_flag));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setTeamAdapter(TeamData teamData, int selected_item) {
        try {
            teamScheduleListAdapter = new TeamScheduleListAdapter(teamData, this, selected_item);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_related_match.setLayoutManager(mLayoutManager);
            rv_related_match.setItemAnimator(new DefaultItemAnimator());
            rv_related_match.setAdapter(teamScheduleListAdapter);
            teamScheduleListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @OnClick(R.id.tv_squads)
    public void squadsClick(){
        try {
            Intent intent = new Intent(this, SquadListActivity.class);
            // The squad screen gets the parsed team's own name rather than the title extra this
            // screen was started with, plus the whole team re-encoded as JSON under squadData.
            intent.putExtra(Constants.teamTitle, teamData.team_name);
            intent.putExtra(Constants.squadData, new Gson().toJson(teamData));
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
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
}
