/*
 * Drives a buy-for-me order form. Two mode buttons swap which address views are shown and restyle
 * themselves. A bottom picker offers up to ten dates together with today's remaining hours, and a
 * fee popup writes the entered goods amount into both the goods line and the money field, which
 * the next-step button forwards as the "price" extra to the payment screen. Address-book screens
 * started with request codes 1 and 2 report back through onActivityResult into the matching
 * address view. The static count and the list field are shared by the picker handler and
 * getDaysBetwwen, so what the picker shows depends on count having been reset before the tap.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.PackTimeChooseAdapter;
import com.lorvivan.ylzcustomer.adapter.PackTimeChooseAdapter2;
import com.lorvivan.ylzcustomer.databinding.ActivityHelpMeBuyBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class HelpMeBuyActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityHelpMeBuyBinding> {
    /**
     * This is static, so every instance shares it. getDaysBetwwen adds one for each date it emits
     * and stops at 10 in total. Once it reaches 10, later calls return an empty list until the
     * picker's dismiss button or the screen's initData sets it back to 0.
     */
    private static int count = 0;
    /**
     * Backing list for the date adapter, created in initData and cleared then refilled on each
     * picker tap, so the handler and the adapter share one instance.
     */
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_me_buy);
        ButterKnife.bind(this);
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMeBuyActivity.this.finish();
            }
        });
        // Resetting the shared static here gives each fresh form a full ten-day picker even if an
        // earlier instance left count at 10.
        list = new ArrayList<>();
        count = 0;
        // The starting visibility matches what the nearBuy handler sets, so the form opens in
        // nearby-purchase mode without the address-book link.
        databind.splitLine6.setVisibility(View.INVISIBLE);
        databind.packedToAddressBook.setVisibility(View.INVISIBLE);

        databind.address1.setVisibility(View.VISIBLE);
        databind.contact1.setVisibility(View.GONE);
        databind.address.setVisibility(View.GONE);
        databind.addAddressImg1.setVisibility(View.GONE);

        // Each mode handler sets every toggled view explicitly rather than flipping it, so tapping
        // the same button again leaves the screen unchanged.
        databind.nearBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.address1.setVisibility(View.VISIBLE);
                databind.contact1.setVisibility(View.GONE);
                databind.address.setVisibility(View.GONE);
                databind.address.setTextColor(Color.parseColor("#777777"));
                databind.nearBuy.setTextColor(Color.parseColor("#009D3C"));
                databind.addressBuy.setTextColor(Color.parseColor("#333333"));
                databind.nearBuy.setBackgroundResource(R.drawable.bg_rectangle_dbf1e9_shape25);
                databind.addressBuy.setBackgroundResource(R.drawable.bg_rectangle_gray_border_shape25);
                databind.splitLine6.setVisibility(View.INVISIBLE);
                databind.packedToAddressBook.setVisibility(View.INVISIBLE);
                databind.addAddressImg1.setVisibility(View.GONE);
                databind.title1.setText("万能帮买");

            }
        });
        // Address mode mirrors nearBuy: it reveals the address, contact and add-address views plus
        // the address-book link, whose result lands in databind.address through request code 1.
        databind.addressBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.address.setVisibility(View.VISIBLE);
                databind.address1.setVisibility(View.GONE);
                databind.contact1.setVisibility(View.VISIBLE);
                databind.addressBuy.setTextColor(Color.parseColor("#009D3C"));
                databind.nearBuy.setTextColor(Color.parseColor("#333333"));
                databind.addressBuy.setBackgroundResource(R.drawable.bg_rectangle_dbf1e9_shape25);
                databind.nearBuy.setBackgroundResource(R.drawable.bg_rectangle_gray_border_shape25);
                databind.splitLine6.setVisibility(View.VISIBLE);
                databind.packedToAddressBook.setVisibility(View.VISIBLE);
                databind.addAddressImg1.setVisibility(View.VISIBLE);
                databind.title1.setText("请写明要购买的物品及要求");
            }
        });

        databind.chooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before addAll keeps dates from a previous opening from appearing twice
                // when the picker is rebuilt.
                list.clear();
                list.addAll(getDaysBetwwen(10));
                Log.i("getDays", getDaysBetwwen(10) + "");
                // The list is empty when count still sits at 10 from an earlier tap, and then no
                // picker opens until count is reset.
                if (list.size() > 0) {
                    View contentView = LayoutInflater.from(HelpMeBuyActivity.this).inflate(R.layout.pop_time_choose, null, false);
                    RecyclerView recyclerview1 = (RecyclerView) contentView.findViewById(R.id.recyclerview_1);
                    RecyclerView recyclerview2 = (RecyclerView) contentView.findViewById(R.id.recyclerview_2);
                    ImageView pop_dismiss = contentView.findViewById(R.id.pop_dismiss);

                    PackTimeChooseAdapter packTimeChooseAdapter = new PackTimeChooseAdapter(HelpMeBuyActivity.this, list, getWeek());
                    recyclerview1.setLayoutManager(new LinearLayoutManager(HelpMeBuyActivity.this));
                    recyclerview1.setAdapter(packTimeChooseAdapter);
                    packTimeChooseAdapter.notifyDataSetChanged();
                    Calendar cal = Calendar.getInstance();//使用日历类
                    cal.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    // Hours are read in GMT+8, and the picker lists each whole hour after the
                    // current one up to 24. For example, at 15:40 syHour is 9 and the list is 16
                    // to 24, and at 00:10 it is 1 to 24.
                    int hours = cal.get(Calendar.HOUR_OF_DAY);// 24小时制
                    int syHour = 24 - hours;
                    List<Integer> hour = new ArrayList<>();
                    for (int i = 0; i < syHour; i++) {
                        hour.add(hours + i + 1);
                    }
                    PackTimeChooseAdapter2 adapter2 = new PackTimeChooseAdapter2(HelpMeBuyActivity.this, hour);
                    recyclerview2.setLayoutManager(new LinearLayoutManager(HelpMeBuyActivity.this));
                    recyclerview2.setAdapter(adapter2);
                    //设置宽度，充满屏幕，注意此处不要用 getWidth，因为setContentView后还没有进行页面测绘，是得不到getWidth 的
                    PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    //设置进入退出动画
                    popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                    // The tapped view only supplies the window to attach to; zero offsets with
                    // Gravity.BOTTOM put the picker flush against the bottom edge.
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    pop_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Apart from initData this is the only place count is reset, so closing
                            // the picker any other way leaves count where it was for this screen.
                            count = 0;
                            popupWindow.dismiss();
                        }
                    });
                }
            }
        });

        databind.sendFeeRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpMeBuyActivity.this, SendFeeStandardActivity.class);
                startActivity(intent);
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price extra is whatever text the money view holds when tapped, normally what
                // the fee popup wrote; nothing is parsed or checked here.
                Intent intent = new Intent(HelpMeBuyActivity.this, PayOrderActivity.class);
                intent.putExtra("price", databind.money.getText().toString());
                startActivity(intent);
            }
        });

        // Request code 1 routes the chosen entry into databind.address, while giveToAddressBook
        // below uses 2 and lands in receiveAddressDetail.
        databind.packedToAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpMeBuyActivity.this, AddressBookActivity.class);
                startActivityForResult(intent, 1);
            }
        });

        databind.giveToAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpMeBuyActivity.this, AddressBookActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // Each delete/add pair toggles one address block against its add icon: Img1 controls
        // addressPart4 and Img2 controls addressPart3, so after a tap one of the pair is visible
        // and the other is gone.
        databind.icDeleteAddressImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.addressPart4.setVisibility(View.GONE);
                databind.addAddressImg1.setVisibility(View.VISIBLE);
            }
        });

        databind.icDeleteAddressImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.addressPart3.setVisibility(View.GONE);
                databind.addAddressImg2.setVisibility(View.VISIBLE);
            }
        });

        databind.addAddressImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.addressPart4.setVisibility(View.VISIBLE);
                databind.addAddressImg1.setVisibility(View.GONE);
            }
        });

        databind.addAddressImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.addressPart3.setVisibility(View.VISIBLE);
                databind.addAddressImg2.setVisibility(View.GONE);
            }
        });


        //商品预付费用弹窗
        databind.goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popView = View.inflate(HelpMeBuyActivity.this, R.layout.pop_set_pre_goods_fee, null);
                TextView cacel = popView.findViewById(R.id.cancel);
                TextView next_step = popView.findViewById(R.id.next_step);
                EditText input_data = popView.findViewById(R.id.input_data);
                //创建PopupWindow对象
                final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Focusable is needed so the EditText inside the popup can take focus and keyboard
                // input.
                popupWindow.setFocusable(true);
                //设置软件盘不遮挡输入框
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });

                // The window is dimmed once the popup is showing; the dismiss listener above puts
                // opacity back to 1 whichever way dismiss is reached.
                backgroundAlpha(0.5f);

                cacel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                next_step.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Input is trimmed, so whitespace alone counts as empty: the toast shows
                        // and the popup stays open.
                        String fee = input_data.getText().toString().trim();
                        if (fee.isEmpty()) {
                            Toast.makeText(HelpMeBuyActivity.this, "请输入商品费用", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The same string goes to the visible goods line and to money, which
                        // nextStep later sends as price.
                        databind.goodsInfo.setText(fee);
                        databind.money.setText(fee);
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });


            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // This is reapplied on every resume, so the dark status and navigation icons hold after
        // returning from the screens this form starts.
        ImmersionBar.with(this)    //初始化状态栏
                .statusBarDarkFont(true)   //默认为false，true表示状态栏字体颜色深色
                .navigationBarDarkIcon(true)  //默认为false，true表示导航栏字体颜色深色，仅在手机支持修改导航栏字体颜色才可以用
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏图标是深色，不写默认为亮色
                .init();  //必须调用方可应用以上配置，若不添加此句，其他的则不生效（最后面添加）
    }

    /**
     * Subtracts n days from the current moment and keeps the clock time; with n = 10 the result is
     * ten days before now.
     */
    private Date getDateAdd(int n) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.DAY_OF_MONTH, -n);
        Date dt = rightNow.getTime();
        return dt;
    }

    // 从今天起向后最多取 10 天的日期（MM-dd）
    private List<String> getDaysBetwwen(int n) {
        List<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(getDateAdd(n));
        Long startTime = c.getTimeInMillis();
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date());
        Long endTime = c2.getTimeInMillis();
        Long oneDay = 1000 * 60 * 60 * 24L;
        Long time = endTime;
        // time starts at now and grows by a day on each pass, so time > startTime stays true
        // throughout and the count cap is what ends the loop. With count at 0, one call yields
        // today's MM-dd followed by the next nine days, and it leaves count at 10.
        while (time > startTime) {
            if (count >= 10) break;
            count++;
            Date d = new Date(time);
            DateFormat sf = new SimpleDateFormat("MM-dd");
            System.out.println(sf.format(d));
            list.add(sf.format(d));
            time += oneDay;
        }
        return list;
    }

    private String getWeek() {
        // Returns today's weekday in the device locale's short form from pattern E; the date
        // adapter receives it alongside the list.
        long time6 = System.currentTimeMillis();
        Date d = new Date(time6);
        SimpleDateFormat sdf2 = new SimpleDateFormat("E");
        Log.e("time", "time6=" + sdf2.format(d));
        return sdf2.format(d) + "";
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     *            屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(float bgAlpha) {
        // This changes the whole activity window's alpha, not the popup's, so the form fades
        // behind the fee popup; callers must restore 1f, or the screen stays dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected int initLayout() {
        // This is the same layout that onCreate sets, handed to the base activity through this
        // override.
        return R.layout.activity_help_me_buy;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the address book answers 2 with the tapped entry
        if (resultCode == 2) {
            // Request code 1 fills databind.address and any other code fills receiveAddressDetail.
            // For example, address A, details B, name N and phone P give "AB N P", and a missing
            // extra shows up as the text null.
            TextView address = requestCode == 1 ? databind.address : databind.receiveAddressDetail;
            address.setText(data.getStringExtra("address") + data.getStringExtra("details")
                    + " " + data.getStringExtra("name") + " " + data.getStringExtra("phone"));
        }
    }
}
