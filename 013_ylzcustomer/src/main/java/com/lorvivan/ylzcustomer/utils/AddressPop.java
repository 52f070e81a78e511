/*
 * A full-width popup window that inflates the address picker layout, plus a helper that turns the
 * text of a JSON array into JsonBean objects with Gson. The constructor does all of the window
 * setup once, and nothing here shows the window. parseJson reads no instance state, so it can be
 * called on its own.
 */
package com.lorvivan.ylzcustomer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Bean.JsonBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.callback.entity.CityEntity;
import com.lorvivan.ylzcustomer.callback.entity.CountyEntity;
import com.lorvivan.ylzcustomer.callback.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @Description: 修改地址选择
 */
public class AddressPop extends PopupWindow {
    private Context context;
    private View view;
    private TextView tvPopupAdd;
    public static List<ProvinceEntity.DataBean> provinceDatas = new ArrayList<>();
    public static List<CityEntity.DataBean> cityDatas = new ArrayList<>();
    public static List<CountyEntity.DataBean> countyDatas = new ArrayList<>();

    private List<CountyEntity>currentCountiesDatas=new ArrayList<>();

    private RecyclerView recyclerView;
    private ArrayList<String> cities;
    private ArrayList<String> provinceList;


    SharedPreferences sP;
    private String saveProvinceCode;
    private String saveCityCode;
    private String saveCountyCode;
    private String saveProvinceName;
    private String saveCityName;
    private String saveCountyName;
    private String saveZipCode;
    private String provinceChargeCode;
    private String citiesChargeCode;


    public AddressPop(final Context context) {
        this.context = context;
        provinceList = new ArrayList<>();
        currentCountiesDatas = new ArrayList<>();

        ((Activity) context).getLayoutInflater();
        // The view is inflated with a null parent, so the layout's root parameters are dropped,
        // and the width and height set below decide the size.
        view = LayoutInflater.from(context).inflate(R.layout.address_popupwindow, null);

        tvPopupAdd=view.findViewById(R.id.tv_popup_add);

        // Opens the preferences file named "token" in private mode.
        sP = context.getSharedPreferences("token", Context.MODE_PRIVATE);

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // Together with the background drawable set above, these let the popup take focus and
        // close when the user touches outside it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.PopupAnimation); // 设置动画


    }


    /**
     * 解析数据
     */
    public ArrayList<JsonBean> parseJson(String json) {
        // The list is created before parsing, so if the text is not a valid JSON array the caller
        // gets an empty list instead of an exception.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into JSON text and handed to Gson, so fields map by
                // JsonBean's own names and the array order is kept.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (JSONException e) {
            // On a parse error the entries already added are still returned, and only the stack
            // trace records the error.
            e.printStackTrace();
        }
        return detail;
    }
}
