/*
 * Lists nearby AMap points of interest, each row showing title, snippet and a distance from a
 * reference coordinate given at construction. The distance comes from TencentMapUtil.getDistance
 * and is printed either in metres or, through the supplied DecimalFormat, in kilometres. Row taps
 * are passed as positions to an optional listener set with setOnItemClickListener.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.utils.TencentMapUtil;

import java.text.DecimalFormat;
import java.util.List;

public class AddressNearbyAdapter extends RecyclerView.Adapter<AddressNearbyHolder> {

    private Context mContext;
    private List<PoiItem> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Reference point for every row's distance, fixed at construction. lat and lnt are passed to
     * getDistance first, ahead of each item's latitude and longitude.
     */
    double lat;
    double lnt;
    /**
     * Supplied by the caller, so the decimal places shown for the kilometre form depend on the
     * pattern it was built with.
     */
    DecimalFormat decimalFormat;

    public AddressNearbyAdapter(Context context, List<PoiItem> list,double la,double ln,DecimalFormat decimalFormat) {
        mContext = context;
        this.list = list;
        this.lat = la;
        this.lnt = ln;
        this.decimalFormat = decimalFormat;
    }

    @NonNull
    @Override
    public AddressNearbyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_detail, parent, false);
        return new AddressNearbyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressNearbyHolder holder, int position) {
        holder.tvPosition.setText(list.get(position).getTitle());
        holder.detailPosition.setText(list.get(position).getSnippet());
        // distance in km; up to 1 km it is shown in metres
        double distance2 = TencentMapUtil.getDistance(lat,lnt ,list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude());
        // A value of 0.4567 becomes (int) 456.7, shown as "456m", and exactly 1 shows "1000m". A
        // value of 1.2 goes through decimalFormat with a "km" suffix.
        if (distance2 <= 1) {
            holder.distance.setText((int) (distance2 * 1000) + "m");
        } else {
            holder.distance.setText(decimalFormat.format(distance2) + "km");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets taps arrive before any listener is set. The position passed
                // is the one captured at bind time.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // list is read without a check, so the constructor must receive a non-null list.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
