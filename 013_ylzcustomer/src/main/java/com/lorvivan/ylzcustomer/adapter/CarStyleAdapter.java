/*
 * Shows a list of string labels with one selected: the selected row gets the highlight color and a
 * visible select_line, and the others get black text and a hidden line. The selection lives in
 * index, which is set at construction, by setIndex or by a click, and each bind copies it into
 * currentPosition before comparing.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class CarStyleAdapter extends RecyclerView.Adapter<CarStyleHolder> {

    private Context mContext;
    private List<String> list;
    private int index;
    private int currentPosition =0;//current

    public CarStyleAdapter(Context context, List<String> list, int index) {
        this.mContext = context;
        this.list = list;
        this.index=index;
        Log.i("index",",,,"+index);
    }

    /**
     * Stores the selection without redrawing; call notifyDataSetChanged afterwards to move the
     * highlight.
     */
    public void setIndex(int index){
        this.index=index;
    }
    @NonNull
    @Override
    public CarStyleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_express, viewGroup, false);
        return new CarStyleHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull CarStyleHolder carStyleHolder, int position) {

        carStyleHolder.carStyle.setText(list.get(position));

        // Example: with index 2, row 2 is highlighted and rows 0, 1 and 3 are reset, which also
        // clears colors left over in recycled holders.
        currentPosition=index;
        Log.i("index","..."+index);
        if (currentPosition==position){
            carStyleHolder.carStyle.setTextColor(Color.parseColor("#009D3C"));
            carStyleHolder.selectLine.setVisibility(View.VISIBLE);
        }else{
            carStyleHolder.carStyle.setTextColor(Color.parseColor("#000000"));
            carStyleHolder.selectLine.setVisibility(View.GONE);
        }

        carStyleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebinding every row is what removes the highlight from the previously selected
                // row; the position is the one captured at bind time.
                currentPosition = position;
                index=position;
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
