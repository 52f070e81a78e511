package com.calvaza.epathmap.ui.activity;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;

import com.sails.engine.LocationRegion;
import com.sails.engine.PathRoutingManager;
import com.sails.engine.SAILS;
import com.sails.engine.SAILSMapView;
import com.sails.engine.core.model.GeoPoint;
import com.calvaza.epathmap.EpathMapSDK;
import com.calvaza.epathmap.R;
import com.calvaza.epathmap.ui.widget.ConfirmDialog;
import com.calvaza.epathmap.ui.widget.MyLocationDialog;
import com.calvaza.epathmap.ui.widget.ShareDialog;
import com.calvaza.location.epathmap.utils.Constants;
import com.calvaza.location.epathmap.utils.MixpanelEvent;
import com.calvaza.location.epathmap.utils.T;

/**
 * Reacts to each location update from the engine. The region and counter state kept between calls
 * decides when the floor animation and parking prompts appear.
 */
final class EpathMapActivity$38 implements SAILS.OnLocationChangeEventListener {
    /**
     * Holds the last non-null building region. A null update never clears it, so losing the region
     * and finding the same one again plays no animation.
     */
    LocationRegion lastRegion;
    final EpathMapActivity activity;

    EpathMapActivity$38(EpathMapActivity activity) {
        this.activity = activity;

    }

    public final void OnLocationChange() {
        if (activity.isLocationFix()) {
            LocationRegion sameRergion = this.activity.sails.getCurrentInBuildingName();
            // The first fix with a known region records the building name and always animates.
            // Later fixes animate only when the region label changes.
            if ((this.activity.isFirstLocationFix) && (sameRergion != null)) {
                this.activity.currentBuildingName = this.activity.sails.getCurrentInBuildingName().label;
                this.activity.showFloorChangeAnimation();
            } else if ((this.lastRegion != null) && (sameRergion != null) && (!this.lastRegion.label.equals(sameRergion.label))) {
                this.activity.showFloorChangeAnimation();
            }
            if (sameRergion != null) {
                this.lastRegion = sameRergion;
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
                        this.activity.ivFindOrStopCar.setImageResource(R.drawable.ic_stop_car);
                        this.activity.ivRepunchClock.setVisibility(View.GONE);
                        this.activity.showFindOrStopView(0);
                    } else if ((this.activity.carCheckDatas.isHasStop()) && (this.activity.navStatus == 0) && (!this.activity.isLocationSharing)) {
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
                    this.activity.sailsMapView.setMode(SAILSMapView.LOCATION_CENTER_LOCK | SAILSMapView.FOLLOW_PHONE_HEADING);
                }
                this.activity.sailsMapView.getMapViewPosition().setZoomLevel(Float.parseFloat(this.activity.project.getNavigationZoom() + ""));
                // The floor picker is shown only when there is more than one floor to choose from.
                if (this.activity.floorNumbers.size() > 1) {
                    this.activity.wheelPicker.setVisibility(View.VISIBLE);
                    this.activity.wheelPicker.setSelectedItemPosition(this.activity.getPositionByFloorName(this.activity.sails.getFloor()));
                }
                String myPositionString = this.activity.getString(R.string.epath_you_are_in);
                if (this.activity.currentBuildingName != null) {
                    myPositionString = myPositionString + this.activity.currentBuildingName;
                }
                this.activity.showFloorChangeAnimation();
                if (EpathMapSDK.getInstance() != null) {
                    myPositionString = myPositionString + this.activity.sails.getFloorDescription(this.activity.sails.getFloor());
                    // The dialog is built once and never for navMode 0. The listeners read the
                    // location again when clicked, because the fix may be lost by then.
                    if ((this.activity.myLocationDialog == null) && (this.activity.navMode != 0)) {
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
                                String url = "https://map.example/share?map_id=" + activity.project.getObjectId() + "&loc_name=" + name + "&loc_floor=" + activity.sails.getFloor() + "&lat=" + activity.sails.getLatitude() + "&lng=" + activity.sails.getLongitude() + "&app_name=" + Constants.getAppName(activity.context) + "&pkg_name=" + activity.getPackageName() + "&scheme=" + EpathMapSDK.app.getScheme();
                                activity.shareDialog = new ShareDialog(activity.context, url, name, share_name, "myLocation", v1 -> {
                                    activity.navStatus = 0;
                                    activity.updateNavStatus();
                                });
                                activity.shareDialog.showIn(activity.flMap);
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
                    if ((this.activity.navStatus == 0) && (!this.activity.isLocationSharing)) {
                        this.activity.showMyLocDialog(true);
                    }
                }
                // The fix is already known here, so the start text decides. An empty text is
                // replaced by my location at once. The my-position text is kept. Any other start
                // asks the user before it is replaced.
                if (this.activity.navStatus == 3) {
                    String endStr = this.activity.navPreTopDialog.getStartText();
                    if ((!this.activity.isLocationFix()) || (TextUtils.isEmpty(endStr)) || (this.activity.getString(R.string.epath_my_position).equals(endStr))) {
                        if (TextUtils.isEmpty(endStr)) {
                            this.activity.setStartLocationRegionMarker(PathRoutingManager.MY_LOCATION);
                            this.activity.showPathRoute();
                            this.activity.navPreBottomDialog.setStartIsMyLocation(true);
                            this.activity.navPreTopDialog.setStartText(this.activity.getString(R.string.epath_my_location));
                            this.activity.navPreTopDialog.setStartFloor(this.activity.sails.getFloorDescription(this.activity.sails.getFloor()));
                        } else {
                            this.activity.navPreBottomDialog.setStartIsMyLocation(false);
                            this.activity.navPreTopDialog.setStartText(endStr);
                        }
                    } else {
                        // Confirm replaces the start with my location and redraws the route.
                        // Cancel keeps the chosen start.
                        ConfirmDialog dialog = new ConfirmDialog(this.activity.context, this.activity.getString(R.string.epath_confirm), this.activity.getString(R.string.epath_cancel), this.activity.getString(R.string.epath_set_my_position_to_start_point));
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
                    if ((this.activity.project != null) && (this.activity.project.isWiFi())) {
                        this.activity.navMode = 2;
                    }
                    this.activity.updateNavMode();
                }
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
