/*
 * Shows the SMS login screen. The close button finishes it, and get_msg posts a JSON request for a
 * verification code through OkHttpUtils. The request runs asynchronously, and its MsgCodeCallback
 * result drives the next step: a response code of 200 shows a toast and opens InputMsgActivity
 * with the returned data. onResume reapplies the ImmersionBar styling.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.MsgCodeCallback;
import com.lorvivan.ylzcustomer.callback.entity.MsgCodeEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMsgActivity extends BaseActivity {
    @BindView(R.id.get_msg)
    TextView getMsg;
    @BindView(R.id.finish)
    ImageView finish;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_login);
        ButterKnife.bind(this);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a separate request through getMsg.
                getMsg();
            }
        });
    }
    private void getMsg(){
        JSONObject jsonObject = new JSONObject();  //存json值
        String json;  //json值
        // If put threw, the exception would only be printed, and the post below would still go out
        // with the empty object "{}" as its body.
        try {
            jsonObject.put("number","13000000000");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception exception){
            exception.printStackTrace();
        }
        // toString gives the compact form, here {"number":"13000000000"}.
        json = jsonObject.toString();
        OkHttpUtils.postString().url(Api.getMsg())
                .addHeader("type", "android")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new MsgCodeCallback() {
                    // Any failure is passed to MsgCodeCallback; this override does not navigate,
                    // so the screen stays as it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(MsgCodeEntity response, int id) {
                        super.onResponse(response, id);
                        // response must be non-null here, since getCode is called on it directly.
                        // Any code other than 200 ends with only what super.onResponse does.
                        if (response.getCode() == 200) {
                            Toast.makeText(LoginMsgActivity.this, "请求成功", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(LoginMsgActivity.this,InputMsgActivity.class);
                            // The data travels under the "msgCode" key, so the receiving screen
                            // must read that same key.
                            intent.putExtra("msgCode",response.getData());
                            startActivity(intent);
                        }
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
