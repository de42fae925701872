/*
 * Shows one venue's details: its schedule in a list and a hybrid map with a marker at its
 * coordinates. The venue arrives in the launching intent as a JSON string, which Gson turns into
 * VenueData; a title and a selected index come with it, and the index goes to
 * VenueScheduleListAdapter. The MapView must be forwarded lifecycle calls, so it is created in
 * onViewReady and resumed, paused, destroyed and told of low memory from the matching callbacks.
 * getMapAsync leads to onMapReady, which places the marker from venueData.
 */
package selvavio.cwc19_worldcup.activity;

import selvavio.cwc19_worldcup.R;
import selvavio.cwc19_worldcup.adapter.VenueScheduleListAdapter;
import selvavio.cwc19_worldcup.base.BaseActivity;
import selvavio.cwc19_worldcup.config.Constants;
import selvavio.cwc19_worldcup.model.VenueData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class VenueDetailActivity extends BaseActivity implements OnMapReadyCallback{
    @BindView(R.id.rv_worldcup)
    RecyclerView rv_worldcup;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * Stays 0 when the intent has no SELECTED_ITEM extra.
     */
    private int selected_item = 0;
    VenueScheduleListAdapter venueScheduleListAdapter;
    String venueName;
    Gson gson = new Gson();
    String venueJson;
    VenueData venueData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initcompnets();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        try {
            // A failure to initialise maps is only printed, and the MapView still receives
            // onCreate with the saved state.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMapView.onCreate(savedInstanceState);
    }

    private void initcompnets() {
        try {
            // Each extra is optional: without a title the toolbar title is null, and without venue
            // JSON the list is never filled and venueData stays null.
            if(getIntent().getExtras()!=null) {
                if (getIntent().getExtras().containsKey(Constants.SELECTED_ITEM)) {
                    selected_item = getIntent().getExtras().getInt(Constants.SELECTED_ITEM);
                }
                if (getIntent().getExtras().containsKey(Constants.venueTitle)) {
                    venueName = getIntent().getExtras().getString(Constants.venueTitle);
                }
                if (getIntent().getExtras().containsKey(Constants.venueData)) {
                    venueJson = getIntent().getExtras().getString(Constants.venueData);
                    // Gson fills VenueData from the JSON by field name; the adapter gets this
                    // object together with the selected index.
                    venueData = gson.fromJson(venueJson, VenueData.class);
                    setVenueAdapter(venueData, selected_item);
                }
            }
            toolbar.setTitle(venueName);
            mMapView.onResume();
            // onMapReady is called once the map is ready, and from then on it reads venueData.
            mMapView.getMapAsync(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void setVenueAdapter(VenueData venuedata, int selected_item) {
        try {
            venueScheduleListAdapter = new VenueScheduleListAdapter(venuedata, this, selected_item);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_worldcup.setLayoutManager(mLayoutManager);
            rv_worldcup.setItemAnimator(new DefaultItemAnimator());
            rv_worldcup.setAdapter(venueScheduleListAdapter);
            venueScheduleListAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause, and destroyed before super.onDestroy.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        gotoback();
    }

    public void gotoback(){
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected int getContentView() {
        return R.layout.activity_venue_detail;
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        // venueData must be set by this point, which holds only when the venueData extra was
        // present.
        double lati = venueData.latitude;
        double longi = venueData.longitude;
        // For showing a marker at the location on the map
        mMap.addMarker(new MarkerOptions().position(new LatLng(lati, longi)).title(venueData.match_venue));

        // For zooming automatically to the location of the marker
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lati, longi), 16));
        // The hybrid type shows satellite imagery with road and place labels under the marker.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }
}
