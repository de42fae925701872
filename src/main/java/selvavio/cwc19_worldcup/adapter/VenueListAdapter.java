/*
 * Shows venues as cards with a name, a match-count line, a capacity line and a picture chosen from
 * the venue's ground value, and opens VenueDetailActivity for a tapped card. Its holder finds its
 * views with findViewById instead of ButterKnife. Each bind replays a bounce animation and
 * attaches a click listener that sends the position, the venue name and the whole venue as Gson
 * JSON.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.activity.VenueDetailActivity;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.VenueData;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VenueListAdapter extends RecyclerView.Adapter<VenueListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty ArrayList is replaced by the constructor's list, so rows and item count come from
     * the caller's list itself.
     */
    private List<VenueData> venueData = new ArrayList<>();
    private int lastPosition;

    public VenueListAdapter(List<VenueData> venueData, Context mContext) {
        this.mContext = mContext;
        this.venueData = venueData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_venue, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VenueData item = venueData.get(position);
        holder.tv_ground.setText(item.match_venue);
        // Each label comes from a string resource, with the value appended after one space. For
        // example, label L and total_match 5 give "L 5".
        holder.tv_nom.setText(mContext.getString(R.string.str_nomes) + " " + item.total_match);
        holder.tv_capacity.setText(mContext.getString(R.string.str_capacity) + " " + item.capacity);

        // The picture is picked from item.ground, while the title above shows match_venue.
        CommonFunctions.setImage(mContext, holder.iv_ground, CommonFunctions.getVenueBG(item.ground));
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce_amn));
        lastPosition = position;
        holder.cv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent venueDetailIntent = new Intent(mContext, VenueDetailActivity.class);
                    // The final position captured at bind time is what the detail screen receives
                    // as SELECTED_ITEM, along with the name and the JSON below.
                    venueDetailIntent.putExtra(Constants.SELECTED_ITEM, position);
                    venueDetailIntent.putExtra(Constants.venueTitle, item.match_venue);
                    venueDetailIntent.putExtra(Constants.venueData, new Gson().toJson(item));

                    mContext.startActivity(venueDetailIntent);
                } catch (Exception ex) {
                    // A failure to build or start the intent is printed only, and the tap does
                    // nothing.
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return venueData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a separate view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView iv_ground;
        public TextView tv_ground, tv_nom, tv_capacity;
        public CardView cv_main;

        /**
         * Looks up each view once per holder; an id absent from list_item_venue leaves its field
         * null, and the failure surfaces later in onBindViewHolder.
         */
        public ViewHolder(View v) {
            super(v);
            iv_ground = v.findViewById(R.id.iv_ground);
            tv_ground = v.findViewById(R.id.tv_ground);
            tv_nom = v.findViewById(R.id.tv_nom);
            tv_capacity = v.findViewById(R.id.tv_capacity);
            cv_main = v.findViewById(R.id.cv_main);
        }
    }
}
