/*
 * Shows the match schedule and opens a match's detail screen when a row is tapped. ButterKnife
 * fills the ViewHolder fields from list_item_schedule_l. onBindViewHolder copies one ScheduleData
 * entry's team names, match number, venue and date into them, loads both team flags and background
 * gradients through CommonFunctions, and plays the row animation. The click listener set during
 * binding passes the same entry, serialized with Gson, to TabScheduleDetail.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.activity.TabScheduleDetail;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.ScheduleData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the caller's list reference in the constructor; the row count and binding both
     * read it.
     */
    private List<ScheduleData> scheduleData = new ArrayList<>();
    private int lastPosition;

    public ScheduleListAdapter(List<ScheduleData> scheduleData, Context mContext) {
        this.mContext = mContext;
        this.scheduleData = scheduleData;

    }


    /**
     * The fields are package-private rather than private so the binding class in the same package
     * can assign and clear them.
     */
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

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the row view; a missing or mistyped view fails
            // here, at holder creation.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule_l, parent, false);

        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture the entry bound at this moment.
        final ScheduleData sched = scheduleData.get(position);
        holder.tv_team1.setText(sched.team1_name);
        holder.tv_team2.setText(sched.team2_name);
        holder.tv_match.setText(sched.match_no);
        holder.tv_ground.setText(sched.match_venue);
        holder.tv_datetime.setText(sched.match_date);
        // The flag image and the gradient for each side both come from that team's flag value, so
        // team1 and team2 each look up their own pair.
        CommonFunctions.setImage(mContext, holder.iv_team1, CommonFunctions.getTeamFlag(sched.team1_flag));
        CommonFunctions.setImage(mContext, holder.iv_team2, CommonFunctions.getTeamFlag(sched.team2_flag));
        CommonFunctions.setBackgroundGradient(mContext, holder.rl_team1, CommonFunctions.getTeamBG(sched.team1_flag));
        CommonFunctions.setBackgroundGradient(mContext, holder.rl_team2, CommonFunctions.getTeamBG(sched.team2_flag));

        holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce_amn));

        lastPosition = position;

        // A new listener is attached on every bind, so a tap always refers to the entry this row
        // currently shows.
        holder.rl_match_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(mContext, TabScheduleDetail.class);
                    // For example, team1_name India, team2_name England and match_no Match 5
                    // produce the title "India vs England, Match 5".
                    intent.putExtra(Constants.scheduleTitle, sched.team1_name + " vs " + sched.team2_name+", "+sched.match_no);
                    // The whole entry is passed as one JSON string, built from its fields at the
                    // moment of the tap.
                    intent.putExtra(Constants.scheduleData, new Gson().toJson(sched));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return scheduleData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for that position; every
        // type inflates list_item_schedule_l.
        return position;
    }

}
