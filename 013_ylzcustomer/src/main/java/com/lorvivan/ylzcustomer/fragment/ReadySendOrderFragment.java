/*
 * A bare Fragment that leaves its view to the AndroidX base class and holds no layout, data or
 * state.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ReadySendOrderFragment extends Fragment {

    /**
     * Returns the base class result as is. With the default constructor, that result is null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
