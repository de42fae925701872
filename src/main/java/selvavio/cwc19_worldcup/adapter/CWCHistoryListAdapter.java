/*
 * Shows past tournament results in a RecyclerView. The constructor takes the HistoryData list and
 * the Context used for images and animations. onCreateViewHolder inflates list_item_cwchistory,
 * and the ViewHolder caches its child views. onBindViewHolder copies one entry's year, team names,
 * scores, result text and winner image into those views, then plays the row animation.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.config.CommonFunctions;
import selvavio.cwc19_worldcup.model.HistoryData;
import selvavio.cwc19_worldcup.utility.VerticalLabelView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class CWCHistoryListAdapter extends RecyclerView.Adapter<CWCHistoryListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this list with the caller's own list reference, not a copy, so
     * later changes to that list appear once the adapter is notified.
     */
    private List<HistoryData> historyData = new ArrayList<>();
    private int lastPosition;


    public CWCHistoryListAdapter(List<HistoryData> historyData, Context mContext) {
        this.mContext = mContext;
        this.historyData = historyData;

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public VerticalLabelView tv_tems;
        public TextView tv_result, tv_tm1_nam, tv_tm1_score, tv_tm2_nam, tv_tm2_score, tv_year;
        public PorterShapeImageView iv_team_win;

        /**
         * Each child view is looked up once, when the row is inflated, so binding only has to set
         * values.
         */
        public ViewHolder(View view) {
            super(view);
            iv_team_win = view.findViewById(R.id.iv_team_win);

            tv_tems = view.findViewById(R.id.tv_tems);
            tv_result = view.findViewById(R.id.tv_result);
            tv_tm1_nam = view.findViewById(R.id.tv_tm1_nam);
            tv_tm1_score = view.findViewById(R.id.tv_tm1_score);
            tv_tm2_nam = view.findViewById(R.id.tv_tm2_nam);
            tv_tm2_score = view.findViewById(R.id.tv_tm2_score);
            tv_year = view.findViewById(R.id.tv_year);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cwchistory, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, which is the size of this same list,
        // so get never goes out of range while the list is unchanged.
        final HistoryData history = historyData.get(position);

        holder.tv_year.setText(history.year);
        holder.tv_tems.setText(history.tems);
        holder.tv_result.setText(history.result);
        holder.tv_tm1_nam.setText(history.team1);
        holder.tv_tm2_nam.setText(history.team2);
        holder.tv_tm1_score.setText(history.team1_score);
        holder.tv_tm2_score.setText(history.team2_score);
        // CommonFunctions.getHistory turns the entry's winnerImage into the source that setImage
        // then loads into the masked image view.
        CommonFunctions.setImage(mContext, holder.iv_team_win, CommonFunctions.getHistory(history.winnerImage));

        // here you apply animations to the views
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce_amn));

        lastPosition = position;

    }

    @Override
    public int getItemCount() {
        return historyData.size();
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position;
     * onCreateViewHolder ignores the type and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
