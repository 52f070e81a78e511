/*
 * Lists the user's saved drivers, with an empty-state tip when there are none or loading fails.
 * initData shows a loading dialog and sets up navigation. onResume calls getDriverList, whose
 * callbacks dismiss the dialog, so the list is fetched again each time the screen returns. On
 * success the response becomes datas and a fresh adapter is built from it. The @BindView fields
 * are set by the matching ViewBinding class, separately from the databind binding used by the rest
 * of the code.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MyDriverListBean;
import com.lorvivan.ylzcustomer.adapter.MyDriverAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityCollectionDriverBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.List;

public class CollectionDriverActivity extends BaseActivity<BaseViewModel, ActivityCollectionDriverBinding> {

    private MyDriverAdapter adapter;
    private List<MyDriverListBean> datas;

    /**
     * ButterKnife targets for ids that databind also exposes; they are set and cleared only
     * through CollectionDriverActivity_ViewBinding.
     */
    @BindView(R.id.add_driver)
    TextView addDriver;
    @BindView(R.id.send_msg)
    ImageView send_msg;
    @BindView(R.id.telephone)
    ImageView telephone;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;

    /**
     * Rebuilt with the current datas on every successful fetch, replacing the previous adapter and
     * layout manager.
     */
    private void initAdapter() {
        adapter = new MyDriverAdapter(this, datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // Dismissed by getDriverList's success or error callback.
        LoadingDialog.show(mContext);

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        databind.addDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addDriver = new Intent(CollectionDriverActivity.this, AddDriverActivity.class);
                startActivity(addDriver);
            }
        });
    }

    private void getDriverList() {

        RetrofitNetwork.getInstance().getDriverList(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                datas = (List<MyDriverListBean>) data;
                // Only null counts as empty here; an empty list still shows the RecyclerView and
                // hides the tip.
                if (datas != null) {
                    databind.recyclerview.setVisibility(View.VISIBLE);
                    initAdapter();
                    databind.tvEmptyTip.setVisibility(View.GONE);
                } else {
                    databind.recyclerview.setVisibility(View.GONE);
                    databind.tvEmptyTip.setVisibility(View.VISIBLE);
                }
                CNLog.PRINTDATA("打印获取我的收藏数据：" + data);
                // Dismissed after the views are updated, in the same way as in the error path.
                LoadingDialog.unShow();
            }

            @Override
            public void error(String message) {
                // On failure the empty tip doubles as the error state, and a toast tells the user
                // the load failed.
                LoadingDialog.unShow();
                databind.recyclerview.setVisibility(View.GONE);
                databind.tvEmptyTip.setVisibility(View.VISIBLE);
                CNToast.show(mContext, "获取我的收藏数据失败！");
                CNLog.PRINTDATA("获取我的收藏数据失败！" + message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so drivers added on the add-driver screen appear when the user
        // comes back.
        getDriverList();
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_collection_driver;
    }

    @Override
    public void onChanged(Object data) {

    }
}
