/*
 * Stand-in for the Tencent map SDK (native engine, can't run here): a fragment whose view is a
 * MapView. getMap() works before the view exists; the view then shows that map. Destroying the
 * view switches off the map's location source.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private TencentMap map;

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(getContext());
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new TencentMap(inflater.getContext());
        }
        return new MapView(inflater.getContext(), null, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (map != null) {
            map.destroy();
        }
    }
}
