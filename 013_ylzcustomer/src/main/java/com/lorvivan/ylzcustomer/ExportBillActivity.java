/*
 * Shows an account-bill export screen. initData makes the title bar close the screen, attaches an
 * AccountDetailAdapter to the list with a vertical LinearLayoutManager, and makes the next-step
 * button open a centred dialog. initLayout names the layout resource, onChanged ignores updates,
 * and onResume reapplies the same status-bar and navigation-bar styling every time the screen
 * comes back to the front.
 */
package com.lorvivan.ylzcustomer;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.AccountDetailAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityAccountBillExportBinding;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

public class ExportBillActivity extends BaseActivity<BaseViewModel, ActivityAccountBillExportBinding> {

    AccountDetailAdapter adapter;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        adapter = new AccountDetailAdapter(ExportBillActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(adapter);

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog and view are inflated on every click, so nothing carries over from
                // an earlier dialog; the delete icon inside it only dismisses that dialog.
                Dialog dialog = new Dialog(ExportBillActivity.this, R.style.AlertDialogStyle);
                View dialogView = View.inflate(ExportBillActivity.this, R.layout.view_alertdialog9, null);

                ImageView delete = (ImageView)dialogView.findViewById(R.id.delete);


                dialog.setContentView(dialogView);
                dialog.setCanceledOnTouchOutside(true);
                // The height floor is 23% of the screen height, truncated by the int cast: a
                // screen 2340 px tall gives 538 px. Above that floor the dialog still wraps its
                // content.
                dialogView.setMinimumHeight(
                        (int) (ScreenSizeUtils.getInstance(ExportBillActivity.this).getScreenHeight() * 0.23f));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                // The width is 75% of the screen width, truncated the same way, so a 1080 px wide
                // screen gives an 810 px dialog.
                lp.width = (int) (ScreenSizeUtils.getInstance(ExportBillActivity.this).getScreenWidth() * 0.75f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                // Attributes are written before show, so the dialog first appears at this size and
                // centred.
                dialogWindow.setAttributes(lp);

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
        return R.layout.activity_account_bill_export;
    }

    @Override
    public void onChanged(Object o) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
