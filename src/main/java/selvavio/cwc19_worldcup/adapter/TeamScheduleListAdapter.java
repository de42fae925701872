/*
 * Lists the matches of one team, taken from its cwc_matches, as rows that show both sides with
 * flag and gradient background, plus the match number, venue and date. Each bind also plays a
 * bounce animation on the row. Tapping a row opens TabScheduleDetail with a title built from the
 * two team names and the match number, and passes the match itself as Gson JSON. Row count and row
 * content both come from the TeamData held since construction.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.activity.TabScheduleDetail;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.TeamData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

public class TeamScheduleListAdapter extends RecyclerView.Adapter<TeamScheduleListAdapter.ViewHolder> {
    private Context mContext;
    private TeamData teamData;
    private int selected_id, lastPosition;

    public TeamScheduleListAdapter(TeamData teamData, Context mContext, int selected_id) {
        this.mContext = mContext;
        this.teamData = teamData;
        this.selected_id = selected_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_schedule_l, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The match is looked up by position in cwc_matches, the same list getItemCount measures,
        // so positions stay in range while that list is unchanged.
        final TeamData.Cwc_matchesEntity item = teamData.cwc_matches.get(position);
        holder.tv_team1.setText(item.team1_name);
        holder.tv_team2.setText(item.team2_name);

        holder.tv_match.setText(item.match_no);
        holder.tv_ground.setText(item.match_venue);
        holder.tv_datetime.setText(item.match_date);

        // Each side's flag image and, below, its background gradient are both chosen from that
        // side's flag value.
        CommonFunctions.setImage(mContext, holder.iv_team1, CommonFunctions.getTeamFlag(item.team1_flag));
        CommonFunctions.setImage(mContext, holder.iv_team2, CommonFunctions.getTeamFlag(item.team2_flag));

        CommonFunctions.setBackgroundGradient(mContext, holder.rl_team1, CommonFunctions.getTeamBG(item.team1_flag));
        CommonFunctions.setBackgroundGradient(mContext, holder.rl_team2, CommonFunctions.getTeamBG(item.team2_flag));

        // The bounce animation runs on every bind of the row, including when it scrolls back into
        // view, not only the first time.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce_amn));
        lastPosition = position;

        holder.rl_match_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent scheduleDetailIntent = new Intent(mContext, TabScheduleDetail.class);
                    // For team names A and B and match number M, the title reads "A vs B, M"; a
                    // null name would appear as the text null.
                    scheduleDetailIntent.putExtra(Constants.scheduleTitle, item.team1_name + " vs " + item.team2_name + ", " + item.match_no);
                    // The match entity is sent as a JSON string under Constants.scheduleData
                    // rather than as an object.
                    scheduleDetailIntent.putExtra(Constants.scheduleData, new Gson().toJson(item));

                    mContext.startActivity(scheduleDetailIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teamData.cwc_matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        @BindView(R.id.tv_match)
        TextView tv_match;
        @BindView(R.id.tv_ground)
        TextView tv_ground;
        @BindView(R.id.tv_datetime)
        TextView tv_datetime;
        @BindView(R.id.rl_match_schedule)
        RelativeLayout rl_match_schedule;

        public ViewHolder(View v) {
            super(v);
            // Fills all ten @BindView fields from v; none may be used before this returns.
            ButterKnife.bind(this, v);
        }
    }
}
