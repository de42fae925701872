/*
 * Connects SquadListActivity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id, stores it in the activity and attaches listeners to the
 * home icon (gotoback) and the share icon (share); unbind reverses this once.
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

public class SquadListActivity_ViewBinding implements Unbinder {
  private SquadListActivity target;

  /**
   * Kept only so unbind can detach the home icon's listener.
   */
  private View view2131296363;

  private View view2131296365;

  @UiThread
  public SquadListActivity_ViewBinding(SquadListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquadListActivity_ViewBinding(final SquadListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The home icon is looked up once and serves as both field and click target; the description
    // names both uses for ButterKnife's error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_home, "field 'iv_home' and method 'gotoback'");
    target.iv_home = Utils.castView(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
    view2131296363 = view;
    // ButterKnife's debouncing listener ignores further clicks, on any such listener, until a
    // reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoback();
      }
    });
    target.rv_worldcup = Utils.findRequiredViewAsType(source, R.id.rv_worldcup, "field 'rv_worldcup'", RecyclerView.class);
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
    SquadListActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_home = null;
    target.rv_worldcup = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
