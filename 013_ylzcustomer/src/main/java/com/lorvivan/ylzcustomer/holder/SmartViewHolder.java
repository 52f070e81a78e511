/*
 * Wraps a RecyclerView item view with click forwarding and chainable setters. The constructor
 * sends item clicks to an AdapterView.OnItemClickListener and gives items without a background the
 * theme's selectableItemBackground. Each setter finds a child by id, where id 0 means the item
 * view itself. It changes the child only if it is the right widget type and returns the holder, so
 * calls chain, as in text(id, label).gone(otherId).
 */
package com.lorvivan.ylzcustomer.holder;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Fallback position, used when the adapter position is unknown. -1 means it was never set.
     */
    private int mPosition = -1;
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        // Only items without a background get the touch feedback, so a background set in the
        // layout is kept.
        if (itemView.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is saved first because setting a background can replace it with the
            // drawable's own padding. It is restored below.
            int top = itemView.getPaddingTop();
            int bottom = itemView.getPaddingBottom();
            int left = itemView.getPaddingLeft();
            int right = itemView.getPaddingRight();
            // With resolveRefs true, resourceId holds the drawable. If the theme lacks the
            // attribute, no background is set, but padding is still restored.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true))
                itemView.setBackgroundResource(outValue.resourceId);
            itemView.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Lets an adapter record the bound position as the click fallback. Nothing resets it, so it
     * keeps the last value set.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is negative when the holder is unbound or a layout is pending. In
        // that case the setPosition value is used if one exists, or else the click is dropped. The
        // listener always receives a null AdapterView.
        if (mListener != null) {
            int position = getAdapterPosition();
            if (position >= 0) {
                mListener.onItemClick(null, view, position, getItemId());
            } else if (mPosition > -1) {
                mListener.onItemClick(null, view, mPosition, getItemId());
            }
        }
    }

    /**
     * An id not found in the item gives null, which each setter checks before use.
     */
    private View findViewById(@IdRes int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public SmartViewHolder text(@IdRes int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView)
            ((TextView) view).setText(text);
        return this;
    }

    public SmartViewHolder text(@IdRes int id, @StringRes int res) {
        View view = findViewById(id);
        if (view instanceof TextView)
            ((TextView) view).setText(res);
        return this;
    }

    /**
     * ContextCompat resolves the color against the view's context and theme on every API level.
     */
    public SmartViewHolder textColorId(@IdRes int id, @ColorRes int colorId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorId));
        }
        return this;
    }

    public SmartViewHolder image(@IdRes int id, @DrawableRes int res) {
        View view = findViewById(id);
        if (view instanceof ImageView)
            ((ImageView) view).setImageResource(res);
        return this;
    }

    public SmartViewHolder gone(@IdRes int id) {
        View view = findViewById(id);
        if (view != null)
            view.setVisibility(View.GONE);
        return this;
    }

    public SmartViewHolder visible(@IdRes int id) {
        View view = findViewById(id);
        if (view != null)
            view.setVisibility(View.VISIBLE);
        return this;
    }
}
