/*
 * Opens the map screen with a project in its intent and checks what it shows as location fixes
 * arrive: floor labels, the parking prompt, the signal banner, the lost-signal flow and recording
 * playback. System properties set before opening decide the fixes the location engine reports, and
 * clearSettings removes them after each test so none leaks into the next. Time moves only when run
 * advances the main looper, so the checks follow the screen's timers.
 */
package com.calvaza.epathmap.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvaza.epathmap.EpathMapSDK;
import com.calvaza.epathmap.R;
import com.calvaza.epathmap.service.NavStep;
import com.calvaza.epathmap.ui.widget.NavTopPopup;
import com.calvaza.location.epathmap.model.bean.Project;
import com.parse.Parse;
import com.sails.engine.SAILS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The indoor map under the SAILS stand-in, started by an intent as a host app starts it. */
@RunWith(RobolectricTestRunner.class)
public class EpathMapTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void sdk() {
        // Runs before every test, so the SDK is initialized before any screen is built.
        EpathMapSDK.init(app, "http://127.0.0.1/parse/", "ylz");
    }

    @After
    public void clearSettings() {
        System.clearProperty("sails.location");
        System.clearProperty("sails.parking");
    }

    private ActivityController<EpathMapActivity> screen() {
        Project project = new Project();
        project.setObjectId("p1");
        project.put("name", "星光广场");
        project.put("navigationZoom", 20);
        Intent intent = new Intent(app, EpathMapActivity.class).putExtra("project", project);
        // setup drives the activity through create, start and resume, so the returned screen is
        // already visible.
        return Robolectric.buildActivity(EpathMapActivity.class, intent).setup();
    }

    private EpathMapActivity open() {
        return screen().get();
    }

    private static void run(int seconds) {
        // idleFor advances the paused main looper's clock and runs every task that falls due
        // within that many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int imageOf(View view) {
        // Reads which drawable resource the image was created from, so assertions compare resource
        // ids.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aFixShowsTheFloor() {
        // A comma-separated fix whose third field is the floor and fourth the place name; the
        // floor appears alone on the floor button and after the place name in the sheet.
        System.setProperty("sails.location", "31.2304,121.4737,3F,星光广场");
        EpathMapActivity activity = open();
        assertEquals(View.VISIBLE, activity.tvFloorChange.getVisibility());
        assertEquals("3F", activity.tvFloorChange.getText().toString());
        assertEquals("您在星光广场3F", ((TextView) activity.findViewById(R.id.tv_my_loc)).getText().toString());
    }

    @Test
    public void everyTwentyNinthFixInAParkingAreaOffersToMarkTheCar() {
        System.setProperty("sails.location", "31.2304,121.4737,B1,星光广场");
        // Marks B1 as a parking floor, matching the floor of the fix.
        System.setProperty("sails.parking", "B1");
        EpathMapActivity activity = open();
        // With fixes arriving once a second from opening, second 28 brings the twenty-ninth fix,
        // which is when the prompt appears; at 27 it is still hidden.
        run(27);
        assertEquals(View.GONE, activity.llFindOrStopCar.getVisibility());
        run(1);
        assertEquals(View.VISIBLE, activity.llFindOrStopCar.getVisibility());
        assertEquals(R.drawable.ic_stop_car, imageOf(activity.ivFindOrStopCar));
    }

    @Test
    public void theBannerShowsStepFloorAndSignal() {
        EpathMapActivity activity = open();
        // The banner is shown over the map frame, and its content view is taken from the most
        // recent popup window.
        NavTopPopup banner = new NavTopPopup(activity);
        banner.showAt(activity.flMap);
        View view = shadowOf(app).getLatestPopupWindow().getContentView();

        // A step whose second argument is null shows the direction icon, while the escalator step
        // below hides it.
        banner.updateNavStep(new NavStep("前方左转", null));
        assertEquals("前方左转", ((TextView) view.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(R.drawable.ico_direction_left, imageOf(view.findViewById(R.id.iv_hint)));

        banner.updateNavStep(new NavStep("乘扶梯上行至3F", "escalator"));
        assertEquals(View.GONE, view.findViewById(R.id.iv_hint).getVisibility());
        // With the escalator step current, true and 3F bring up the escalator panel with its
        // upward image and a three-line tip naming 3F.
        banner.updateFloorInfo(null, true, "3F");
        assertEquals(View.VISIBLE, view.findViewById(R.id.fl_elevator).getVisibility());
        assertEquals(R.drawable.im_updown_escalator_up, imageOf(view.findViewById(R.id.iv_elevator)));
        assertEquals("上行至\n3F\n后继续前行", ((TextView) view.findViewById(R.id.tv_arrow_tip)).getText().toString());

        // A weak beacon status shows the no-signal row together with its text.
        banner.updateSignalStatus(SAILS.SignalStatus.WEAK_BEACON_SIGNAL);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_signal_no_pic).getVisibility());
        assertEquals("信号弱，点击重启蓝牙", ((TextView) view.findViewById(R.id.tv_signal_contain)).getText().toString());
    }

    @Test
    public void withoutAFixTheLostSignalShowsAfterTenSeconds() {
        // With no location property set, no fix arrives. The strength row shows at first and gives
        // way after ten seconds to the tappable no-signal text.
        EpathMapActivity activity = open();
        assertEquals(View.VISIBLE, activity.llSignalStrength.getVisibility());
        run(10);
        assertEquals(View.GONE, activity.llSignalStrength.getVisibility());
        assertEquals(View.VISIBLE, activity.tvSignalStrength.getVisibility());
        assertEquals("无信号，点击重启蓝牙", activity.tvSignalStrength.getText().toString());
    }

    @Test
    public void aRestartThatBringsNoSignalBackAsksForBluetooth() {
        // The earlier screen is destroyed while this one stays open, and this one must still run
        // the restart flow below.
        ActivityController<EpathMapActivity> earlier = screen();
        EpathMapActivity activity = open();
        // the map screen opened before this one closes
        earlier.destroy();
        run(10);
        // Tapping the no-signal text starts a restart that shows a dialog. With still no fix after
        // ten more seconds, the dialog closes and a toast asks for a manual Bluetooth restart.
        activity.tvSignalStrength.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run(10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请手动重启蓝牙", ShadowToast.getTextOfLatestToast());
        // Once a fix arrives, within a second the no-signal text is hidden again.
        System.setProperty("sails.location", "31.2304,121.4737,3F,星光广场");
        run(1);
        assertEquals(View.GONE, activity.tvSignalStrength.getVisibility());
    }

    @Test
    public void aPickedRecordingPlaysWithItsProgress() throws Exception {
        // Written where the screen lists recordings from; each line is a time in seconds followed
        // by the same fields as a live fix.
        File recording = new File(Parse.getParseCacheDir("files"), "一层步行.lsr");
        Files.write(recording.toPath(), ("0,31.2304,121.4737,1F,星光广场\n"
                + "10,31.2305,121.4737,1F,星光广场\n"
                + "20,31.2306,121.4737,1F,星光广场\n").getBytes(StandardCharsets.UTF_8));
        EpathMapActivity activity = open();
        // Tapping the swipe layout opens the recording list; picking the first item shows the
        // playback panel.
        activity.swipeLayout.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(View.VISIBLE, activity.llSetParam.getVisibility());
        // The recording loads outside the looper's control, so this polls for up to ten seconds,
        // idling the looper and sleeping, until the file's name shows as the selection.
        long end = System.currentTimeMillis() + 10000;
        while (!"一层步行.lsr".equals(activity.tvSelectContent.getText().toString()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Ten seconds into a twenty-second recording, the progress is 10 of 20, or 50, and the
        // labels show 10 s used and 20 s in total.
        run(10);
        assertEquals(50, activity.sbPlayProgress.getProgress());
        assertEquals("已用时10s", activity.tvUsedTime.getText().toString());
        assertEquals("总时长20s", activity.tvOther.getText().toString());
        assertEquals("1F", activity.tvFloorChange.getText().toString());
    }
}
