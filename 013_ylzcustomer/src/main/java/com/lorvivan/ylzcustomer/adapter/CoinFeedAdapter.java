/*
 * Lists the products of a CoinStoreBean, each with its name, its price in 积分 and an image loaded
 * by Glide. Tapping a row's duihuan view opens a centred dialog stating the price that will be
 * deducted. Confirming serialises that row's ListBean to JSON with Gson, starts ConfirmDHActivity
 * with it as the "data" extra and closes the dialog. Cancelling or touching outside only closes
 * it. Rows and the count both read the bean's list at call time, so the bean and its list must be
 * non-null.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.Base.CoinStoreBean;
import com.lorvivan.ylzcustomer.ConfirmDHActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

import java.util.List;

public class CoinFeedAdapter extends RecyclerView.Adapter<CoinFeeHolder> {
    private Context mContext;
    private CoinStoreBean mCoinStoreBean;
    /**
     * Overwritten on every bind, so it holds whichever row was bound last rather than a particular
     * row; the click handlers look their row up by position instead.
     */
    private CoinStoreBean.ListBean bean;

    public CoinFeedAdapter(Context mContext, CoinStoreBean coinStoreBean) {
        this.mContext = mContext;
        this.mCoinStoreBean=coinStoreBean;
    }

    @Override
    public CoinFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_fee, parent, false);
        CoinFeeHolder holder = new CoinFeeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CoinFeeHolder holder, final int position) {

        // Captured with the bound position by the listeners, so a click reads whatever entry sits
        // at that index when the click happens.
        final List<CoinStoreBean.ListBean> datas = mCoinStoreBean.getList();
         bean = datas.get(position);
        holder.title.setText(bean.getProductName());
        holder.coin.setText(bean.getPrice()+"积分");

        Glide.with(mContext).load(bean.getImgPath()).into(holder.item_thirty);
        holder.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                View view = View.inflate(mContext, R.layout.view_alertdialog5, null);
                final TextView cancel_tv = view.findViewById(R.id.cancel_tv);
                final TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
                TextView msg_tv = (TextView) view.findViewById(R.id.msg_tv);
                msg_tv.setText("本次消费将扣除"+datas.get(position).getPrice()+"积分");
                cancel_tv.setText("取消");
                confirm_tv.setText("确定");

                dialog.setContentView(view);
                dialog.setCanceledOnTouchOutside(true);
                // The minimum height is 23% of the screen height, truncated to int, e.g. 460 px on
                // a 2000 px screen.
                view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                // The width is 75% of the screen width, e.g. 810 px on a 1080 px screen; the
                // height wraps the content.
                p.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
                p.gravity = Gravity.CENTER;
                // The edited attributes are written back to the window; the dialog's size and
                // gravity are applied only through this call.
                dialogWindow.setAttributes(p);

                cancel_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                confirm_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ConfirmDHActivity.class);
                        // The whole ListBean goes to the next screen as a JSON string under the
                        // key "data".
                        intent.putExtra("data", new Gson().toJson(datas.get(position)));
                        mContext.startActivity(intent);
                        // Dismissed once the activity has been started, so the dialog is not left
                        // open behind it.
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the bean's current list size on each call.
        return mCoinStoreBean.getList().size();
    }
}
