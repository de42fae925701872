/*
 * Attaches VenueDetailActivity's toolbar, map view and list from a root view, and nulls them again
 * in unbind. Each view is looked up by id and must exist with the matching type, or the lookup
 * fails. No click handlers are wired, so only the target is stored, and a second unbind throws.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

public class VenueDetailActivity_ViewBinding implements Unbinder {
  private VenueDetailActivity target;

  @UiThread
  public VenueDetailActivity_ViewBinding(VenueDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueDetailActivity_ViewBinding(VenueDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.rv_worldcup = Utils.findRequiredViewAsType(source, R.id.rv_worldcup, "field 'rv_worldcup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.mMapView = null;
    target.rv_worldcup = null;
  }
}
