/*
 * A bare Fragment that leaves view creation entirely to the AndroidX base class and supplies no
 * layout or data of its own.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ReadyContentOrderFragment extends Fragment {

    /**
     * Passes every argument straight to Fragment.onCreateView. With the default constructor that
     * returns null, so no view is shown.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
