/*
 * Order-list fragment that adds nothing of its own; with no layout id given to the constructor,
 * Fragment's default onCreateView yields no view.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

//全部
public class AllOrderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
