/*
 * Links the player image, name and status views of SquadListAdapter.ViewHolder to a squad row, and
 * clears them. The constructor looks up and type-checks each id, failing on a missing or mistyped
 * view. unbind nulls the three fields once and throws if called again.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SquadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SquadListAdapter.ViewHolder target;

  @UiThread
  public SquadListAdapter$ViewHolder_ViewBinding(SquadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_player = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'iv_player'", ImageView.class);
    target.tv_player_name = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tv_player_name'", TextView.class);
    target.tv_player_status = Utils.findRequiredViewAsType(source, R.id.tv_player_status, "field 'tv_player_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquadListAdapter.ViewHolder target = this.target;
    // The target is nulled just below, before the fields, so a second call always takes this
    // branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_player = null;
    target.tv_player_name = null;
    target.tv_player_status = null;
  }
}
