/*
 * Binds TeamDetailActivity's seven view fields to views found by id under a root view, and
 * attaches debouncing click listeners that send the home icon to gotoback, the squads label to
 * squadsClick and the share icon to share. Each of the three clicked views is kept in its own View
 * field so unbind can detach its listener. unbind nulls the activity fields and those views, and a
 * second call throws.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  private TeamDetailActivity target;

  private View view2131296363;

  private View view2131296510;

  private View view2131296365;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // Defaults the root to the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'gotoback'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoback();
      }
    });
    target.iv_flag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'iv_flag'", ImageView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.rv_related_match = Utils.findRequiredViewAsType(source, R.id.rv_related_match, "field 'rv_related_match'", RecyclerView.class);
    // The squads view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_squads, "method 'squadsClick'");
    view2131296510 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap starts SquadListActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.squadsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding cleared, which is what the check above tests on a repeat
    // call.
    this.target = null;

    target.tv_title = null;
    target.iv_home = null;
    target.iv_flag = null;
    target.tv_pos = null;
    target.tv_rate = null;
    target.tv_point = null;
    target.rv_related_match = null;

    // Detaching each stored view's listener stops later clicks from calling into the released
    // activity.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
