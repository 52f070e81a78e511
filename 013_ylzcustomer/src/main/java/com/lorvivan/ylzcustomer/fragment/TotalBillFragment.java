/*
 * Builds a bill summary. initData sets the starting look of two pairs of toggles, wires their
 * clicks, prepares the date picker and then starts two requests. Each toggle click only swaps
 * colors, underline or background and, for the week pair, the compare label; none of them reloads
 * data. The bills request feeds initBarChart with this month's amounts as strings, and the
 * settlement request feeds setData with daily counts. Both callbacks draw only on success. The
 * picker only rewrites the date text shown in niceSpinner.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;

import butterknife.ButterKnife;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.BillsResult;
import com.lorvivan.ylzcustomer.Bean.SettlementBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.databinding.FragmentTotalBillBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.CustomDatePicker;
import com.lorvivan.ylzcustomer.view.MyMarkersView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bill summary screen with two tab toggles, two week toggles, a date picker, a bar chart of this
 * month's bills and a line chart of this week's finished orders.
 */
public class TotalBillFragment extends BaseFragment<BaseViewModel, FragmentTotalBillBinding> {

    /**
     * Created in initDatePicker. The niceSpinner click can use it because initData sets the
     * listener and builds the picker in the same pass, before any tap can arrive.
     */
    CustomDatePicker customDatePicker1;

    @Override
    protected int initLayout() {
        return R.layout.fragment_total_bill;
    }

    @Override
    public void onChanged(Object o) {
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, getActivity());
        // This starting state equals what a sendNumber click produces, and the week backgrounds
        // start as a currentWeek click leaves them.
        databind.orderNumber.setTextColor(Color.parseColor("#77CC93"));
        databind.sendNumber.setTextColor(Color.parseColor("#ffffff"));
        databind.line1.setVisibility(View.VISIBLE);
        databind.line2.setVisibility(View.GONE);

        databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
        databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);

        // Each button of this pair turns the other green and itself white, and keeps exactly one
        // of line1 and line2 visible.
        databind.sendNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                databind.orderNumber.setTextColor(Color.parseColor("#77CC93"));
                databind.sendNumber.setTextColor(Color.parseColor("#ffffff"));

                databind.line1.setVisibility(View.VISIBLE);
                databind.line2.setVisibility(View.GONE);

            }
        });
        databind.orderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.sendNumber.setTextColor(Color.parseColor("#77CC93"));
                databind.orderNumber.setTextColor(Color.parseColor("#ffffff"));

                databind.line2.setVisibility(View.VISIBLE);
                databind.line1.setVisibility(View.GONE);

            }
        });

        databind.currentWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
                databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);
                // Only the label text changes, and the charts keep their data.
                databind.compare.setText("收入对比");
            }
        });

        databind.lastWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                databind.lastWeek.setBackgroundResource(R.drawable.bg_rectangle_white_border_shape);
                databind.currentWeek.setBackgroundResource(R.drawable.bg_rectangle_0c8b3e_border_shape);
                databind.compare.setText("支出对比");
            }
        });

        databind.niceSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // Passes the date text currently shown in niceSpinner to the picker.
            customDatePicker1.show(databind.niceSpinner.getText().toString());

            }
        });
        initDatePicker();
        queryBills();
        querySettlementCount();
    }

    /** The bars: this month's bills, each amount both an x label and a bar height. */
    private void queryBills() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1, forward one month and back one day gives the month's last day. In a
        // 30-day month, day 1 becomes day 1 of the next month and then day 30.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", format.format(calendar.getTime()));
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        params.put("endTime", format.format(calendar.getTime()));
        // The error callback does nothing, so on failure the bar chart is never set up.
        RetrofitNetwork.getInstance().queryBills(getContext(), params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                List<String> categories = new ArrayList<>();
                for (BillsResult.Bill bill : ((BillsResult) data).getBills()) {
                    // This string is both the x label and, once initBarChart parses it with
                    // Float.parseFloat, the bar height, so it must stay a plain number.
                    categories.add(bill.getAmount().toPlainString());
                }
                initBarChart(categories);
            }

            @Override
            public void error(String code) {
            }
        });
    }

    /** The line: this week's finished orders, day by day. */
    private void querySettlementCount() {
        RetrofitNetwork.getInstance().querySettlementCount(getContext(), new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object obj) {
                List<Integer> counts = new ArrayList<>();
                // Serializing the list to a JSON tree lets settlementCount be read by name from
                // each element, whatever class the elements have.
                for (JsonElement day : new Gson().toJsonTree(((SettlementBean) obj).getNowWeekFinishList()).getAsJsonArray()) {
                    counts.add(day.getAsJsonObject().get("settlementCount").getAsInt());
                }
                // This check is required, because setData calls Collections.max, which throws on
                // an empty list.
                if (!counts.isEmpty()) {
                    setData(counts);
                }
            }

            @Override
            public void error(String message) {
            }
        });
    }

    private void initDatePicker() {
        // Now is formatted with hours and minutes because the picker takes that form as its end
        // bound. The field shows only the part before the space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        databind.niceSpinner.setText(now.split(" ")[0]);
        // The handler keeps only the text before the first space, so a time part never reaches
        // niceSpinner.
        customDatePicker1 = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                databind.niceSpinner.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);

        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动

    }


    /**
     * Draws one bar per amount at x = index, and the formatter labels index i with that same
     * amount. For amounts "12.5", "-3" and "8", the bars stand at 0, 1 and 2 with heights 12.5, -3
     * and 8, and the x axis runs from -0.5 to 3.
     */
    private void initBarChart( List<String> categories) {
        databind.recordBarchart.setNoDataText("没有数据哦");
        databind.recordBarchart.setScaleEnabled(false);
        databind.recordBarchart.setDoubleTapToZoomEnabled(false);
        databind.recordBarchart.setExtraOffsets(20, 20, 20, 20);
        databind.recordBarchart.getXAxis().setDrawGridLines(false);
        databind.recordBarchart.getDescription().setEnabled(false);
        databind.recordBarchart.getLegend().setEnabled(false);
        // The bars grow along both axes over 2500 ms each.
        databind.recordBarchart.animateXY(2500, 2500);
        XAxis xAxis = databind.recordBarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(categories.size());
        databind.recordBarchart.setVisibleXRange(0, 5);
        xAxis.setLabelCount(categories.size());
        // This replaces the minimum of 0 set above. The effective x range is -0.5 to
        // categories.size(), so the first bar, at 0, shows whole.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#E6E6E6"));
        // Granularity 1 keeps labels on whole indices, which the integer cast in the formatter
        // below relies on.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 2.0 gives index 2. An index at or past the list size, such
                // as 8 with eight items, gets an empty label.
                int valIdx = (int) value;
                if (valIdx < categories.size()) {
                    return categories.get(valIdx);
                } else {
                    return "";
                }
            }
        });
        xAxis.setYOffset(10);

        databind.recordBarchart.getAxisRight().setEnabled(false);

        YAxis leftAxis = databind.recordBarchart.getAxisLeft();
        leftAxis.setEnabled(false);
        // the range follows the bills, incomes above zero and payments below
        leftAxis.setTextSize(15);

        List<BarEntry> entries = new ArrayList<>();
        for (int j = 0; j < categories.size(); j++) {
            // Float.parseFloat throws NumberFormatException if an amount string is not a number.
            entries.add(new BarEntry(j, Float.parseFloat(categories.get(j))));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");

        dataSet.setValueTextColor(Color.parseColor("#009D3C"));
        dataSet.setValueTextSize(15);
        dataSet.setColor(Color.parseColor("#009D3C"));
        BarData barData = new BarData(dataSet);
        // Each bar takes 0.3 of the one unit between indices, leaving gaps between bars.
        barData.setBarWidth(0.3f);

        databind.recordBarchart.setData(barData);
        databind.recordBarchart.invalidate();
    }

    /**
     * Plots one point per day at x = index with the count as y, and fixes the x axis to 0..6 for
     * seven days. listData must not be empty, because Collections.max runs on it twice below.
     */
    public void setData(List<Integer> listData) {

        databind.lineChart.setDrawBorders(false);
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            entries.add(new Entry(i, listData.get(i)));
        }
        LineDataSet dataSet = new LineDataSet(entries, "一周成交量走势图");
        dataSet.setColor(Color.parseColor("#009D3C"));
        dataSet.setLineWidth(1.6f);
        dataSet.setDrawCircles(false);
        // The LINEAR mode set further down replaces this mode, and the later width of 1.75
        // replaces this line width.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(50);
        dataSet.setFillColor(Color.RED);
        getResources().getColor(R.color.main_color);
        getResources().getColor(android.R.color.white);
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_gradien_fill));
        dataSet.setLineWidth(1.75f);
        dataSet.setDrawValues(true);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        LineData data = new LineData(dataSet);
        databind.lineChart.setNoDataText("暂无数据");
        data.setValueTextColor(Color.parseColor("#009D3C"));
        data.setValueTextSize(10);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Drops the fraction, so 3.0 shows as 3票.
                return String.valueOf((int) value + "票");
            }
        });
        data.setDrawValues(true);


        XAxis xAxis = databind.lineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        //文字位置为点下端
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        //设置标签个数为实际个数
        xAxis.setLabelCount(listData.size(), false);
        //设置x坐标真实间距
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(6f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14);
        databind.lineChart.setExtraBottomOffset(10);
        xAxis.setTextColor(Color.parseColor("#C4C4C4"));
        //设置X轴的数据
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label for x = v is the date 7 - v days ago: v = 0 gives seven days ago and v
                // = 6 gives yesterday. Today never gets a label on this 0..6 axis.
                return DateFormat.format("M/d", System.currentTimeMillis() - (7 - (int) value) * 24L * 60L * 60L * 1000L).toString();
            }
        });
        Legend l = databind.lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE); // 线条图标样式
        l.setFormSize(6); // 图标大小
        l.setYEntrySpace(6);
        l.setFormToTextSpace(6); // 右侧文本距离图标的间距
        l.setWordWrapEnabled(true); // 沿宽度换行
        l.setTextColor(Color.RED); // 颜色
        l.setTypeface(Typeface.DEFAULT); // 定义图例的字体
        l.setEnabled(true);

/*        设置Y轴默认值和最大值*/
        YAxis axis = databind.lineChart.getAxisLeft();
        axis.setDrawAxisLine(false);
        //隐藏右侧Y轴
        YAxis rightAxis = databind.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        //y方向上线条
        axis.setDrawGridLines(true);
        axis.setGridColor(Color.parseColor("#E6E6E6"));
        //设置标签个数
        axis.setGranularity(10f);
        axis.setLabelCount(Collections.max(listData) + 2, false);

        // The maximum of 6 set here is replaced by max + 1 below. With a highest count of 4, the
        // axis runs from 0 to 5, leaving one unit above the top point.
        axis.setAxisMinimum(0f);
        axis.setAxisMaximum(6f);
        axis.setTextSize(12);
        axis.setTextColor(Color.parseColor("#777777"));
        axis.setAxisMaximum(Collections.max(listData) + 1);

        axis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value);
            }
        });
        // This turns off the legend styled above, so the chart shows no legend.
        databind.lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        // The description is disabled, so the text set just after it is not drawn.
        description.setEnabled(false);
        databind.lineChart.setDescription(description);
        databind.lineChart.getDescription().setText("hi");


        MyMarkersView myMarkersView = new MyMarkersView(getActivity());
        databind.lineChart.setMarker(myMarkersView);
        databind.lineChart.setData(data);
        databind.lineChart.invalidate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on each resume: dark status-bar and navigation icons, with the automatic
        // dark-mode switch at a 0.2 threshold.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
