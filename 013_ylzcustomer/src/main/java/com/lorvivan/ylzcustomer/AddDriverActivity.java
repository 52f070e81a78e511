/*
 * Screen that finds a vehicle owner by phone number. Every edit of the input field is checked.
 * When the text is a valid phone number and not the signed-in user's own, getDriverInfo queries
 * the server, and a non-null result replaces datas and rebuilds the list adapter. A null result
 * shows a not-found toast, and request errors are only logged.
 */
package com.lorvivan.ylzcustomer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.DriverInfoBean;
import com.lorvivan.ylzcustomer.adapter.AddDriverAdapter;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityAddDriverBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import java.util.List;

/**
* 描述： 添加车辆 车主选择
*/
public class AddDriverActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityAddDriverBinding> {

    @Override
    public void onChanged(Object o) {

    }

   /**
    * Rebuilt on each successful lookup and given the current datas when it is constructed.
    */
   private AddDriverAdapter adapter;
   private List<DriverInfoBean> datas;



   /**
    * Creates a new adapter and layout manager on every call, so the list shows only the latest
    * lookup's result.
    */
   private void initAdapter(){
       adapter=new AddDriverAdapter(AddDriverActivity.this,datas );
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddDriverActivity.this);
       databind.recyclerview.setLayoutManager(linearLayoutManager);
       databind.recyclerview.setAdapter(adapter);
   }



    private void getDriverInfo(String driverNumber){
        RetrofitNetwork.getInstance().getDriverInfo(mContext, driverNumber, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The callback hands back Object, and this cast takes it to be the list of
                // DriverInfoBean.
                datas= (List<DriverInfoBean>) data;
                // Only null counts as not found; an empty list still gets an adapter and simply
                // shows no rows.
                if (datas!=null){
                    initAdapter();
                }else{
                    CNToast.show(mContext,"未找到手机号的信息！");
                }


                CNLog.PRINTDATA("打印车主数据："+String.valueOf(data));
            }

            @Override
            public void error(String msg) {
                CNLog.PRINTDATA("获取车主失败！"+msg);
            }
        });
    }

    @Override
    protected void initData() {
        databind.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone=editable.toString();

                // An exact string comparison, so the user's own number never triggers a lookup.
                boolean addMine=phone.equals(CSApplication.getUserPhone());

                CNLog.PRINTDATA("打印添加车主的参数isMine:"+addMine);
                //调用接口获取车主信息
                if (phone.length()>0 && CNValidatorUtil.isPhone(phone,true) && !addMine) {
                    getDriverInfo(phone);
                }

            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on each resume so the bar styling holds whenever the screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_driver;
    }
}
