/*
 * Runs the order edit screen: each tap target opens either another activity or a bottom popup, and
 * the answers land back in text views. Address book and goods form replies come back through
 * onActivityResult, which picks the target view from the request and result codes. The car popup
 * stacks three grids; the second and third are multi-select, with their picks kept in static
 * position sets and capped at three each by addOrRemove and addOrRemove2. The packing time popup
 * lists days from getDaysBetwwen, metered by the static count, next to the hours left in the
 * current day. Each popup dims the window through backgroundAlpha.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.adapter.HistoryMarkAdapter;
import com.lorvivan.ylzcustomer.adapter.PackTimeChooseAdapter;
import com.lorvivan.ylzcustomer.adapter.PackTimeChooseAdapter2;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailLengthAdapter;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailTypeAdapter;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarLenthTypeAdapter;
import com.lorvivan.ylzcustomer.common.Constant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Holds only view state and the popup selections; nothing picked here is sent anywhere when the
 * confirm button is tapped.
 */
public class ModifyGoodsInfoActivity extends BaseActivity {
    @BindView(R.id.goods_info_layout)
    ConstraintLayout goodsInfoLayout;
    @BindView(R.id.packed_goods_time)
    ConstraintLayout packedGoodsTime;
    @BindView(R.id.sure_modify)
    TextView sureModify;
    @BindView(R.id.pack_time)
    TextView pack_time;
    @BindView(R.id.to_write_remark)
    TextView to_write_remark;
    @BindView(R.id.packed_to_address_book)
    TextView packedToAddressBook;
    @BindView(R.id.usually_line)
    TextView usually_line;
    @BindView(R.id.car_length)
    ConstraintLayout car_length;
    @BindView(R.id.give_to_address_book)
    TextView giveToAddressBook;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;
    /**
     * Choices for the first car grid (whole vehicle or shared load); list1 holds the body types
     * and list2 the sizes, and onCreate fills all three.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    /**
     * Indices picked in the body type grid. Being static, it outlives this activity and is shared
     * by every instance, so earlier picks are still in it when the screen opens again in the same
     * process.
     */
    public static Set<Integer> positionSet = new HashSet<>();
    /**
     * Names matching the indices in positionSet, but per instance; addOrRemove checks both sizes
     * against the limit of three.
     */
    public Set<String> checkTYpeNameSet = new HashSet<>();
    /**
     * Set to false by addOrRemove once the last body type is deselected; nothing in this class
     * sets it back to true.
     */
    public static boolean selectMode = true;
    private boolean selectMode2 = true;
    /**
     * The same pair as positionSet and checkTYpeNameSet, for the size grid that addOrRemove2
     * drives.
     */
    public static Set<Integer> positionSet2 = new HashSet<>();
    public Set<String> checkTYpeNameSet2 = new HashSet<>();
    HistoryMarkAdapter historyMarkAdapter;
    /**
     * Day labels in MM-dd form; PackTimeChooseAdapter is given this same list object, not a copy
     * made here.
     */
    private List<String>dateList;
    /**
     * Binds the views, fills the three car lists and wires every click handler. Each popup is
     * inflated anew on every tap, so its adapters are new each time, while the static position
     * sets carry over.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        ButterKnife.bind(this);
        title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dateList=new ArrayList<>();
        count = 0;
        list.add("整车");
        list.add("拼车");
        list1.add("平板");
        list1.add("高栏");
        list1.add("厢式");
        list1.add("保温");
        list1.add("爬梯");
        list1.add("飞翼");
        list1.add("高低板");
        list1.add("冷藏");
        list2.add("小面包");
        list2.add("中面包");
        list2.add("依维柯");
        list2.add("3米8");
        list2.add("4米2");
        list2.add("5米");
        list2.add("6米8");
        list2.add("7米7");
        list2.add("9米6");
        list2.add("13米");
        list2.add("17米5");
        // Confirming only opens the success screen; the intent carries no extras.
        sureModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModifyGoodsInfoActivity.this, CreateOrderOkActivity.class);
                startActivity(intent);
            }
        });
        goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModifyGoodsInfoActivity.this, GoodsInfoActivity.class);
                // The goods form is started with CountrySendActivity.RESULT_CODE_GOODS_INFO as its
                // request code, but onActivityResult matches that constant against the result
                // code, so it is the form's reply that selects the branch.
                startActivityForResult(intent, CountrySendActivity.RESULT_CODE_GOODS_INFO);
            }
        });
        packedToAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发货地址 联系人 联系方式
                Intent intent = new Intent(ModifyGoodsInfoActivity.this, AddressBookActivity.class);
                // Request code 1 sends the reply to R.id.address in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
        giveToAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收货地址 联系人 联系方式
                Intent intent = new Intent(ModifyGoodsInfoActivity.this, AddressBookActivity.class);
                // Request code 2, like any code other than 1, sends the reply to
                // R.id.receive_address_detail.
                startActivityForResult(intent, 2);
            }
        });
        usually_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModifyGoodsInfoActivity.this, UsuallyLineActivity.class);
                startActivity(intent);
            }
        });
        //车长车型 选择弹框
        car_length.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This popup is not focusable and has no dismiss listener, so the dim is lifted
                // only by the finish icon and the next step button.
                View contentView = View.inflate(ModifyGoodsInfoActivity.this, R.layout.pop_car_length_style, null);
                PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView nextStep = contentView.findViewById(R.id.next_step);
                RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
                RecyclerView recyclerView1 = contentView.findViewById(R.id.recyclerview1);
                RecyclerView recyclerView2 = contentView.findViewById(R.id.recyclerview2);
                ImageView finish = contentView.findViewById(R.id.finish);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                        backgroundAlpha(1f);
                    }
                });
                nextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                        backgroundAlpha(1f);
                    }
                });
                // The first grid is single choice: a tap only moves the adapter's selected index
                // and is stored in no set.
                PopChooseCarLenthTypeAdapter popChooseHeaderAdapter = new PopChooseCarLenthTypeAdapter(ModifyGoodsInfoActivity.this, list);
                recyclerView.setLayoutManager(new GridLayoutManager(ModifyGoodsInfoActivity.this, 3));
                recyclerView.setAdapter(popChooseHeaderAdapter);
                pop.showAtLocation(car_length.getRootView(), Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                popChooseHeaderAdapter.setOnItemClickListener(new PopChooseCarLenthTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        popChooseHeaderAdapter.setSelectedIndex(i);
                    }
                });
                PopChooseCarDetailTypeAdapter popChooseCarDetailTypeAdapter = new PopChooseCarDetailTypeAdapter(ModifyGoodsInfoActivity.this, list1);
                recyclerView1.setLayoutManager(new GridLayoutManager(ModifyGoodsInfoActivity.this, 3));
                recyclerView1.setAdapter(popChooseCarDetailTypeAdapter);
                pop.showAtLocation(car_length.getRootView(), Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                popChooseCarDetailTypeAdapter.setOnItemClickListener(new PopChooseCarDetailTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // The set update runs first, and setSelectedIndex runs even when
                        // addOrRemove has rejected a fourth pick.
                        addOrRemove(i, popChooseCarDetailTypeAdapter, list1);
                        popChooseCarDetailTypeAdapter.setSelectedIndex(i);
                    }
                });
                PopChooseCarDetailLengthAdapter popChooseCarDetailLengthAdapter = new PopChooseCarDetailLengthAdapter(ModifyGoodsInfoActivity.this, list2);
                recyclerView2.setLayoutManager(new GridLayoutManager(ModifyGoodsInfoActivity.this, 3));
                recyclerView2.setAdapter(popChooseCarDetailLengthAdapter);
                pop.showAtLocation(car_length.getRootView(), Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                popChooseCarDetailLengthAdapter.setOnItemClickListener(new PopChooseCarDetailLengthAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        addOrRemove2(i, popChooseCarDetailLengthAdapter, list2);
                        popChooseCarDetailLengthAdapter.setSelectedIndex(i);
                    }
                });
            }
        });
        //填写备注 选择弹框
        to_write_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each open creates a new HistoryMarkAdapter and overwrites the historyMarkAdapter
                // field with it.
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.pop_mark, null, false);
                ImageView finish = view1.findViewById(R.id.finish);
                RecyclerView recyclerView = view1.findViewById(R.id.recyclerview);
                historyMarkAdapter = new HistoryMarkAdapter(ModifyGoodsInfoActivity.this);
                recyclerView.setLayoutManager(new LinearLayoutManager(ModifyGoodsInfoActivity.this));
                recyclerView.setAdapter(historyMarkAdapter);
                final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                // Focusable, so the popup gets key events such as back, which dismisses it; the
                // listener below then restores full alpha on that path too, not only on the finish
                // icon.
                popupWindow.setFocusable(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        //打包时间 选择弹框
        packedGoodsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dateList is cleared and refilled on each open. The popup is built only if
                // getDaysBetwwen returned at least one day. That needs the static count to be
                // below 10; the pop_dismiss button and the screen's onCreate reset it.
                dateList.clear();
                dateList.addAll(getDaysBetwwen(10));
                Log.i("getDays", "" + getDaysBetwwen(10).toString());
                if (dateList.size()>0){
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.pop_time_choose, null, false);
                    RecyclerView recyclerView1 = view1.findViewById(R.id.recyclerview_1);
                    RecyclerView recyclerView2 = view1.findViewById(R.id.recyclerview_2);
                    ImageView dismiss = view1.findViewById(R.id.pop_dismiss);
                    // getWeek gives a single weekday name, the one for today, alongside the whole
                    // list of days.
                    PackTimeChooseAdapter packTimeChooseAdapter = new PackTimeChooseAdapter(ModifyGoodsInfoActivity.this,dateList, getWeek());
                    recyclerView1.setLayoutManager(new LinearLayoutManager(ModifyGoodsInfoActivity.this));
                    recyclerView1.setAdapter(packTimeChooseAdapter);
                    packTimeChooseAdapter.notifyDataSetChanged();
                    packTimeChooseAdapter.setOnItemClickListener(new PackTimeChooseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int i) {
                            packTimeChooseAdapter.setSelectedIndex(i);
                        }
                    });
                    // The hours use GMT+8 whatever the device zone is, while the day labels use
                    // the default zone.
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    // Hours after the current one, up to 24: at 21:xx count is 3 and the list is
                    // 22, 23, 24; at 0:xx it is 1 through 24.
                    int count = 24 - hour;
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        list.add(hour + 1 + i);
                    }
                    PackTimeChooseAdapter2 packTimeChooseAdapter2 = new PackTimeChooseAdapter2(ModifyGoodsInfoActivity.this, list);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(ModifyGoodsInfoActivity.this));
                    recyclerView2.setAdapter(packTimeChooseAdapter2);
                    final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    backgroundAlpha(0.5f);
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing count lets the next open list days again; this icon is the
                            // only code in this popup that resets it.
                            ModifyGoodsInfoActivity.count = 0;
                            popupWindow.dismiss();
                            backgroundAlpha(1f);
                        }
                    });
                    packTimeChooseAdapter2.setOnItemClickListener(new PackTimeChooseAdapter2.OnItemClickListener() {
                        @Override
                        public void onItemClick(int i) {
                            packTimeChooseAdapter2.setSelectedIndex(i);
                            // Reads Constant.packedDay and Constant.packedTime, which this class
                            // never writes; a tap in the day list only moves its highlight.
                            pack_time.setText(Constant.packedDay+" | "+Constant.packedTime);
                        }
                    });
                }
            }
        });
    }
    //更改背景的透明度
    private void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.5 while a popup is up and 1 when it
        // closes. The changed attributes must be set back on the window to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        // The status and navigation bar styling is reapplied on every resume, so it also runs
        // again after returning from the screens launched here.
        super.onResume();
        ImmersionBar.with(ModifyGoodsInfoActivity.this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动判断深色模式，改变对应效果
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    //获取当前时间的前几天的时间
    private Date getDateAdd(int day) {
        // Returns the current moment moved back by the given number of days with the clock time
        // kept: getDateAdd(10) at 14:00 gives 14:00 ten days earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -day);
        Date time = calendar.getTime();
        return time;
    }

    /**
     * Days handed out by getDaysBetwwen since the last reset; static, so every instance shares it
     * and it survives this activity.
     */
    private static int count = 0;

    //从今天起往后的日期集合，计数共用，最多10天，关闭弹框时清零
    private List<String> getDaysBetwwen(int maxdays) {
        // Starts at the current moment and steps forward one day per label, so the first label is
        // today. The start bound lies maxdays days back and endTime only grows, so for the 10
        // passed here only the cap on count ends the loop. With count at 3, a call returns 7
        // labels, and later calls return none until count is reset.
        List<String> date = new ArrayList<String>();
        // 86,400,000 ms; the long suffix on 24 makes the final multiplication long.
        Long oneDay = 1000 * 60 * 60 * 24l;
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDateAdd(maxdays));
        Long startTime = cal.getTimeInMillis();
        cal = Calendar.getInstance();
        cal.setTime(new Date());
        Long endTime = cal.getTimeInMillis();
        while (endTime > startTime) {
            if (count >= 10) {
                break;
            }
            count++;
            Date d = new Date(endTime);
            DateFormat sm = new SimpleDateFormat("MM-dd");
            System.out.println(sm.format(d));
            date.add(sm.format(d));
            endTime += oneDay;
        }
        return date;
    }

    /**
     * The short weekday name of the current moment in the default locale, such as "Mon" in
     * English; timeStr only copies it.
     */
    private String getWeek() {
        long time = System.currentTimeMillis();
        String timeStr = "";

        final Date date = new Date(time);

        SimpleDateFormat sdf1 = new SimpleDateFormat("E");
        final String week = sdf1.format(date);
        Log.e("time", "time6=" + sdf1.format(date));
        timeStr = week + "";
        return timeStr;
    }

    /**
     * Toggles one body type: tapping a chosen index removes it and its name, and any other tap
     * adds both. A new pick that takes either set past three is removed again with a toast and no
     * redraw. With {0, 2, 5} chosen, tapping 6 grows the set to four, so 6 is dropped and {0, 2,
     * 5} remains.
     */
    private void addOrRemove(int position, PopChooseCarDetailTypeAdapter mAdapter, List<String> mBeans) {
        if (positionSet.contains(position)) {
            positionSet.remove(position);
            checkTYpeNameSet.remove(mBeans.get(position));
        } else {
            positionSet.add(position);
            checkTYpeNameSet.add(mBeans.get(position));
        }
        // Only an add can make a set larger, so the branch with the toast is reached only after a
        // new pick.
        if (positionSet.size() == 0) {
            mAdapter.notifyDataSetChanged();
            selectMode = false;
        } else if (positionSet.size() > 3 || checkTYpeNameSet.size() > 3) {
            positionSet.remove(position);
            checkTYpeNameSet.remove(mBeans.get(position));
            Toast.makeText(ModifyGoodsInfoActivity.this, "车型最多选择三个", Toast.LENGTH_SHORT).show();
        } else {
            mAdapter.notifyDataSetChanged();
        }
        Log.e("info", positionSet.toString());
    }

    /**
     * The same toggle and limit of three as addOrRemove, over positionSet2 and checkTYpeNameSet2
     * and with its own toast text; it clears the instance flag selectMode2 instead of the static
     * selectMode.
     */
    private void addOrRemove2(int position, PopChooseCarDetailLengthAdapter mAdapter, List<String> mBeans) {
        if (positionSet2.contains(position)) {
            positionSet2.remove(position);
            checkTYpeNameSet2.remove(mBeans.get(position));
        } else {
            positionSet2.add(position);
            checkTYpeNameSet2.add(mBeans.get(position));
        }
        if (positionSet2.size() == 0) {
            mAdapter.notifyDataSetChanged();
            selectMode2 = false;
        } else if (positionSet2.size() > 3 || checkTYpeNameSet2.size() > 3) {
            positionSet2.remove(position);
            checkTYpeNameSet2.remove(mBeans.get(position));
            Toast.makeText(ModifyGoodsInfoActivity.this, "车长最多选择三个", Toast.LENGTH_SHORT).show();
        } else {
            mAdapter.notifyDataSetChanged();
        }
        Log.e("info", positionSet2.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the address book answers 2 with the tapped entry
        if (resultCode == 2) {
            // Request code 1 fills R.id.address, and any other request that returns 2 fills the
            // receiving address view. The text is address and details joined with no separator,
            // then name and phone, each after a space.
            TextView address = findViewById(requestCode == 1 ? R.id.address : R.id.receive_address_detail);
            address.setText(data.getStringExtra("address") + data.getStringExtra("details")
                    + " " + data.getStringExtra("name") + " " + data.getStringExtra("phone"));
        } else if (resultCode == CountrySendActivity.RESULT_CODE_GOODS_INFO) {
            // as the freight form shows it, e.g. "螺纹钢,3吨,10方,钢材"; an empty weight or volume is left out
            String name = data.getStringExtra("name");
            // An empty name blanks the whole text even when a weight or volume is set; with weight
            // "" and volume "5", the text is name + ",5方," + type.
            String weight = data.getStringExtra("weight");
            String volume = data.getStringExtra("volume");
            ((TextView) findViewById(R.id.goods_info)).setText(name.isEmpty() ? "" : name + ","
                    + (weight.isEmpty() ? "" : (weight + "吨,")) + (volume.isEmpty() ? "" : (volume + "方,")) + data.getStringExtra("type"));
        }
    }
}
