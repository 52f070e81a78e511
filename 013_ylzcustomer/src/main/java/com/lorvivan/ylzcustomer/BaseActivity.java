/*
 * Minimal base: onCreate only records the activity as mContext. Each subclass sets its layout and
 * binds it after super.onCreate.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own layout and bind it with ButterKnife.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
