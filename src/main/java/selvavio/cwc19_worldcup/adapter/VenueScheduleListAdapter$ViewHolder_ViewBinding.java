/*
 * Binds the ten view fields of VenueScheduleListAdapter.ViewHolder to views in a match row and
 * releases them in unbind. The fields cover each team side's flag, name and background layout,
 * plus the match number, ground, date and the clickable row. Binding happens once in the
 * constructor, and unbinding is allowed once.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VenueScheduleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VenueScheduleListAdapter.ViewHolder target;

  @UiThread
  public VenueScheduleListAdapter$ViewHolder_ViewBinding(VenueScheduleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires the id to be present in source and the view to match the given class;
    // otherwise it fails with the quoted field name.
    target.iv_team1 = Utils.findRequiredViewAsType(source, R.id.iv_team1, "field 'iv_team1'", ImageView.class);
    target.tv_team1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tv_team1'", TextView.class);
    target.rl_team1 = Utils.findRequiredViewAsType(source, R.id.rl_team1, "field 'rl_team1'", RelativeLayout.class);
    target.iv_team2 = Utils.findRequiredViewAsType(source, R.id.iv_team2, "field 'iv_team2'", ImageView.class);
    target.tv_team2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tv_team2'", TextView.class);
    target.rl_team2 = Utils.findRequiredViewAsType(source, R.id.rl_team2, "field 'rl_team2'", RelativeLayout.class);
    target.tv_match = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tv_match'", TextView.class);
    target.tv_ground = Utils.findRequiredViewAsType(source, R.id.tv_ground, "field 'tv_ground'", TextView.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    target.rl_match_schedule = Utils.findRequiredViewAsType(source, R.id.rl_match_schedule, "field 'rl_match_schedule'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueScheduleListAdapter.ViewHolder target = this.target;
    // target is the only state, and nulling it before clearing the fields makes a repeated unbind
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_team1 = null;
    target.tv_team1 = null;
    target.rl_team1 = null;
    target.iv_team2 = null;
    target.tv_team2 = null;
    target.rl_team2 = null;
    target.tv_match = null;
    target.tv_ground = null;
    target.tv_datetime = null;
    target.rl_match_schedule = null;
  }
}
