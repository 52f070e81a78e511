/*
 * Lets the user edit the goods name, weight, volume and type, then hands them back to the opener
 * as result extras. initData fills the type grid, restores the values the opener passed in, and
 * wires the plus and minus steppers. selectType keeps selectedIndex, the adapter highlight and the
 * custom-type box in step, and change() steps a number field. On confirm, the chosen type, or the
 * typed text when 其他 is chosen, goes back with result code 121 and the screen finishes.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarLenthTypeAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityGoodsInfoBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//货物信息：名称、重量、体积、类型
public class GoodsInfoActivity extends BaseActivity<BaseViewModel, ActivityGoodsInfoBinding> {

    /**
     * CountrySendActivity and GoodsMoveActivity both read the answer by this result code.
     */
    private static final int RESULT_CODE_GOODS_INFO = 121;
    /**
     * Label of the last grid entry. Choosing it shows the free-text box, and a saved type that is
     * not in the list is restored as this entry with its text put in the box.
     */
    private static final String OTHER_TYPE = "其他";

    @BindView(R.id.plus1)
    TextView plus1;
    @BindView(R.id.minus1)
    TextView minus1;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.plus2)
    TextView plus2;
    @BindView(R.id.minus2)
    TextView minus2;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.cargoname)
    EditText cargoname;
    @BindView(R.id.sure_modify)
    TextView sure_modify;
    @BindView(R.id.ll_other_type)
    LinearLayout ll_other_type;
    @BindView(R.id.other_type)
    EditText other_type;

    /**
     * The order sets each type's cell in the three-column grid and is the index that selectedIndex
     * refers to.
     */
    private List<String> typeList = new ArrayList<>();
    private PopChooseCarLenthTypeAdapter typeAdapter;
    /**
     * -1 while no type is chosen.
     */
    private int selectedIndex = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected void initData() {
        // Must run before any bound view is used, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        typeList.add("食品");
        typeList.add("日用品");
        typeList.add("家具家电");
        typeList.add("建材");
        typeList.add("钢材");
        typeList.add("机械设备");
        typeList.add(OTHER_TYPE);

        typeAdapter = new PopChooseCarLenthTypeAdapter(mContext, typeList);
        // With three columns, the seven types lay out as rows of 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new PopChooseCarLenthTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectType(position);
            }
        });

        // The openers pass back what this screen returned last time; every extra may be null.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String weight = intent.getStringExtra("weight");
        String volume = intent.getStringExtra("volume");
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(name)) {
            cargoname.setText(name);
        }
        if (!TextUtils.isEmpty(weight)) {
            et1.setText(weight);
        }
        if (!TextUtils.isEmpty(volume)) {
            et2.setText(volume);
        }
        // Examples: "建材" selects index 3. "水果" is not in the list, so 其他 (index 6) is chosen and
        // "水果" goes in the text box. null or "" clears any choice and hides the box.
        if (TextUtils.isEmpty(type)) {
            selectType(-1);
        } else if (typeList.contains(type)) {
            selectType(typeList.indexOf(type));
        } else {
            selectType(typeList.indexOf(OTHER_TYPE));
            other_type.setText(type);
        }

        // The first pair of steppers changes et1, the weight, and the second pair changes et2, the
        // volume, each by one whole unit.
        plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(et1, 1);
            }
        });
        minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(et1, -1);
            }
        });
        plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(et2, 1);
            }
        });
        minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(et2, -1);
            }
        });

        sure_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String type = "";
                // With nothing chosen, the type goes back as "". If 其他 is chosen but its box is
                // blank, the label 其他 itself is sent.
                if (selectedIndex >= 0) {
                    type = typeList.get(selectedIndex);
                    if (OTHER_TYPE.equals(type) && !TextUtils.isEmpty(other_type.getText().toString().trim())) {
                        type = other_type.getText().toString().trim();
                    }
                }
                // Empty fields go back as "", never null: the openers call isEmpty() on them.
                Intent data = new Intent();
                data.putExtra("name", cargoname.getText().toString().trim());
                data.putExtra("weight", et1.getText().toString().trim());
                data.putExtra("volume", et2.getText().toString().trim());
                data.putExtra("type", type);
                // The result goes out only from here. Closing through the title bar sets none, so
                // the opener gets RESULT_CANCELED and no data.
                setResult(RESULT_CODE_GOODS_INFO, data);
                finish();
            }
        });
        title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * selectedIndex is what confirm reads, and the adapter call moves the highlight. The position
     * >= 0 test keeps -1 from reaching typeList.get, which would throw.
     */
    private void selectType(int position) {
        selectedIndex = position;
        typeAdapter.setSelectedIndex(position);
        ll_other_type.setVisibility(position >= 0 && OTHER_TYPE.equals(typeList.get(position)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Steps the number by one; it never goes below 0, and an unreadable entry counts as 0.
     */
    private void change(EditText editText, int step) {
        BigDecimal value;
        try {
            // BigDecimal keeps decimals exact, so "2.5" plus 1 gives 3.5 rather than a rounded
            // binary value.
            value = new BigDecimal(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // An empty box throws here too, so pressing plus on an empty field gives 1.
            value = BigDecimal.ZERO;
        }
        value = value.add(BigDecimal.valueOf(step));
        // Example: "0.5" minus 1 is -0.5, which is clamped to 0, and "0" minus 1 likewise stays 0.
        if (value.signum() < 0) {
            value = BigDecimal.ZERO;
        }
        // stripTrailingZeros turns "3.00" into 3, and toPlainString stops results such as 9 + 1
        // from showing as 1E+1 and prints "10" instead.
        editText.setText(value.stripTrailingZeros().toPlainString());
        // Puts the cursor at the end of the new text so further typing appends.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume, so the status and navigation bar styling is applied again every time
        // the screen comes back to the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
