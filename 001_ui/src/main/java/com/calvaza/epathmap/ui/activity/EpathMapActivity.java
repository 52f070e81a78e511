/*
 * Shows a project's indoor map in the SAILS engine and drives the screen from engine callbacks.
 * onCreate finds the views, builds the dialogs, attaches the map view to the engine, registers the
 * location, signal and player listeners, and then starts locating; after that, everything is
 * pushed by the engine. The nested classes hold the activity and read and write its
 * package-private fields directly, so flags such as isFirstLocationFix, navStatus and
 * isLocationSharing are state shared between them. A static main-looper handler carries the two 10
 * s timeouts, and onDestroy removes them.
 */
package com.calvaza.epathmap.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvaza.epathmap.EpathMapSDK;
import com.calvaza.epathmap.R;
import com.calvaza.epathmap.ui.dialog.FileListDialog;
import com.calvaza.epathmap.ui.widget.ConfirmDialog;
import com.calvaza.epathmap.ui.widget.LoadingDialog;
import com.calvaza.epathmap.ui.widget.MyLocationDialog;
import com.calvaza.epathmap.ui.widget.NavPreBottomDialog;
import com.calvaza.epathmap.ui.widget.NavPreTopDialog;
import com.calvaza.epathmap.ui.widget.ShareDialog;
import com.calvaza.epathmap.ui.widget.WheelPicker;
import com.calvaza.location.epathmap.model.bean.AndroidLSRData;
import com.calvaza.location.epathmap.model.bean.CarCheckData;
import com.calvaza.location.epathmap.model.bean.Project;
import com.calvaza.location.epathmap.utils.Constants;
import com.calvaza.location.epathmap.utils.MixpanelEvent;
import com.calvaza.location.epathmap.utils.T;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.sails.engine.LocationRegion;
import com.sails.engine.LocationSignalPlayerListener;
import com.sails.engine.PathRoutingManager;
import com.sails.engine.SAILS;
import com.sails.engine.SAILSMapView;
import com.sails.engine.core.model.GeoPoint;

import java.util.List;

/**
 * The indoor map of a project (intent extra "project") with my location on it. EpathMapSDK.init
 * comes first. Its engine listeners and the restart timeout are the nested classes at the end.
 */
public class EpathMapActivity extends Activity {
    /**
     * A static copy of the latest instance's handler; onDestroy clears it only if it still holds
     * this instance's handler.
     */
    static Handler mHandler;
    private Handler handler;

    Context context;
    SAILS sails;
    SAILSMapView sailsMapView;
    Project project;
    /**
     * Set to 1 for Bluetooth projects and 2 for WiFi projects in onCreate; while it is 0, the
     * my-location dialog is never built.
     */
    int navMode;
    /**
     * updateNavStatus reads 0 as the plain map and 3 as a route preview.
     */
    int navStatus;
    String requestType;
    /**
     * Stays true until the first fix has been handled or the first-fix timeout has run.
     */
    boolean isFirstLocationFix = true;
    /**
     * Set once the time-to-fix event has been sent, so the event goes out only once.
     */
    boolean istimeLocationFix;
    /**
     * The last in-map state reported to MixpanelEvent. It starts false, so a first fix outside the
     * map sends no event.
     */
    boolean isInThisMap;
    boolean isLocationSharing;
    boolean isPreview;
    /**
     * Used instead of the project zoom on floor switches while isPreview is true.
     */
    float arNavigationZoomLevel;
    String currentBuildingName;
    /**
     * Floor names in the order the wheel picker shows them, so an index in this list is a picker
     * position.
     */
    List<String> floorNumbers;
    CarCheckData carCheckDatas = new CarCheckData();
    /**
     * Counts location updates that have a fix; it goes back to 0 each time it reaches 29.
     */
    int scanCarCheckTime;
    /**
     * The latest status from the signal listener, kept so the first-fix timeout can show it later.
     */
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
    /**
     * Created once in onCreate so that the same instance can be posted and later removed.
     */
    Runnable restartBleTimeout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epath_map);
        context = this;
        // The static and instance fields get the same main-looper handler; onDestroy compares them
        // to decide what to clear.
        mHandler = handler = new Handler(Looper.getMainLooper());
        // The extra must be present; if it is missing, the next line throws on a null project.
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
        restartBleTimeout = new RestartBleTimeout(this);
        // The dialog is built once here, but it lists the cached files again on each click.
        FileListDialog fileListDialog = new FileListDialog(this, new RecordingSelectedListener(this));
        swipeLayout.setOnClickListener(v -> fileListDialog.show());
        tvSignalStrength.setOnClickListener(v -> restartBle());

        sails = new SAILS(this);
        sailsMapView = new SAILSMapView(this);
        sailsMapView.setSAILSEngine(sails);
        // Index 0 adds the map first, so it is drawn beneath the views already in flMap.
        flMap.addView(sailsMapView, 0);
        // Read once here; the picker's adapter and getPositionByFloorName use this same list.
        floorNumbers = sails.getFloorNameList();
        wheelPicker.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, floorNumbers));
        sails.setOnLocationChangeEventListener(new LocationChangeListener(this));
        // A strong signal closes a pending BLE restart wait before its timeout fires. The signal
        // banner is not updated until the first fix has been handled.
        sails.setOnSignalStatusChangeEventListener(status -> {
            sailsSignalStatus = status;
            if (status == SAILS.SignalStatus.STRONG_BEACON_SIGNAL && progressDialogRestartBle.isShowingDialog()) {
                progressDialogRestartBle.dismissDialog();
            }
            if (!isFirstLocationFix) {
                showSignalStrength(status);
            }
        });
        sails.setLocationSignalPlayerListener(new PlayerProgressListener(this));
        // Locating starts only after every listener has been registered.
        sails.startLocatingEngine();
    }

    @Override
    protected void onDestroy() {
        // The engine is stopped before pending runnables on this handler are dropped, including
        // both 10 s timeouts.
        sails.stopLocatingEngine();
        handler.removeCallbacksAndMessages(null);
        // If a newer instance has replaced the static handler, only this instance's restart
        // timeout is removed from it.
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
        // The text is the description of the engine's current floor, and it fades in from
        // transparent over 500 ms.
        tvFloorChange.setText(sails.getFloorDescription(sails.getFloor()));
        tvFloorChange.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(tvFloorChange, "alpha", 0f, 1f).setDuration(500L).start();
    }

    void showFindOrStopView(int visibility) {
        // The listener passes 0, which is View.VISIBLE.
        llFindOrStopCar.setVisibility(visibility);
    }

    void showCarMarker() {
        ivCarMarker.setVisibility(View.VISIBLE);
    }

    int getPositionByFloorName(String floorName) {
        // Returns -1 when the name is not in the list.
        return floorNumbers.indexOf(floorName);
    }

    void showRlBottomAnimation() {
        // Slides the bottom bar from its current offset back to 0 over 300 ms; the share dialog
        // moves it up by its own height.
        ObjectAnimator.ofFloat(rlBottom, "translationY", rlBottom.getTranslationY(), 0f).setDuration(300L).start();
    }

    /**
     * myLocationDialog must already exist; it is built during the first fix.
     */
    void showMyLocDialog(boolean show) {
        if (show) {
            myLocationDialog.showDialog();
        } else {
            myLocationDialog.dismissDialog();
        }
    }

    /** Shares my location with a group: a link to the map that the group's members open. */
    void createGroup() {
        // While this flag is true, the parking checks offer no prompt and the my-location dialog
        // is not opened; the ShareDialog callback clears it and refreshes the nav views.
        isLocationSharing = true;
        // EpathMapSDK.init must have run, or app is null and this line throws.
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
        // Both navMode values get the same view mode: centre lock plus phone-heading follow.
        sailsMapView.setMode(SAILSMapView.LOCATION_CENTER_LOCK | SAILSMapView.FOLLOW_PHONE_HEADING);
        sailsMapView.loadCurrentLocationFloorMap();
    }

    /** Status 3 previews a route; 0 is the plain map with its bottom bar. */
    void updateNavStatus() {
        // Any status other than 3 hides both preview panels.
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
        // A weak beacon signal and no beacon with GPS in the map both show the weak text. Any
        // other non-strong status, null included, shows the no-signal text.
        boolean weak = status == SAILS.SignalStatus.WEAK_BEACON_SIGNAL || status == SAILS.SignalStatus.NO_BEACON_GPS_IN_MAP;
        tvSignalStrength.setText(weak ? R.string.epath_navi_signal_week : R.string.epath_navi_no_signal);
        tvSignalStrength.setVisibility(View.VISIBLE);
    }

    /** Restarts the locating engine; a strong signal ends the wait, the timeout asks for Bluetooth to be restarted by hand. */
    void restartBle() {
        // The dialog opens first, because the strong-signal callback and the timeout both test
        // whether it is still showing.
        progressDialogRestartBle.showDialog();
        sails.stopLocatingEngine();
        sails.startLocatingEngine();
        // Posted on the static handler. If a strong signal closes the dialog within 10 s, the
        // timeout finds it closed and does nothing.
        mHandler.postDelayed(restartBleTimeout, 10000L);
    }

    void initPlayerEngine(byte[] bytes) {
        sails.startLocationSignalPlayer(bytes);
    }

    /**
     * Runs the timeout step of a BLE restart; it does anything only if the restart dialog is still
     * open.
     */
    static final class RestartBleTimeout implements Runnable {
        /**
         * onDestroy removes this runnable from the handlers so it does not run for a destroyed
         * activity.
         */
        final EpathMapActivity activity;

        RestartBleTimeout(EpathMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            // If the dialog was already dismissed, this run does nothing and the locating engine is
            // not restarted here.
            if (this.activity.progressDialogRestartBle.isShowingDialog()) {
                // run is called on the main looper, so runOnUiThread shows the toast at once.
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        T.showShort(R.string.epath_please_handle_restrat_ble);
                    }
                });
                this.activity.progressDialogRestartBle.dismissDialog();
                // Only a start follows the wait here, with no stop first as in restartBle.
                this.activity.sails.startLocatingEngine();
            }
        }
    }

    /**
     * Passes a chosen recording to the location signal player once its bytes have been downloaded.
     */
    static final class RecordingSelectedListener implements FileListDialog.OnFileSelectedListener {
        final EpathMapActivity activity;

        RecordingSelectedListener(EpathMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onDataSelected(AndroidLSRData androidLSRData) {
            // The parameter panel replaces the list before the file has loaded.
            this.activity.llSetParam.setVisibility(View.VISIBLE);
            this.activity.swipeLayout.setVisibility(View.GONE);
            androidLSRData.getMyFile().getDataInBackground(new GetDataCallback() {
                @Override
                public final void done(byte[] bytes, ParseException parseException) {
                    // If the download fails, nothing happens: the player is not initialised and the
                    // selected name is left unchanged.
                    if (parseException == null) {
                        activity.initPlayerEngine(bytes);
                        activity.tvSelectContent.setText(androidLSRData.getName());
                    }
                }
            });
        }
    }

    /**
     * Turns player progress callbacks, which may arrive off the UI thread, into seek bar and time
     * text updates.
     */
    static final class PlayerProgressListener implements LocationSignalPlayerListener {
        final EpathMapActivity activity;

        PlayerProgressListener(EpathMapActivity activity) {
            this.activity = activity;
        }

        /**
         * The engine reports progress as a fraction. Views are updated inside runOnUiThread because
         * Android only allows view changes on the UI thread.
         */
        public final void onProgressChanged(float progress, float usedSeconds, float otherSeconds) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // A fraction of 0.5 becomes 50; the cast truncates, so 0.999 shows as 99.
                    activity.sbPlayProgress.setProgress((int) (progress * 100.0f));
                    activity.sbPlayProgress.refreshDrawableState();
                    // Used seconds are truncated on their own, so 12.6 shows as 12s.
                    activity.tvUsedTime.setText(activity.getString(R.string.epath_make_use_of) + (int) usedSeconds + "s");
                    // The total is the sum before truncation: 12.6 + 30.6 = 43.2, which shows as 43s.
                    activity.tvOther.setText(activity.getString(R.string.epath_total_time) + (int) (usedSeconds + otherSeconds) + "s");
                }
            });
        }
    }

    /**
     * Reacts to each location update from the engine. The region and counter state kept between calls
     * decides when the floor animation and parking prompts appear.
     */
    static final class LocationChangeListener implements SAILS.OnLocationChangeEventListener {
        /**
         * Holds the last non-null building region. A null update never clears it, so losing the region
         * and finding the same one again plays no animation.
         */
        LocationRegion lastRegion;
        final EpathMapActivity activity;

        LocationChangeListener(EpathMapActivity activity) {
            this.activity = activity;

        }

        /**
         * Called by the engine on each location change. It runs three independent checks in order:
         * region changes and parking prompts, the floor follow, and then in-map tracking with
         * either the first-fix setup or its timeout.
         */
        public final void OnLocationChange() {
            if (activity.isLocationFix()) {
                // Null when the position is in no known building region.
                LocationRegion currentRegion = this.activity.sails.getCurrentInBuildingName();
                // The first fix with a known region records the building name and always animates.
                // Later fixes animate only when the region label changes.
                if ((this.activity.isFirstLocationFix) && (currentRegion != null)) {
                    // The label comes from a second getCurrentInBuildingName call, not from
                    // currentRegion.
                    this.activity.currentBuildingName = this.activity.sails.getCurrentInBuildingName().label;
                    this.activity.showFloorChangeAnimation();
                } else if ((this.lastRegion != null) && (currentRegion != null) && (!this.lastRegion.label.equals(currentRegion.label))) {
                    this.activity.showFloorChangeAnimation();
                }
                if (currentRegion != null) {
                    this.lastRegion = currentRegion;
                }
                // check the parking state every 29 location updates
                this.activity.scanCarCheckTime += 1;
                if (this.activity.scanCarCheckTime == 29) {
                    this.activity.scanCarCheckTime = 0;
                    // Once carCheckDatas reports finished, neither the stop-car nor the find-car
                    // prompt is shown again.
                    if (!this.activity.carCheckDatas.getFinish()) {
                        // The stop-car prompt needs all of these: no stored stop, navStatus 0, no
                        // location sharing, and the current position inside a parking area.
                        if ((!this.activity.carCheckDatas.isHasStop()) && (this.activity.navStatus == 0) && (!this.activity.isLocationSharing) && (this.activity.sails.isInParkingArea(this.activity.sails.getLongitude(), this.activity.sails.getLatitude(), this.activity.sails.getFloor()) != null)) {
                            // Stop-car icon without the clock; showFindOrStopView(0) makes the
                            // panel visible.
                            this.activity.ivFindOrStopCar.setImageResource(R.drawable.ic_stop_car);
                            this.activity.ivRepunchClock.setVisibility(View.GONE);
                            this.activity.showFindOrStopView(0);
                        } else if ((this.activity.carCheckDatas.isHasStop()) && (this.activity.navStatus == 0) && (!this.activity.isLocationSharing)) {
                            // A stored stop shows the find-car icon, the clock and the car marker,
                            // wherever the user is.
                            this.activity.ivFindOrStopCar.setImageResource(R.drawable.ic_findcar);
                            this.activity.ivRepunchClock.setVisibility(View.VISIBLE);
                            this.activity.showFindOrStopView(0);
                            this.activity.showCarMarker();
                        }
                    }
                }
            }

            // With centre lock on, a fix on another floor switches the browsed map to that floor.
            // Preview mode uses the AR zoom level instead of the project zoom.
            if ((this.activity.sailsMapView.isCenterLock()) && (this.activity.isLocationFix()) && (!this.activity.sails.getFloor().equals(this.activity.sailsMapView.getCurrentBrowseFloorName()))) {
                this.activity.sailsMapView.loadCurrentLocationFloorMap();
                if (this.activity.isPreview) {
                    this.activity.sailsMapView.getMapViewPosition().setZoomLevel(this.activity.arNavigationZoomLevel);
                } else {
                    // The zoom value is turned into a string and back, so any numeric type works. A
                    // value that does not parse throws NumberFormatException.
                    this.activity.sailsMapView.getMapViewPosition().setZoomLevel(Float.parseFloat(this.activity.project.getNavigationZoom() + ""));
                }
            }
            if (this.activity.isLocationFix()) {
                // GeoPoint takes latitude first, the reverse of the longitude-first arguments to
                // isInParkingArea above.
                boolean isInThisMap = this.activity.sailsMapView.isInMap(new GeoPoint(this.activity.sails.getLatitude(), this.activity.sails.getLongitude()));
                // The event is sent only when the in-map state changes, not on every update.
                if (isInThisMap != this.activity.isInThisMap) {
                    this.activity.isInThisMap = isInThisMap;
                    MixpanelEvent.isInThisMap(this.activity.isInThisMap);
                }
                // The time-to-fix event is sent once per activity.
                if (!this.activity.istimeLocationFix) {
                    MixpanelEvent.timeLocationFixTrack();
                    this.activity.istimeLocationFix = true;
                }
                // This one-time setup for the first fix ends when isFirstLocationFix is cleared below.
                if (this.activity.isFirstLocationFix) {
                    if (!this.activity.sailsMapView.isCenterLock()) {
                        // Centre lock is forced here, which also lets the floor-follow check above
                        // act on later updates.
                        this.activity.sailsMapView.setMode(SAILSMapView.LOCATION_CENTER_LOCK | SAILSMapView.FOLLOW_PHONE_HEADING);
                    }
                    // The first fix always uses the project zoom, even in preview.
                    this.activity.sailsMapView.getMapViewPosition().setZoomLevel(Float.parseFloat(this.activity.project.getNavigationZoom() + ""));
                    // The floor picker is shown only when there is more than one floor to choose from.
                    if (this.activity.floorNumbers.size() > 1) {
                        this.activity.wheelPicker.setVisibility(View.VISIBLE);
                        // A floor missing from the list gives the picker position -1.
                        this.activity.wheelPicker.setSelectedItemPosition(this.activity.getPositionByFloorName(this.activity.sails.getFloor()));
                    }
                    String myPositionString = this.activity.getString(R.string.epath_you_are_in);
                    if (this.activity.currentBuildingName != null) {
                        // The building name is set only when the first fix had a region; otherwise
                        // the text goes without it.
                        myPositionString = myPositionString + this.activity.currentBuildingName;
                    }
                    this.activity.showFloorChangeAnimation();
                    // Without EpathMapSDK.init, the floor text and the my-location dialog are both
                    // skipped.
                    if (EpathMapSDK.getInstance() != null) {
                        myPositionString = myPositionString + this.activity.sails.getFloorDescription(this.activity.sails.getFloor());
                        // The dialog is built once and never for navMode 0. The listeners read the
                        // location again when clicked, because the fix may be lost by then.
                        if ((this.activity.myLocationDialog == null) && (this.activity.navMode != 0)) {
                            // The first listener shares a one-off location link and the second
                            // starts group sharing; both check for a fix again when clicked.
                            this.activity.myLocationDialog = new MyLocationDialog(this.activity.context, this.activity.findViewById(R.id.ll_my_loc), myPositionString, new View.OnClickListener() {
                                public final void onClick(View v) {
                                    if (!activity.isLocationFix()) {
                                        T.showShort(R.string.epath_not_in_this_building);
                                        return;
                                    }
                                    MixpanelEvent.locShareMyLocation();
                                    activity.myLocationDialog.dismissDialog();
                                    activity.showRlBottomAnimation();
                                    String name = activity.getString(R.string.epath_friend_position);
                                    String share_name = activity.project.getName() + "(" + activity.sails.getFloorDescription(activity.sails.getFloor()) + ")";
                                    // The link carries the project id, floor, latitude, longitude,
                                    // app and package names and the scheme, as the values read at
                                    // click time.
                                    String url = "https://map.example/share?map_id=" + activity.project.getObjectId() + "&loc_name=" + name + "&loc_floor=" + activity.sails.getFloor() + "&lat=" + activity.sails.getLatitude() + "&lng=" + activity.sails.getLongitude() + "&app_name=" + Constants.getAppName(activity.context) + "&pkg_name=" + activity.getPackageName() + "&scheme=" + EpathMapSDK.app.getScheme();
                                    activity.shareDialog = new ShareDialog(activity.context, url, name, share_name, "myLocation", v1 -> {
                                        // Closing the share sets navStatus to 0, so
                                        // updateNavStatus slides the bottom bar back.
                                        activity.navStatus = 0;
                                        activity.updateNavStatus();
                                    });
                                    activity.shareDialog.showIn(activity.flMap);
                                    // Moves the bottom bar up by the share dialog's height over
                                    // 300 ms; showRlBottomAnimation later returns it to 0.
                                    ObjectAnimator.ofFloat(activity.rlBottom, "translationY", activity.rlBottom.getTranslationY(), -activity.shareDialog.getDialogHeight()).setDuration(300L).start();
                                }
                            }, new View.OnClickListener() {
                                public final void onClick(View v) {
                                    if (!activity.isLocationFix()) {
                                        T.showShort(R.string.epath_not_in_this_building);
                                        return;
                                    }
                                    activity.myLocationDialog.dismissDialog();
                                    activity.showRlBottomAnimation();
                                    activity.createGroup();
                                }
                            });
                            // Only states 3 and 4 bring the bottom bar back.
                            this.activity.myLocationDialog.setOnStateChangedListener(newState -> {
                                switch (newState) {
                                    case 3:
                                    case 4:
                                        activity.showRlBottomAnimation();
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                        // Opened only on the plain map while not sharing; the dialog was built
                        // above, or on an earlier pass.
                        if ((this.activity.navStatus == 0) && (!this.activity.isLocationSharing)) {
                            this.activity.showMyLocDialog(true);
                        }
                    }
                    // The fix is already known here, so the start text decides. An empty text is
                    // replaced by my location at once. The my-position text is kept. Any other start
                    // asks the user before it is replaced.
                    if (this.activity.navStatus == 3) {
                        String startStr = this.activity.navPreTopDialog.getStartText();
                        if ((!this.activity.isLocationFix()) || (TextUtils.isEmpty(startStr)) || (this.activity.getString(R.string.epath_my_position).equals(startStr))) {
                            if (TextUtils.isEmpty(startStr)) {
                                // Sets my location as the route start and calls enableHandler on
                                // the routing manager, then marks both preview panels as starting
                                // from my location.
                                this.activity.setStartLocationRegionMarker(PathRoutingManager.MY_LOCATION);
                                this.activity.showPathRoute();
                                this.activity.navPreBottomDialog.setStartIsMyLocation(true);
                                this.activity.navPreTopDialog.setStartText(this.activity.getString(R.string.epath_my_location));
                                this.activity.navPreTopDialog.setStartFloor(this.activity.sails.getFloorDescription(this.activity.sails.getFloor()));
                            } else {
                                // The my-position text is written back as it is, and the bottom
                                // panel is told the start is not my location.
                                this.activity.navPreBottomDialog.setStartIsMyLocation(false);
                                this.activity.navPreTopDialog.setStartText(startStr);
                            }
                        } else {
                            // Confirm replaces the start with my location and redraws the route.
                            // Cancel keeps the chosen start.
                            ConfirmDialog dialog = new ConfirmDialog(this.activity.context, this.activity.getString(R.string.epath_confirm), this.activity.getString(R.string.epath_cancel), this.activity.getString(R.string.epath_set_my_position_to_start_point));
                            // Confirm also dismisses progressDialog before it sets the new start.
                            dialog.setConfirmClickListener(new View.OnClickListener() {
                                public final void onClick(View v) {
                                    activity.progressDialog.dismissDialog();
                                    activity.setStartLocationRegionMarker(PathRoutingManager.MY_LOCATION);
                                    activity.showPathRoute();
                                    activity.navPreBottomDialog.setStartIsMyLocation(true);
                                    activity.navPreTopDialog.setStartText(activity.getString(R.string.epath_my_location));
                                    activity.navPreTopDialog.setStartFloor(activity.sails.getFloorDescription(activity.sails.getFloor()));
                                    dialog.dismissDialog();
                                }
                            });
                            dialog.setCancelClickListener(new View.OnClickListener() {
                                public final void onClick(View v) {
                                    dialog.dismissDialog();
                                }
                            });
                            dialog.showDialog();
                        }
                    }
                    if ((this.activity.navMode != 0) && (!this.activity.sails.getFloor().equals(this.activity.sailsMapView.getCurrentBrowseFloorName())) && (this.activity.requestType == "result_select_my_location")) {
                        // The mode becomes 2 for WiFi projects and 1 otherwise.
                        this.activity.navMode = 1;
                        // The null check on project sits here, though onCreate has already read
                        // the project.
                        if ((this.activity.project != null) && (this.activity.project.isWiFi())) {
                            this.activity.navMode = 2;
                        }
                        this.activity.updateNavMode();
                    }
                    // Hides the waiting indicator that the no-fix branch below makes visible.
                    this.activity.llSignalStrength.setVisibility(View.GONE);
                    // Cleared last so that the block above runs only once.
                    this.activity.isFirstLocationFix = false;
                }
            } else if ((!this.activity.isLocationFix()) && (this.activity.isFirstLocationFix) && (this.activity.tvSignalStrength.getVisibility() == View.GONE) && (this.activity.llSignalStrength.getVisibility() == View.GONE) && (EpathMapActivity.mHandler != null)) {
                this.activity.llSignalStrength.setVisibility(View.VISIBLE);
                // After 10 s, the first-fix handling is given up and the signal status is shown. A fix
                // that arrives later skips the one-time setup above.
                EpathMapActivity.mHandler.postDelayed(() -> {
                    activity.llSignalStrength.setVisibility(View.GONE);
                    activity.isFirstLocationFix = false;
                    activity.showSignalStrength(activity.sailsSignalStatus);
                }, 10000L);
            }

        }
    }
}
