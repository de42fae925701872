/*
 * Shows a list of teams as cards, each with the team name and an icon picked from the team's flag
 * value, and opens TeamDetailActivity when a card is tapped. The list and context come in through
 * the constructor and are read on every bind. The tapped team goes to the next screen as a Gson
 * JSON string, together with its list position and name.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.activity.TeamDetailActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.TeamData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty ArrayList is replaced by the constructor's list, so the adapter reads the caller's
     * list directly and getItemCount follows its size.
     */
    private List<TeamData> teamData = new ArrayList<>();

    public TeamListAdapter(List<TeamData> teamData, Context mContext) {
        this.mContext = mContext;
        this.teamData = teamData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_team, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position is final so the listener created below sends the index this row was bound at; a
        // rebind attaches a fresh listener with the new index.
        final TeamData item = teamData.get(position);
        holder.tv_team.setText(item.team_name);
        CommonFunctions.setImage(mContext, holder.iv_team, CommonFunctions.getTeamIcon(item.team_flag));

        holder.cv_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent teamDetailIntent = new Intent(mContext, TeamDetailActivity.class);
                    teamDetailIntent.putExtra(Constants.SELECTED_ITEM, position);
                    teamDetailIntent.putExtra(Constants.teamTitle, item.team_name);
                    // The whole item is sent as JSON under Constants.teamData, so the receiver
                    // gets every field Gson serialises from TeamData, not only the name.
                    teamDetailIntent.putExtra(Constants.teamData, new Gson().toJson(item));

                    mContext.startActivity(teamDetailIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return teamData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is handed
        // back only to the same position. This value is also what onCreateViewHolder receives as
        // its second argument.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_team)
        TextView tv_team;
        @BindView(R.id.iv_team)
        ImageView iv_team;
        @BindView(R.id.cv_team)
        CardView cv_team;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from v through the matching ViewBinding class; they stay
            // null until this call returns.
            ButterKnife.bind(this, v);
        }
    }
}
