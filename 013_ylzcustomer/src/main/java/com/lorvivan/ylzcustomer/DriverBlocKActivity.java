/*
 * Shows a driver's profile page with a destination list, a three-column grid of rating labels, two
 * tabs, message and call shortcuts, a remark popup and a tip picker that leads to
 * PayOrderActivity. initData sets up the adapters once and attaches a listener to each interactive
 * view, and after that the page runs on those click listeners. Taps on layout1 to layout4 share
 * state through the four isPay flags, which the next-step button reads to pick a fixed price or
 * open a popup for a typed amount. Popups that dim the page do it through backgroundAlpha and set
 * alpha back to 1f when they close. onResume reapplies the status and navigation bar styling
 * whenever the page comes back to the front.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.DestinationAdapter;
import com.lorvivan.ylzcustomer.adapter.DriverEvaluateAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityDriverBlockBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments give the base class a BaseViewModel and the generated
 * ActivityDriverBlockBinding, whose views are reached below through databind.
 */
public class DriverBlocKActivity extends BaseActivity<BaseViewModel, ActivityDriverBlockBinding> {

    /**
     * Backs destinationAdapter; it starts empty and nothing in this class adds to it.
     */
    private List<String> list;
    DestinationAdapter destinationAdapter;
    /**
     * Fixed rating labels, each carrying its count in parentheses, shown by driverEvaluateAdapter.
     */
    private List<String> evaluateList;
    DriverEvaluateAdapter driverEvaluateAdapter;

    /**
     * Records which tile is chosen: layout1 sets isPay20, layout2 isPay30, layout3 isPay50 and
     * layout4 isPayOther, and each tap clears the other three. All four start false. nextStep
     * never reads isPayOther, because its else branch covers both that flag and the case where
     * nothing was tapped.
     */
    boolean isPay20;
    boolean isPay30;
    boolean isPay50;
    boolean isPayOther;
    /**
     * The body is empty, so any value passed in is ignored.
     */
    @Override
    public void onChanged(Object o) {
    }

    /**
     * One-time setup that builds both lists and adapters and then attaches the listeners. Nothing
     * here loads data: the labels, counts, phone number and prices are all fixed in code.
     */
    @Override
    protected void initData() {

        // A tap anywhere on the title bar closes the page, so the bar works as its back control.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        list = new ArrayList<>();
        evaluateList = new ArrayList<>();
        evaluateList.add("全部(280)");
        evaluateList.add("好评(220)");
        evaluateList.add("中评(8)");
        evaluateList.add("近半年差评(2)");
        evaluateList.add("主动配合装卸(10)");
        evaluateList.add("主动解决问题(6)");
        evaluateList.add("驾驶技术纯熟(7)");
        evaluateList.add("送货快(2)");
        evaluateList.add("准时到达(3)");

        // A vertical list for destinations; it gets the empty list, so this code adds no rows to
        // it.
        destinationAdapter = new DestinationAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(destinationAdapter);

        driverEvaluateAdapter = new DriverEvaluateAdapter(this, evaluateList);
        // A span count of 3 places the labels three to a row, so the nine labels fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        databind.recyclerview1.setLayoutManager(gridLayoutManager);
        databind.recyclerview1.setAdapter(driverEvaluateAdapter);

        // Trade record starts highlighted. The two tab listeners swap green #009D3C and gray
        // #aaaaaa between the two labels and change nothing but text colour.
        databind.tradeRecord.setTextColor(Color.parseColor("#009D3C"));
        databind.tradeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.tradeRecord.setTextColor(Color.parseColor("#009D3C"));
                databind.aboutMe.setTextColor(Color.parseColor("#aaaaaa"));
            }
        });
        databind.aboutMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.tradeRecord.setTextColor(Color.parseColor("#aaaaaa"));
                databind.aboutMe.setTextColor(Color.parseColor("#009D3C"));
            }
        });

        databind.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发短信跳转
                Uri uri = Uri.parse("smsto:");
                // ACTION_SENDTO with a bare smsto: URI opens a messaging app with no recipient,
                // and sms_body fills in the message text. If no app can handle it, startActivity
                // throws ActivityNotFoundException, which is not caught here.
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "测试用发送短信");
                startActivity(intent);
            }
        });

        databind.callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // ACTION_CALL places the call without a dialer step and needs the CALL_PHONE
                // permission granted at run time; without it the permission is asked for first.
                if (ContextCompat.checkSelfPermission(DriverBlocKActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1. Because the handler returns right after asking, the call
                    // starts only on a later tap, once the permission is held.
                    ActivityCompat.requestPermissions(DriverBlocKActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                intent.setAction(Intent.ACTION_CALL);
                // The number is fixed in code rather than taken from the driver on screen.
                intent.setData(Uri.parse("tel:18888888888"));
                startActivity(intent);
            }
        });

        // The avatar and the name both open MoreInfoActivity with no extras, so that page receives
        // no value identifying the driver.
        databind.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverBlocKActivity.this, MoreInfoActivity.class);
                startActivity(intent);
            }
        });
        databind.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DriverBlocKActivity.this, MoreInfoActivity.class);
                startActivity(intent);
            }
        });

        databind.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped tile gets the light green background and the other three get gray.
                // nextStep turns green with white text so it looks enabled, but it is never
                // disabled and can be tapped before any tile is chosen.
                databind.layout1.setBackgroundResource(R.drawable.bg_rectangle_e9f9e6_shape10);
                databind.layout2.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout3.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout4.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);

                databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
                databind.nextStep.setTextColor(Color.parseColor("#ffffff"));

                isPay20 = true;
                isPay30 = false;
                isPay50 = false;
                isPayOther = false;
            }
        });

        // Same pattern as layout1, for the 30 tile.
        databind.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.layout2.setBackgroundResource(R.drawable.bg_rectangle_e9f9e6_shape10);
                databind.layout1.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout3.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout4.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);

                databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
                databind.nextStep.setTextColor(Color.parseColor("#ffffff"));

                isPay30 = true;
                isPay20 = false;
                isPay50 = false;
                isPayOther = false;
            }
        });

        // Same pattern, for the 50 tile.
        databind.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.layout3.setBackgroundResource(R.drawable.bg_rectangle_e9f9e6_shape10);
                databind.layout2.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout1.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout4.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);

                databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
                databind.nextStep.setTextColor(Color.parseColor("#ffffff"));

                isPay50 = true;
                isPay30 = false;
                isPay20 = false;
                isPayOther = false;
            }
        });

        // The other-amount tile, whose choice leads nextStep to the input popup.
        databind.layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.layout4.setBackgroundResource(R.drawable.bg_rectangle_e9f9e6_shape10);
                databind.layout2.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout3.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);
                databind.layout1.setBackgroundResource(R.drawable.bg_rectangle_gray_shape10);

                databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
                databind.nextStep.setTextColor(Color.parseColor("#ffffff"));

                isPay50 = false;
                isPay30 = false;
                isPay20 = false;
                isPayOther = true;
            }
        });

        // The flags are mutually exclusive, so the order of these checks does not change which
        // amount is sent. price is always passed as a String.
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after a tap on layout2, isPay30 is true and the others are false, so
                // PayOrderActivity starts with price "30".
                if (isPay30) {
                    Intent intent = new Intent(DriverBlocKActivity.this, PayOrderActivity.class);
                    intent.putExtra("price", "30");
                    startActivity(intent);
                } else if (isPay20) {
                    Intent intent = new Intent(DriverBlocKActivity.this, PayOrderActivity.class);
                    intent.putExtra("price", "20");
                    startActivity(intent);
                } else if (isPay50) {
                    Intent intent = new Intent(DriverBlocKActivity.this, PayOrderActivity.class);
                    intent.putExtra("price", "50");
                    startActivity(intent);
                } else {
                    // Reached when neither fixed flag is set, whether layout4 was tapped or
                    // nothing was. With a null root the layout loses its own root size params, so
                    // the popup's size comes from the constructor below.
                    View layout=  LayoutInflater.from(DriverBlocKActivity.this).inflate(R.layout.pop_pay_order_money,null,false);

                    ImageView finish ;
                    TextView nextStep ;
                    EditText inputData ;
                    finish = layout.findViewById(R.id.finish);
                    nextStep = layout.findViewById(R.id.next_step);
                    inputData = layout.findViewById(R.id.input_data);

                    // Full screen width, as tall as its content.
                    PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Focusable lets the EditText take keyboard input and lets the back key close
                    // the popup; ADJUST_RESIZE keeps the popup above the keyboard.
                    popupWindow.setFocusable(true);
                    popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                    // The anchor view only supplies the window token, and Gravity.BOTTOM with zero
                    // offsets pins the popup to the bottom edge.
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                    // The whole activity window is dimmed while the popup shows. Every close path,
                    // the back key and a touch outside included, resets it to 1f.
                    backgroundAlpha(0.5f);//设置屏幕透明度
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });
                    finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // dismiss already runs the listener above, so this second reset to 1f
                            // changes nothing.
                            popupWindow.dismiss();
                            backgroundAlpha(1f);
                        }
                    });

                    nextStep.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(DriverBlocKActivity.this, PayOrderActivity.class);
                            // Whatever text is in the field, an empty one included, goes to
                            // PayOrderActivity as price.
                            intent.putExtra("price", inputData.getText().toString());
                            // The payment page starts before the popup is dismissed, and the
                            // dismiss listener then restores this window's alpha behind it.
                            startActivity(intent);

                            popupWindow.dismiss();
                            backgroundAlpha(1f);
                        }
                    });
                }
            }
        });

        databind.addRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remark popup. inputData is not read, and both controls only close it. This popup
                // does not dim the page, so the resets to 1f leave alpha where it already was.
                View layout=  LayoutInflater.from(DriverBlocKActivity.this).inflate(R.layout.pop_tips_remark,null,false);

                ImageView finish ;
                TextView nextStep ;
                EditText inputData ;
                finish = layout.findViewById(R.id.finish);
                nextStep = layout.findViewById(R.id.next_step);
                inputData = layout.findViewById(R.id.input_data);

                PopupWindow popupWindow=new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Focusable with ADJUST_RESIZE, so the remark field can take keyboard input and
                // the popup sits above the keyboard.
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow.setFocusable(true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.showAtLocation(view, Gravity.BOTTOM,0 , 0);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                nextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });
            }
        });

        databind.giveFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tip popup with four amount tiles. A tap on y_yuan, t_yuan or f_yuan only moves
                // the green-with-white-text highlight, and the other tiles go back to bg_rectangle
                // with #333333 text. No amount is stored or sent from here.
                View layout=  LayoutInflater.from(DriverBlocKActivity.this).inflate(R.layout.pop_tips,null,false);

                ImageView finish ;
                final TextView y_yuan,t_yuan,f_yuan,o_yuan;

                finish = layout.findViewById(R.id.finish);

                y_yuan = layout.findViewById(R.id.y_yuan);
                t_yuan = layout.findViewById(R.id.t_yuan);
                f_yuan = layout.findViewById(R.id.f_yuan);
                o_yuan = layout.findViewById(R.id.o_yuan);


                // Each of these handlers sets all four tiles, so exactly one is highlighted after
                // any tap.
                y_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                    public void onClick(View view) {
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
                    public void onClick(View view) {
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
                    public void onClick(View view) {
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

                // Not set focusable and given no dismiss listener, so in this code only the finish
                // icon resets the dim applied below.
                PopupWindow popupWindow=new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow.showAtLocation(v, Gravity.BOTTOM,0 , 0);

                backgroundAlpha(0.5f);//设置屏幕透明度
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                // replaces the highlight listener above: "other" opens the amount input popup
                TextView otherYuan = layout.findViewById(R.id.o_yuan);
                otherYuan.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // This dismiss has no listener, so the 0.5 alpha set for the tip popup
                        // stays in force under popupWindow1, whose dismiss listener sets it back
                        // to 1f.
                        popupWindow.dismiss();

                        // The input popup is built the same way as the pay popup: null root, full
                        // width and wrap-content height.
                        View input=  LayoutInflater.from(DriverBlocKActivity.this).inflate(R.layout.pop_tips_input,null,false);

                        ImageView finish ;
                        TextView nextStep ;
                        EditText inputData ;
                        finish = input.findViewById(R.id.finish);
                        nextStep = input.findViewById(R.id.next_step);
                        inputData = input.findViewById(R.id.input_data);

                        PopupWindow popupWindow1 = new PopupWindow(input, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow1.setAnimationStyle(R.style.pw_bottom_anim_style);
                        popupWindow1.setFocusable(true);
                        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        // Anchored to v, the giveFee view, because the tapped tile belongs to the
                        // popup that was just dismissed.
                        popupWindow1.showAtLocation(v, Gravity.BOTTOM,0 , 0);
                        // The back key and a touch outside close it too, and end the dim.
                        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                backgroundAlpha(1f);
                            }
                        });

                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow1.dismiss();
                                backgroundAlpha(1f);
                            }
                        });

                        // Confirm only closes the popup; inputData is not read, so the typed tip
                        // is not used anywhere.
                        nextStep.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow1.dismiss();
                                backgroundAlpha(1f);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Sets the alpha of this activity's whole window, where 0.5f is half transparent and 1f is
     * opaque. Popups are separate windows, so they stay fully visible above the dimmed page. The
     * value holds until it is set again, which is why the close handlers pass 1f.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Changes to lp take effect only when written back with setAttributes; editing the object
        // on its own does not update the window.
        getWindow().setAttributes(lp);
    }
 
    /**
     * Layout resource for this page; its generated binding class is ActivityDriverBlockBinding.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_driver_block;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark status bar text and navigation icons, with automatic dark-mode switching turned on
        // for both bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)     //状态栏深色字体
                .navigationBarDarkIcon(true) //虚导航栏深色图标
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
