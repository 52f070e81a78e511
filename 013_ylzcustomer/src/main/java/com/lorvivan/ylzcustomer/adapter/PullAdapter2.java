/*
 * Shows evaluation tags as toggle chips, with a trailing "写评价" row appended at construction when
 * isEval is true. A tap flips the bean's selected flag, rebinds every row and calls the dialog's
 * getEnable. It then reports a code and the result of getSelected to the listener. Selection lives
 * in the EvaluationInfoBean objects themselves, so it is shared with whoever owns the list.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.EvaluationInfoBean;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.view.EvaluationDialog;

import java.util.List;

public class PullAdapter2 extends RecyclerView.Adapter<PullAdapter2Holder> {
    List<EvaluationInfoBean> datas;
    private Context mContext;
    private boolean isEval = false;
    private EvaluationDialog dialog;
    private OnItemClickListener mOnItemClickListener;

    public PullAdapter2(Context mContext, EvaluationDialog dialog, List datas, boolean isEval) {
        this.isEval = isEval;
        if (isEval) {
            // The row goes into the caller's own list and is added last, which getSelected relies
            // on when it reads index size-1.
            datas.add(new EvaluationInfoBean("写评价"));
        }
        this.datas = datas;
        this.dialog = dialog;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public PullAdapter2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
        return new PullAdapter2Holder(view);
    }

    @Override
    public void onBindViewHolder(final PullAdapter2Holder holder, final int position) {
        final EvaluationInfoBean bean = datas.get(position);
        holder.tv_name.setText(bean.getName());
        // The background follows the bean's flag on every bind, so a recycled view never keeps
        // another row's look.
        if (bean.isSelected()) {
            holder.tv_name.setBackgroundResource(R.drawable.bg_item_evaluation_move_selected);
        } else {
            holder.tv_name.setBackgroundResource(R.drawable.bg_item_evaluation_move);
        }
        // Only the "写评价" row gets the edit icon; the other rows clear it because a recycled view
        // may still hold one.
        if (bean.getName().equals("写评价")) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_edit_cash);
            // The left bound is 10, so the icon is inset and drawn minimumWidth-10 pixels wide.
            drawable.setBounds(10, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_name.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.tv_name.setCompoundDrawables(null, null, null, null);
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluationInfoBean bean = datas.get(position);
                bean.setSelected(!bean.isSelected());

                // The tapped bean is already flipped, so the rebind, getEnable and getSelected
                // below all see the new state.
                notifyDataSetChanged();
                if (dialog != null)
                    dialog.getEnable();

                // The code is -1 when the "写评价" row has just been selected, 0 when it has just
                // been cleared, and -2 for any other row. Example: tags 0 and 2 selected, then tag
                // 1 tapped, gives onItemClick(-2, 3).
                if (((TextView) v).getText().equals("写评价")) {
                    if (bean.isSelected()) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(-1, getSelected());
                    } else {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(0, getSelected());
                    }
                } else {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(-2, getSelected());
                }

            }
        });
    }

    /**
     * Returns -1 while the "写评价" row is selected, otherwise the number of selected rows. For
     * example, rows 1 and 3 selected out of 5 gives 2. The list must not be empty.
     */
    private int getSelected() {
        int len = 0;
        // Only the last row is checked for the "写评价" entry, because the constructor appends it
        // there.
        if (isEval && datas.get(datas.size() - 1).isSelected()) {
            len = -1;
        } else {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelected()) {
                    len++;
                }
            }
        }

        return len;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int selectedLen);
    }
}
