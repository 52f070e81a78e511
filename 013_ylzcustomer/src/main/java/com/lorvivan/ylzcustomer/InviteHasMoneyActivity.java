/*
 * Shows the invitation reward screen: on start it requests the reward progress, then wires five
 * actions: close, open the rule screen, share through WeChat, and show a centred dialog. The
 * progress result is only logged and announced with a toast, so nothing on screen depends on it.
 * The share action opens a bottom popup and dims the whole activity window through
 * backgroundAlpha. Only the popup's close icon sets the window back to full opacity. onResume
 * reapplies the status and navigation bar styling every time the screen returns to the front.
 */
package com.lorvivan.ylzcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityInviteHasMoneyBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;
import com.lorvivan.ylzcustomer.utils.WeChatShareUtil;

public class InviteHasMoneyActivity extends BaseActivity<BaseViewModel, ActivityInviteHasMoneyBinding> {

    /**
     * Requests the reward progress. On success the data is not stored; it is only logged through
     * its toString and confirmed with a toast. On error a failure toast is shown and the message
     * is logged.
     */
    private void getProgressOfActivity() {

        RetrofitNetwork.getInstance().getProgressOfActivity(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("打印获取邀请有奖数据：" + data.toString());
                CNToast.show(mContext,"获取邀请有奖数据成功！");
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext,"获取邀请有奖数据失败！");
                CNLog.PRINTDATA("获取邀请有奖数据失败！" + message);
            }
        });
    }

    @Override
    protected void initData() {



        // The request's callbacks touch no views, so the listener setup below does not wait for
        // it.
        getProgressOfActivity();

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InviteHasMoneyActivity.this,InviteAwardRuleActivity.class);
                startActivity(intent);
            }
        });

        databind.wechatShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new layout and PopupWindow are inflated on every tap, each with its own
                // listeners.
                View contentView = LayoutInflater.from(InviteHasMoneyActivity.this).inflate(R.layout.pop_share, null, false);
                ImageView finish = contentView.findViewById(R.id.finish);
                TextView wechatShare = contentView.findViewById(R.id.wechat_share);
                TextView friendCircle = contentView.findViewById(R.id.friend_circle);

                //设置PopupWindow的View
                final PopupWindow popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置动画
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);

                // The tapped view only serves as the anchor for its window. Gravity.BOTTOM with
                // zero offsets, plus the MATCH_PARENT width, places the popup full width at the
                // bottom of the screen.
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                //设置背景透明度
                backgroundAlpha(0.5f);
                // Dismisses the popup and sets the window alpha back to 1, undoing the 0.5 dimming
                // applied when the popup opened.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });

                wechatShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.d("share", "nativeshare 微信分享 ");

                        // Support is checked again on every tap. If it fails, only a short toast
                        // appears and nothing is sent.
                        if (WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).isSupportWX()) {
                            // Decodes the app logo so it can be used as the share thumbnail.
                            Bitmap bitmap = BitmapFactory.decodeResource(InviteHasMoneyActivity.this.getResources(), R.mipmap.logo_customer);
                            // Shares a fixed URL, title, thumbnail and description. WXSceneSession
                            // sends them to a single chat.
                            WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).shareUrl("http://www.share-site.example/", "车送货主端", bitmap, "送货更省心", SendMessageToWX.Req.WXSceneSession);
                        } else {
                            Toast.makeText(InviteHasMoneyActivity.this, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                friendCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.d("share", "nativeshare 微信朋友圈分享 ");

                        if (WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).isSupportWX()) {

                            Bitmap bitmap = BitmapFactory.decodeResource(InviteHasMoneyActivity.this.getResources(), R.mipmap.logo_customer);
                            // Uses the same payload as the chat share. Only the scene differs:
                            // WXSceneTimeline posts to the friends' feed.
                            WeChatShareUtil.getInstance(InviteHasMoneyActivity.this).shareUrl("http://www.share-site.example/", "车送货主端", bitmap, "送货更省心", SendMessageToWX.Req.WXSceneTimeline);
                        } else {
                            Toast.makeText(InviteHasMoneyActivity.this, "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });

        databind.faceToFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog in AlertDialogStyle is built on every tap.
                Dialog dialog = new Dialog(InviteHasMoneyActivity.this, R.style.AlertDialogStyle);

                View view = View.inflate(InviteHasMoneyActivity.this, R.layout.view_alertdialog10, null);

                ImageView delete = view.findViewById(R.id.delete);
                dialog.setContentView(view);
                //点击外部可以关闭
                dialog.setCanceledOnTouchOutside(true);
                // Sets a minimum height of 23% of the screen height; for example, a 2000 px tall
                // screen gives a 460 px floor.
                view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(InviteHasMoneyActivity.this).getScreenHeight() * 0.23f));
                //获得dialog的window窗口
                Window window = dialog.getWindow();
                //获得window窗口的属性
                WindowManager.LayoutParams lp = window.getAttributes();
                //设置窗口宽度为屏幕宽度的75%
                lp.width = (int) (ScreenSizeUtils.getInstance(InviteHasMoneyActivity.this).getScreenWidth() * 0.75f);
                //设置窗口高度为包裹内容
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The width is 75% of the screen width (a 1080 px wide screen gives 810 px). The
                // height wraps its content but never drops below the minimum set above.
                lp.gravity = Gravity.CENTER;
                // The edited attributes take effect only when they are written back to the window.
                window.setAttributes(lp);
                // The delete icon closes the dialog. A touch outside it also closes it, because of
                // setCanceledOnTouchOutside(true).
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });
    }


    @Override
    protected int initLayout() {
        // Supplies the layout id for this screen's binding type.
        return R.layout.activity_invite_has_money;
    }



    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Reads, edits and writes back the window attributes, so only alpha changes. Alpha runs
        // from 0.0 (transparent) to 1.0 (opaque) and applies to the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Intentionally empty: observed changes have no effect on this screen.
     */
    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dark status bar font and navigation icons, along with the
        // automatic dark-mode switching for both bars, are restored after any other screen changes
        // them.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
