/*
 * Runs a three-level region picker in a bottom sheet, with one grid list per level. Level 1 is
 * loaded with id 0 when the sheet is created. Tapping an entry records it in `selectCityList`
 * under its level, shows its name in the breadcrumb, and loads the children of that entry's id
 * into the next level's adapter. `showPrevious` undoes the deepest recorded level. Confirming
 * requires all three levels to be recorded, and then passes them to `onSelectCityCallback` in
 * level order.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvivan.ylzcustomer.Bean.Dictionary;
import com.lorvivan.ylzcustomer.Bean.DictionaryResult;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.ChooseAreaAdapter;
import com.lorvivan.ylzcustomer.listener.OnSelectCityCallback;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CityPopup extends BottomPopupView {
    TextView previous_tv;
    TextView queding_btn;
    TextView city_1;
    TextView city_2;
    TextView city_3;
    ImageView right1;
    ImageView right2;
    RecyclerView city_recyclerview1;
    RecyclerView city_recyclerview2;
    RecyclerView city_recyclerview3;
    /**
     * Keys 1, 2 and 3 are the picker levels. The count of keys decides both how far back
     * `showPrevious` steps and whether confirm is accepted.
     */
    private Map<Integer, Dictionary> selectCityList = new HashMap<>();//层级对应地址
    /**
     * Adapters 1 to 3 back the recycler views for levels 1 to 3. `getData` chooses among them by
     * its step argument.
     */
    ChooseAreaAdapter chooseAreaAdapter1;
    ChooseAreaAdapter chooseAreaAdapter2;
    ChooseAreaAdapter chooseAreaAdapter3;


    OnSelectCityCallback onSelectCityCallback;

    public CityPopup setOnSelectCityCallback(OnSelectCityCallback onSelectCityCallback) {
        this.onSelectCityCallback = onSelectCityCallback;
        return this;
    }

    public CityPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        previous_tv = findViewById(R.id.previous_tv);
        queding_btn = findViewById(R.id.sure2);
        city_1 = findViewById(R.id.city_1);
        city_2 = findViewById(R.id.city_2);
        city_3 = findViewById(R.id.city_3);
        right1 = findViewById(R.id.right1);
        right2 = findViewById(R.id.right2);
        city_recyclerview1 = findViewById(R.id.recyclerview3);
        city_recyclerview2 = findViewById(R.id.recyclerview4);
        city_recyclerview3 = findViewById(R.id.recyclerview5);

        chooseAreaAdapter1 = new ChooseAreaAdapter(getContext());
        city_recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview1.setAdapter(chooseAreaAdapter1);
        chooseAreaAdapter1.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View view, Dictionary data) {
                previous_tv.setVisibility(View.VISIBLE);
                city_1.setVisibility(View.VISIBLE);
                city_1.setText(data.getAddressName());
                city_recyclerview1.setVisibility(View.GONE);
                city_recyclerview2.setVisibility(View.VISIBLE);
                selectCityList.put(1, data);
                getData(data.getId(), 2, data);
            }
        });
        chooseAreaAdapter2 = new ChooseAreaAdapter(getContext());
        city_recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview2.setAdapter(chooseAreaAdapter2);
        chooseAreaAdapter2.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View view, Dictionary data) {
                right1.setVisibility(View.VISIBLE);
                city_2.setVisibility(View.VISIBLE);
                // Only entries whose type is null lead into level 3. An entry with a type shows
                // its name but removes key 2, so confirm refuses until a drill-in entry is chosen.
                if (data.getType() == null) {
                    city_recyclerview2.setVisibility(View.GONE);
                    city_recyclerview3.setVisibility(View.VISIBLE);
                    city_2.setText(data.getAddressName());
                    selectCityList.put(2, data);
                    getData(data.getId(), 3, data);

                } else {
                    selectCityList.remove(2);
                    city_2.setText(data.getName());
                }

            }
        });
        chooseAreaAdapter3 = new ChooseAreaAdapter(getContext());
        city_recyclerview3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        city_recyclerview3.setAdapter(chooseAreaAdapter3);
        chooseAreaAdapter3.setOnClickListener(new ChooseAreaAdapter.OnCityClickListener() {
            @Override
            public void onClick(View view, Dictionary data) {
                right2.setVisibility(View.VISIBLE);
                city_3.setVisibility(View.VISIBLE);
                city_3.setText(data.getAddressName());
                // The entry is stored and then removed again if it has a type. Only null-type
                // entries leave key 3 set, so only they can complete the selection.
                selectCityList.put(3, data);
                if (data.getType() == null) {
                    city_3.setText(data.getAddressName());
                } else {
                    selectCityList.remove(3);
                    city_3.setText(data.getName());
                }
            }

        });

        previous_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrevious();
            }
        });
        //选择完毕
        queding_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three levels must be present. For example, levels 1 and 2 chosen with a
                // typed entry at level 3 gives a size of 2, so confirm only shows the toast.
                if (selectCityList.size() != 3) {
                    ToastUtils.show(view.getContext(), "请选择详细地址");
                } else {
                    // The sheet is dismissed before the callback runs. The list order is level 1,
                    // 2, 3 no matter which order the map iterates in.
                    dismiss();
                    if (onSelectCityCallback != null) {
                        onSelectCityCallback.onSelect(Arrays.asList(selectCityList.get(1), selectCityList.get(2), selectCityList.get(3)));
                    }
                }

            }
        });
        // Loads the top level, using 0 as the parent id.
        getData(0, 1, null);
    }

    /**
     * Each request remembers which level it was sent for, so a reply fills the right adapter. On
     * error nothing changes and the target list keeps its previous rows.
     */
    private void getData(long id, int step, Dictionary temp) {
        RetrofitNetwork.getInstance().getDictionaryList(getContext(), id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                DictionaryResult result = (DictionaryResult) o;
                if (step == 1) {
                    chooseAreaAdapter1.setList(result.getRows());
                } else if (step == 2) {
                    chooseAreaAdapter2.setList(result.getRows());
                } else if (step == 3) {
                    chooseAreaAdapter3.setList(result.getRows());
                }
            }

            @Override
            public void error(String e) {

            }
        });
    }

    /**
     * Steps back one level by checking the deepest key first. Each branch clears that level's key,
     * hides its breadcrumb, and shows the grid for the level the user returns to.
     */
    private void showPrevious() {
        if (selectCityList.containsKey(3)) {
            selectCityList.remove(3);
            right2.setVisibility(View.INVISIBLE);
            city_3.setVisibility(View.INVISIBLE);
            city_recyclerview2.setVisibility(View.VISIBLE);
            city_recyclerview3.setVisibility(View.GONE);
            // Emptying adapter 3 keeps old level-3 rows from showing when a different level-2
            // entry is picked.
            chooseAreaAdapter3.setList(null);
        } else if (selectCityList.containsKey(2)) {
            selectCityList.remove(2);
            right1.setVisibility(View.INVISIBLE);
            city_2.setVisibility(View.INVISIBLE);
            city_recyclerview2.setVisibility(View.GONE);
            chooseAreaAdapter2.setList(null);
            city_recyclerview3.setVisibility(View.GONE);
            city_recyclerview1.setVisibility(View.VISIBLE);
        } else if (selectCityList.containsKey(1)) {
            selectCityList.remove(1);
            city_1.setVisibility(View.INVISIBLE);
            previous_tv.setVisibility(View.INVISIBLE);
            city_recyclerview1.setVisibility(View.VISIBLE);
            city_recyclerview2.setVisibility(View.GONE);
            // Level 2 is emptied here as well, because going back to level 1 drops any level-2
            // rows loaded for the old choice.
            chooseAreaAdapter2.setList(null);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_city;
    }

}
