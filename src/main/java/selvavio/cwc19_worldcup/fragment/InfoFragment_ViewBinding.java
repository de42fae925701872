/*
 * Butter Knife binding for InfoFragment. The constructor looks up each bound id in the source view
 * and assigns the view, cast to the field's type, to the matching field. unbind sets those fields
 * back to null. findRequiredViewAsType throws when an id is missing or has the wrong type, and its
 * message names the quoted field. The binding holds the fragment until unbind, which may run only
 * once.
 */
package selvavio.cwc19_worldcup.fragment;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private InfoFragment target;

  /**
   * Must be created on the UI thread; source is the root view inflated for the fragment.
   */
  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.iv_team1 = Utils.findRequiredViewAsType(source, R.id.iv_team1, "field 'iv_team1'", ImageView.class);
    target.tv_team1 = Utils.findRequiredViewAsType(source, R.id.tv_team1, "field 'tv_team1'", TextView.class);
    target.rl_team1 = Utils.findRequiredViewAsType(source, R.id.rl_team1, "field 'rl_team1'", RelativeLayout.class);
    target.iv_team2 = Utils.findRequiredViewAsType(source, R.id.iv_team2, "field 'iv_team2'", ImageView.class);
    target.tv_team2 = Utils.findRequiredViewAsType(source, R.id.tv_team2, "field 'tv_team2'", TextView.class);
    target.rl_team2 = Utils.findRequiredViewAsType(source, R.id.rl_team2, "field 'rl_team2'", RelativeLayout.class);
    target.tv_ground = Utils.findRequiredViewAsType(source, R.id.tv_ground, "field 'tv_ground'", TextView.class);
    target.tv_datetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tv_datetime'", TextView.class);
    target.tv_venue = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'tv_venue'", TextView.class);
    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txtDays, "field 'txtDays'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txtHours, "field 'txtHours'", TextView.class);
    target.txtMinutes = Utils.findRequiredViewAsType(source, R.id.txtMinutes, "field 'txtMinutes'", TextView.class);
    target.txtSeconds = Utils.findRequiredViewAsType(source, R.id.txtSeconds, "field 'txtSeconds'", TextView.class);
    target.lblDay = Utils.findRequiredViewAsType(source, R.id.lblDay, "field 'lblDay'", TextView.class);
    target.lblHour = Utils.findRequiredViewAsType(source, R.id.lblHour, "field 'lblHour'", TextView.class);
    target.lblMinute = Utils.findRequiredViewAsType(source, R.id.lblMinute, "field 'lblMinute'", TextView.class);
    target.lblSecond = Utils.findRequiredViewAsType(source, R.id.lblSecond, "field 'lblSecond'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind throw instead of
    // silently repeating; @CallSuper obliges any overriding subclass to call this.
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views, so they are no longer
    // held after the view hierarchy is torn down.
    target.iv_team1 = null;
    target.tv_team1 = null;
    target.rl_team1 = null;
    target.iv_team2 = null;
    target.tv_team2 = null;
    target.rl_team2 = null;
    target.tv_ground = null;
    target.tv_datetime = null;
    target.tv_venue = null;
    target.txtDays = null;
    target.txtHours = null;
    target.txtMinutes = null;
    target.txtSeconds = null;
    target.lblDay = null;
    target.lblHour = null;
    target.lblMinute = null;
    target.lblSecond = null;
    target.mMapView = null;
  }
}
