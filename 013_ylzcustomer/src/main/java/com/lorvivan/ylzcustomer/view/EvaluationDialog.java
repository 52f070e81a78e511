/*
 * Shows an order-rating dialog with three rating levels, a grid of selectable labels for the
 * chosen level, a free-text box and a submit button, then posts the rating as JSON. show stores
 * the per-level label map, wires the widgets and calls initData for level 1. Each level tap calls
 * initData again, which rebuilds arrayList, swaps the three level icons and installs a fresh
 * PullAdapter2 through initRecyclerView. getEnable recounts selected labels to recolour the submit
 * button, and evalOrder reads pos and arrayList when the user confirms.
 */
package com.lorvivan.ylzcustomer.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToastCustom;
import com.lorvivan.ylzcustomer.Bean.EvalBean;
import com.lorvivan.ylzcustomer.Bean.EvaluationInfoBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.PullAdapter2;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationDialog {
    /**
     * Label entries for the current level. It is replaced, not cleared, on every level change, and
     * it is the source of both the grid and the submitted labels.
     */
    private List<EvaluationInfoBean> arrayList = new ArrayList<>();
    private PullAdapter2 adapter;
    /**
     * Labels per rating level, keyed 1, 2 and 3; show overwrites it before any lookup.
     */
    Map<Integer, List<EvalBean>> datas = new HashMap<>();
    /**
     * Submit button, assigned in show. getEnable uses it, so it must be set before initData first
     * runs.
     */
    private TextView mConfirm;
    /**
     * Sent as evalType in the request body.
     */
    private int pos = 1;//1 好评：2 中评:3 差评
    /**
     * Updated by the text watcher with the current text length.
     */
    private int contentCounts = 0;
    /**
     * Count of selected labels, recomputed from arrayList by getEnable.
     */
    private int selectedCounts = 0;

    /**
     * Rebuilds the label list for level pos, highlights that level's icon, then rebinds the grid.
     */
    private void initData(Context context, int pos, RecyclerView recyclerView, TextView tvGood, TextView tvNormal, TextView tvNotGood) {
        arrayList = new ArrayList<>();
        // Stored first because evalOrder later reads it as the evalType.
        this.pos = pos;
        if (pos == 1) {
            // A level missing from datas yields null, and the loop below then throws on size().
            List<EvalBean> evalBeans = datas.get(1);
            for (int i = 0; i < evalBeans.size(); i++) {
                EvalBean evalBean = evalBeans.get(i);
                if (i == 0) {//默认第一个是选中状态
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), true, evalBean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), false, evalBean.getId()));
                }
            }

            // Only the chosen level gets its highlighted icon and the other two get their default
            // icons; the three branches differ only in which one is highlighted.
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.ic_good);
            // setCompoundDrawables draws with the bounds already on each drawable, so each one is
            // sized first.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            Drawable drawableNormal = context.getResources().getDrawable(R.mipmap.ic_normal_default);
            drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
            Drawable drawableNotGood = context.getResources().getDrawable(R.mipmap.ic_not_good_default);
            drawableNotGood.setBounds(0, 0, drawableNotGood.getMinimumWidth(), drawableNotGood.getMinimumHeight());

            tvGood.setCompoundDrawables(null, drawableRight, null, null);
            tvNormal.setCompoundDrawables(null, drawableNormal, null, null);
            tvNotGood.setCompoundDrawables(null, drawableNotGood, null, null);
        } else if (pos == 2) {
            List<EvalBean> evalBeans = datas.get(2);
            for (int i = 0; i < evalBeans.size(); i++) {
                EvalBean evalBean = evalBeans.get(i);
                if (i == 0) {//默认第一个是选中状态
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), true, evalBean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), false, evalBean.getId()));
                }
            }
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.ic_good_default);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            Drawable drawableNormal = context.getResources().getDrawable(R.mipmap.ic_normal);
            drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
            Drawable drawableNotGood = context.getResources().getDrawable(R.mipmap.ic_not_good_default);
            drawableNotGood.setBounds(0, 0, drawableNotGood.getMinimumWidth(), drawableNotGood.getMinimumHeight());

            tvGood.setCompoundDrawables(null, drawableRight, null, null);
            tvNormal.setCompoundDrawables(null, drawableNormal, null, null);
            tvNotGood.setCompoundDrawables(null, drawableNotGood, null, null);
        } else if (pos == 3) {
            List<EvalBean> evalBeans = datas.get(3);
            for (int i = 0; i < evalBeans.size(); i++) {
                EvalBean evalBean = evalBeans.get(i);
                if (i == 0) {//默认第一个是选中状态
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), true, evalBean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(evalBean.getEvalDesc(), false, evalBean.getId()));
                }
            }
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.ic_good_default);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            Drawable drawableNormal = context.getResources().getDrawable(R.mipmap.ic_normal_default);
            drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
            Drawable drawableNotGood = context.getResources().getDrawable(R.mipmap.ic_not_good);
            drawableNotGood.setBounds(0, 0, drawableNotGood.getMinimumWidth(), drawableNotGood.getMinimumHeight());

            tvGood.setCompoundDrawables(null, drawableRight, null, null);
            tvNormal.setCompoundDrawables(null, drawableNormal, null, null);
            tvNotGood.setCompoundDrawables(null, drawableNotGood, null, null);
        }

        // The grid is rebuilt even when the same level is tapped again, which resets the selection
        // to the first label.
        initRecyclerView(context, recyclerView);
    }

    private void initRecyclerView(Context context, RecyclerView recyclerView) {
        selectedCounts=0;
        // The count taken from the fresh list drives the button: a level with three labels gives
        // one selected (the first) and the active background, while an empty level gives zero and
        // the inactive one.
        getEnable();
        // The adapter receives this object and the same arrayList instance, so the list it shows
        // is the one evalOrder reads.
        adapter = new PullAdapter2(context, this, arrayList, false);
        // Two label columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Counts entries with isSelected set and picks the active background when at least one is
     * selected, the inactive one otherwise. Only the background changes; the click listener stays
     * attached either way.
     */
    public void getEnable() {
        selectedCounts=0;
        for (EvaluationInfoBean infoBean : arrayList) {
            if (infoBean.isSelected()) {
                selectedCounts++;
            }
        }
        if (selectedCounts > 0) {
            mConfirm.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
        } else {
            mConfirm.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape_unenable);
        }
    }

    /**
     * 评价订单，参数：orderId、evalDesc、evalUserType、evalType、labels
     *
     * @param mContext
     * @param content
     */
    private void evalOrder(Context mContext, String orderId, String content) {
        // Body fields are orderId, evalDesc as the trimmed text, evalUserType fixed at "1",
        // evalType as the level in string form, and labels as the ids of selected entries. For
        // example, pos 2 with the first and third labels selected gives evalType "2" and labels
        // holding those two ids in list order.
        JSONObject obj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            obj.put("orderId", orderId);
            obj.put("evalDesc", content);
            obj.put("evalUserType", "1");
            obj.put("evalType", "" + pos);
            for (int i = 0; i < arrayList.size(); i++) {
                EvaluationInfoBean infoBean = arrayList.get(i);
                if (infoBean.isSelected()) {
                    jsonArray.put(infoBean.getId());
                }
            }
            obj.put("labels", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CNLog.PRINTDATA("打印评价的参数：" + obj.toString());
        RequestBody requestBody = RequestBody.create(obj.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Both outcomes show a toast and hide the loading dialog that the confirm click opened
        // before calling this method.
        RetrofitNetwork.getInstance().evalOrder(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToastCustom.showCustomToast(mContext, "评价成功", 180, 60, 10, 179, 14, false);
                LoadingDialog.unShow();
            }

            @Override
            public void error(String error) {
                CNToastCustom.showCustomToast(mContext, "评价失败", 180, 60, 10, 179, 14, false);
                CNLog.PRINTDATA("评价失败：error");
                LoadingDialog.unShow();
            }
        });
    }

    public void show(Context mContext, String orderId, Map<Integer, List<EvalBean>> data) {
        // Stored first because initData, called further down, reads from it.
        this.datas = data;
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View mView = View.inflate(mContext, R.layout.dialog_evaluation_move, null);
        ImageView iv_close = mView.findViewById(R.id.iv_close);
        mConfirm = mView.findViewById(R.id.next_step);
        EditText et_content = mView.findViewById(R.id.et_content);
        TextView tv_counts = mView.findViewById(R.id.tv_counts);
        TextView tvGood = mView.findViewById(R.id.tv_good);
        TextView tvNormal = mView.findViewById(R.id.tv_normal);
        TextView tvNotGood = mView.findViewById(R.id.tv_not_good);
        RecyclerView recyclerView = mView.findViewById(R.id.recyclerview);
        // Each edit updates the counter as length over 50, e.g. 12 characters show "12/50", and
        // recolours the submit button.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentCounts = s.toString().length();
                tv_counts.setText(contentCounts + "/50");
                getEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each level tap rebuilds the labels for that level.
        tvGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mContext, 1, recyclerView, tvGood, tvNormal, tvNotGood);
            }
        });
        tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mContext, 2, recyclerView, tvGood, tvNormal, tvNotGood);
            }
        });
        tvNotGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mContext, 3, recyclerView, tvGood, tvNormal, tvNotGood);
            }
        });
        // Runs after mConfirm is assigned, because getEnable inside it sets the button background;
        // level 1 is the starting level.
        initData(mContext, 1, recyclerView, tvGood, tvNormal, tvNotGood);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 89% of screen width, e.g. a 1080-pixel screen gives 961.
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.89f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing submits nothing.
                dialog.dismiss();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form dialog closes and a loading dialog opens before the request;
                // evalOrder's callbacks close the loading dialog.
                dialog.dismiss();
                LoadingDialog.show(mContext);
                evalOrder(mContext, orderId, et_content.getText().toString().trim());
            }
        });
        dialog.show();
    }
}
