/*
 * Shows the shipped or completed ticket counts for each day of the current or previous week as a
 * line chart, from one settlement-statistics request. initData starts the request and wires the
 * controls. The success callback stores the bean in settlement through drawData. Each of the four
 * toggle buttons flips showFinished or showLastWeek and calls showCounts. showCounts picks the
 * matching day list and total, fills dayLabels and hands the counts to setData, which rebuilds the
 * whole chart. Because settlement is kept, toggling redraws from the stored bean without another
 * request.
 */
package com.lorvivan.ylzcustomer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.SettlementBean;
import com.lorvivan.ylzcustomer.databinding.ActivityDataGetBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.MyMarkersView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class DataGetActivity extends BaseActivity<BaseViewModel, ActivityDataGetBinding> {

    private LineChart lineChart;
    ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    ArrayList<Integer> colors = new ArrayList<>();
    float[] datas = {14, 15, 16, 17, 16, 16};
    float[] datas2 = {17, 16, 15, 14, 17, 14};
    final List<Entry> entries = new ArrayList<>();
    final List<Entry> entries2 = new ArrayList<>();
    final List<String> yRightList = new ArrayList<>();

    List<String> dataset = new LinkedList<>(Arrays.asList("一周数据", "一月数据", "一年数据"));
    /**
     * Stays null until the first successful response, so showCounts does nothing before then.
     */
    private SettlementBean settlement;
    /**
     * False selects the send lists and counts, true the finish ones; the default matches the
     * initial styling set in initData.
     */
    private boolean showFinished;
    private boolean showLastWeek;
    /**
     * Shared between showCounts, which refills it, and the x-axis formatter, which reads it at
     * draw time, so labels follow the most recent selection.
     */
    private final List<String> dayLabels = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_data_get;
    }

    @Override
    public void onChanged(Object objBean) {

    }

    /**
     * 查询订单统计数据
     */
    private void querySettlementCount() {
        RetrofitNetwork.getInstance().querySettlementCount(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object obj) {
                // The cast assumes the network layer delivers a SettlementBean for this query.
                final SettlementBean bean = (SettlementBean) obj;
                drawData(bean);
                CNLog.PRINTDATA("打印获取订单统计数据：" + bean.getLastWeekFinishCount() + "---" + bean.getUserId());
            }

            @Override
            public void error(String message) {
                // On failure settlement keeps its previous value, so the toggles keep showing the
                // last loaded data, or nothing if none arrived.
                CNLog.PRINTDATA("获取订单统计数据失败！" + message);
            }
        });
    }

    private void drawData(SettlementBean bean) {
        settlement = bean;
        showCounts();
    }

    /** The chosen count (发货量 or 成交量, this week or last) day by day, and its total. */
    private void showCounts() {
        if (settlement == null) {
            return;
        }
        // The two flags pick one of four lists and the matching total, for example showFinished
        // true and showLastWeek false gives the current week's finish list and count.
        List<?> days = showFinished ? (showLastWeek ? settlement.getLastWeekFinishList() : settlement.getNowWeekFinishList())
                : (showLastWeek ? settlement.getLastWeekSendList() : settlement.getNowWeekSendList());
        Integer total = showFinished ? (showLastWeek ? settlement.getLastWeekFinishCount() : settlement.getNowWeekFinishCount())
                : (showLastWeek ? settlement.getLastWeekSendCount() : settlement.getNowWeekSendCount());
        List<Integer> counts = new ArrayList<>();
        dayLabels.clear();
        // Serializing the list to a JSON tree lets each element be read by its serialized field
        // names without depending on the element's Java type.
        for (JsonElement day : new Gson().toJsonTree(days).getAsJsonArray()) {
            counts.add(day.getAsJsonObject().get("settlementCount").getAsInt());
            String date = day.getAsJsonObject().get("dateSettlement").getAsString();
            // Expects the month at characters 5 to 6 and the day at 8 to 9; parseInt drops leading
            // zeros, so "03" and "07" become "3/7". A shorter string throws
            // StringIndexOutOfBoundsException.
            dayLabels.add(Integer.parseInt(date.substring(5, 7)) + "/" + Integer.parseInt(date.substring(8, 10)));
        }
        // The total is shown even when the day list is empty.
        databind.numberTv.setText("单位：票    合计：" + total + "票");
        // setData calls Collections.max, which throws on an empty list. Skipping it leaves the
        // chart showing whatever it drew before.
        if (!counts.isEmpty()) {
            setData(counts);
        }
    }

    @Override
    protected void initData() {
        //初始化订单统计数据
        querySettlementCount();
        // The title bar acts as the back control.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This initial styling is the same as the sendNumber click state, in line with
        // showFinished starting false.
        databind.orderNumber.setTextColor(Color.parseColor("#77CC93"));
        databind.sendNumber.setTextColor(Color.parseColor("#ffffff"));
        databind.line1.setVisibility(View.VISIBLE);
        databind.line2.setVisibility(View.GONE);
        // Same as the currentWeek click state, in line with showLastWeek starting false.
        databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
        databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);

        databind.sendNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFinished = false;
                databind.orderNumber.setTextColor(Color.parseColor("#77CC93"));
                databind.sendNumber.setTextColor(Color.parseColor("#ffffff"));
                databind.line1.setVisibility(View.VISIBLE);
                databind.line2.setVisibility(View.GONE);
                showCounts();
            }
        });

        databind.orderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFinished = true;
                databind.sendNumber.setTextColor(Color.parseColor("#77CC93"));
                databind.orderNumber.setTextColor(Color.parseColor("#ffffff"));
                databind.line2.setVisibility(View.VISIBLE);
                databind.line1.setVisibility(View.GONE);
                showCounts();
            }
        });

        databind.currentWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLastWeek = false;
                databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
                databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);
                showCounts();
            }
        });

        databind.lastWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLastWeek = true;
                databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
                databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);
                showCounts();
            }
        });

        databind.niceSpinner.attachDataSource(dataset);
        databind.niceSpinner.getBackground().setAlpha(0);

        // Only relabels the two period buttons for the chosen range. It neither changes the flags
        // nor calls showCounts, so the chart keeps its current data.
        databind.niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String commentSort = (String) parent.getItemAtPosition(position);
                if (commentSort.equals("一年数据")) {
                    databind.currentWeek.setText("今年");
                    databind.lastWeek.setText("去年");
                } else if (commentSort.equals("一月数据")) {
                    databind.currentWeek.setText("本月");
                    databind.lastWeek.setText("上月");
                } else {
                    databind.currentWeek.setText("本周");
                    databind.lastWeek.setText("上周");
                }
            }
        });

        // The chart reference is only assigned here, and setData dereferences it.
        lineChart = (LineChart) findViewById(R.id.lineChart);
        lineChart.setNoDataText("暂无数据");
    }

    /**
     * Rebuilds the chart from scratch on every call. Each count becomes an entry whose x is its
     * list index, so index 0 is the first day in dayLabels.
     */
    public void setData(List<Integer> mData) {
        lineChart.setDrawBorders(false);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            values.add(new Entry(i, mData.get(i)));
        }
        LineDataSet set1 = new LineDataSet(values, "一周成交量走势图");
        set1.setColor(Color.parseColor("#009D3C"));//线的颜色
        set1.setLineWidth(1.6f);//设置线宽
        set1.setDrawCircles(false);
        // Overridden by the LINEAR mode set further down. Likewise the line width that takes
        // effect is the later 1.75f.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线变为圆滑
        set1.setDrawFilled(true);
        set1.setFillAlpha(50);
        set1.setFillColor(Color.RED);
        getResources().getColor(R.color.main_color);
        getResources().getColor(android.R.color.white);
        set1.setDrawFilled(true);
        // Set after the plain red fill colour. The gradient drawable is the fill the library draws
        // when both are present.
        set1.setFillDrawable(getResources().getDrawable(R.drawable.bg_gradien_fill));
        set1.setLineWidth(1.75f);
        set1.setDrawValues(true);
        set1.setMode(LineDataSet.Mode.LINEAR);
        LineData data = new LineData(set1);
        lineChart.setNoDataText("暂无数据");
        data.setValueTextColor(Color.parseColor("#009D3C"));
        data.setValueTextSize(10f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {//设置折线值
                // Truncates to a whole number and adds the ticket unit, so 5.0 is shown as "5票".
                return String.valueOf((int) value + "票");
            }
        });
        data.setDrawValues(true);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);//不显示底部坐标轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//改变x坐标位置在顶部或底部
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(mData.size(), false);
        // The x range is fixed to 0 through 6, seven slots, whatever the list length. With fewer
        // points the rest of the axis stays empty.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(6);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        lineChart.setExtraBottomOffset(10f);
        xAxis.setTextColor(Color.parseColor("#C4C4C4"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each index is labelled with its day (M/d), Monday first.
                return (int) value < dayLabels.size() ? dayLabels.get((int) value) : "";
            }
        });
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6);
        l.setYEntrySpace(6);
        l.setFormToTextSpace(6);
        l.setWordWrapEnabled(true);
        l.setTextColor(Color.RED);
        l.setTypeface(Typeface.DEFAULT);
        l.setEnabled(true);
        YAxis y1 = lineChart.getAxisLeft();
        y1.setDrawAxisLine(false);
        lineChart.getAxisRight().setEnabled(false);
        y1.setDrawGridLines(true);
        y1.setGridColor(Color.parseColor("#E6E6E6"));
        y1.setGranularity(10f);
        // Requests max + 2 labels with forced set to false, so the library may still space them
        // differently. Granularity 10 keeps labels at least 10 apart.
        y1.setLabelCount(Collections.max(mData) + 2, false);
        y1.setAxisMinimum(0);
        // Replaced two lines below by max + 1. For counts [2, 5, 3] the y axis runs from 0 to 6,
        // leaving headroom above the highest point for its value label.
        y1.setAxisMaximum(6);
        y1.setTextSize(12f);
        y1.setTextColor(Color.parseColor("#777777"));
        y1.setAxisMaximum(Collections.max(mData) + 1);
        y1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // Turns off the legend configured above, so those legend settings have no visible effect.
        lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        // The description is disabled, so the text set next is not drawn.
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.getDescription().setText("hi");
        // A new marker view is attached on each redraw to show details for the touched point.
        MyMarkersView mv = new MyMarkersView(DataGetActivity.this);
        lineChart.setMarker(mv);
        lineChart.setData(data);// 设置数据
        lineChart.invalidate(); // refresh
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the status and navigation bar styling is restored after
        // returning to the screen. The automatic dark-mode switches use a 0.2 threshold for both
        // bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)  //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
