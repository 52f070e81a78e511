/*
 * Shows the picture selector's preview pages, with items built by CustomPreviewAdapter in place of
 * the library's default adapter.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.os.Bundle;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.lorvivan.ylzcustomer.adapter.CustomPreviewAdapter;

/**
 * The picture selector's preview screen, paging through the app's CustomPreviewAdapter.
 */
public class CustomPreviewFragment extends PictureSelectorPreviewFragment {

    public static CustomPreviewFragment newInstance() {
        CustomPreviewFragment fragment = new CustomPreviewFragment();
        // Gives the fragment an argument bundle, so getArguments() is not null when the library
        // reads it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return CustomPreviewFragment.class.getSimpleName();
    }

    @Override
    protected PicturePreviewAdapter createAdapter() {
        // The library calls this to build its pager adapter, so every preview page comes from this
        // adapter.
        return new CustomPreviewAdapter();
    }
}
