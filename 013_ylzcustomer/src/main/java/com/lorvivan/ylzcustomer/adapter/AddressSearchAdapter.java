/*
 * Shows point-of-interest search results, one item_search_pos row per PoiItem, with its title, its
 * snippet and its distance from the reference point (lat, lnt) given at construction. Distances up
 * to 1 are shown as whole metres, and larger ones go through the caller's DecimalFormat with a km
 * suffix. Row clicks are passed by position to the listener set through setOnItemClickListener, if
 * one was set.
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

public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchHolder> {

    private Context mContext;
    private List<PoiItem> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Reference point that every row's distance is measured from; it is fixed for the life of the
     * adapter.
     */
    double lat;
    double lnt;
    DecimalFormat decimalFormat;
    public AddressSearchAdapter(Context context, List<PoiItem> list,double lat,double lnt,DecimalFormat decimalFormat) {
        this.mContext = context;
        this.list = list;
        this.lat=lat;
        this.lnt=lnt;
        this.decimalFormat=decimalFormat;
    }

    @NonNull
    @Override
    public AddressSearchHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_pos, viewGroup, false);
        return new AddressSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressSearchHolder addressSearchHolder, int i) {

        addressSearchHolder.tvPosition.setText(list.get(i).getTitle());
        addressSearchHolder.detailPosition.setText(list.get(i).getSnippet());
        // getDistance's result is treated as kilometres. For example, 0.35 becomes (int) 350.0 and
        // shows as 350m, and because the cast truncates, 0.9996 shows as 999m. Above 1, say 2.5,
        // the text is decimalFormat's output followed by km.
        if (TencentMapUtil.getDistance(lat,lnt,list.get(i).getLatLonPoint().getLatitude(),list.get(i).getLatLonPoint().getLongitude())<=1){
            addressSearchHolder.distance.setText((int) (TencentMapUtil.getDistance(lat,lnt,list.get(i).getLatLonPoint().getLatitude(),list.get(i).getLatLonPoint().getLongitude())*1000)+"m");
        }else{
            addressSearchHolder.distance.setText(decimalFormat.format(TencentMapUtil.getDistance(lat,lnt,list.get(i).getLatLonPoint().getLatitude(),list.get(i).getLatLonPoint().getLongitude()))+"km");
        }

        addressSearchHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured when the row was bound, not one read again at
                    // click time.
                    mOnItemClickListener.onItemClick(i);
                }
            }
        });

    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
