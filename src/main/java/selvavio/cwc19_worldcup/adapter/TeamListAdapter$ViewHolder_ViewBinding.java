/*
 * Ties the three view fields of TeamListAdapter.ViewHolder to views in a team row and releases
 * them again, following ButterKnife's Unbinder contract. The constructor fills the fields and
 * unbind clears them.
 */
package selvavio.cwc19_worldcup.adapter;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.ViewHolder target;

  @UiThread
  public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
    target.cv_team = Utils.findRequiredViewAsType(source, R.id.cv_team, "field 'cv_team'", CardView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_team = null;
    target.cv_team = null;
    target.tv_team = null;
  }
}
