/*
 * Opens a full-screen map with one labelled marker, taking the title, position and label from the
 * launching intent's extras. onCreate reuses or adds a SupportMapFragment as the content. It then
 * asks that fragment for the map asynchronously and, once the map is ready, places the marker and
 * centres the camera on it. The Up button behaves like Back.
 */
package com.renvalio.app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.configuration.DynamicConfig;

/**
 * Shows one marker, such as a restaurant's location, on a map.
 */
public class MapActivity extends JEActivity {

    DynamicConfig mDynamicConfig;

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra(IntentCreator.EXTRA_MAP_TITLE));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager has already restored the map fragment, so a new
        // one is created and added only when none is found.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mapFragment).commit();
        }
        // A missing coordinate extra defaults to 0, so without both extras the marker sits at
        // latitude 0, longitude 0.
        final LatLng marker = new LatLng(getIntent().getDoubleExtra(IntentCreator.EXTRA_MAP_MARKER_LATITUDE, 0),
                getIntent().getDoubleExtra(IntentCreator.EXTRA_MAP_MARKER_LONGITUDE, 0));
        final String label = getIntent().getStringExtra(IntentCreator.EXTRA_MAP_MARKER_LABEL);
        // The callback runs later, when the map is ready, using the marker and label captured
        // above.
        mapFragment.getMapAsync(map -> {
            map.addMarker(new MarkerOptions().position(marker).title(label));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker, 15f));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void goUp() {
        onBackPressed();
    }
}
