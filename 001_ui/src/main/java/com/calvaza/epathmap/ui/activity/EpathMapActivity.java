package com.calvaza.epathmap.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvaza.epathmap.EpathMapSDK;
import com.calvaza.epathmap.R;
import com.calvaza.epathmap.ui.dialog.FileListDialog;
import com.calvaza.epathmap.ui.widget.LoadingDialog;
import com.calvaza.epathmap.ui.widget.MyLocationDialog;
import com.calvaza.epathmap.ui.widget.NavPreBottomDialog;
import com.calvaza.epathmap.ui.widget.NavPreTopDialog;
import com.calvaza.epathmap.ui.widget.ShareDialog;
import com.calvaza.epathmap.ui.widget.WheelPicker;
import com.calvaza.location.epathmap.model.bean.CarCheckData;
import com.calvaza.location.epathmap.model.bean.Project;
import com.sails.engine.LocationRegion;
import com.sails.engine.SAILS;
import com.sails.engine.SAILSMapView;

import java.util.List;

/**
 * The indoor map of a project (intent extra "project") with my location on it. EpathMapSDK.init
 * comes first. Its listeners and runnables are the top-level classes EpathMapActivity$NN; this
 * class has no anonymous classes of its own, whose names they would take.
 */
public class EpathMapActivity extends Activity {
    static Handler mHandler;
    private Handler handler;

    Context context;
    SAILS sails;
    SAILSMapView sailsMapView;
    Project project;
    int navMode;
    int navStatus;
    String requestType;
    boolean isFirstLocationFix = true;
    boolean istimeLocationFix;
    boolean isInThisMap;
    boolean isLocationSharing;
    boolean isPreview;
    float arNavigationZoomLevel;
    String currentBuildingName;
    List<String> floorNumbers;
    CarCheckData carCheckDatas = new CarCheckData();
    int scanCarCheckTime;
    SAILS.SignalStatus sailsSignalStatus;
    MyLocationDialog myLocationDialog;
    ShareDialog shareDialog;
    LoadingDialog progressDialog;
    LoadingDialog progressDialogRestartBle;
    NavPreTopDialog navPreTopDialog;
    NavPreBottomDialog navPreBottomDialog;
    WheelPicker wheelPicker;
    FrameLayout flMap;
    View rlBottom;
    View llSetParam;
    View swipeLayout;
    View llSignalStrength;
    TextView tvSignalStrength;
    View llFindOrStopCar;
    ImageView ivFindOrStopCar;
    View ivRepunchClock;
    View ivCarMarker;
    TextView tvFloorChange;
    SeekBar sbPlayProgress;
    TextView tvUsedTime;
    TextView tvOther;
    TextView tvSelectContent;
    Runnable restartBleTimeout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epath_map);
        context = this;
        mHandler = handler = new Handler(Looper.getMainLooper());
        project = getIntent().getParcelableExtra("project");
        navMode = project.isWiFi() ? 2 : 1;
        flMap = findViewById(R.id.fl_map);
        rlBottom = findViewById(R.id.rl_bottom);
        llSetParam = findViewById(R.id.ll_set_param);
        swipeLayout = findViewById(R.id.swipe_layout);
        llSignalStrength = findViewById(R.id.ll_signal_strength);
        tvSignalStrength = findViewById(R.id.tv_signal_strength);
        llFindOrStopCar = findViewById(R.id.ll_find_or_stop_car);
        ivFindOrStopCar = findViewById(R.id.iv_find_or_stop_car);
        ivRepunchClock = findViewById(R.id.iv_repunch_clock);
        ivCarMarker = findViewById(R.id.iv_car_marker);
        tvFloorChange = findViewById(R.id.tv_floor_change);
        sbPlayProgress = findViewById(R.id.sb_play_progress);
        tvUsedTime = findViewById(R.id.tv_used_time);
        tvOther = findViewById(R.id.tv_other);
        tvSelectContent = findViewById(R.id.tv_select_content);
        navPreTopDialog = findViewById(R.id.nav_pre_top);
        navPreBottomDialog = findViewById(R.id.nav_pre_bottom);
        wheelPicker = findViewById(R.id.wheel_picker);
        progressDialog = new LoadingDialog(this, getString(R.string.epath_route_planning));
        progressDialogRestartBle = new LoadingDialog(this, getString(R.string.epath_restarting_ble));
        restartBleTimeout = new EpathMapActivity$23(this);
        FileListDialog fileListDialog = new FileListDialog(this, new EpathMapActivity$34(this));
        swipeLayout.setOnClickListener(v -> fileListDialog.show());
        tvSignalStrength.setOnClickListener(v -> restartBle());

        sails = new SAILS(this);
        sailsMapView = new SAILSMapView(this);
        sailsMapView.setSAILSEngine(sails);
        flMap.addView(sailsMapView, 0);
        floorNumbers = sails.getFloorNameList();
        wheelPicker.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, floorNumbers));
        sails.setOnLocationChangeEventListener(new EpathMapActivity$38(this));
        sails.setOnSignalStatusChangeEventListener(status -> {
            sailsSignalStatus = status;
            if (status == SAILS.SignalStatus.STRONG_BEACON_SIGNAL && progressDialogRestartBle.isShowingDialog()) {
                progressDialogRestartBle.dismissDialog();
            }
            if (!isFirstLocationFix) {
                showSignalStrength(status);
            }
        });
        sails.setLocationSignalPlayerListener(new EpathMapActivity$33(this));
        sails.startLocatingEngine();
    }

    @Override
    protected void onDestroy() {
        sails.stopLocatingEngine();
        handler.removeCallbacksAndMessages(null);
        if (mHandler == handler) {
            mHandler = null;
        } else if (mHandler != null) {
            mHandler.removeCallbacks(restartBleTimeout);
        }
        super.onDestroy();
    }

    boolean isLocationFix() {
        return sails.isLocationFix();
    }

    void showFloorChangeAnimation() {
        tvFloorChange.setText(sails.getFloorDescription(sails.getFloor()));
        tvFloorChange.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(tvFloorChange, "alpha", 0f, 1f).setDuration(500L).start();
    }

    void showFindOrStopView(int visibility) {
        llFindOrStopCar.setVisibility(visibility);
    }

    void showCarMarker() {
        ivCarMarker.setVisibility(View.VISIBLE);
    }

    int getPositionByFloorName(String floorName) {
        return floorNumbers.indexOf(floorName);
    }

    void showRlBottomAnimation() {
        ObjectAnimator.ofFloat(rlBottom, "translationY", rlBottom.getTranslationY(), 0f).setDuration(300L).start();
    }

    void showMyLocDialog(boolean show) {
        if (show) {
            myLocationDialog.showDialog();
        } else {
            myLocationDialog.dismissDialog();
        }
    }

    /** Shares my location with a group: a link to the map that the group's members open. */
    void createGroup() {
        isLocationSharing = true;
        String url = "https://map.example/group?map_id=" + project.getObjectId() + "&scheme=" + EpathMapSDK.app.getScheme();
        shareDialog = new ShareDialog(context, url, getString(R.string.epath_friend_position), project.getName(), "group", v -> {
            isLocationSharing = false;
            updateNavStatus();
        });
        shareDialog.showIn(flMap);
    }

    void setStartLocationRegionMarker(LocationRegion region) {
        sailsMapView.getRoutingManager().setStartRegion(region);
    }

    void showPathRoute() {
        sailsMapView.getRoutingManager().enableHandler();
    }

    /** Locating modes (1 Bluetooth, 2 WiFi) follow my location on its floor. */
    void updateNavMode() {
        sailsMapView.setMode(SAILSMapView.LOCATION_CENTER_LOCK | SAILSMapView.FOLLOW_PHONE_HEADING);
        sailsMapView.loadCurrentLocationFloorMap();
    }

    /** Status 3 previews a route; 0 is the plain map with its bottom bar. */
    void updateNavStatus() {
        navPreTopDialog.setVisibility(navStatus == 3 ? View.VISIBLE : View.GONE);
        navPreBottomDialog.setVisibility(navStatus == 3 ? View.VISIBLE : View.GONE);
        if (navStatus == 0) {
            showRlBottomAnimation();
        }
    }

    void showSignalStrength(SAILS.SignalStatus status) {
        if (status == SAILS.SignalStatus.STRONG_BEACON_SIGNAL) {
            tvSignalStrength.setVisibility(View.GONE);
            return;
        }
        boolean weak = status == SAILS.SignalStatus.WEAK_BEACON_SIGNAL || status == SAILS.SignalStatus.NO_BEACON_GPS_IN_MAP;
        tvSignalStrength.setText(weak ? R.string.epath_navi_signal_week : R.string.epath_navi_no_signal);
        tvSignalStrength.setVisibility(View.VISIBLE);
    }

    /** Restarts the locating engine; a strong signal ends the wait, the timeout asks for Bluetooth to be restarted by hand. */
    void restartBle() {
        progressDialogRestartBle.showDialog();
        sails.stopLocatingEngine();
        sails.startLocatingEngine();
        mHandler.postDelayed(restartBleTimeout, 10000L);
    }

    void initPlayerEngine(byte[] bytes) {
        sails.startLocationSignalPlayer(bytes);
    }
}
