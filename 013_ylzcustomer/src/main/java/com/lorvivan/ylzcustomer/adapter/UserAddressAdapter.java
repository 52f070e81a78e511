/*
 * Shows the user's saved addresses and lets each row be edited, deleted or picked. Edit opens the
 * add-address screen pre-filled with the entry's fields and id. Delete posts the id to the server
 * with the stored token and, on a 200 code, asks the hosting screen to reload its addresses.
 * Tapping a row returns the entry to a caller that started this screen for a result. The context
 * must be an Activity, and the reload after a delete expects it to be either the address book or
 * the usual-line screen.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.AddAddressActivity;
import com.lorvivan.ylzcustomer.AddressBookActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.UsuallyLineActivity;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.DeleteAddressCallback;
import com.lorvivan.ylzcustomer.callback.entity.DeleteAddressEntity;
import com.lorvivan.ylzcustomer.callback.entity.MyAddressEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressHolder> {

    private Context mContext;
    private List<MyAddressEntity.DataBean> addressList;
    /**
     * Authorization header value sent with delete requests, kept exactly as passed in.
     */
    private String token;
    public UserAddressAdapter(Context context, List<MyAddressEntity.DataBean> addressList,String token) {
        mContext = context;
        this.addressList = addressList;
        this.token=token;
    }

    @Override
    public UserAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_address_add, parent, false);
        return new UserAddressHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAddressHolder holder, int position) {
        // The click reads addressList at the bound position when tapped, so edit uses the list as
        // it stands at that moment. Province, city, area and id are joined with an empty string to
        // become text extras.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("name",addressList.get(position).getContact());
                intent.putExtra("phone",addressList.get(position).getPhone());
                intent.putExtra("province",addressList.get(position).getProvince()+"");
                intent.putExtra("city",addressList.get(position).getCity()+"");
                intent.putExtra("area",addressList.get(position).getArea()+"");
                intent.putExtra("detailAddress",addressList.get(position).getAddDetail()+"");
                intent.putExtra("id",addressList.get(position).getId()+"");
                mContext.startActivity(intent);
            }
        });
        // Only the id is passed. The reload after a successful delete refreshes the rows.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress(addressList.get(position).getId()+"",mContext);
            }
        });
        // A screen that opened the book for a result gets the tapped entry back.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) mContext;
                // With no calling activity, a row tap does nothing. The result uses code 2 and
                // joins province, city and area into one address string, with detail and city also
                // sent separately.
                if (activity.getCallingActivity() != null) {
                    MyAddressEntity.DataBean bean = addressList.get(position);
                    activity.setResult(2, new Intent().putExtra("name", bean.getContact()).putExtra("phone", bean.getPhone())
                            .putExtra("address", bean.getProvince() + bean.getCity() + bean.getArea())
                            .putExtra("details", bean.getAddDetail()).putExtra("city", bean.getCity()));
                    activity.finish();
                }
            }
        });

        holder.userName.setText(addressList.get(position).getContact());
        holder.phoneNum.setText(addressList.get(position).getPhone());
        // The detail line joins province, city, area and detail with no separators.
        holder.detailAddress.setText(addressList.get(position).getProvince()+addressList.get(position).getCity()+addressList.get(position).getArea()+addressList.get(position).getAddDetail());

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }


    /**
     * Sends the id both in the URL path and in a JSON body. The reply is handled later in the
     * callback; on error only a failure toast is shown.
     */
    private void deleteAddress(String id,Context context){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        String RequestBodyString = jsonObject.toString();

        OkHttpUtils.postString()
                .url(Api.deleteUserAddress()+"/"+id)
                .addHeader("type","android")
                .addHeader("authorization",this.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(RequestBodyString)
                .build()
                .execute(new DeleteAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Toast.makeText(mContext,"删除失败",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(DeleteAddressEntity response, int id) {
                        super.onResponse(response, id);
                        // Only code 200 counts as success; any other code gives no message and no
                        // reload.
                        if(response.getCode()==200){
                            Toast.makeText(mContext,"删除成功",Toast.LENGTH_LONG).show();
                            // Reloads the list through whichever screen hosts the adapter, which
                            // must be one of these two.
                            if (mContext instanceof AddressBookActivity) {
                                ((AddressBookActivity) mContext).getMyAddress();
                            } else {
                                ((UsuallyLineActivity) mContext).getMyAddress();
                            }
                        }
                    }
                });
    }


}
