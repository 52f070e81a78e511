/*
 * Hosts the chat conversation list as a child fragment and sets how chat avatars are loaded.
 * initData places the conversation list in the container view, makes the lingsheng button open
 * SingActivity, installs an image engine in the chat kit's global feature config, and registers a
 * recognize extension module. onResume re-applies status-bar and navigation-bar styling each time
 * the fragment resumes.
 */
package com.lorvivan.ylzcustomer.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SingActivity;
import com.lorvivan.ylzcustomer.databinding.FragmentMessageBinding;

import io.rong.imkit.KitImageEngine;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.recognizer.RecognizeExtensionModule;

public class MessageFragment extends BaseFragment<BaseViewModel, FragmentMessageBinding> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        // Uses the child fragment manager, so the list is tied to this fragment's lifecycle.
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment the container already holds before adding the list.
        transaction.replace(R.id.container, conversationListFragment);
        transaction.commit();

        databind.lingsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SingActivity.class);
                startActivity(intent);
            }
        });


        // This is a global setting for the chat kit, not just for this list, and it is set again
        // each time initData runs.
        RongConfigCenter.featureConfig().setKitImageEngine(new KitImageEngine() {
            @Override
            public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                // Conversation-list and conversation portraits are both loaded from their URL with
                // Glide and cropped to circles; the other image hooks below leave their ImageView
                // as it is.
                Glide.with(imageView).load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }

            @Override
            public void loadConversationPortrait(Context context, String url, ImageView imageView, Message content) {
                Glide.with(imageView).load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView) {

            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {

            }

            @Override
            public void loadAsGifImage(Context context, String url, ImageView imageView) {

            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {

            }
        });

        initExtensionModules(getActivity());
    }




    private void initExtensionModules(Context context) {
        // Registers a new RecognizeExtensionModule instance with the shared extension manager on
        // each call.
        RongExtensionManager.getInstance().registerExtensionModule(new RecognizeExtensionModule());
    }



    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //适应栏目
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//是否更改状态栏字体颜色
                .navigationBarDarkIcon(true)//是否更改底部导航栏图标颜色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
