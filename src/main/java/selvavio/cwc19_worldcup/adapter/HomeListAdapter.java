/*
 * Builds the fixed five-entry home dashboard without any data list. getItemCount always returns 5,
 * and getItemViewType splits the rows into even and odd. onCreateViewHolder picks a layout from
 * that type, and onBindViewHolder sets each row's title string and background drawable from its
 * position. Adding an entry means raising the count and adding a matching switch case together.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.MyViewHolder> {

    private Context mContext;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_item;
        public TextView tv_title;

        public MyViewHolder(View view) {
            super(view);
            rl_item = view.findViewById(R.id.rl_item);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }


    /**
     * Only the Context is kept; binding uses it to look up title strings and background drawables.
     */
    public HomeListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        // Type 0 comes from even positions and uses list_item_dashboard_r; type 1 uses
        // list_item_dashboard_l. So positions 0, 2 and 4 get the first layout, and positions 1 and
        // 3 get the second.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dashboard_r, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dashboard_l, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Cases 0 to 4 cover every position allowed by getItemCount. A position outside them would
        // keep whatever title and background the view already showed.
        switch (position) {
            case 0:
                holder.tv_title.setText(mContext.getString(R.string.str_wschedule));
                holder.rl_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_schedule_bg));
                break;
            case 1:
                holder.tv_title.setText(mContext.getString(R.string.str_wteam));
                holder.rl_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_team_list_bg));
                break;
            case 2:
                holder.tv_title.setText(mContext.getString(R.string.str_wpoint));
                holder.rl_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_point_bg));
                break;
            case 3:
                holder.tv_title.setText(mContext.getString(R.string.str_wvenue));
                holder.rl_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_venue_bg));
                break;
            case 4:
                holder.tv_title.setText(mContext.getString(R.string.str_whistory));
                holder.rl_item.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_history_bg));
                break;

        }

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Gives 0 or 1. For example, position 3 gives 3 % 2 = 1, which selects
        // list_item_dashboard_l in onCreateViewHolder.
        return position % 2;
    }


}
