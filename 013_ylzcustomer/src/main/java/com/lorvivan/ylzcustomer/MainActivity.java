/*
 * Hosts the app's three bottom tabs and gates entry on storage permissions and a saved login
 * token. onCreate first runs initPermission, which either requests the storage permissions or,
 * when they are already granted, checks the token at once. onRequestPermissionsResult repeats the
 * token check after the user answers. Tab selection is recorded in Constant.whichTab; choosing the
 * third tab connects RongIMClient, and choosing any other tab disconnects RongIM. onActivityResult
 * forwards results to the attached fragments.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.next.easynavigation.view.EasyNavigationBar;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.fragment.IndexFragment;
import com.lorvivan.ylzcustomer.fragment.MineFragment;
import com.lorvivan.ylzcustomer.fragment.OrderFragment;
import com.lorvivan.ylzcustomer.ui.LoginActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.navigation_bar)
    EasyNavigationBar navigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index: tab 0 is IndexFragment,
     * 1 is OrderFragment and 2 is MineFragment. All four must keep the same length and order.
     */
    private String[] tabText = {"首页", "订单", "我的"};
    private int[] normalIcon = {R.mipmap.ic_customer_index_normal, R.mipmap.ic_customer_order_normal, R.mipmap.ic_customer_mine_normal};
    private int[] selectIcon = {R.mipmap.ic_customer_index, R.mipmap.ic_customer_order, R.mipmap.ic_customer_mine};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * initPermission checks both entries and, if either is missing, requests them together.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each initPermission call to hold only the permissions not yet granted. It decides
     * whether to request, but it is not the list passed to the request.
     */
    List<String> mPermissionList;
    /**
     * onRequestPermissionsResult inspects grant results only when its code equals this value.
     */
    private final int mRequestCode = 0x10;//权限请求码
    private static final int OPEN_SET_REQUEST_CODE = 0x64;
    public static final int REQUEST_CAMERA_PERM = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mPermissionList = new ArrayList<>();
        // Runs before the navigation bar is built. When permissions are already granted and no
        // token is stored, LoginActivity is started from here, and this activity is not finished.
        initPermission();
        fragments.add(new IndexFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());
        navigationBar.defaultSetting()
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(20)
                .tabTextSize(12)
                .tabTextTop(2)
                .normalTextColor(Color.parseColor("#4d4d4d"))
                .selectTextColor(Color.parseColor("#009D3C"))
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .navigationBackground(Color.parseColor("#ffffff"))
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // The position goes into a shared static before the branch, so code
                        // reading Constant.whichTab sees the tab being selected.
                        Constant.whichTab=position;
                        // Position 2, the third tab, opens a RongIMClient connection, and every
                        // other position disconnects RongIM. The connect callbacks have empty
                        // bodies.
                        if(Constant.whichTab==2){
                            RongIMClient.connect("YOUR_RONG_IM_TOKEN",  new RongIMClient.ConnectCallback(){
                                @Override
                                public void onSuccess(String s) {

                                }

                                @Override
                                public void onError(RongIMClient.ConnectionErrorCode errorCode) {

                                }

                                @Override
                                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                                }
                            });
                        }else {
                            RongIM.getInstance().disconnect();
                        }
                        return false;
                    }
                    // This handler neither connects nor disconnects.
                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                })
                .smoothScroll(false)
                .canScroll(false)
                .hasPadding(true)
                .textSizeType(2)
                .setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
                    @Override
                    public void onTabLoadCompleteEvent() {
                        //do nothing
                    }
                }).build();

    }

    /**
     * Forwards every result to each fragment held by the support fragment manager, whatever the
     * request code, so each fragment must ignore codes it did not issue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(getSupportFragmentManager().getFragments().size()>0){
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * If any storage permission is missing, the system dialog is shown and the token check waits
     * for onRequestPermissionsResult. Otherwise the token is checked immediately. For example,
     * with READ granted and WRITE missing, mPermissionList holds one entry.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            // The whole permissions array is requested, not only mPermissionList. When everything
            // is already granted, no request is made and the login check runs here instead.
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        } else {
            // A missing preference file or key yields the empty default, which TextUtils.isEmpty
            // treats like a blank token, so both cases lead to LoginActivity.
            String sp_token = getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "");
            if (TextUtils.isEmpty(sp_token)) {
                Toast.makeText(MainActivity.this, "您尚未登录或者登录过期", Toast.LENGTH_LONG).show();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        }
    }
    /**
     * hasPermissionDismiss starts false, so the token check runs when the code matches and nothing
     * was denied, when the code differs, and when grantResults is empty. For example, results
     * {GRANTED, DENIED} set the flag and skip the check, while {GRANTED, GRANTED} read the token.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        if (mRequestCode == requestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial skips the login check.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
        }
        if (!hasPermissionDismiss) {
            //没有被拒绝的权限时检查登录状态
            SharedPreferences sharedPreferences = getSharedPreferences("token", Context.MODE_PRIVATE);
            String sp_token = sharedPreferences.getString("token", "");
            if(TextUtils.isEmpty(sp_token)){
                Toast.makeText(MainActivity.this, "您尚未登录或者登录过期", Toast.LENGTH_LONG).show();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        }
    }
}
