/*
 * Lists the points table with one row per PointTableData entry. The constructor takes the list and
 * a Context, and onCreateViewHolder inflates list_item_pointable. onBindViewHolder copies the
 * entry's team_name, nom, won, lost, tied, nr, points and run_rate values into matching TextViews
 * cached by the holder.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.model.PointTableData;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PointTableListAdapter extends RecyclerView.Adapter<PointTableListAdapter.MyViewHolder> {

    /**
     * Replaced by the list reference passed to the constructor. Both the row count and each bound
     * row read from that one list.
     */
    private List<PointTableData> pointTableData = new ArrayList<>();
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_teamname, tv_nom, tv_won, tv_lost, tv_tied, tv_nr, tv_pts, tv_nrr;


        public MyViewHolder(View view) {
            super(view);
            tv_teamname = view.findViewById(R.id.tv_teamname);
            tv_nom = view.findViewById(R.id.tv_nom);
            tv_won = view.findViewById(R.id.tv_won);
            tv_lost = view.findViewById(R.id.tv_lost);
            tv_tied = view.findViewById(R.id.tv_tied);
            tv_nr = view.findViewById(R.id.tv_nr);
            tv_pts = view.findViewById(R.id.tv_pts);
            tv_nrr = view.findViewById(R.id.tv_nrr);

        }
    }


    public PointTableListAdapter(List<PointTableData> pointTableData, Context mContext) {

        this.mContext = mContext;
        this.pointTableData = pointTableData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pointable, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position stays below getItemCount, which is the size of this list, so the lookup
        // stays in range while the list is unchanged.
        final PointTableData pointable = pointTableData.get(position);

        holder.tv_teamname.setText(pointable.team_name);
        holder.tv_nom.setText(pointable.nom);
        holder.tv_won.setText(pointable.won);
        holder.tv_lost.setText(pointable.lost);
        holder.tv_tied.setText(pointable.tied);
        holder.tv_nr.setText(pointable.nr);
        holder.tv_pts.setText(pointable.points);
        holder.tv_nrr.setText(pointable.run_rate);


    }

    @Override
    public int getItemCount() {
        return pointTableData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is treated as a separate view type, so holders are only reused for the
        // same position, while every type inflates the same layout.
        return position;
    }


}
