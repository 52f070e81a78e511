/*
 * Shows one complaint and lets the user add supporting material, urge it, cancel it or resubmit
 * it. getData fetches the complaint by the id passed in the intent and fills the header fields,
 * the evidence and supplement image grids, and the progress log sorted newest first. The status
 * code decides whether the action bar or the resubmit bar is visible. Adding a supplement goes
 * through a popup. uploadFile then sends the chosen images one at a time, collects the returned
 * URLs, and passes them comma-joined to addReplenish. On success addReplenish updates the screen
 * locally without fetching the complaint again.
 */
package com.lorvivan.ylzcustomer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.BaseBean;
import com.lorvivan.ylzcustomer.Bean.TousuInfo;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.ComplainInfoAdapter;
import com.lorvivan.ylzcustomer.adapter.ImageAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityComplaintInfoBinding;
import com.lorvivan.ylzcustomer.dialog.WenTiBuchongPopup;
import com.lorvivan.ylzcustomer.listener.OnWentiBuchongCallback;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Screen bound to activity_complaint_info. Its adapters are created in initData and may be
 * replaced when the complaint data arrives.
 */
public class ComplaintInfoActivity extends BaseActivity<BaseViewModel, ActivityComplaintInfoBinding> {
    /**
     * Complaint id from the "id" extra, or 0 if the extra is missing. It is reused by the fetch,
     * supplement and cancel requests.
     */
    long id;
    ComplainInfoAdapter adapter;
    ImageAdapter imageAdapter;
    /**
     * 1 marks a same-city order. Any other value keeps the order type label from the layout.
     */
    int orderType;
    @Override
    protected void initData() {
        mContext=this;
        orderType = getIntent().getIntExtra("orderType",0);
        id = getIntent().getLongExtra("id", 0);
        // The fetch starts before the adapters below are built. This works only because its
        // callback runs later, once the adapters exist.
        getData(id);
        if(orderType ==1){
            //同城订单
            databind.tvOrderType.setText("同城快递");
        }
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.chexiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChexiao();
            }
        });
        adapter = new ComplainInfoAdapter();
        databind.rv.setLayoutManager(new LinearLayoutManager(mContext));
        databind.rv.setAdapter(adapter);

        // Starts with no images. getData swaps in a filled adapter when the complaint already has
        // supplement images, and addReplenish appends to whichever instance is current.
        imageAdapter=new ImageAdapter(null);
        databind.buchongRv.setLayoutManager(new GridLayoutManager(mContext,3));
        databind.buchongRv.setAdapter(imageAdapter);

        databind.buchongTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new WenTiBuchongPopup(mContext).setOnWentiBuchongCallback(new OnWentiBuchongCallback() {
                            @Override
                            public void onCall(String message, List<LocalMedia> selectList) {
                                CNLog.PRINTDATA(selectList);
                                List<String> files = new ArrayList<>();
                                for (LocalMedia media : selectList) {
                                    files.add(media.getRealPath());
                                }
                                if(files.isEmpty()){
                                    ToastUtils.showToast(v.getContext(),"请上传最少一张凭证");
                                    return;
                                }
                                List<String> ulist = new ArrayList<>();
                                LoadingDialog.show(mContext);
                                // The first path is taken out of the list and the rest is handed
                                // on. uploadFile consumes the list from the front, one request per
                                // file.
                                uploadFile(message, files.remove(0), files, ulist);
                            }
                        })).show();
            }
        });
    }

    /**
     * Sends the supplement text and the comma-joined image URLs for this complaint. On success it
     * mirrors the change on screen: new images, appended text, and a locally made log entry
     * stamped with the device's current time.
     */
    private void addReplenish(String message, String imgs) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("replenishContent",message);
        map.put("replenishImageUrl",imgs);
        RetrofitNetwork.getInstance().addReplenish(this, map, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                LoadingDialog.unShow();
                // The URL string is split back into single URLs. For example, "u1,u2" adds two
                // grid cells.
                for (String img : imgs.split(",")) {
                    imageAdapter.add(img);
                }
                String s=databind.buchongTipsTv.getText().toString();
                // New text is appended with a semicolon. For example, existing "late" plus message
                // "damaged" shows "late;damaged", and an empty label shows just "damaged".
                String result=s.isEmpty()?message:s+";"+message;
                databind.buchongTipsTv.setText(result);
                TousuInfo.PrecordLog precordLog = new TousuInfo.PrecordLog();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(new Date());
                precordLog.setCreateTime(time);
                precordLog.setRemark("补充资料已提交");
                // Added at the end of the log adapter, while fetched logs are shown newest first.
                adapter.add(precordLog);
                databind.tousuStatus.setText(precordLog.getRemark());
            }
            @Override
            public void error(String errorMsg) {
                LoadingDialog.unShow();
            }
        });
    }
    /**
     * Uploads `first` and then recurses on `paths` until it is empty, collecting each returned URL
     * in `ulist` in upload order. For example, files a, b, c upload as a, then b, then c, giving
     * ulist [u1, u2, u3], which addReplenish receives as "u1,u2,u3".
     */
    private void uploadFile(String message,String first, List<String> paths, List<String> ulist) {
        RetrofitHttpUpLoad retrofitHttpUpLoad = RetrofitHttpUpLoad.getInstance();
        // The upload helper is a shared instance, so parameters from the previous file are cleared
        // before this file is added.
        retrofitHttpUpLoad.clear();
        RetrofitHttpUpLoad load = retrofitHttpUpLoad.addParameter("file", new File(first));
        Map<String, RequestBody> head = load.bulider();
        load.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(),head), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int id) {
                BaseBean bean = (BaseBean) response.body();
                // The response data is expected to be the uploaded image's URL string.
                String data=(String) bean.getData();
                ulist.add(data);
                if(paths.isEmpty()){
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String s : ulist) {
                        stringBuffer.append(s);
                        stringBuffer.append(",");
                    }
                    // This drops the trailing comma. ulist always has at least the entry just
                    // added, so its length is never zero here.
                    stringBuffer.setLength(stringBuffer.length()-1);
                    addReplenish(message,stringBuffer.toString());
                }else{
                    // The next upload starts only after this one has succeeded, so URLs keep the
                    // order the images were selected in.
                    uploadFile(message,paths.remove(0), paths, ulist);
                }
            }

            @Override
            public <T> void onFailure(Response<T> response, int id) {
                LoadingDialog.unShow();
                String message=response.message().toString();
                CNToast.show(mContext,"上传图片失败："+message);
                CNLogUtil.i("上传图片结果-error:"+message);
            }
        },0);
    }
    /**
     * Fetches the complaint and binds everything on success. A fetch error leaves the screen in
     * its layout defaults.
     */
    private void getData(long id) {
        RetrofitNetwork.getInstance().getComplaintInfo(mContext, "" + id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                TousuInfo info = (TousuInfo) data;
                databind.orderId.setText(info.getOrderId());
                databind.orderTime.setText(info.getOrderMain().getOrderTime());
                databind.content.setText(info.getContent());
                databind.buchongTipsTv.setText(info.getReplenishContent());
                databind.complaintType.setText(info.getComplaintTypeDesc());

                if(!TextUtils.isEmpty(info.getComplaintImageUrl())){
                    databind.pinzhengRv.setLayoutManager(new GridLayoutManager(mContext,3));
                    databind.pinzhengRv.setAdapter(new ImageAdapter(info.getComplaintImageUrl().split(",")));
                }
                // When earlier supplement images exist, the grid gets a filled adapter and the
                // field is pointed at it so later additions land in the visible list.
                if(!TextUtils.isEmpty(info.getReplenishImageUrl())){
                    databind.buchongRv.setLayoutManager(new GridLayoutManager(mContext,3));
                    imageAdapter=new ImageAdapter(info.getReplenishImageUrl().split(","));
                    databind.buchongRv.setAdapter(imageAdapter);
                }


                // urged == 0 means not yet urged. The first tap clears the label and removes the
                // listener before sending, so the urge request goes out at most once per screen
                // visit.
                if(info.getUrged()==0){
                    databind.urgedTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            databind.urgedTv.setText(null);
                            databind.urgedTv.setOnClickListener(null);
                            urge(id);
                        }
                    });
                }else{
                    databind.urgedTv.setText(null);
                }




                // Sorts the log by createTime, descending. A time that cannot be parsed makes that
                // pair compare as equal rather than failing the bind.
                Collections.sort(info.getPrecordLogList(), new Comparator<TousuInfo.PrecordLog>() {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    @Override
                    public int compare(TousuInfo.PrecordLog o1, TousuInfo.PrecordLog o2) {
                        try {
                            Date date1 = sdf.parse(o1.getCreateTime());
                            Date date2 = sdf.parse(o2.getCreateTime());
                            return date2.compareTo(date1); // 这里注意date1和date2的顺序
                        } catch (ParseException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                });
                adapter.setList(info.getPrecordLogList());

                String complaintStatus = info.getComplaintStatus();
                // Status codes not listed keep the default layout.
                switch (complaintStatus){
                    // "-1" clears the tips text and then falls through into the "2"/"3" branch,
                    // which hides the action layout and shows resubmit.
                    case"-1":
                        databind.tousuStatusTips.setText("");
                    case"2":
                    case"3":
                        databind.caozuoLayout.setVisibility(View.GONE);
                        databind.resendLayout.setVisibility(View.VISIBLE);
                        databind.resendTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resubmitting closes this screen and opens a new complaint for
                                // the same order.
                                finish();
                                String orderId = info.getOrderId();
                                // The new complaint screen receives the order id and the
                                // respondent's user id.
                                Intent intent = new Intent(mContext, TouSuActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("respondentUserId",info.getRespondentUserId());
                                startActivity(intent);
                            }
                        });
                        break;
                }

                // The first entry is the newest after the descending sort. The log list must hold
                // at least one entry here.
                databind.tousuStatus.setText(info.getPrecordLogList().get(0).getRemark());

            }
            @Override
            public void error(String errorMsg) {
            }
        });
    }
    /**
     * Sends the urge request. Both outcomes are ignored, and the button was already disabled by
     * its caller.
     */
    private void urge(long id) {
        RetrofitNetwork.getInstance().urge(this, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
            }

            @Override
            public void error(String errorMsg) {
            }
        });
    }

    /**
     * Builds a confirm dialog for cancelling the complaint. A successful cancel closes this
     * screen.
     */
    private void  showChexiao(){
        Dialog dlg = new Dialog(mContext, R.style.AlertDialogStyle);

        View view = View.inflate(mContext, R.layout.view_alertdialog14, null);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView msg_tv = (TextView) view.findViewById(R.id.msg_tv);
        cancel_tv.setText("暂不");
        confirm_tv.setText("撤销");
        msg_tv.setText("确定撤销投诉？");
        dlg.setContentView(view);
        dlg.setCanceledOnTouchOutside(true);//点阴影部分，可以关闭

        // The minimum height is 23% of the screen height and the window width is 75% of the screen
        // width, centred. For example, on a 1080×2400 screen that gives width 810 and minimum
        // height 552.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        //2、设置宽度
        Window dialogWindow = dlg.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f); //宽度占屏的75%
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posts the cancel request for this screen's complaint id. A failure leaves the
                // dialog open and does nothing else.
                RetrofitNetwork.getInstance().cancelOrderComplain(v.getContext(), "" + id, new RetrofitNetwork.NetResult() {
                            @Override
                            public void success(Object data) {
                                finish();
                            }


                            @Override
                            public void error(String errorMsg) {

                            }
                        });
            }
        });
        dlg.show();
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_complaint_info;
    }
}
