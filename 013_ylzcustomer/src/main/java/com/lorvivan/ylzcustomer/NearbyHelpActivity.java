/*
 * Presents nine help categories as labelled views, and the title bar closes the screen. Tapping
 * any category opens NearbyHelpDetailActivity with that view's current text passed as the "name"
 * extra. Every category uses the same handler, differing only in which view it reads, so the
 * detail screen learns the category only from its label text.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityNearbyHelpBinding;

//附近求助
public class NearbyHelpActivity extends BaseActivity<BaseViewModel, ActivityNearbyHelpBinding> {



    @Override
    protected int initLayout() {
        return R.layout.activity_nearby_help;
    }

    @Override
    protected void initData() {
        // A tap anywhere on the title bar finishes the activity.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The nine handlers below share one shape: build an Intent for the detail screen, attach
        // the label, and start it without waiting for a result.
        databind.part1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                // The text is read when the tap happens, not when the listener is set, so the
                // wording shown at that moment is exactly what the detail screen receives.
                intent.putExtra("name",databind.part1.getText().toString());
                startActivity(intent);
            }
        });

        // Second category; only the view read for the label differs from the first.
        databind.part2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part2.getText().toString());
                startActivity(intent);
            }
        });

        databind.part3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part3.getText().toString());
                startActivity(intent);
            }
        });

        // Entries four to nine repeat the same handler; a new category needs both its own view in
        // the layout and a matching handler here.
        databind.part4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part4.getText().toString());
                startActivity(intent);
            }
        });

        databind.part5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part5.getText().toString());
                startActivity(intent);
            }
        });

        databind.part6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part6.getText().toString());
                startActivity(intent);
            }
        });

        databind.part7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part7.getText().toString());
                startActivity(intent);
            }
        });

        databind.part8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part8.getText().toString());
                startActivity(intent);
            }
        });

        databind.part9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NearbyHelpActivity.this,NearbyHelpDetailActivity.class);
                intent.putExtra("name",databind.part9.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * Required by the base class; this screen observes nothing.
     */
    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Bar styling is reapplied on each resume, including after returning from the detail
        // screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
