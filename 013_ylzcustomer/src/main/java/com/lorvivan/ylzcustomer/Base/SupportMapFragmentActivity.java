/*
 * Map screen base: onCreate sets activity_same_delivery, finds the SupportMapFragment with id
 * map_frag, and keeps its TencentMap and UiSettings in protected fields. A subclass must call
 * super.onCreate before it touches tencentMap or mapUiSettings, and the layout must hold that
 * fragment.
 */
package com.lorvivan.ylzcustomer.Base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvivan.ylzcustomer.R;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;

/**
 * Base of the map order form: sets activity_same_delivery as the content view and hands its map and
 * map settings to the subclass.
 */
public class SupportMapFragmentActivity extends AppCompatActivity {
    protected TencentMap tencentMap;
    protected UiSettings mapUiSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_delivery);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_frag);
        tencentMap = mapFragment.getMap();
        mapUiSettings = tencentMap.getUiSettings();
    }
}
