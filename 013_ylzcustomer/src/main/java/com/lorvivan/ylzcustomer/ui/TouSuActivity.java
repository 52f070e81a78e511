/*
 * Lets a user file a complaint about an order, with a category chosen from labels loaded from the
 * server, a written description and at least one image picked into a four-column grid. onCreate
 * sets up the grid and its preview and picker callbacks, then loads the categories. The submit
 * button set up in initData checks the input, then uploadFile sends the images one at a time,
 * collecting the address returned for each. After the last image, add posts the complaint record
 * and opens ComplaintInfoActivity with the new record id. The chosen category is kept twice, as a
 * Boolean tag on each label view and as complaintIndex into list, and one click listener updates
 * both.
 */
package com.lorvivan.ylzcustomer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.ToastUtils;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.BaseBean;
import com.lorvivan.ylzcustomer.Bean.Complaint;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.FullyGridLayoutManager;
import com.lorvivan.ylzcustomer.adapter.GridImageAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityTousuBinding;
import com.lorvivan.ylzcustomer.dialog.ImageFileCompressEngine;
import com.lorvivan.ylzcustomer.fragment.CustomPreviewFragment;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.utils.GlideEngine;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * 功能描述：投诉建议提交页面
 */
public class TouSuActivity extends BaseActivity<BaseViewModel, ActivityTousuBinding>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "PictureSelectorTag";
    /**
     * 图片最大上传个数
     */
    private int maxSelectNum = 9;

    /**
     * 视频最大上传个数
     */
    private int maxSelectVideoNum = 1;

    /**
     * Adapter for the image grid, built over mData, whose contents are later read and replaced
     * through getData().
     */
    private GridImageAdapter mAdapter;
    /**
     * Final so the list handed to the adapter stays the same instance; restored selections are
     * cleared and re-added into it rather than assigned.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Complaint categories from the server, null until queryComplaintType succeeds; labels are
     * added to suggestion1 in this list's order, which complaintIndex relies on.
     */
    private List<Complaint> list;

    @Override
    public void onChanged(Object o) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Read once here and later sent as the orderId field of the complaint record.
        orderId = getIntent().getStringExtra("orderId");
        // Four spans per row, matching the span count given to the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        databind.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = databind.recycler.getItemAnimator();
        // Change animations are turned off so cells redrawn after a data change are not
        // cross-faded.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp between cells, converted to pixels for this screen's density.
        databind.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(getContext(), mData);
        //选择个数
        int maxSelectCount = maxSelectNum + maxSelectVideoNum;
        mAdapter.setSelectMax(maxSelectCount);
        databind.recycler.setAdapter(mAdapter);
        // When the saved state holds a "selectorList" list, it replaces the contents of mData in
        // place, after the adapter has already been attached.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelableArrayList("selectorList") != null) {
                mData.clear();
                mData.addAll(savedInstanceState.getParcelableArrayList("selectorList"));
            }
        }
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview starting at the tapped cell, over the adapter's
                // current data.
                PictureSelector.create(v.getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                        .setLanguage(-2)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(false, databind.recycler)
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                            }

                            @Override
                            public void onDestroy(Fragment fragment) {
                            }
                        })
                        .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                            @Override
                            public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                                // Supplies CustomPreviewFragment as the preview page instead of
                                // the library's default one.
                                return CustomPreviewFragment.newInstance();
                            }
                        })
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                //图片选择器
                PictureSelector.create(TouSuActivity.this.getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectedData(mAdapter.getData())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                CNLog.PRINTDATA(result);
                                // The picker's full result replaces the grid data, so an image
                                // unchecked in the picker disappears from the grid.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        // Runs after the grid is ready; the category labels appear asynchronously when the request
        // returns.
        queryComplaintType();
    }

    /**
     * 查询投诉类别，并为每个类别添加一个可选的标签
     */
    private void queryComplaintType() {
        // The success value is cast to List<Complaint>.
        RetrofitNetwork.getInstance().queryComplaintType(this, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                list = (List<Complaint>) o;
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: the tapped label gets tag true and the highlighted
                        // background, every other label gets false and the grey one, and
                        // complaintIndex takes the tapped position, so tapping the third label
                        // sets it to 2.
                        int childCount = databind.suggestion1.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = databind.suggestion1.getChildAt(i);
                            if (childAt == v) {
                                complaintIndex = i;
                                childAt.setTag(true);
                                childAt.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
                            } else {
                                childAt.setTag(false);
                                childAt.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                            }
                        }
                    }
                };
                TouSuActivity context = TouSuActivity.this;
                int paddingLeft = DensityUtil.dip2px(context, 10);
                int paddingTop = DensityUtil.dip2px(context, 5);
                // One label per category, sized 12sp with 10dp side and 5dp top and bottom
                // padding, all sharing the listener above.
                for (Complaint complaint : list) {
                    TextView textView = new TextView(TouSuActivity.this);
                    textView.setText(complaint.getDesc());
                    textView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                    textView.setTextSize(12);
                    // Starts unselected; the submit handler casts every label's tag to Boolean, so
                    // each label needs one.
                    textView.setTag(false);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
                    textView.setOnClickListener(onClickListener);
                    // The view id carries the category id, which the submit handler reads as
                    // complaintType; a category id of 0 would be read as no selection.
                    textView.setId(complaint.getId());

                    databind.suggestion1.addView(textView);
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    String orderId;
    /**
     * Position of the chosen label in list; it stays 0 until a label is tapped.
     */
    private int complaintIndex = 0;

    /**
     * Posts the complaint; the category id and description come from list at complaintIndex, and
     * the user, address and time fields are copied from intent extras of the same names.
     */
    private void add(int complaintType, String content, String complaintImageUrl) {
        HomeOrderDatasBean.ListBean listBean = (HomeOrderDatasBean.ListBean) getIntent().getSerializableExtra("data");
        Map<String, Object> params = new HashMap<>();
        params.put("complaintImageUrl", complaintImageUrl);//照片，逗号分隔
        params.put("content", content);//描述
        params.put("orderId", orderId);//订单id
        params.put("complaintType", list.get(complaintIndex).getId());//投诉分类
        params.put("complaintTypeDesc", list.get(complaintIndex).getDesc());//投诉分类描述

        params.put("complaintUserId", getIntent().getStringExtra("complaintUserId"));//投诉人id
        params.put("complaintUserName", getIntent().getStringExtra("complaintUserName"));//投诉人名称
        params.put("orderReceiverAddr", getIntent().getStringExtra("orderReceiverAddr"));//订单目的地
        params.put("orderSendAddr", getIntent().getStringExtra("orderSendAddr"));//订单出发地
        params.put("orderTime", getIntent().getStringExtra("orderTime"));// 订单时间
        params.put("respondentUserId", getIntent().getStringExtra("respondentUserId"));//被投诉人id
        params.put("respondentUserName", getIntent().getStringExtra("respondentUserName"));//被投诉人名称
        // Both outcomes hide the loading dialog that was shown when submission started; on error
        // the screen stays open so the user can submit again.
        RetrofitNetwork.getInstance().addComplaintRecord(this, params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                LoadingDialog.unShow();
                // finish() does not stop this method, so the details screen still opens, and going
                // back from it does not return here.
                finish();
                // The server returns the new record's id, cast to Long and passed on as "id";
                // orderType defaults to 0 when the extra is missing.
                Long id = (Long) o;
                Intent intent = new Intent(TouSuActivity.this, ComplaintInfoActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("orderType", getIntent().getIntExtra("orderType", 0));
                startActivity(intent);
            }

            @Override
            public void error(String msg) {
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    protected void initData() {
        // Tapping the title bar closes the screen.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no category label has tag true.
                int complaintType = 0;
                int childCount = databind.suggestion1.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = databind.suggestion1.getChildAt(i);
                    if ((Boolean) child.getTag()) {
                        complaintType = child.getId();
                        break;
                    }
                }
                if (complaintType == 0) {
                    ToastUtils.showToast(v.getContext(), "请选择投诉类别");
                    return;
                }
                String content = databind.contentEt.getText().toString();
                // Counts characters, so a 19-character description is rejected and a 20-character
                // one passes.
                if (content.length() < 20) {
                    ToastUtils.showToast(v.getContext(), "请最少输入20个文字描述");
                    return;
                }
                ArrayList<LocalMedia> data = mAdapter.getData();
                CNLog.PRINTDATA(data);
                List<String> paths = new ArrayList<>();
                // Uploads use each picked item's real file path.
                for (LocalMedia media : data) {
                    paths.add(media.getRealPath());
                }
                if (paths.isEmpty()) {
                    ToastUtils.showToast(v.getContext(), "请上传最少一张凭证");
                } else {
                    List<String> list = new ArrayList<>();
                    LoadingDialog.show(mContext);
                    // The first path is taken off as the current file and the rest stay queued;
                    // with images A, B and C, A uploads first while B and C wait, and the empty
                    // list collects returned addresses.
                    uploadFile(complaintType, content, paths.remove(0), paths, list);
                }
            }
        });
    }

    /**
     * 逐张上传图片，全部上传完成后以逗号拼接地址并提交投诉
     *
     * @param path 当前要上传的图片路径
     */
    private void uploadFile(int complaintType, String content, String path, List<String> paths, List<String> list) {
        // The uploader is a shared instance, so it is cleared before this file is added, or
        // earlier parameters would be sent again.
        RetrofitHttpUpLoad httpUpLoad = RetrofitHttpUpLoad.getInstance();
        httpUpLoad.clear();
        RetrofitHttpUpLoad load = httpUpLoad.addParameter("file", new File(path));
        Map<String, RequestBody> parameter = load.bulider();

        // The trailing 0 is the request id handed back to the callbacks.
        load.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), parameter), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int id) {
                BaseBean body = (BaseBean) response.body();
                // The response data is the address of the uploaded image, appended in upload
                // order.
                String res = (String) body.getData();

                list.add(res);
                // When nothing is left queued, the addresses are joined with commas, so "a", "b",
                // "c" become "a,b,c," and setLength drops the final comma; the list holds at least
                // one entry here, so the length never goes below zero.
                if (paths.isEmpty()) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (String s : list) {
                        stringBuffer.append(s);
                        stringBuffer.append(",");
                    }
                    stringBuffer.setLength(stringBuffer.length() - 1);
                    add(complaintType, content, stringBuffer.toString());
                } else {
                    // The next upload starts only from this success callback, so uploads run
                    // strictly one after another in selection order.
                    uploadFile(complaintType, content, paths.remove(0), paths, list);
                }
            }

            @Override
            public <T> void onFailure(Response<T> response, int id) {
                // A failure ends the chain: no further files are sent, the addresses collected so
                // far are dropped, and a toast appears only when the response and its message are
                // non-null.
                LoadingDialog.unShow();
                if (response != null && response.message() != null) {
                    String message = response.message().toString();
                    CNToast.show(mContext, "上传图片失败：" + message);
                    CNLogUtil.i("上传图片结果-error:" + message);
                }
            }
        }, 0);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_tousu;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Returns the activity itself, which the picker and adapter calls use as their context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, dark status and navigation bar icons are set, and
        // automatic dark mode switching uses a 0.2 threshold.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
