/*
 * Lists Dictionary entries by name in item_choose_area rows and hands the clicked entry, together
 * with its view, to an OnCityClickListener. The list arrives through setList, which replaces it by
 * reference and refreshes all rows.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.Dictionary;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaHolder> {

    private Context mContext;
    private List<Dictionary> list;
    /**
     * Must be set through setOnClickListener before any row is clicked, because the click handler
     * calls it without a null check.
     */
    private OnCityClickListener onClickListener;

    public ChooseAreaAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<Dictionary> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnCityClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ChooseAreaHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_area, viewGroup, false);
        return new ChooseAreaHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ChooseAreaHolder chooseAreaHolder, int i) {
        Dictionary dictionary = list.get(i);
        chooseAreaHolder.address.setText(dictionary.getName());

        chooseAreaHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the Dictionary object itself, captured at bind time, so the receiver does
                // not need to look it up by position.
                onClickListener.onClick(view, dictionary);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list stays null until setList is called, so the view shows no rows rather than
        // failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public interface OnCityClickListener {
        void onClick(View view, Dictionary dictionary);
    }

}
