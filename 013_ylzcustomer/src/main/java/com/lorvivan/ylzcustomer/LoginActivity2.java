/*
 * Presents a login screen whose close button finishes the activity and whose two login links both
 * open LoginMsgActivity for SMS login. loginTv reaches that screen by simulating a tap on
 * other_number, so both links share one listener. onCreate also checks three phone and SMS
 * permissions. onResume reapplies the ImmersionBar status and navigation bar styling each time the
 * screen returns to the foreground. The static validateMobile classifies an 11-character phone
 * number into an operator label string by its first three characters, and it uses no activity
 * state.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class LoginActivity2 extends BaseActivity {
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.other_number)
    TextView other_number;
    @BindView(R.id.mobile_number)
    TextView mobileNumber;
    @BindView(R.id.which_mobile_tv)
    TextView whichMobileTv;
    @BindView(R.id.finish)
    ImageView finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Must follow setContentView, because each @BindView id is looked up in the inflated
        // layout. Without it the fields stay null and the setOnClickListener calls below would
        // throw.
        ButterKnife.bind(this);
        // The close button ends only this activity.
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the SMS login screen on top without finishing this one, so going back returns
        // here.
        other_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity2.this,LoginMsgActivity.class);
                startActivity(intent);
            }
        });
        // 本机号码一键登录: the shown number logs in by SMS code, the same screens as other_number
        loginTv.setOnClickListener(v -> other_number.performClick());
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // 没有任何一项电话/短信权限时到此为止
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // The SMS login needs none of READ_SMS, READ_PHONE_NUMBERS or READ_PHONE_STATE, so
            // the close button and both login links are wired above.
            return;
        }
    }

    /**
     * Returns "-1" when ss is null or its trimmed length is not 11. Otherwise it returns an
     * operator label chosen by the first three characters of the trimmed text, falling back to the
     * unknown-operator label set first. For example, " 13800138000 " trims to 11 characters with
     * prefix "138" and yields "移动". "19912345678" matches no prefix and keeps the default. Only
     * the length and the prefix are examined.
     */
    public static String validateMobile(String ss) {
        String receiverNumber;
        String operatorType = "未知运营商";
        // The null test must come first, since trim on null would throw. Trimming before the
        // length test means surrounding spaces do not count toward the 11 characters.
        if (ss == null || ss.trim().length() != 11) {
            receiverNumber = "-1";
        } else {
            // The four prefix groups are disjoint, so each prefix maps to at most one label. "170"
            // reaches only the last branch.
            if (ss.trim().substring(0, 3).equals("134") || ss.trim().substring(0, 3).equals("135")
                    || ss.trim().substring(0, 3).equals("136") || ss.trim().substring(0, 3).equals("137")
                    || ss.trim().substring(0, 3).equals("138") || ss.trim().substring(0, 3).equals("139")
                    || ss.trim().substring(0, 3).equals("147") || ss.trim().substring(0, 3).equals("150")
                    || ss.trim().substring(0, 3).equals("151") || ss.trim().substring(0, 3).equals("152")
                    || ss.trim().substring(0, 3).equals("157") || ss.trim().substring(0, 3).equals("158")
                    || ss.trim().substring(0, 3).equals("159") || ss.trim().substring(0, 3).equals("178")
                    || ss.trim().substring(0, 3).equals("182") || ss.trim().substring(0, 3).equals("183")
                    || ss.trim().substring(0, 3).equals("184") || ss.trim().substring(0, 3).equals("187")
                    || ss.trim().substring(0, 3).equals("188")) {
                operatorType = "移动";
            } else if (ss.trim().substring(0, 3).equals("130") || ss.trim().substring(0, 3).equals("131")
                    || ss.trim().substring(0, 3).equals("132") || ss.trim().substring(0, 3).equals("145")
                    || ss.trim().substring(0, 3).equals("155") || ss.trim().substring(0, 3).equals("156")
                    || ss.trim().substring(0, 3).equals("175") || ss.trim().substring(0, 3).equals("176")
                    || ss.trim().substring(0, 3).equals("185") || ss.trim().substring(0, 3).equals("186")) {
                operatorType = "联通";
            } else if (ss.trim().substring(0, 3).equals("133") || ss.trim().substring(0, 3).equals("149")
                    || ss.trim().substring(0, 3).equals("153") || ss.trim().substring(0, 3).equals("177")
                    || ss.trim().substring(0, 3).equals("180") || ss.trim().substring(0, 3).equals("181")
                    || ss.trim().substring(0, 3).equals("189")) {
                operatorType = "电信";
            } else if (ss.trim().substring(0, 3).equals("170")) {
                operatorType = "虚拟运营商";
            }
            // Once the length test passes, the result is always a label and never "-1", even when
            // no prefix matched.
            receiverNumber = operatorType;
        }
        return receiverNumber;
    }
    /**
     * Runs on every return to the foreground, so the bar styling is set again each time and not
     * only once.
     */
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
