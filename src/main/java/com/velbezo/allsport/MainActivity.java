/*
 * Lets the user pick a place on a Google map. onCreate chooses a start point: the saved
 * coordinates when a place is being changed, else the device's last known fix. Both the start
 * point and every later tap go through pick(), which keeps the point in picked and its readable
 * text in address. Set Location writes those two fields to shared preferences and closes the
 * screen. Until a point has been picked, it only shows a hint.
 */
package com.velbezo.allsport;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

/**
 * Map picker of the basic details form. Started with no extras (pick a new place) or with
 * map=1 and the saved "lat"/"long" strings (change the saved place). A tap on the map marks
 * the place; "Set Location" stores it in the "MyPref" preferences as Address, AddressLat and
 * AddressLong, which Profile_BasicDetails reads in onResume.
 */
public class MainActivity extends ActionBarActivity {

    GoogleMap googlemap;
    TextView pickedAddress;
    Button setLocation;

    /**
     * Null until the first pick, which is what the Set Location guard tests; address always holds
     * the text of the current point.
     */
    LatLng picked;
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_picker);

        pickedAddress = (TextView) findViewById(R.id.map_picked_address);
        setLocation = (Button) findViewById(R.id.map_set_location);

        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.map_picker);
        googlemap = mapFragment.getMap();

        // A place is changed: start on the saved point. Else start on the last known fix, if any.
        LatLng start = null;
        if (getIntent().getIntExtra("map", 0) == 1) {
            try {
                // A missing or non-numeric extra makes parseDouble throw. The catch leaves start
                // null, so the map opens at its default view with nothing picked.
                start = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                        Double.parseDouble(getIntent().getStringExtra("long")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Location last = LocationServices.FusedLocationApi.getLastLocation(null);
                if (last != null) {
                    start = new LatLng(last.getLatitude(), last.getLongitude());
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (start != null) {
            pick(start);
            // Centres on the start point at zoom 14. Without a start point the camera stays where
            // the map first puts it.
            googlemap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder().target(start).zoom(14).build()));
        }

        googlemap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                pick(latLng);
            }
        });

        setLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check, picked.latitude below would throw when nothing has been
                // picked.
                if (picked == null) {
                    Toast.makeText(MainActivity.this, "Tap on the map to pick a place", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", 0);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("Address", address);
                // Coordinates are stored as the full text of the double, for example "12.9716",
                // and the reader parses them back.
                editor.putString("AddressLat", String.valueOf(picked.latitude));
                editor.putString("AddressLong", String.valueOf(picked.longitude));
                // commit writes synchronously, so the values are saved before finish and the form
                // sees them when it resumes.
                editor.commit();
                finish();
            }
        });
    }

    /** Marks the point and looks up its address; without a geocoder result the coordinates stand for it. */
    void pick(LatLng latLng) {
        picked = latLng;
        // Clearing first keeps exactly one marker on the map, at the latest point.
        googlemap.clear();
        googlemap.addMarker(new MarkerOptions().position(latLng));
        // Fallback text, for example "12.97, 77.59", which stays when the geocoder gives no usable
        // result.
        address = latLng.latitude + ", " + latLng.longitude;
        try {
            List<Address> list = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            // getMaxAddressLineIndex is -1 when the result has no address lines, so such a result
            // keeps the coordinate text.
            if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i <= list.get(0).getMaxAddressLineIndex(); i++) {
                    if (i > 0) sb.append(", ");
                    sb.append(list.get(0).getAddressLine(i));
                }
                address = sb.toString();
            }
        } catch (Exception e) {
            // A geocoder failure, for example with no network, is only printed, and the coordinate
            // text is shown instead.
            e.printStackTrace();
        }
        pickedAddress.setText(address);
    }
}
