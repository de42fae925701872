/*
 * Connects HomeActivity's fields to views found under a root view. The constructor looks up each
 * required view by id, casts it to the field's declared type and assigns it to the activity: the
 * app bar parts, the countdown block, the menu list, eight countdown text views and the banner. No
 * click listeners are attached. unbind nulls every one of those fields and may run only once.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type; the quoted
    // name identifies the field in that error.
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.llTopView, "field 'llTopView'", LinearLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txtDays, "field 'txtDays'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txtHours, "field 'txtHours'", TextView.class);
    target.txtMinutes = Utils.findRequiredViewAsType(source, R.id.txtMinutes, "field 'txtMinutes'", TextView.class);
    target.txtSeconds = Utils.findRequiredViewAsType(source, R.id.txtSeconds, "field 'txtSeconds'", TextView.class);
    target.lblDay = Utils.findRequiredViewAsType(source, R.id.lblDay, "field 'lblDay'", TextView.class);
    target.lblHour = Utils.findRequiredViewAsType(source, R.id.lblHour, "field 'lblHour'", TextView.class);
    target.lblMinute = Utils.findRequiredViewAsType(source, R.id.lblMinute, "field 'lblMinute'", TextView.class);
    target.lblSecond = Utils.findRequiredViewAsType(source, R.id.lblSecond, "field 'lblSecond'", TextView.class);
    target.adviewbottom = Utils.findRequiredViewAsType(source, R.id.adviewbottom, "field 'adviewbottom'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeat call is rejected by the check
    // above.
    this.target = null;

    target.collapsing = null;
    target.appBarLayout = null;
    target.llTopView = null;
    target.rv_menu = null;
    target.txtDays = null;
    target.txtHours = null;
    target.txtMinutes = null;
    target.txtSeconds = null;
    target.lblDay = null;
    target.lblHour = null;
    target.lblMinute = null;
    target.lblSecond = null;
    target.adviewbottom = null;
  }
}
