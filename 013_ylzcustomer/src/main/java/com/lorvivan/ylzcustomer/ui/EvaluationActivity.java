/*
 * Shows a rating screen for one order: the user picks one of three tiers, ticks labels for that
 * tier, may type a note whose length is shown against 50, and then posts the rating. On start,
 * initData reads the order from the intent, and evaluation fetches the label lists for tiers 1, 2
 * and 3 one after another into evalLabels before the first tier is drawn. Picking a tier rebuilds
 * arrayList from evalLabels and hands it to a fresh PullAdapter2. Adapter clicks and text edits
 * both go through getEnable, which recounts selections and sets isCanConfirm. The confirm button
 * checks isCanConfirm, and evalOrder sends the tier, the note and the ids of the selected items as
 * JSON, then posts "event_evaluation" and closes the screen on success.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.EvalBean;
import com.lorvivan.ylzcustomer.Bean.EvaluationInfoBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.PullAdapter2;
import com.lorvivan.ylzcustomer.databinding.ActivityEvaluationBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价页面
 */
public class EvaluationActivity extends BaseActivity<BaseViewModel, ActivityEvaluationBinding> {

    private TextView view1, view2, view3, mConfirm;
    private RelativeLayout rl_write;
    private RecyclerView recyclerView;
    private Context mContext;
    private String orderId = "";
    /**
     * Label category passed with every label request. It stays 31 when the intent's orderType is
     * "1" and becomes 2 otherwise. It must be set before evaluation runs, since getEvalLabel reads
     * it.
     */
    private int type = 31;//评价标签类型
    /**
     * Labels per rating tier, keyed 1, 2 and 3. A missing key makes initData ignore a tap on that
     * tier.
     */
    Map<Integer, List<EvalBean>> evalLabels = new HashMap<>();
    private PullAdapter2 adapter;
    /**
     * Items currently shown in the grid. The adapter receives this very list, and getEnable and
     * evalOrder read its isSelected flags. It is replaced, not cleared, when the tier changes.
     */
    private List<EvaluationInfoBean> arrayList = new ArrayList<>();
    /**
     * Selected tier, 1 to 3, sent as evalType.
     */
    private int pos = 1;
    //评价的内容长度
    private int contentCounts = 0;
    /**
     * Used only to decide whether confirm is enabled. Depending on the getEnable branch, it holds
     * a label count or the typed length.
     */
    private int selectedCounts = 0;
    private boolean isCanConfirm = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_evaluation;
    }



    @Override
    protected void initData() {
        // Kept so the anonymous listeners and network callbacks below can pass the activity as a
        // Context.
        this.mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                orderId = intent.getStringExtra("orderId");
            }
        }
        // Any orderType other than "1", including a missing one, switches the prompt to the driver
        // question and the label category to 2.
        if(!"1".equals(intent.getStringExtra("orderType"))){
            databind.drvTips.setText("您对司机满意吗？");
            type = 2;
        }
        mConfirm = (TextView) findViewById(R.id.next_step);
        view1 = (TextView) findViewById(R.id.tv_good);
        view2 = (TextView) findViewById(R.id.tv_normal);
        view3 = (TextView) findViewById(R.id.tv_not_good);
        rl_write = (RelativeLayout) findViewById(R.id.rl_write);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Fetching starts before the listeners are attached. The first tier is drawn only once all
        // three lists have arrived.
        evaluation(orderId);

        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tier button redraws the grid from labels already fetched. No request is
                // made here.
                initData(mContext, 1, recyclerView, view1, view2, view3);
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mContext, 2, recyclerView, view1, view2, view3);
            }
        });
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mContext, 3, recyclerView, view1, view2, view3);
            }
        });


        databind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters of the current text. For example, typing "abc" gives 3, so
                // tvCounts shows "3/50" and getEnable(3) enables confirm directly. An empty box
                // passes 0, which makes getEnable recount the selected labels instead.
                contentCounts = s.toString().length();
                databind.tvCounts.setText(contentCounts + "/50");
                getEnable(contentCounts>0?contentCounts:0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initListener();
    }


    private void evaluation(String orderId) {
        LoadingDialog.show(mContext);
        // The map is reset so that only results from this run are stored, and the chain then
        // starts at tier 1.
        evalLabels = new HashMap<>();
        getEvalLabel(orderId, 1);
    }

    /**
     * Requests the labels of one tier; on success it stores them and requests the next tier, so
     * the three calls run strictly in sequence. After tier 3, the grid is built for tier 1 and the
     * loading dialog is closed. An error stops the chain, so the later tiers are absent from
     * evalLabels.
     */
    private void getEvalLabel(String orderId, int position) {
        RetrofitNetwork.getInstance().getEvalLabel(mContext, position,type, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNLog.PRINTDATA("打印获取到的标签数据：" + object.toString());
                // The unchecked cast relies on the network layer returning a List<EvalBean> for
                // this call.
                List<EvalBean> listRet = (List<EvalBean>) object;
                if (position == 1) {
                    evalLabels.put(1, listRet);
                    //获取一般
                    getEvalLabel(orderId, 2);
                } else if (position == 2) {
                    evalLabels.put(2, listRet);
                    //获取较差
                    getEvalLabel(orderId, 3);
                } else if (position == 3) {
                    evalLabels.put(3, listRet);
                    initData(mContext, 1, recyclerView, view1, view2, view3);
                    LoadingDialog.unShow();
                }
            }

            @Override
            public void error(String msg) {

                CNToast.show(mContext, "获取数据失败！");
                CNLog.PRINTDATA("获取数据失败！" + msg);
                LoadingDialog.unShow();

            }
        });
    }

    /**
     * 初始化数据
     *
     * @param mContext
     * @param i
     * @param view
     * @param view1
     * @param view2
     * @param view3
     */
    private void initData(Context mContext, int i, RecyclerView view, TextView view1, TextView view2, TextView view3) {
        // When this tier's labels were not fetched, nothing happens and the previous tier and grid
        // stay on screen.
        if (evalLabels.get(i) == null) {
            return;
        }
        // A new list is built every time, so selections never carry over from one tier to another.
        arrayList = new ArrayList<>();
        pos = i;

        if (pos == 1) {//满意
            List<EvalBean> evalLabelsRet = evalLabels.get(1);
            for (int j = 0; j < evalLabelsRet.size(); j++) {
                EvalBean bean = evalLabelsRet.get(j);
                if (j == 0) {
                    // The first label of every tier starts out selected, so a tier with two or
                    // more labels can be confirmed without any tap.
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), true, bean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), false, bean.getId()));
                }
            }
            // The three branches differ only in which tier's labels they read and which button
            // gets the highlighted icon and the selected background. The other two buttons get
            // default icons and the unselected background. setBounds is needed because
            // setCompoundDrawables uses the bounds already set on each drawable.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_good2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_normal_default2);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_not_good_default2);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            view1.setCompoundDrawables(drawable, null, null, null);
            view2.setCompoundDrawables(drawable1, null, null, null);
            view3.setCompoundDrawables(drawable2, null, null, null);
            view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_selected));
            view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            view3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            // Clearing the note and hiding the write area discards any text typed under the
            // previous tier.
            databind.etContent.setText("");
            rl_write.setVisibility(View.GONE);
        } else if (pos == 2) {
            List<EvalBean> evalLabelsRet = evalLabels.get(2);
            for (int j = 0; j < evalLabelsRet.size(); j++) {
                EvalBean bean = evalLabelsRet.get(j);
                if (j == 0) {
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), true, bean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), false, bean.getId()));
                }
            }
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_good_default2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_normal2);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_not_good_default2);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            view1.setCompoundDrawables(drawable, null, null, null);
            view2.setCompoundDrawables(drawable1, null, null, null);
            view3.setCompoundDrawables(drawable2, null, null, null);
            view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_selected));
            view3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            databind.etContent.setText("");
            rl_write.setVisibility(View.GONE);
        } else if (pos == 3) {
            List<EvalBean> evalLabelsRet = evalLabels.get(3);
            for (int j = 0; j < evalLabelsRet.size(); j++) {
                EvalBean bean = evalLabelsRet.get(j);
                if (j == 0) {
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), true, bean.getId()));
                } else {
                    arrayList.add(new EvaluationInfoBean(bean.getEvalDesc(), false, bean.getId()));
                }
            }
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_good_default2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.ic_normal_default2);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.ic_not_good2);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            view1.setCompoundDrawables(drawable, null, null, null);
            view2.setCompoundDrawables(drawable1, null, null, null);
            view3.setCompoundDrawables(drawable2, null, null, null);
            view1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            view2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_unselect));
            view3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rectangle_evaluation_selected));
            databind.etContent.setText("");
            rl_write.setVisibility(View.GONE);
        }
        initRecyclerView(mContext, view);
    }

    /**
     * 初始化recyclerview
     *
     * @param mContext
     * @param view
     */
    private void initRecyclerView(Context mContext, RecyclerView view) {
        // Resets the count and sets confirm from the new list. getEnable(0) counts selected items
        // except the last. With labels [A*, B, C], the count is 1 and confirm is enabled. A tier
        // with a single preselected label gives 0, because that label is also the last item.
        selectedCounts = 0;
        getEnable(0);
        adapter = new PullAdapter2(mContext, null, arrayList, true);
        adapter.setOnItemClickListener(new PullAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int type,int position) {
                // The adapter reports a kind code plus a value. Kind -2 only recounts, -1 opens
                // the free-text area, and any other kind hides and clears it. Clearing the text
                // also runs the text watcher, which calls getEnable(0) again after the call above.
                if(type==-2){
                    getEnable(position);
                }else if(type==-1){
                    getEnable(position);
                    databind.etContent.setText("");
                    rl_write.setVisibility(View.VISIBLE);
                }else{
                    getEnable(position);
                    databind.etContent.setText("");
                    rl_write.setVisibility(View.GONE);
                }

            }
        });
        // Uses a two-column grid. A new adapter replaces the old one on each tier change.
        view.setLayoutManager(new GridLayoutManager(mContext, 2));
        view.setAdapter(adapter);
        LoadingDialog.unShow();
    }

    /**
     * 判断标签是否已经选择，设置发送按钮是否可点击
     * @param position
     */
    public void getEnable(int position) {
        CNLog.PRINTDATA("打印点击了标签：" + position);
        // How position is read: -1 means the free-text entry, 0 means a recount that ignores the
        // last item, a positive value is taken as the count itself, and any other negative value
        // means a recount of all items.
        if (position == -1) {//点击了写其他
            // When text has been typed, the free-text entry alone counts as a selection.
            if(databind.etContent.getText().length()>0){
                //内容已经输入，一定选择了内容
                selectedCounts = 1;
            }else{
                selectedCounts = 0;
                //内容没有输入，排除最后的写其他，判断是否有标签被选中
                for (int j = 0; j < arrayList.size(); j++) {
                    EvaluationInfoBean bean = arrayList.get(j);
                    // The last item is skipped. For example, with [A, B*, W*] where W is last,
                    // only B counts, giving 1.
                    if (bean.isSelected()&&j != arrayList.size() - 1) {
                        selectedCounts = selectedCounts+1;
                    }
                }
            }
        } else if(position == 0){
            selectedCounts = 0;
            //排除最后的写其他，判断是否有标签被选中
            for (int j = 0; j < arrayList.size(); j++) {
                EvaluationInfoBean bean = arrayList.get(j);
                if (bean.isSelected()&&j != arrayList.size() - 1) {
                    selectedCounts = selectedCounts+1;
                }
            }
        }else if(position>0){
            // Positive values, such as the typed length from the text watcher, become the count
            // without the list being checked.
            selectedCounts = position;
        }else{
            //统计所有被选中的标签
            selectedCounts = 0;
            // Unlike the branches above, this recount includes the last item.
            for (EvaluationInfoBean bean:arrayList) {
                if (bean.isSelected()) {
                    selectedCounts += 1;
                }
            }
        }
        // Only the background and isCanConfirm change. The button stays clickable, and its
        // listener checks isCanConfirm.
        if (selectedCounts > 0) {
            isCanConfirm = true;
            mConfirm.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
        } else {
            isCanConfirm = false;
            mConfirm.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape_unenable);
        }
    }

    private void initListener() {
        databind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationActivity.this.finish();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while nothing counts as selected, or when no orderId arrived
                // with the intent.
                if (isCanConfirm) {
                    if (!orderId.isEmpty()) {
                        evalOrder(mContext,orderId, databind.etContent.getText().toString().trim());
                    }
                }

            }
        });
    }


    /**
     * 订单评价
     *
     * @param orderId
     * @param evalDesc
     */
    private void evalOrder(Context mContext,String orderId, String evalDesc) {
        // The body holds orderId, the trimmed note, evalUserType fixed at "1", evalType as the
        // tier number in text, and labels as the ids of every selected item in list order, the
        // last item included. For example, tier 2 with items 7 and 9 selected sends evalType "2"
        // and labels [7,9].
        JSONObject jsonObject = new JSONObject();
        JSONArray labelArray = new JSONArray();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("evalDesc", evalDesc);
            jsonObject.put("evalUserType", "1");
            jsonObject.put("evalType", "" + pos);
            for (int i = 0; i < arrayList.size(); i++) {
                EvaluationInfoBean bean = arrayList.get(i);
                if (bean.isSelected()) {
                    labelArray.put(bean.getId());
                }
            }
            jsonObject.put("labels", labelArray);
        } catch (JSONException e) {
            // A JSONException is only logged here. The request still goes out with whatever fields
            // were added before it.
            e.printStackTrace();
        }
        CNLog.PRINTDATA("打印评价的参数：" + jsonObject.toString());
        RequestBody bodyData = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().evalOrder(mContext, bodyData, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNToastCustom.showCustomToast(mContext, "评价成功", 180, 60, 10, 179, 14, false);
                LoadingDialog.unShow();
                // Listeners on the RxBus for this event string are told that the rating was
                // posted, before this screen closes.
                RxBusUtils.get().postRxEvent("event_evaluation");
                EvaluationActivity.this.finish();
            }

            @Override
            public void error(String msg) {
                // On failure the screen stays open with its selections, so confirm can be pressed
                // again.
                CNToastCustom.showCustomToast(mContext, "评价失败", 180, 60, 10, 179, 14, false);
                CNLog.PRINTDATA("评价失败：error");
                LoadingDialog.unShow();
            }
        });

    }


    /**
     * Left empty: this screen takes its data from the RetrofitNetwork callbacks, not from this
     * callback.
     */
    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume: dark status-bar text and navigation icons, with
        // ImmersionBar's automatic dark-mode options turned on for both bars.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
