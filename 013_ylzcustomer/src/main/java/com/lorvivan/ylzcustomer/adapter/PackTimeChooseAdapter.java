/*
 * Lists pickup days in a RecyclerView, labeling the first three rows today, tomorrow and the day
 * after from a given weekday string and later rows from the list itself. One row is marked by
 * selectedIndex, and binding that row stores its label in the static Constant.packedDay. Row
 * clicks report their position to an OnItemClickListener, which can call setSelectedIndex to move
 * the highlight and rebind.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.common.Constant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PackTimeChooseAdapter extends RecyclerView.Adapter<PackTimeChooseHolder> {
    private Context mContext;
    private List<String> list;
    private String week;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, so the first row is selected, and its label is written to Constant.packedDay,
     * until setSelectedIndex is called.
     */
    private int selectedIndex;

    public PackTimeChooseAdapter(Context mContext, List<String> list, String week) {
        this.mContext = mContext;
        this.list = list;
        this.week = week;
    }

    /**
     * Rebinds every row so the old selection loses its highlight and the new one stores its label.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public PackTimeChooseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_day, parent, false);
        return new PackTimeChooseHolder(v);
    }

    @Override
    public void onBindViewHolder(PackTimeChooseHolder holder, final int position) {
        // The list sets the row count, but its first three entries are never shown; those rows get
        // labels built from week instead.
        if (position == 0) {
            String time = "今天(" + week + ")";
            holder.day.setText(time);

        } else if (position == 1) {
            // Maps week to the next day, e.g. "周五" gives "明天(周六)"; a week value outside the seven
            // handled here sets no text on this row.
            if (week.equals("周五")) {
                holder.day.setText("明天(周六)");
            } else if (week.equals("周六")) {
                holder.day.setText("明天(周日)");
            } else if (week.equals("周日")) {
                holder.day.setText("明天(周一)");
            } else if (week.equals("周一")) {
                holder.day.setText("明天(周二)");
            } else if (week.equals("周二")) {
                holder.day.setText("明天(周三)");
            } else if (week.equals("周三")) {
                holder.day.setText("明天(周四)");
            } else if (week.equals("周四")) {
                holder.day.setText("明天(周五)");
            }
        } else if (position == 2) {
            // Same mapping two days ahead, e.g. "周五" gives "后天(周日)".
            if (week.equals("周五")) {
                holder.day.setText("后天(周日)");
            } else if (week.equals("周六")) {
                holder.day.setText("后天(周一)");
            } else if (week.equals("周日")) {
                holder.day.setText("后天(周二)");
            } else if (week.equals("周一")) {
                holder.day.setText("后天(周三)");
            } else if (week.equals("周二")) {
                holder.day.setText("后天(周四)");
            } else if (week.equals("周三")) {
                holder.day.setText("后天(周五)");
            } else if (week.equals("周四")) {
                holder.day.setText("后天(周六)");
            }
        } else {
            holder.day.setText(list.get(position));
        }

        // Captures the bound position and does nothing when no listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }

            }
        });
        // The selected row writes its label to Constant.packedDay as a side effect of binding, so
        // the value reflects the last time that row was bound. Both branches use the same text
        // color; only the background differs.
        if (selectedIndex == position) {
            Constant.packedDay = holder.day.getText().toString();
            holder.day.setBackgroundResource(R.drawable.bg_rectangle_white_fffffff_shape0);
            holder.day.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.day.setBackgroundResource(R.drawable.bg_rectangle_gray_f5f5f5_shape0);
            holder.day.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }


    // 获取N天之前或者之后的日期 n 为当期时间前后几天
    private static Date getDateAdd(int n) {
        new SimpleDateFormat("yyyy-MM-dd");
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DATE, -n);
        Date date = cd.getTime();
        return date;
    }

    private static int count = 0;

    // 从今天起逐日列出日期，所有调用累计最多10个
    private static List<String> getDaysBetwwen(int n) {
        List<String> dateList = new ArrayList();
        Calendar cd = Calendar.getInstance();
        cd.setTime(getDateAdd(n));

        long timeFrom = cd.getTimeInMillis();// 该行代码获取起始时间的

        Calendar cdTo = Calendar.getInstance();
        cdTo.setTime(new Date());
        long timeTo = cdTo.getTimeInMillis();// 该行代码获取终止时长的时间

        // 一天的毫秒数
        long daylong = 1 * 24 * 60 * 60 * 1000;

        while (timeTo > timeFrom) {
            if (count < 10) {
                count++;
            } else {
                break;
            }
            // 使用new Date(long)转换毫秒为日期类型
            Date date = new Date(timeTo);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            System.out.println(sdf.format(date));
            dateList.add(sdf.format(date));
            timeTo += daylong;
        }
        return dateList;
    }


}
