/*
 * Drives the invoice request screen: it reads the order count and amount from the launching
 * Intent, shows a 4% fee tip and total, and styles two pairs of toggle buttons for invoice kind
 * and company or personal title. Two network loaders fetch the user's invoice headers and
 * addresses. On the first load, each fills the form from the first entry whose getIstrue() is "1";
 * later loads, started by the choose buttons, open a bottom PopupWindow list instead. The popups
 * are kept in fields so onResume can rebuild them with fresh data after the user returns from an
 * add screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.Bean.OwnInvoiceHeadBean;
import com.lorvivan.ylzcustomer.adapter.MyInvoiceHeaderAdapter;
import com.lorvivan.ylzcustomer.adapter.PopChooseHeaderAdapter;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityWriteInvoiceBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generic BaseViewModel is not used for data here; all lists come from RetrofitNetwork
 * callbacks, and onChanged is left empty.
 */
public class WriteInvoiceActivity extends BaseActivity<BaseViewModel, ActivityWriteInvoiceBinding> {
    /**
     * Starts false and is not set anywhere in this class, so the first invoice option stays
     * unselectable.
     */
    private boolean electronic_invoice=false;
    /**
     * Last fetched header list, replaced on every successful header request; it stays null until
     * the first response arrives.
     */
    private List<OwnInvoiceHeadBean> datas;
    /**
     * Last fetched address list; the address popup's item click reads from this field rather than
     * from the list passed in.
     */
    private List<MyInvoiceAddressBean> datasAddress;
    /**
     * Only the most recently built header popup is referenced here; onResume checks it to decide
     * whether to reload.
     */
    private PopupWindow invoicePop;
    private PopupWindow addressPop;
    /**
     * Invoice fee text derived from number, shown in the tip line.
     */
    private String price;
    /**
     * Freight total taken from the "price" float extra, defaulting to 0.0 when absent.
     */
    private float number;
    @Override
    protected int initLayout() {
        return R.layout.activity_write_invoice;
    }

    @Override
    protected void initData() {
        mContext = this;
        Intent intent = getIntent();
        int count = intent.getIntExtra("count", 0);
        number = intent.getFloatExtra("price", 0.0f);
        // Fee is 4% of the total, for example number 250.0 gives 250.0 * 0.04 = 10.0 before it is
        // passed to CNNumUtils.caclutSaveOnePoint and turned into a string.
        price=""+ CNNumUtils.caclutSaveOnePoint(number*0.04f);
        databind.tvInvoiceTip.setText("开票税率4%，开票费用"+price+"元");
        databind.invoicePrice.setText("已选"+count+"笔运费，共"+number+"元");
        // The null view is fine because the default-fill mode never opens a popup; the two
        // requests run in parallel, and their callbacks may finish in either order.
        initInvoiceNetwork(null,true);
        initAddressNetwork(null,true);

        databind.titleLayout.setOnClickListener(v -> {
            WriteInvoiceActivity.this.finish();
        });

        // Starts with the company-only rows visible, matching what the company button's click
        // handler shows.
        databind.invoiceFeeNo.setVisibility(View.VISIBLE);
        databind.companyNo.setVisibility(View.VISIBLE);
        databind.splitLine2.setVisibility(View.VISIBLE);
        databind.moreInfo.setVisibility(View.VISIBLE);
        databind.toMore.setVisibility(View.VISIBLE);
        databind.splitLine3.setVisibility(View.VISIBLE);

        // While electronic_invoice is false, a click only shows a toast and returns before any
        // restyling.
        databind.invoicePart1.setOnClickListener(v -> {
            if (!electronic_invoice) {
                CNToast.show(mContext,"暂不支持开具电子发票！");
                return;
            }
            databind.invoicePart1.setBackgroundResource(R.drawable.bg_rectangle_main_color_shape5);
            databind.invoicePart2.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
            databind.tv1.setTextColor(Color.parseColor("#ffffff"));
            databind.tv2.setTextColor(Color.parseColor("#ffffff"));
            databind.tv3.setTextColor(Color.parseColor("#000000"));
            databind.tv4.setTextColor(Color.parseColor("#000000"));
        });

        databind.invoicePart2.setOnClickListener(v -> {
            databind.invoicePart2.setBackgroundResource(R.drawable.bg_rectangle_main_color_shape5);
            databind.invoicePart1.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape5);
            databind.tv1.setTextColor(Color.parseColor("#000000"));
            databind.tv2.setTextColor(Color.parseColor("#000000"));
            databind.tv3.setTextColor(Color.parseColor("#ffffff"));
            databind.tv4.setTextColor(Color.parseColor("#ffffff"));
        });
        // Runs the second option's handler once so the screen opens with that option highlighted.
        databind.invoicePart2.callOnClick();

        // Company mode shows the tax number, more-info rows and postal address, and hides the
        // email section; person mode below does the reverse.
        databind.company.setOnClickListener(v -> {
            databind.company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
            databind.person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
            databind.company.setTextColor(Color.parseColor("#ffffff"));
            databind.person.setTextColor(Color.parseColor("#000000"));
            databind.invoiceFeeNo.setVisibility(View.VISIBLE);
            databind.companyNo.setVisibility(View.VISIBLE);
            databind.splitLine2.setVisibility(View.VISIBLE);
            databind.moreInfo.setVisibility(View.VISIBLE);
            databind.toMore.setVisibility(View.VISIBLE);
            databind.splitLine3.setVisibility(View.VISIBLE);
            databind.emailPart.setVisibility(View.GONE);
            databind.addressPart.setVisibility(View.VISIBLE);
        });




        databind.person.setOnClickListener(v -> {
            databind.person.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
            databind.company.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
            databind.person.setTextColor(Color.parseColor("#ffffff"));
            databind.company.setTextColor(Color.parseColor("#000000"));
            databind.invoiceFeeNo.setVisibility(View.GONE);
            databind.companyNo.setVisibility(View.GONE);
            databind.splitLine2.setVisibility(View.GONE);
            databind.moreInfo.setVisibility(View.GONE);
            databind.toMore.setVisibility(View.GONE);
            databind.splitLine3.setVisibility(View.GONE);
            databind.emailPart.setVisibility(View.VISIBLE);
            databind.addressPart.setVisibility(View.GONE);
        });

        // Opens the cashier with no extras; nothing entered on this form is passed along.
        databind.nextStep.setOnClickListener(v -> {
            Intent intent1 = new Intent(WriteInvoiceActivity.this, CashierActivity.class);
            startActivity(intent1);
        });

        databind.moreInfo.setOnClickListener(v -> {
            Intent intent1 = new Intent(WriteInvoiceActivity.this, CompanyMoreInfoActivity.class);
            startActivity(intent1);
        });

        databind.toMore.setOnClickListener(v -> {
            Intent intent1 = new Intent(WriteInvoiceActivity.this, CompanyMoreInfoActivity.class);
            startActivity(intent1);
        });

        databind.invoicePriceTv.setOnClickListener(v -> {
            Intent intent1 = new Intent(WriteInvoiceActivity.this, BillDetailActivity.class);
            startActivity(intent1);
        });

        // Unlike invoicePriceTv above, this path passes the total to the bill detail screen as a
        // string extra.
        databind.invoicePrice.setOnClickListener(v -> {
            Intent intent1 = new Intent(WriteInvoiceActivity.this, BillDetailActivity.class);
            intent1.putExtra("price",""+number);
            startActivity(intent1);
        });

        // The dialog shown here is closed by unShow in either network callback.
        databind.chooseHeader.setOnClickListener(v -> {
            LoadingDialog.show(mContext);
            initInvoiceNetwork(v,false);
        });

        databind.chooseAddress.setOnClickListener(v -> {
            LoadingDialog.show(mContext);
            initAddressNetwork(v,false);
        });
    }

    /**
     * Builds a new PopupWindow on each call and overwrites invoicePop; choosing a row copies its
     * company name and duty paragraph into the form and closes the popup.
     */
    private void setInvoiceAdapter(List<OwnInvoiceHeadBean> datas,View v){
        View view = View.inflate(this, R.layout.pop_choose_bill_header, null);
        invoicePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        ImageView finish = view.findViewById(R.id.finish);
        TextView nextStep = view.findViewById(R.id.next_step);

        finish.setOnClickListener(view1 -> {
            invoicePop.dismiss();
        });
        nextStep.setOnClickListener(view12 -> {
            //跳转到新增发票抬头
            Intent intent1 = new Intent(mContext, AddNewHeaderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("modify", false);
            intent1.putExtra("bundle", bundle);
            startActivity(intent1);
        });


        PopChooseHeaderAdapter adapter = new PopChooseHeaderAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener type comes from MyInvoiceHeaderAdapter while the adapter is
        // PopChooseHeaderAdapter, so setOnItemClickListener must accept that interface.
        adapter.setOnItemClickListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                databind.companyEt.setText(datas.get(position).getCompanyName());
                databind.companyNo.setText(datas.get(position).getCompanyDutyParagraph());
                invoicePop.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        // Anchored at the bottom of the window that holds v, so v must be a view that is attached
        // when this runs.
        invoicePop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * With setDefaultDAta true, it only prefills the form; with false, it opens the chooser popup
     * anchored on v.
     */
    private void initInvoiceNetwork(View v,boolean setDefaultDAta) {
        RetrofitNetwork.getInstance().getUserInvoiceTitleList(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Called on every success, including the first load, when no dialog was shown, so
                // it must tolerate having nothing to dismiss.
                LoadingDialog.unShow();
                // Unchecked cast: the callback hands back a plain Object, and this code assumes it
                // is a list of OwnInvoiceHeadBean.
                datas = (List<OwnInvoiceHeadBean>) data;
                // Only the first entry whose flag equals "1" is used; if none match, the fields
                // keep their current text.
                if (setDefaultDAta){
                    for (int i=0;i<datas.size();i++){
                        if (datas.get(i).getIstrue().equals("1")){
                            databind.companyEt.setText(datas.get(i).getCompanyName());
                            databind.companyNo.setText(datas.get(i).getCompanyDutyParagraph());
                            break;
                        }
                    }
                }else {
                    setInvoiceAdapter(datas,v);
                }
                // The empty check avoids calling get(0) on a user with no saved headers.
                CNLogUtil.i("获取抬头列表成功：" + data.toString()+"---"+(datas.isEmpty() ? "" : datas.get(0).getCompanyName()));
            }

            @Override
            public void error(String str) {
                LoadingDialog.unShow();
                CNLog.PRINTDATA("获取抬头列表失败：" + str);
            }
        });
    }

    /**
     * Builds the address popup in the same way as the header one, replacing addressPop; a chosen
     * row fills contact as name plus number and address as street plus area.
     */
    private void setAddressAdapter(List<MyInvoiceAddressBean> list,View v){
        View view = View.inflate(this, R.layout.pop_choose_address, null);
        addressPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        ImageView finish = view.findViewById(R.id.finish);
        TextView nextStep = view.findViewById(R.id.next_step);

        finish.setOnClickListener(view1 -> {
            addressPop.dismiss();
        });
        nextStep.setOnClickListener(view12 -> {
            //跳转到新增收货地址
            Intent intent1 = new Intent(mContext, AddNewReceiveAddress1Activity.class);
            intent1.putExtra("isEdit",false);
            startActivity(intent1);
        });


        PopChooseHeaderAdapter adapter = new PopChooseHeaderAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                databind.contactEt.setText(datasAddress.get(position).getContacts()+"，"+datasAddress.get(position).getContactsnumber());
                databind.addressEt.setText(datasAddress.get(position).getAddress()+"，"+datasAddress.get(position).getArea());
                addressPop.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        addressPop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Mirrors initInvoiceNetwork but sends a JSON body with the user id and uses setDefaultDate to
     * choose between prefilling and opening the popup.
     */
    private void initAddressNetwork(View v,boolean setDefaultDate) {
        // Concatenating with an empty string sends the id as a JSON string, for example user 42
        // becomes {"id":"42"}.
        String id="" +CSApplication.getUSERID();
        JSONObject json = new JSONObject();
        // If put fails, the exception is only printed and the request is still sent with whatever
        // the object holds.
        try {
            json.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a UTF-8 JSON body, matching the content type given in the media type string.
        RequestBody requestBody = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().getUserInvoiceAddress(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                datasAddress = (List<MyInvoiceAddressBean>) data;
                LoadingDialog.unShow();
                // Only the first address flagged "1" is copied into the contact and address
                // fields; otherwise they keep their current text.
                if (setDefaultDate){
                    for (int i=0;i<datasAddress.size();i++){
                        if (datasAddress.get(i).getIstrue().equals("1")){
                            databind.contactEt.setText(datasAddress.get(i).getContacts()+"，"+datasAddress.get(i).getContactsnumber());
                            databind.addressEt.setText(datasAddress.get(i).getAddress()+"，"+datasAddress.get(i).getArea());
                            break;
                        }
                    }
                }else {
                    setAddressAdapter(datasAddress,v);
                }
                // the header list may not be loaded yet or may be empty
                CNLogUtil.i("获取我的收货地址列表成功：" + datasAddress.size() + "data:"
                        + (datas == null || datas.isEmpty() ? "" : datas.get(0).getId() + "-str:" + datas.get(0).toString()));
            }

            @Override
            public void error(String str) {
                LoadingDialog.unShow();
                CNLog.PRINTDATA("获取抬头列表失败：" + str);
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }
    /**
     * A popup still showing on return means the user went to an add screen from it, so it is
     * closed and its choose button is clicked again to refetch and rebuild the list with the new
     * entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (invoicePop !=null && invoicePop.isShowing()){
            invoicePop.dismiss();
            databind.chooseHeader.callOnClick();
        }
        if (addressPop !=null && addressPop.isShowing()){
            addressPop.dismiss();
            databind.chooseAddress.callOnClick();
        }
        // The bar styling is applied again on each resume, with dark status and navigation icons,
        // auto dark mode enabled, and a 0.2 threshold for both bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
