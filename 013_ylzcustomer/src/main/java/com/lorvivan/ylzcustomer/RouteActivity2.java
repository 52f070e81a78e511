/*
 * Shows one delivery order on a map with a bottom sheet of vehicle types and buttons for that
 * order. initData runs once: it binds views, decodes the order passed as JSON in the intent, fills
 * the vehicle list and wires every button, then looks up the map. The add-fee flow dims the window
 * with backgroundAlpha and chains two bottom popups, and each close path puts the alpha back to 1.
 * The decoded order in data is shared by the complaint and payment handlers, and tencentMap is
 * shared by initmap, the two marker helpers and onDestroy.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.adapter.CarStyleAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityRouteBinding;
import com.lorvivan.ylzcustomer.ui.TouSuActivity;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AMapLocationListener, but onLocationChanged has an empty body, so location updates
 * change nothing on this screen.
 */
public class RouteActivity2 extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityRouteBinding> implements AMapLocationListener {

    /**
     * Stays null until initmap runs at the end of initData, and is cleared again in onDestroy, so
     * the marker helpers only work between those two points.
     */
    private TencentMap tencentMap;
    /**
     * Vehicle labels handed to CarStyleAdapter; their order in the list is the order in which the
     * rows appear.
     */
    private List<String> list;
    CarStyleAdapter carStyleAdapter;

    /**
     * Controls the bottom sheet taken from databind.bottomSheet; the callback attached to it has
     * empty bodies.
     */
    BottomSheetBehavior behavior;
    RelativeLayout bottomSheet;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tousu)
    TextView tousu;
    @BindView(R.id.see_driver)
    TextView see_driver;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.add_fee)
    TextView add_fee;
    @BindView(R.id.refresh)
    RelativeLayout refresh;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.back_fee)
    TextView back_fee;
    @BindView(R.id.title)
    TextView title;
    /**
     * The order decoded from the "orderInfo" extra. Gson returns null for a null string, so this
     * stays null when the extra is missing, and the complaint and pay handlers read it directly.
     */
    private HomeOrderDatasBean.ListBean data;

    @Override
    protected int initLayout() {
        return R.layout.activity_route;
    }

    @Override
    protected void initData() {
        // Has to run before any of the @BindView fields below (recyclerView, see_driver, cancel,
        // phone and so on) are used, or they would still be null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String orderInfo = intent.getStringExtra("orderInfo");
            String stringExtra = intent.getStringExtra("title");
            // Also sets the title when the "title" extra is absent; a null text shows as empty.
            databind.title.setText(stringExtra);
            data = new Gson().fromJson(orderInfo, HomeOrderDatasBean.ListBean.class);
            CNLog.PRINTDATA("订单详情：" + orderInfo);
        }
        // Tapping the title closes the screen, just as the back icon does.
        databind.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //底部抽屉
        behavior = BottomSheetBehavior.from(databind.bottomSheet);
        // Ten fixed vehicle labels, listed from the smallest van to the largest truck length.
        list = new ArrayList<>();
        list.add("小面包");
        list.add("中面包");
        list.add("依维柯");
        list.add("3米8");
        list.add("4米2");
        list.add("6米8");
        list.add("7米7");
        list.add("9米6");
        list.add("13米");
        list.add("17米5");

        // The adapter gets the list itself, so its rows follow this list's contents.
        carStyleAdapter = new CarStyleAdapter(this, list, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(carStyleAdapter);
        carStyleAdapter.notifyDataSetChanged();

        databind.tousu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投诉
                String orderId = data.getOrderId();
                Intent intent = new Intent(RouteActivity2.this, TouSuActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
        see_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看司机信息
                Intent intent = new Intent(RouteActivity2.this, DriverBlocKActivity.class);
                startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RouteActivity2.this, CancelOrderActivity.class);
                startActivity(intent);
                //取消订单
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the phone icon starts a direct call to a fixed number in the "tel:" URI
                // form.
                Intent intentPhone = new Intent();
                // ACTION_CALL needs the CALL_PHONE permission; without it the permission is asked for first.
                if (ContextCompat.checkSelfPermission(RouteActivity2.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Uses request code 1. This tap ends after the request, so the call starts on
                    // a later tap once the permission has been granted.
                    ActivityCompat.requestPermissions(RouteActivity2.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                //指定intent要执行的动作，如，拨打电话的是ACTION_CALL
                intentPhone.setAction(Intent.ACTION_CALL);
                //构造intent的数据类型
                String mobile = "00000000000";
                intentPhone.setData(Uri.parse("tel:" + mobile));
                startActivity(intentPhone);
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens a bottom popup with four preset amounts, then a second popup for entering an
        // amount.
        add_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加价
                View pop_tips = LayoutInflater.from(RouteActivity2.this).inflate(R.layout.pop_tips, null, false);
                // Close icon of the first popup. It shadows the activity's finish(), so inside
                // this handler the name means the view.
                ImageView finish = pop_tips.findViewById(R.id.finish);
                //加价金额
                TextView y_yuan = pop_tips.findViewById(R.id.y_yuan);
                TextView t_yuan = pop_tips.findViewById(R.id.t_yuan);
                TextView f_yuan = pop_tips.findViewById(R.id.f_yuan);
                TextView o_yuan = pop_tips.findViewById(R.id.o_yuan);

                // The four option handlers work as a single-choice group. The tapped option gets
                // the green shape and white text, and the other three are reset to bg_rectangle
                // with #333333 text. A new option added to the layout must be reset in each of
                // these handlers.
                y_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //加价金额
                        y_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_20c305_shape);
                        y_yuan.setTextColor(Color.parseColor("#ffffff"));
                        t_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        t_yuan.setTextColor(Color.parseColor("#333333"));
                        f_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        f_yuan.setTextColor(Color.parseColor("#333333"));
                        o_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        o_yuan.setTextColor(Color.parseColor("#333333"));
                    }
                });
                t_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        t_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_20c305_shape);
                        t_yuan.setTextColor(Color.parseColor("#ffffff"));
                        y_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        y_yuan.setTextColor(Color.parseColor("#333333"));
                        f_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        f_yuan.setTextColor(Color.parseColor("#333333"));
                        o_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        o_yuan.setTextColor(Color.parseColor("#333333"));
                    }
                });
                f_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        f_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_20c305_shape);
                        f_yuan.setTextColor(Color.parseColor("#ffffff"));
                        y_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        y_yuan.setTextColor(Color.parseColor("#333333"));
                        t_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        t_yuan.setTextColor(Color.parseColor("#333333"));
                        o_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        o_yuan.setTextColor(Color.parseColor("#333333"));
                    }
                });
                o_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        o_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_20c305_shape);
                        o_yuan.setTextColor(Color.parseColor("#ffffff"));
                        y_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        y_yuan.setTextColor(Color.parseColor("#333333"));
                        f_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        f_yuan.setTextColor(Color.parseColor("#333333"));
                        t_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        t_yuan.setTextColor(Color.parseColor("#333333"));
                    }
                });
                // Full screen width and as tall as its content. It is not made focusable, so only
                // the close icon or o_yuan closes it.
                PopupWindow popupWindow = new PopupWindow(pop_tips, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                // v is the add_fee button and is used only to anchor the popup to this activity's
                // window.
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                // 设置背景颜色变暗
                backgroundAlpha(0.5f);
                //关闭
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // 恢复背景亮度
                        backgroundAlpha(1f);
                    }
                });
                // Replaces the highlight listener set on o_yuan above, because a view keeps only
                // its last click listener. Tapping o_yuan therefore swaps to the input popup
                // instead of highlighting the option.
                o_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        // Closing the first popup here does not restore the alpha, so the 0.5 dim
                        // carries over into the input popup.
                        popupWindow.dismiss();
                        // The new locals pop_tips, finish and popupWindow shadow the outer ones,
                        // so from here on those names refer to the input popup.
                        View pop_tips = LayoutInflater.from(RouteActivity2.this).inflate(R.layout.pop_tips_input, null, false);
                        ImageView finish = pop_tips.findViewById(R.id.finish);
                        TextView next_step = pop_tips.findViewById(R.id.next_step);
                        EditText input_data = pop_tips.findViewById(R.id.input_data);
                        PopupWindow popupWindow = new PopupWindow(pop_tips, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                        popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                        // Focus lets the EditText take keyboard input, and ADJUST_RESIZE resizes
                        // the layout so the popup stays above the soft keyboard.
                        popupWindow.setFocusable(true);
                        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        // Anchored with the outer v, the add_fee button, because the clicked view
                        // belongs to the popup that was just dismissed.
                        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        // The back key and a touch outside close it too, and end the dim.
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });

                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // 恢复背景亮度
                                backgroundAlpha(1f);
                            }
                        });
                        // Closes the popup the same way the close icon does. The dismiss listener
                        // also sets the alpha to 1, so the explicit call repeats that step.
                        next_step.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                // 恢复背景亮度
                                backgroundAlpha(1f);
                            }
                        });
                    }
                });
            }
        });
        // Opens payment with the order id under the key "orderid" (lowercase) and the real sum
        // under "price". The complaint screen gets the id under "orderId" instead, so each
        // receiver's keys must match.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RouteActivity2.this, PayOrderActivity.class);
                intent.putExtra("orderid", data.getOrderId());
                intent.putExtra("price", data.getRealSum());
                startActivity(intent);
            }
        });
        back_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退订金
                final Dialog builder = new Dialog(RouteActivity2.this, R.style.AlertDialogStyle);
                View contentView = View.inflate(RouteActivity2.this, R.layout.view_alertdialog7, null);
                builder.setContentView(contentView);
                // The dialog's findViewById only finds these after setContentView above; called
                // earlier it would return null.
                TextView cancel = builder.findViewById(R.id.cancel_tv);
                TextView confirm = builder.findViewById(R.id.confirm_tv);
                cancel.setText("取消");
                confirm.setText("确定");
                builder.setCanceledOnTouchOutside(true);
                // Minimum height is 23% of the screen height. On a 2340-pixel-tall screen that is
                // 2340 × 0.23 = 538.2, which truncates to 538 pixels.
                contentView.setMinimumHeight(
                        (int) (ScreenSizeUtils.getInstance(RouteActivity2.this).getScreenHeight() * 0.23f));
                Window window = builder.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 75% of the screen width, so a 1080-pixel-wide screen gives 810 pixels.
                // The attributes take effect only once passed back through setAttributes.
                lp.width = (int) (ScreenSizeUtils.getInstance(RouteActivity2.this).getScreenWidth() * 0.75f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                // Confirm only shows a long toast and closes the dialog; nothing is sent for the
                // order.
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(RouteActivity2.this, "需要调用接口完成退还订金操作", Toast.LENGTH_LONG).show();
                        builder.dismiss();
                    }
                });
                builder.show();
            }
        });
        // Runs last, after all views are bound, because it needs the map fragment from the
        // inflated layout.
        initmap();
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Changes the opacity of the whole activity window, from 0 (transparent) to 1 (opaque). The
     * attributes are read, changed and written back, because editing them without setAttributes
     * would not update the window.
     */
    private void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }

    private void initmap() {
        //地图相关
        FragmentManager fm = getSupportFragmentManager();
        // Finds the map by its fragment id in activity_route, so the layout must already be
        // inflated. A missing fragment would make the cast yield null and fail on getMap.
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        tencentMap = mapFragment.getMap();

    }

    /***
     * 添加发货点座标
     * @param latitude
     * @param longitude
     */
    private void addMarkerStart(double latitude, double longitude) {
        // Places the pickup-point icon from assets with its bottom centre on the given
        // coordinates. It needs tencentMap to be set, which means after initmap and before
        // onDestroy.
        LatLng marker = new LatLng(latitude, longitude);
        //标记发货点
        tencentMap.addMarker(new MarkerOptions(marker)
                .icon(BitmapDescriptorFactory.fromAsset("ic_packed_mark.png"))
                .anchor(0.5f, 1)); //设置 marker覆盖物的锚点比例：水平居中，垂直下对齐
    }

    /***
     * 添加目的地座标
     * @param latitude
     * @param longitude
     */
    private void addMarkerDestination(double latitude, double longitude) {
        // Same as addMarkerStart, but places the destination icon from assets.
        LatLng marker = new LatLng(latitude, longitude);
        //标记目的地
        tencentMap.addMarker(new MarkerOptions(marker)
                .icon(BitmapDescriptorFactory.fromAsset("ic_unpacked_mark.png"))
                .anchor(0.5f, 1)); //设置 marker覆盖物的锚点比例：水平居中，垂直下对齐

    }

    @Override
    protected void onDestroy() {
        // Drops the map reference before the base teardown, so a marker helper called after this
        // point would fail.
        tencentMap = null;
        super.onDestroy();
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so the bar styling is restored when the user comes back from
        // the screens this one opens. It uses dark bar icons, with automatic dark mode turned on
        // for both bars at 0.2.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).
                autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
