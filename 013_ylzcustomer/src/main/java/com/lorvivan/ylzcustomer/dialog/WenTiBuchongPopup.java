/*
 * Bottom popup for adding detail to a problem report: a text field plus a grid of up to 9 picked
 * images. The gallery opens with the adapter's current list and its result replaces that list.
 * Tapping an image opens a full-screen preview at its position. next_step needs at least 20
 * characters and one image, then dismisses and passes the text and images to the callback from
 * setOnWentiBuchongCallback. That callback must be set before the button is pressed.
 */
package com.lorvivan.ylzcustomer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.adapter.GridImageAdapter;
import com.lorvivan.ylzcustomer.fragment.CustomPreviewFragment;
import com.lorvivan.ylzcustomer.listener.OnWentiBuchongCallback;
import com.lorvivan.ylzcustomer.utils.GlideEngine;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WenTiBuchongPopup extends BottomPopupView {
    EditText content_et;
    RecyclerView recycler;
    private OnWentiBuchongCallback onWentiBuchongCallback;

    public WenTiBuchongPopup(Context context) {
        super(context);

    }

    private GridImageAdapter mAdapter;
    /**
     * Image list handed to the adapter; the picker and submit code reach it through
     * mAdapter.getData().
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    @Override
    protected int getImplLayoutId() {
        return R.layout.vie_wenti_buchogn;
    }
    /**
     * Returns this so the callback can be set in the chain that builds the popup.
     */
    public WenTiBuchongPopup setOnWentiBuchongCallback( OnWentiBuchongCallback call) {

        this.onWentiBuchongCallback = call;

        return this;
    }
    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        content_et = findViewById(R.id.content_et);

        recycler = findViewById(R.id.recycler);
        mAdapter = new GridImageAdapter(getContext(), mData);
        // At most 9 images; with a 3-column grid that fills at most 3 rows.
        mAdapter.setSelectMax(9);
        recycler .setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler .setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // setSelectedData passes the current images so they start checked in the gallery.
                // Picked files go through ImageFileCompressEngine before the result arrives.
                PictureSelector.create(getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectedData(mAdapter.getData())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                CNLog.PRINTDATA(result);
                                // Clearing before addAll makes the list exactly the returned
                                // selection rather than adding to the earlier picks.
                                // notifyDataSetChanged then redraws the whole grid.
                                mAdapter.getData().clear();
                                mAdapter.getData().addAll(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            // Cancelling leaves the current images unchanged.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
            @Override
            public void onItemClick(View v, int position) {
                // Preview opens full screen at the tapped position with the zoom effect turned
                // off. It reads from the adapter's list, so it shows what the grid shows.
                PictureSelector.create(v.getContext())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(PictureSelectionConfig.selectorStyle)
                        .setLanguage(-2)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(false, recycler)
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                            }

                            @Override
                            public void onDestroy(Fragment fragment) {
                            }
                        })
                        .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                            @Override
                            public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                                // A new fragment is made for each preview launch.
                                return CustomPreviewFragment.newInstance();
                            }
                        })
                        .startActivityPreview(position, true, mAdapter.getData());
            }
        });
        findViewById(R.id.next_step).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                        String s = content_et.getText().toString();
                        // length counts UTF-16 chars, so each Chinese character counts as one. A
                        // 19-character entry shows the toast and stops here.
                        if(s.length()<20){
                            ToastUtils.show(getContext(), "请最少输入20个字以上");
                            return;

                        }
                        // Text alone is not enough; at least one image is required before
                        // submitting.
                        if(mAdapter.getData().isEmpty()){
                            ToastUtils.show(getContext(), "请上传凭证");
                            return;
                        }
                        // The popup is dismissed first, then the callback gets the text and the
                        // adapter's current image list.
                        dismiss();
                        onWentiBuchongCallback.onCall(s,mAdapter.getData());
            }
        });
    }





}
