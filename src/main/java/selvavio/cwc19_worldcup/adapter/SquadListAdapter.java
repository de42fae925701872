/*
 * Lists one team's squad from the squad list inside a TeamData. Each row shows the player's name,
 * with a wicketkeeper or captain label when the status matches, plus the player type. It also
 * shows a photo loaded from the player's image URL through CommonFunctions.setImageURL. Rows
 * animate as they are bound, and the holder's fields are filled by ButterKnife from
 * list_item_squad.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.TeamData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SquadListAdapter extends RecyclerView.Adapter<SquadListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The whole team object is kept. Both getItemCount and onBindViewHolder read teamData.squad,
     * so that list has to be non-null before the RecyclerView asks for rows.
     */
    private TeamData teamData;
    private int lastPosition;

    public SquadListAdapter(TeamData teamData, Context mContext) {
        this.mContext = mContext;
        this.teamData = teamData;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_player)
        ImageView iv_player;
        @BindView(R.id.tv_player_name)
        TextView tv_player_name;
        @BindView(R.id.tv_player_status)
        TextView tv_player_status;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_squad, parent, false);

        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeamData.SquadEntity player = teamData.squad.get(position);
        // The checks run in order and ignore case, so the wicketkeeper test comes before the
        // captain test, and any other status shows the bare name. For example, name X with a
        // status equal to Constants.captain becomes "X (" plus str_capt plus ") ", ending in a
        // space.
        if (player.player_status.equalsIgnoreCase(Constants.wicketkeeper)) {
            holder.tv_player_name.setText(player.player_name + " (" + mContext.getString(R.string.str_wk) + ") ");
        } else if (player.player_status.equalsIgnoreCase(Constants.captain)) {
            holder.tv_player_name.setText(player.player_name + " (" + mContext.getString(R.string.str_capt) + ") ");
        } else {
            holder.tv_player_name.setText(player.player_name);
        }
        // The second line shows player_type, not player_status; the status only affects the suffix
        // added to the name.
        holder.tv_player_status.setText(player.player_type);
        CommonFunctions.setImageURL(mContext, holder.iv_player, player.player_image);

        holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce_amn));
        lastPosition = position;

    }

    @Override
    public int getItemCount() {
        return teamData.squad.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position,
        // while every type inflates list_item_squad.
        return position;
    }

}
