/*
 * Shows one month's bills. On start it labels the current month and queries from that month's
 * first day to its last day. Picking a year-month in the popup repeats the same label-and-query
 * step. getDate supplies the yyyy-MM label, getDate2 supplies the yyyy-MM-dd bounds sent as
 * startTime and endTime, and queryBills fills the shared adapter and the income and expense labels
 * from the reply. initData must create the adapter before the first query, because the success
 * callback writes into it.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.predictor.library.utils.CNDateUtils;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.BillsResult;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.AccountDetailAdapter;
import com.lorvivan.ylzcustomer.databinding.FragmentAccountBillBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AccountBillFragment extends BaseFragment<BaseViewModel, FragmentAccountBillBinding> {

    /**
     * Created once in initData and reused; each successful query replaces its whole list rather
     * than appending to it.
     */
    AccountDetailAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_account_bill;
    }

    /**
     * Year-month picker limited to the range from January of five years before the current year up
     * to today, opened with today's month selected.
     */
    private void showSelectDateDialog() {
        int currYear = CNDateUtils.getCurrentYear();
        int currMonth = CNDateUtils.getCurrentMonth();
        int currDay = CNDateUtils.getCurrentDay();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(currYear - 5, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currYear, currMonth - 1, currDay);
        // Same object as endDate, so the default selection is the newest month the picker allows.
        Calendar selectedDate = endDate;

        TimePickerPopup pop = new TimePickerPopup(getContext())
                .setMode(TimePickerPopup.Mode.YM)//年月
                .setLunar(false) //关闭农历功能
                .setItemsVisibleCount(5)
                .setDefaultDate(selectedDate)   //设置默认选中的日期,timePicker会自动定位到默认选中项
                .setDateRange(startDate, endDate)  //设置有效日期区间
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Only the month label comes from getDate; the query bounds come from
                        // getDate2 for the same picked date.
                        String[] arr = getDate(date);
                        databind.dateStart.setText(arr[0]);
                        queryBills(getDate2(date));
                    }

                    @Override
                    public void onCancel() {
                        //关闭事件 onCancel()
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                        //滚动事件 onTimeChanged()
                    }
                });

        new XPopup.Builder(getContext())
                .borderRadius(30)
                .asCustom(pop).show();
    }

    @Override
    protected void initData() {

        adapter = new AccountDetailAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        databind.recyclerview.setLayoutManager(layoutManager);
        databind.recyclerview.setAdapter(adapter);

        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        databind.searchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog();
            }
        });

        // 显示当前月份并查询本月账单
        String[] arr = getDate(new Date());
        databind.dateStart.setText(arr[0]);

        queryBills(getDate2(new Date()));
    }

    //月初和月末
    private String[] getDate(Date date) {
        // Both entries use the yyyy-MM pattern, so the month-end entry formats to the same text as
        // the month-start one; callers read only index 0.
        String[] strings = new String[2];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moving to day 1 first makes the next two steps land on the month's last day: adding one
        // month and then subtracting one day gives day 28, 29, 30 or 31, depending on the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        strings[0] = format.format(calendar.getTime());

        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        strings[1] = format.format(calendar.getTime());

        return strings;
    }

    private String[] getDate2(Date date) {
        // Returns the first and last day of date's month as yyyy-MM-dd, so for any day in a 30-day
        // month the pair ends with day 30; the time of day is carried along but not formatted.
        String[] strings = new String[2];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        strings[0] = format.format(calendar.getTime());

        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        strings[1] = format.format(calendar.getTime());

        return strings;
    }


    /**
     * Expects a two-element array and sends date[0] and date[1] as the range bounds the caller
     * built.
     */
    private void queryBills(String[] date) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", date[0]);
        params.put("endTime", date[1]);
        RetrofitNetwork.getInstance().queryBills(getContext(), params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The result is cast to BillsResult, so this relies on queryBills delivering that
                // type.
                BillsResult billsResult = (BillsResult) data;
                adapter.setList(billsResult.getBills());
                // Each total is concatenated after a fixed prefix, using whatever text its
                // getter's value produces.
                databind.income.setText("收入" + billsResult.getEarnSum());
                databind.pay.setText("支出" + billsResult.getPaySum());

            }

            // On failure the list and the totals keep the values from the previous successful
            // query.
            @Override
            public void error(String code) {

            }
        });
    }


    /**
     * Sets the host window's alpha, where 1 is opaque and 0 is fully transparent.
     */
    private void backgroundAlpha(float v) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = v;
        getActivity().getWindow().setAttributes(params);

    }


    @Override
    public void onChanged(Object o) {

    }
}
