/*
 * Shows the user's moving orders in a RecyclerView and turns each row's three action buttons into
 * network calls. onBindViewHolder chooses the status text and the button labels and visibility
 * from each order's status. Every button click passes its current label to btnClickedWork, which
 * cancels, completes, adds a price, loads evaluation labels or finishes the host screen. A
 * successful request changes the matching item in the shared datas list and calls
 * notifyDataSetChanged, so the row redraws without a reload. The popup, window dimming and finish
 * code cast the context, so it must be an Activity, and for 再来一单 it must be a MyMoveOrderActivity.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.lorvivan.ylzcustomer.Bean.EvalBean;
import com.lorvivan.ylzcustomer.Bean.MovingGoodsListBean;
import com.lorvivan.ylzcustomer.MyMoveOrderActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.AppDialog;
import com.lorvivan.ylzcustomer.view.EvaluationDialog;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe  ${搬运订单适配器}
 */
public class MoveOrderAdapter extends RecyclerView.Adapter<MoveOrderHolder> {
    /**
     * Context for every network call, toast and dialog. The popup, keyboard and window-alpha code
     * cast it to Activity.
     */
    private Context mContext;
    /**
     * The rows to show. Only the reference is stored, so the status and price changes made here
     * after a request alter the same objects the caller passed in.
     */
    private List<MovingGoodsListBean.ListBean> datas;
    /**
     * Evaluation label lists keyed by request step 1, 2 and 3. The map is rebuilt for each
     * evaluation and given whole to EvaluationDialog once all three steps have arrived.
     */
    Map<Integer, List<EvalBean>> evalLabels = new HashMap<>();

    public MoveOrderAdapter(Context context, List<MovingGoodsListBean.ListBean> datas2) {
        this.mContext = context;
        this.datas = datas2;
    }

    @Override
    public MoveOrderHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_move_order, viewGroup, false);
        return new MoveOrderHolder(view);
    }

    /**
     * 取消订单请求
     */
    private void cancelOrder(String orderId, int pos) {
        // The cancel request goes through the shared RetrofitNetwork instance. The result arrives
        // in a callback, so the local row only changes once the server has answered.
        RetrofitNetwork.getInstance().cancelOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToast.show(mContext, "取消成功！");
                // Status 7 falls in the 已取消 branch of onBindViewHolder, so after the redraw the
                // row shows only 再来一单. On error the item is left unchanged and the message is only
                // logged.
                datas.get(pos).setOrderStatus(7);
                notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "取消失败！");
                CNLog.PRINTDATA("取消订单失败：" + msg);
            }
        });
    }

    /**
     * 确认完工
     *
     * @param orderId
     */
    private void operationGoods(String orderId, int pos) {
        // The request body is {"orderId": id, "status": 4}. A JSONException from put is printed,
        // and the body is still sent with whatever keys were added before it.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("status", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().operationGoods(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToastCustom.showCustomToast(mContext, "已完工", 180, 60, 10, 179, 14, false);
                LoadingDialog.unShow();
                // Status 4 falls in the 已完成 branch of onBindViewHolder, so after the redraw the
                // row offers 评价 and 再来一单 instead of 确认完工.
                datas.get(pos).setOrderStatus(4);
                notifyDataSetChanged();
            }

            @Override
            public void error(String message) {
                CNToastCustom.showCustomToast(mContext, "确认失败", 180, 60, 10, 179, 14, false);
                CNLog.PRINTDATA("确认失败：error");
                LoadingDialog.unShow();
            }
        });
    }


    private void addPrice(String price, String orderId, int pos) {
        // The request body is {"addPrice": price, "orderId": id}. price is the trimmed text from
        // the popup's input box, sent as a string.
        JSONObject object = new JSONObject();
        try {
            object.put("addPrice", price);
            object.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().movingGoodsAddPrice(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("加价成功:" + result.toString());
                CNToast.show(mContext, "加价成功");
                MovingGoodsListBean.ListBean listBean = datas.get(pos);
                // The result is only logged, and the running add-on is summed locally. A null
                // addPrice counts as "0", and an earlier 20 plus a new 30 stores "50".
                // onBindViewHolder then adds this to orderSum.
                String oldPrice = MoveOrderAdapter.this.datas.get(pos).getAddPrice() != null ? (MoveOrderAdapter.this.datas.get(pos).getAddPrice().toString()) : "0";
                listBean.setAddPrice((CNNumUtils.StringToInt(oldPrice) + CNNumUtils.StringToInt(price)) + "");
                notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "加价失败:" + msg);
            }
        });
    }

    /**
     * Opens a bottom popup where the user picks a preset amount or types one. Tapping next_step
     * sends the amount through addPrice.
     */
    private void showAddPriceMenu(View v, String orderId, int pos) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.pop_tips_add_moving, null, false);
        ImageView close = view.findViewById(R.id.finish);
        TextView s_yuan = view.findViewById(R.id.s_yuan);
        TextView l_yuan = view.findViewById(R.id.l_yuan);
        TextView j_yuan = view.findViewById(R.id.j_yuan);
        TextView sr_yuan = view.findViewById(R.id.sr_yuan);
        TextView sw_yuan = view.findViewById(R.id.sw_yuan);
        TextView next_step = view.findViewById(R.id.next_step);
        EditText inputText = view.findViewById(R.id.input_data);
        // Prepares the host Activity's keyboard handling for the input box. The cast requires an
        // Activity context.
        CNKeyboardUtil.enableKeyboard((Activity) mContext);
        // Each of the five preset buttons highlights itself with the green shape, resets the other
        // four to bg_rectangle and writes its amount into the input box. The amounts are s_yuan
        // 10, l_yuan 20, j_yuan 30, sr_yuan 40 and sw_yuan 50.
        View.OnClickListener priceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                s_yuan.setTextColor(Color.parseColor("#333333"));

                l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                l_yuan.setTextColor(Color.parseColor("#333333"));

                j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                j_yuan.setTextColor(Color.parseColor("#333333"));

                sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sr_yuan.setTextColor(Color.parseColor("#333333"));

                sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sw_yuan.setTextColor(Color.parseColor("#333333"));
                // next_step reads the input box, not the highlighted button, so the user can still
                // edit the amount after picking a preset.
                inputText.setText("10");
            }
        };
        s_yuan.setOnClickListener(priceListener);
        l_yuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                l_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                l_yuan.setTextColor(Color.parseColor("#333333"));

                s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                s_yuan.setTextColor(Color.parseColor("#333333"));

                j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                j_yuan.setTextColor(Color.parseColor("#333333"));

                sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sr_yuan.setTextColor(Color.parseColor("#333333"));

                sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sw_yuan.setTextColor(Color.parseColor("#333333"));
                inputText.setText("20");
            }
        });

        j_yuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                j_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                j_yuan.setTextColor(Color.parseColor("#333333"));

                s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                s_yuan.setTextColor(Color.parseColor("#333333"));

                l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                l_yuan.setTextColor(Color.parseColor("#333333"));

                sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sr_yuan.setTextColor(Color.parseColor("#333333"));

                sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sw_yuan.setTextColor(Color.parseColor("#333333"));
                inputText.setText("30");
            }
        });

        sr_yuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sr_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                sr_yuan.setTextColor(Color.parseColor("#333333"));

                s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                s_yuan.setTextColor(Color.parseColor("#333333"));

                l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                l_yuan.setTextColor(Color.parseColor("#333333"));

                j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                j_yuan.setTextColor(Color.parseColor("#333333"));

                sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sw_yuan.setTextColor(Color.parseColor("#333333"));
                inputText.setText("40");
            }
        });

        sw_yuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sw_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                sw_yuan.setTextColor(Color.parseColor("#333333"));

                s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                s_yuan.setTextColor(Color.parseColor("#333333"));

                l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                l_yuan.setTextColor(Color.parseColor("#333333"));

                j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                j_yuan.setTextColor(Color.parseColor("#333333"));

                sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                sr_yuan.setTextColor(Color.parseColor("#333333"));
                inputText.setText("50");
            }
        });

        //键盘事件
        CNKeyboardUtil.enableKeyboard((Activity) mContext);
        View.OnClickListener onclick = new View.OnClickListener() {
            public void onClick(View v) {
                CNKeyboardUtil.show(v);
                // After showing the keyboard for the tapped view, a Timer fires 100 ms later on
                // its own background thread and calls toggleSoftInput, which flips the soft
                // keyboard's current visibility.
                new Timer().schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }, 100);
            }
        };
        inputText.setOnClickListener(onclick);//单个输入框时弹出软键盘
        // The popup is full width and as tall as its content, and it is anchored to the bottom of
        // the window that holds v.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Input method mode 1 is PopupWindow.INPUT_METHOD_NEEDED, so the popup works with the soft
        // keyboard. ADJUST_RESIZE resizes it when the keyboard shows.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(1);
        popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
        // Dims the whole Activity window to half opacity while the popup is shown. Both close and
        // next_step set it back to 1.
        backgroundAlpha(0.5f);  //设置屏幕透明度
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);

            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is sent exactly as typed after trimming, so an empty box sends an
                // empty string.
                addPrice(inputText.getText().toString().trim(), orderId, pos);
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Copies the window's current attributes, changes alpha and writes them back. The new alpha
     * only takes effect once setAttributes is called.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    /**
     * Starts the three-step label load. It shows the loading dialog, replaces evalLabels with an
     * empty map so labels from an earlier order are not reused, and then requests step 1.
     */
    private void evaluation(String orderId) {
        LoadingDialog.show(mContext);
        evalLabels = new HashMap<>();
        getEvalLabel(orderId, 1);
    }

    /**
     * 获取评价标签
     */
    private void getEvalLabel(String orderId, int step) {
        // Steps run strictly in order. Each success stores its list under its step number and
        // requests the next step. Only step 3 opens EvaluationDialog with the full map and hides
        // the loading dialog.
        RetrofitNetwork.getInstance().getEvalLabel(mContext, step, 3, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("打印获取到的标签数据：" + result.toString());
                // The callback delivers an Object, and the cast assumes the network layer returns
                // a List of EvalBean for this call.
                List<EvalBean> evalBeans = (List<EvalBean>) result;
                if (step == 1) {
                    evalLabels.put(1, evalBeans);
                    getEvalLabel(orderId, 2);
                } else if (step == 2) {
                    evalLabels.put(2, evalBeans);
                    getEvalLabel(orderId, 3);
                } else if (step == 3) {
                    evalLabels.put(3, evalBeans);
                    // All three keys are present by this point, because step 3 is only requested
                    // from the success of step 2, which is only requested from the success of step
                    // 1.
                    EvaluationDialog evaluationDialog = new EvaluationDialog();
                    evaluationDialog.show(mContext, orderId, evalLabels);
                    LoadingDialog.unShow();
                }
            }

            @Override
            public void error(String msg) {
                // An error at any step ends the chain here, so no dialog opens with partial labels
                // and the loading dialog is still hidden.
                CNToast.show(mContext, "获取数据失败！");
                CNLog.PRINTDATA("获取数据失败！" + msg);
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * Chooses the action from the button's visible label, so the labels set in onBindViewHolder
     * must match these strings exactly. Any other label does nothing.
     */
    private void btnClickedWork(String text, MovingGoodsListBean.ListBean listBean, int pos, View v) {
        if (text.equals("取消")) {
            // Cancelling asks for confirmation first and calls cancelOrder only when the dialog
            // reports confirm as true.
            AppDialog.ShowDialog(mContext, R.layout.view_alertdialog_cancel_order, new DialogCallBack() {
                @Override
                public void buttonClick(boolean confirm) {
                    if (confirm) {
                        cancelOrder(listBean.getOrderId(),pos);
                    }
                }
            });
        } else if (text.equals("去支付")) {
            // no action for this button
        } else if (text.equals("再来一单")) {
            ((MyMoveOrderActivity) mContext).finish();
        } else if (text.equals("确认完工")) {
            // 确认完工 sends status 4 straight away, with no confirmation dialog.
            operationGoods(listBean.getOrderId(), pos);
        } else if (text.equals("加价")) {
            // v, the tapped button, is the popup's anchor, which decides which window the popup
            // appears in.
            showAddPriceMenu(v, listBean.getOrderId(), pos);

        } else if (text.equals("评价")) {
            evaluation(listBean.getOrderId());
        }

    }

    @Override
    public void onBindViewHolder(MoveOrderHolder moveOrderHolder, int i) {
        // Position i indexes datas directly. The row's movingGoods must be non-null, because its
        // address and date are read without a check.
        MovingGoodsListBean.ListBean listBean = datas.get(i);
        MovingGoodsListBean.ListBean.MovingGoodsBean goods = listBean.getMovingGoods();
        moveOrderHolder.address.setText(goods.getGoodsAddress());
        moveOrderHolder.time.setText(goods.getAppointmentStartDate());
        int status = listBean.getOrderStatus();
        // The status maps to text and buttons as follows. 1 shows 待接单 with 取消 and 加价. 2, 3 and 14
        // keep 进行中 with only 确认完工. 4 and 5 show 已完成 with 评价 and 再来一单. 7 and 8 show 已取消 with only
        // 再来一单. Any other status shows 进行中 and leaves the buttons as the holder last had them.
        String str = "进行中";
        if (status == 1) {
            str = "待接单";
            moveOrderHolder.cancel.setVisibility(View.VISIBLE);
            moveOrderHolder.modify.setVisibility(View.GONE);
            moveOrderHolder.add_money.setVisibility(View.VISIBLE);
            moveOrderHolder.cancel.setText("取消");
            moveOrderHolder.add_money.setText("加价");
        } else if (status == 2 || status == 3 || status == 14) {
            moveOrderHolder.cancel.setVisibility(View.GONE);
            moveOrderHolder.modify.setVisibility(View.GONE);
            moveOrderHolder.add_money.setVisibility(View.VISIBLE);
            // Hidden buttons still get labels, but a hidden view receives no taps, so only the
            // visible ones reach btnClickedWork.
            moveOrderHolder.cancel.setText("取消");
            moveOrderHolder.modify.setText("去支付");
            moveOrderHolder.add_money.setText("确认完工");
        } else if (status == 4 || status == 5) {
            str = "已完成";
            moveOrderHolder.cancel.setVisibility(View.GONE);
            moveOrderHolder.modify.setVisibility(View.VISIBLE);
            moveOrderHolder.add_money.setVisibility(View.VISIBLE);
            moveOrderHolder.cancel.setText("去支付");
            moveOrderHolder.modify.setText("评价");
            moveOrderHolder.add_money.setText("再来一单");
        } else if (status == 7 || status == 8) {
            str = "已取消";
            moveOrderHolder.cancel.setVisibility(View.GONE);
            moveOrderHolder.modify.setVisibility(View.GONE);
            moveOrderHolder.add_money.setVisibility(View.VISIBLE);
            moveOrderHolder.add_money.setText("再来一单");
        }
        CNLog.PRINTDATA("搬运单状态：" + status + "name:" + listBean.getMovingGoods().getGoodsAddress() + "-orderId:" + listBean.getOrderId());
        moveOrderHolder.progress.setText(str);
        CNLog.PRINTDATA("打印价格：" + listBean.getOrderSum() + "-加价：" + listBean.getAddPrice() + "-real:" + listBean.getRealSum());
        String sum;
        // The shown price is orderSum plus addPrice when addPrice is present and non-empty:
        // orderSum "100" and addPrice "20" give ¥120. Otherwise only orderSum is shown, giving
        // ¥100.
        int sumS = 0;
        if (listBean.getAddPrice() != null && !listBean.getAddPrice().toString().isEmpty()) {
            sum = "" + listBean.getAddPrice();
            sumS = CNNumUtils.StringToInt(sum) + CNNumUtils.StringToInt(listBean.getOrderSum());
            moveOrderHolder.tv_price.setText("¥" + sumS);
        } else {
            moveOrderHolder.tv_price.setText("¥" + "" + CNNumUtils.StringToInt(listBean.getOrderSum()));
        }
        // Each listener passes the button's text at click time and the item at bound index i, so
        // the label alone decides what btnClickedWork does.
        moveOrderHolder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickedWork(moveOrderHolder.cancel.getText().toString(), datas.get(i), i, v);
            }
        });
        moveOrderHolder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickedWork(moveOrderHolder.modify.getText().toString(), datas.get(i), i, v);
            }
        });
        moveOrderHolder.add_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickedWork(moveOrderHolder.add_money.getText().toString(), datas.get(i), i, v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the size of datas, which the request callbacks change in place.
        return datas.size();
    }
}
