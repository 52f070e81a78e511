/*
 * Lets the user pick any of nine preset note tags and type extra text, then returns both to the
 * caller as a result. Tag selection is held in btnLists, indexed the same as the views in list,
 * and setButtonState is the only place that flips an entry and its background. Tags arriving as
 * comma-separated text in the content extra are pre-selected by matching view text, and the
 * otherContent extra fills the input box. Confirming sends the selected texts as a JSON array and
 * the free text back with result code 101.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCountrySendBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderNoteActivity extends BaseActivity<BaseViewModel, ActivityCountrySendBinding> {

    /**
     * Result code passed to setResult when the user confirms; leaving by the back icon sets no
     * result here.
     */
    private final int RESULT_CODE_NOTES = 101;

    @BindView(R.id.shurukuang)
    EditText shurukuang;
    @BindView(R.id.tv_dbd)
    TextView tv_dbd;
    @BindView(R.id.tv_dyb)
    TextView tv_dyb;
    @BindView(R.id.tv_hzhx)
    TextView tv_hzhx;
    @BindView(R.id.tv_jhjc)
    TextView tv_jhjc;
    @BindView(R.id.tv_sbc)
    TextView tv_sbc;
    @BindView(R.id.tv_ssz)
    TextView tv_ssz;
    @BindView(R.id.tv_xfc)
    TextView tv_xfc;
    @BindView(R.id.tv_xhd)
    TextView tv_xhd;
    @BindView(R.id.tv_xzx)
    TextView tv_xzx;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.fanhuiu)
    ImageView fanhui;
    /**
     * One flag per tag view, at the same index as in list; true means selected.
     */
    private List<Boolean> btnLists = new ArrayList<>();
    private List<View> list = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_order_note;
    }

    /**
     * Finds the view's index in list by id, flips its flag and swaps the background to match, so
     * the flag and the look stay in step. A view not in list changes nothing.
     */
    private void setButtonState(View v) {
        for (int i = 0; i < list.size(); i++) {
            if (v.getId() == list.get(i).getId()) {
                View view = list.get(i);
                boolean state = btnLists.get(i);
                if (state) {
                    view.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
                    btnLists.set(i, false);
                } else {
                    view.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                    btnLists.set(i, true);
                }
            }
        }
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Nine false flags are added before the views so both lists line up by index; the add
        // order below fixes which flag belongs to which view.
        for (int i = 0; i < 9; i++) {
            btnLists.add(false);
        }
        list.add(tv_dyb);
        list.add(tv_xhd);
        list.add(tv_dbd);
        list.add(tv_sbc);
        list.add(tv_ssz);
        list.add(tv_xzx);
        list.add(tv_jhjc);
        list.add(tv_hzhx);
        list.add(tv_xfc);
        String content = "";
        String otherContent = "";
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            content = bundle.getString("content");
            otherContent = bundle.getString("otherContent");
        }
        // Each tag whose text equals a token is toggled once per match; content "A,B" selects the
        // tags reading A and B, while a token listed twice toggles its tag back off.
        if (content != null && !content.isEmpty()) {
            String[] s = content.split(",");
            for (int i = 0; i < list.size(); i++) {
                TextView tv = (TextView) list.get(i);
                for (int k = 0; k < s.length; k++) {
                    if (tv.getText().equals(s[k])) {
                        setButtonState(tv);
                    }
                }
            }
        }
        if (otherContent != null && !otherContent.isEmpty()) {
            shurukuang.setText(otherContent);
        }
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the flags on each tap so a second confirm does not repeat entries.
                selectedList.clear();
                for (int i = 0; i < btnLists.size(); i++) {
                    if (btnLists.get(i)) {
                        TextView textView = (TextView) list.get(i);
                        selectedList.add(textView.getText().toString());
                    }
                }
                String other = shurukuang.getText().toString().trim();
                String content = "";
                // With nothing selected, content is sent as an empty string rather than an empty
                // JSON array; with two tags it looks like ["A","B"].
                if (selectedList.size() > 0) {
                    Gson gson = new Gson();
                    content = gson.toJson(selectedList);
                }
                // Empty free text is sent as a single space rather than an empty string.
                if (other.isEmpty()) {
                    other = " ";
                }
                Intent intent = new Intent(OrderNoteActivity.this, CountrySendActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("otherContent", other);
                setResult(RESULT_CODE_NOTES, intent);
                finish();

            }
        });
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every tag view uses the same handler, which passes the tapped view to setButtonState.
        tv_dyb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_xhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_dbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_sbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_ssz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_xzx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_jhjc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_hzhx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
        tv_xfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setButtonState(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }

    @Override
    public void onChanged(Object o) {
    }

}
