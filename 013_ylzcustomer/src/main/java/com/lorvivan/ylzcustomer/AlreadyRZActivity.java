/*
 * Shows the user's verified identity details: name, card number, phone, and the front and back
 * card photos passed in as a serialized UserInfos extra. initData loads the photos and texts from
 * that object, while the tap handlers set in onCreate open a dialog with a larger copy of either
 * photo. The change-number popup pushes a new phone number into the text view, the UserInfos
 * object and the application-wide value at once.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNScreenUtil;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityAlreadyRzBinding;
import com.lorvivan.ylzcustomer.dialog.ChangePhonePopup;
import com.lorvivan.ylzcustomer.listener.OnCallbackString;

public class AlreadyRZActivity extends BaseActivity<BaseViewModel, ActivityAlreadyRzBinding> {
    /**
     * Set from the "userInfo" intent extra in initData; the photo dialogs skip loading the image
     * while it is still null.
     */
    private UserInfos user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and the listeners below use databind, which super.onCreate must already have set
        // up.
        ButterKnife.bind(this);
        //正面
        databind.front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh dialog from the front-photo layout and, when user is
                // set, loads the front image URL into it with Glide, first showing a half-size
                // thumbnail.
                AlertDialog.Builder builder = new AlertDialog.Builder(AlreadyRZActivity.this);
                View view1 = getLayoutInflater().inflate(R.layout.view_alertdialog12,null);
                ImageView imageView=view1.findViewById(R.id.front_img);
                if(user!=null){
                    Glide.with(AlreadyRZActivity.this)
                            .load(user.getFidentitycar())
                            .thumbnail(0.5f)
                            .into(imageView);
                }
                builder.setView(view1);
                // Cancelable, so tapping outside the dialog or pressing back closes it.
                builder.setCancelable(true);
                final AlertDialog alertDialog1 = builder.create();
                // The window size is set after create() and before show(); the width is 90% of the
                // screen, e.g. a 1080 px screen gives (int)(1080 * 0.9) = 972 px, centred.
                WindowManager.LayoutParams layoutParams = alertDialog1.getWindow().getAttributes();
                layoutParams.width = (int) (CNScreenUtil.getScreenWidth(AlreadyRZActivity.this)*0.9);
                layoutParams.gravity = Gravity.CENTER;
                alertDialog1.getWindow().setAttributes(layoutParams);
                alertDialog1.show();
            }
        });
        //反面
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AlreadyRZActivity.this);
                View view1 = getLayoutInflater().inflate(R.layout.view_alertdialog13,null);
                // The back-side layout is looked up under the same front_img id as the front-side
                // one.
                ImageView imageView=view1.findViewById(R.id.front_img);
                if(user!=null){
                    Glide.with(AlreadyRZActivity.this)
                            .load(user.getRidentitycar())
                            .thumbnail(0.5f)
                            .into(imageView);
                }
                builder.setView(view1);
                builder.setCancelable(true);
                final AlertDialog alertDialog1 = builder.create();
                WindowManager.LayoutParams layoutParams = alertDialog1.getWindow().getAttributes();
                layoutParams.width = (int) (CNScreenUtil.getScreenWidth(AlreadyRZActivity.this)*0.9);
                layoutParams.gravity = Gravity.CENTER;
                alertDialog1.getWindow().setAttributes(layoutParams);
                alertDialog1.show();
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
    protected void initData() {
        // The extra is read without a null check, so the launching screen has to put a UserInfos
        // under "userInfo".
        user = (UserInfos) getIntent().getSerializableExtra("userInfo");
        // Both card photos load straight into the tappable views, each first showing a half-size
        // thumbnail.
        Glide.with(this)
                .load(user.getFidentitycar())
                .thumbnail(0.5f)
                .into(databind.front);
        Glide.with(this)
                .load(user.getRidentitycar())
                .thumbnail(0.5f)
                .into(databind.back);
        databind.name.setText(user.getUserName());
        databind.cardNumber.setText(user.getCardNo());
        databind.tvPhoneNum.setText(user.getCellphonenumber());
        databind.changeNumberTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is destroyed on dismiss, so each tap builds a new one, and it does not
                // move up when the keyboard opens.
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ChangePhonePopup(mContext).setOnCallback(new OnCallbackString() {
                            @Override
                            public void onCall(String string) {
                                // The new number is written in three places so the text view, this
                                // screen's user object and the app-wide value agree.
                                databind.tvPhoneNum.setText(string);
                                user.setCellphonenumber(string);
                                CSApplication.setUserPhone(string);
                            }
                        }))
                        .show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//导航栏黑色字体图标
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_already_rz;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }
}
