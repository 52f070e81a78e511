/*
 * Drives a full-width, non-focusable popup pinned to the top of the screen that shows navigation
 * hints, a beacon signal banner and a floor-change panel. updateNavStep reads each step's text and
 * transfer type, picks a direction icon or an elevator, escalator or stair picture into
 * elevatorImageRes, and remembers the step. updateFloorInfo then loads a remote floor image and
 * falls back to that picture, so it should follow updateNavStep. showAt and hide toggle the window
 * and recolor the status bar, and hide also clears the picture and the signal banner.
 */
package com.calvaza.epathmap.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sails.engine.SAILS;
import com.calvaza.epathmap.R;
import com.calvaza.epathmap.service.NavStep;
import com.calvaza.epathmap.service.NavStrings;
import com.calvaza.epathmap.ui.utils.StatusBarUtils;
import com.calvaza.location.epathmap.utils.DensityUtils;

public final class NavTopPopup {
    private PopupWindow popup;
    private Context context;
    private View contentView;
    private RelativeLayout noPicLayout;

    private TextView hintText;
    private ImageView hintIcon;

    private TextView signalText;
    private ImageView bluetoothIcon;
    private final LinearLayout signalLayout;
    private TextView bournText;

    ImageView elevatorIcon;
    private final FrameLayout elevatorLayout;

    private final ImageView arrowIcon;
    private final TextView arrowText;

    /**
     * Last step passed to updateNavStep, used to inherit a transfer type when the next step has
     * none.
     */
    private NavStep currentStep;

    /**
     * Drawable resource chosen by updateNavStep for the current floor change; 0 means none, and
     * updateFloorInfo then has no fallback picture. Only hide sets it back to 0.
     */
    private int elevatorImageRes = 0;

    public NavTopPopup(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_nav_top, null);
        noPicLayout = contentView.findViewById(R.id.rl_no_pic);
        hintText = contentView.findViewById(R.id.tv_hint);
        hintIcon = contentView.findViewById(R.id.iv_hint);

        signalText = contentView.findViewById(R.id.tv_signal_contain);
        bluetoothIcon = contentView.findViewById(R.id.iv_blueth);
        bournText = contentView.findViewById(R.id.tv_hint_bourn);

        elevatorIcon = contentView.findViewById(R.id.iv_elevator);
        elevatorLayout = contentView.findViewById(R.id.fl_elevator);

        arrowIcon = contentView.findViewById(R.id.iv_arrows);
        arrowText = contentView.findViewById(R.id.tv_arrow_tip);
        signalLayout = contentView.findViewById(R.id.ll_signal_no_pic);
        hintIcon = contentView.findViewById(R.id.iv_hint);
        // Width is the full screen width and height wraps the content; the false argument makes
        // the window non-focusable.
        popup = new PopupWindow(contentView, DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(false);
        popup.setAnimationStyle(R.style.EpathDialogTop);
    }

    /**
     * Strong beacon hides the banner, weak beacon or GPS inside the map shows the weak-signal
     * text, and GPS outside the map or unavailable shows the no-signal text. Any other value,
     * including null, leaves the banner as it was.
     */
    public final void updateSignalStatus(SAILS.SignalStatus status) {
        if (status == SAILS.SignalStatus.STRONG_BEACON_SIGNAL) {
            signalLayout.setVisibility(View.GONE);
        } else if (status == SAILS.SignalStatus.WEAK_BEACON_SIGNAL) {
            signalLayout.setVisibility(View.VISIBLE);
            signalText.setText(R.string.epath_navi_signal_week);
        } else if (status == SAILS.SignalStatus.NO_BEACON_GPS_IN_MAP) {
            signalLayout.setVisibility(View.VISIBLE);
            signalText.setText(R.string.epath_navi_signal_week);
        } else if (status == SAILS.SignalStatus.NO_BEACON_GPS_OUT_MAP) {
            signalLayout.setVisibility(View.VISIBLE);
            signalText.setText(R.string.epath_navi_no_signal);
        } else if (status == SAILS.SignalStatus.STATUS_UNAVAILABLE) {
            signalLayout.setVisibility(View.VISIBLE);
            signalText.setText(R.string.epath_navi_no_signal);
        }
    }

    public final void setElevatorVisible(boolean visible) {
        if (visible) {
            elevatorLayout.setVisibility(View.VISIBLE);
            noPicLayout.setVisibility(View.VISIBLE);
        } else {
            elevatorLayout.setVisibility(View.GONE);
            noPicLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picture comes from imageUrl when it is non-empty, else from elevatorImageRes; the arrow
     * and text come from isUp. Example: isUp true and floorName "B1" give the up arrow and three
     * lines: direction text 6, "B1", then the suffix.
     */
    public final void updateFloorInfo(String imageUrl, boolean isUp, String floorName) {
        if (!TextUtils.isEmpty(imageUrl)) {
             // Loading is asynchronous, so the picture may change after this method returns; the
             // original data is cached on disk.
             Glide.with(context).load(imageUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            elevatorIcon.setImageDrawable(resource);
                            setElevatorVisible(true);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                            // The fallback is read when the callback runs, so it reflects the
                            // latest updateNavStep; with 0 the panel is left as it was.
                            if (elevatorImageRes != 0) {
                                elevatorIcon.setImageResource(elevatorImageRes);
                                setElevatorVisible(true);
                            }

                        }
                    });
        } else if (elevatorImageRes != 0) {
            // Without a URL the chosen picture is used directly; if none was chosen, the panel's
            // visibility is left untouched.
            elevatorIcon.setImageResource(elevatorImageRes);
            setElevatorVisible(true);
        }

        StringBuilder sb = new StringBuilder();

        if (isUp) {
            arrowIcon.setImageResource(R.drawable.ic_pt_ft_arrows_up);
            sb.append(NavStrings.getDirectionText(6));
            sb.append("\n");
        } else {
            arrowIcon.setImageResource(R.drawable.ic_pt_ft_arrows_down);
            sb.append(NavStrings.getDirectionText(7));
            sb.append("\n");
        }

        sb.append(floorName);
        sb.append("\n");
        sb.append(NavStrings.getSuffix());

        arrowText.setText(sb.toString());
    }

    /**
     * Requires a non-null step. An empty description keeps the text already shown, so the icon is
     * then chosen from that retained text.
     */
    public final void updateNavStep(NavStep step) {
        String navText = step.getDescription();
        String elevatorType;
        if (TextUtils.isEmpty(navText)) {
            navText = hintText.getText().toString();
        }
        hintText.setText(navText);
        // The transfer type comes from this step, or from the previous step when this one has
        // none; it stays empty if neither has one.
        if (TextUtils.isEmpty(elevatorType = step.getTransferType())) {
            // fall back to the previous step's transfer type
            if (currentStep != null && !TextUtils.isEmpty(currentStep.getTransferType())) {
                elevatorType = currentStep.getTransferType();
            }
        }
        // The icon starts visible and is hidden only for a floor change or when no direction
        // string matches.
        hintIcon.setVisibility(View.VISIBLE);
        // Direction texts 6 and 7 mark a floor change: the picture is chosen by transfer type,
        // e.g. text containing 6 with "escalator" gives im_updown_escalator_up. An unknown or
        // empty type leaves elevatorImageRes unchanged.
        if (navText.contains(NavStrings.getDirectionText(6)) || navText.contains(NavStrings.getDirectionText(7))) {
            hintIcon.setVisibility(View.GONE);
            if (elevatorType != null && elevatorType.equals("elevator")) {
                elevatorImageRes = R.drawable.im_updown_elevator;
            } else if (elevatorType != null && elevatorType.equals("escalator")) {
                if (navText.contains(NavStrings.getDirectionText(6))) {
                    elevatorImageRes = R.drawable.im_updown_escalator_up;
                } else {
                    elevatorImageRes = R.drawable.im_updown_escalator_down;
                }
            } else if (elevatorType != null && elevatorType.equals("stair")) {
                if (navText.contains(NavStrings.getDirectionText(6))) {
                    elevatorImageRes = R.drawable.im_updown_stairs_up;
                } else {
                    elevatorImageRes = R.drawable.im_updown_stairs_down;
                }
            }
        } else if (navText.contains(NavStrings.getDirectionText(1))) {
            // Turn icons are tested in a fixed order and the first substring match wins, so the
            // order decides texts that contain several direction strings.
            hintIcon.setImageResource(R.drawable.ico_direction_left);
        } else if (navText.contains(NavStrings.getDirectionText(3))) {
            hintIcon.setImageResource(R.drawable.ico_direction_straight_left);
        } else if (navText.contains(NavStrings.getDirectionText(8))) {
            hintIcon.setImageResource(R.drawable.ico_direction_left_behind);
        } else if (navText.contains(NavStrings.getDirectionText(2))) {
            hintIcon.setImageResource(R.drawable.ico_direction_right);

        } else if (navText.contains(NavStrings.getDirectionText(9))) {
            hintIcon.setImageResource(R.drawable.ico_direction_right_behind);

        } else if (navText.contains(NavStrings.getDirectionText(4))) {
            hintIcon.setImageResource(R.drawable.ico_direction_straight_right);

        } else if (navText.contains(NavStrings.getDirectionText(0))) {
            hintIcon.setImageResource(R.drawable.ico_direction_straight);

        } else {
            hintIcon.setVisibility(View.GONE);
        }
        // Stored after matching so the next call can inherit its transfer type.
        currentStep = step;
    }


    /**
     * Returns early when already showing, so the status bar color is not set again. The context
     * must be an Activity for the status bar cast to succeed.
     */
    public final void showAt(View anchor) {
        if (popup.isShowing()) {
            return;
        }
        // Placed at the top with no offset; the anchor view supplies the window token.
        popup.showAtLocation(anchor, Gravity.TOP, 0, 0);
        StatusBarUtils.setStatusBarColor((Activity) context, context.getResources().getColor(R.color.tvBlack9));
    }

    public final void setBournText(String text) {
        bournText.setText(text);
    }

    /**
     * Acts only while visible: clears the fallback picture so a later floor change does not reuse
     * it, resets the hint to status text 3, hides the signal banner, dismisses the window and
     * restores the primary dark status bar color.
     */
    public final void hide() {
        if (popup != null) {
            if (popup.isShowing()) {
                elevatorImageRes = 0;
                hintText.setText(NavStrings.getStatusText(3));
                signalLayout.setVisibility(View.GONE);
                popup.dismiss();
                StatusBarUtils.setStatusBarColor((Activity) context, context.getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

}
