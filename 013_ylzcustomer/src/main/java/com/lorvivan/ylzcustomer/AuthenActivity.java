/*
 * Real-name certification screen. On start it asks the server for the login user's info; if a card
 * number is already on file, it leaves for the certified page or the face check and closes.
 * Otherwise the user picks a front and a back photo, whose local paths are kept in fields. submit
 * then checks the form, uploads the two photos in turn, and posts the name, the card number and
 * both returned URLs as JSON. A successful post finishes the screen, first opening the face check
 * when "from" is "unbind".
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.predictor.library.listener.RetrofitCallBack;
import com.predictor.library.net.RetrofitHttpUpLoad;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.BaseBean;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;
import com.lorvivan.ylzcustomer.databinding.ActivityAuthenBinding;
import com.lorvivan.ylzcustomer.listener.OnCallbackString;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.lorvivan.ylzcustomer.utils.GlideEngine;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 实名认证: name, ID-card number and both ID-card photos. A user who is already certified goes
 * on at once: to the certified info page, or with "from" = "unbind" (my account) to the face
 * check that ends the unbinding.
 */
public class AuthenActivity extends BaseActivity<BaseViewModel, ActivityAuthenBinding> {

    /**
     * Read once from the intent. isUnbind compares it with "unbind", and toFaceAuth forwards it
     * unchanged.
     */
    private String from;
    /**
     * Both paths stay null until the user picks a photo, and a new pick replaces the old one.
     * submit refuses to go on while either path is null.
     */
    private String frontPath;
    private String backPath;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read before the user-info request below, whose callback checks isUnbind.
        from = getIntent().getStringExtra("from");

        databind.frontImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(true);
            }
        });
        databind.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage(false);
            }
        });
        databind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {
                // isFinishing skips the redirect if the screen has already closed. An empty card
                // number counts as not certified, so the form stays open.
                if (!isFinishing() && userInfos.getCardNo() != null && !userInfos.getCardNo().isEmpty()) {
                    if (isUnbind()) {
                        toFaceAuth();
                    } else {
                        Intent intent = new Intent(mContext, AlreadyRZActivity.class);
                        intent.putExtra("userInfo", userInfos);
                        startActivity(intent);
                    }
                    // finish runs in both branches, so going back does not return to this form.
                    finish();
                }
            }
        });
    }

    private boolean isUnbind() {
        return "unbind".equals(from);
    }

    private void toFaceAuth() {
        Intent intent = new Intent(mContext, FaceAuthActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    private void pickImage(final boolean front) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // If the selection comes back empty, the field and the preview keep their
                        // old values.
                        if (result.isEmpty()) {
                            return;
                        }
                        String path = result.get(0).getRealPath();
                        // The front flag chooses both the preview view and the path field to
                        // update.
                        ImageView imageView = front ? databind.frontImg : databind.backImg;
                        if (front) {
                            frontPath = path;
                        } else {
                            backPath = path;
                        }
                        Glide.with(AuthenActivity.this).load(path).into(imageView);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void submit() {
        String name = databind.etName.getText().toString().trim();
        // The card number is upper-cased, so a trailing lowercase "x" passes the check below.
        String cardNo = databind.etCardNo.getText().toString().trim().toUpperCase();
        if (name.isEmpty()) {
            CNToast.show(mContext, "请填写真实姓名！");
            return;
        }
        // The pattern needs 17 digits and then a digit or X, 18 characters in all. For example,
        // "11010519491231002X" passes, while a 15-digit number fails.
        if (!cardNo.matches("\\d{17}[0-9X]")) {
            CNToast.show(mContext, "请填写正确的身份证号");
            return;
        }
        if (frontPath == null) {
            CNToast.show(mContext, "请上传身份证正面照片");
            return;
        }
        if (backPath == null) {
            CNToast.show(mContext, "请上传身份证反面照片");
            return;
        }
        // Every failure path below hides this dialog; on success, submitCertified hides it.
        LoadingDialog.show(mContext);
        // The two photos go up one after the other; their addresses are sent with the name.
        uploadFile(frontPath, new OnCallbackString() {
            @Override
            public void onCall(final String frontUrl) {
                // The back photo is uploaded only after the front upload answers with a URL. If
                // the front upload fails, neither the back upload nor submitCertified runs.
                uploadFile(backPath, new OnCallbackString() {
                    @Override
                    public void onCall(String backUrl) {
                        submitCertified(name, cardNo, frontUrl, backUrl);
                    }
                });
            }
        });
    }

    private void uploadFile(String path, final OnCallbackString callback) {
        RetrofitHttpUpLoad httpUpLoad = RetrofitHttpUpLoad.getInstance();
        // clear runs before the file is added, so the parameters built next are meant to carry
        // only this file.
        httpUpLoad.clear();
        RetrofitHttpUpLoad load = httpUpLoad.addParameter("file", new File(path));
        Map<String, RequestBody> parameter = load.bulider();
        load.addToEnqueue(RetrofitService.getInstance().getWebApi().uploadImg(RetrofitService.getInstance().getHeader(), parameter), new RetrofitCallBack() {
            @Override
            public <T> void onResponse(Response<T> response, int id) {
                // The body is cast to BaseBean and its data to a String, which is passed on as the
                // image URL. A missing body or missing data ends the chain with a toast.
                BaseBean body = (BaseBean) response.body();
                if (body == null || body.getData() == null) {
                    LoadingDialog.unShow();
                    CNToast.show(mContext, "上传图片失败");
                    return;
                }
                callback.onCall((String) body.getData());
            }

            @Override
            public <T> void onFailure(Response<T> response, int id) {
                LoadingDialog.unShow();
                // The response may be null on failure, so the message falls back to an empty
                // string and the toast reads "上传图片失败：".
                String message = response != null && response.message() != null ? response.message() : "";
                CNToast.show(mContext, "上传图片失败：" + message);
            }
        }, 0);
    }

    /**
     * The body uses the user-info field names that the certified info page reads back.
     */
    private void submitCertified(String name, String cardNo, String frontUrl, String backUrl) {
        JSONObject jsonObject = new JSONObject();
        // The keys are literals and the values are Strings, so put does not throw here; the catch
        // only meets the checked exception.
        try {
            jsonObject.put("userName", name);
            jsonObject.put("cardNo", cardNo);
            jsonObject.put("fidentitycar", frontUrl);
            jsonObject.put("ridentitycar", backUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().submitCertified(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                LoadingDialog.unShow();
                CNToast.show(mContext, "实名认证提交成功");
                // The user info is requested again after a successful submit; this callback does
                // nothing with the reply.
                RetrofitNetwork.getInstance().getLoginUesrInfo(mContext, new GetUserInfoCallback() {
                    @Override
                    public void onCall(UserInfos userInfos) {

                    }
                });
                // The unbind flow goes on to the face check; otherwise the screen simply closes.
                if (isUnbind()) {
                    toFaceAuth();
                }
                finish();
            }

            @Override
            public void error(String message) {
                // On error the form stays open with its fields and picked paths intact, so the
                // user can submit again.
                LoadingDialog.unShow();
                CNToast.show(mContext, "提交失败:" + message);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_authen;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status and navigation bar styling is applied again on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
