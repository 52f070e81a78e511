/*
 * Drives a three-level pick with two fields: province and city stay null until chosen, and
 * showLevel fills the single list and the header from the level they point at. onPick either moves
 * down a level or, at the last level, calls finish, which passes the names to the callback and
 * dismisses. Tapping the header clears the deepest chosen level and redraws. The data is loaded
 * once in the constructor, so setCallBack only has to be called before the final pick.
 */
package com.lorvivan.ylzcustomer.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Bean.JsonBean;
import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom popup for picking province, city and area, one level after the other, from
 * assets/province.json. The list sits under the popup's tv_popup_add header, which names the
 * level and, once a province is picked, goes back one level when tapped. Picking an area hands
 * the joined name and the three names to the callback and closes the popup; the data file has no
 * codes, so the names stand in for them.
 */
public class AddressPopupWindow extends PopupWindow {
    private final TextView tvPopupAdd;
    private final ArrayAdapter<String> listAdapter;
    private final List<JsonBean> provinces = new ArrayList<>();
    private JsonBean province;
    private JsonBean.CityBean city;
    private IcallBack callBack;

    public AddressPopupWindow(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.address_popupwindow, null);
        tvPopupAdd = view.findViewById(R.id.tv_popup_add);
        tvPopupAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the deepest chosen level; at the province level nothing is set, and the
                // list is only redrawn.
                if (city != null) {
                    city = null;
                } else {
                    province = null;
                }
                showLevel();
            }
        });

        ListView listView = new ListView(activity);
        listAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                onPick(position);
            }
        });
        // 300 dp in pixels: at density 3 the list is 900 px high.
        int listHeight = (int) (300 * activity.getResources().getDisplayMetrics().density);
        ((ViewGroup) view).addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        // Gson returns null for empty content, which leaves the province list empty instead of
        // failing.
        JsonBean[] data = new Gson().fromJson(new JsonFileRead().getJson2(activity, "province.json"), JsonBean[].class);
        if (data != null) {
            provinces.addAll(Arrays.asList(data));
        }
        showLevel();

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Focusable and outside-touchable, so the back key or a tap outside closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
    }

    public void setCallBack(IcallBack callBack) {
        this.callBack = callBack;
    }

    private void showLevel() {
        List<String> names = new ArrayList<>();
        if (province == null) {
            tvPopupAdd.setText("请选择省份");
            for (JsonBean bean : provinces) {
                names.add(bean.getName());
            }
        } else if (city == null) {
            tvPopupAdd.setText(province.getName() + "  请选择城市");
            if (province.getCityList() != null) {
                for (JsonBean.CityBean bean : province.getCityList()) {
                    names.add(bean.getName());
                }
            }
        } else {
            tvPopupAdd.setText(province.getName() + city.getName() + "  请选择区县");
            if (city.getArea() != null) {
                names.addAll(city.getArea());
            }
        }
        // The adapter holds one list, which is replaced on every level change.
        listAdapter.clear();
        listAdapter.addAll(names);
    }

    /**
     * A city without areas finishes the pick with an empty area.
     */
    private void onPick(int position) {
        if (province == null) {
            province = provinces.get(position);
            showLevel();
        } else if (city == null) {
            city = province.getCityList().get(position);
            // The pick ends with an empty area, and city is reset so that a reopened popup shows
            // this province's cities again.
            if (city.getArea() == null || city.getArea().isEmpty()) {
                finish("");
                city = null;
            } else {
                showLevel();
            }
        } else {
            finish(city.getArea().get(position));
        }
    }

    private void finish(String area) {
        if (callBack != null) {
            // The first argument joins the three names with no separator: province A, city B and
            // area C give "ABC".
            callBack.callBack(province.getName() + city.getName() + area, province.getName(), city.getName(), area);
        }
        dismiss();
    }

    public interface IcallBack {
        /**
         * The parameters are named as codes, but finish passes the names.
         */
        void callBack(String city, String provincecode, String citycode, String areacode);
    }
}
