/*
 * Replacement for the app's private base library (not served anywhere): a 6-digit code or
 * password entry. Every change reports complete(code) once six digits are in and uncomplete(code)
 * otherwise. The digits are masked.
 */
package com.predictor.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class CNVerifyEditText extends EditText {
    private static final int LENGTH = 6;
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void complete(String content);

        void uncomplete(String content);
    }

    public CNVerifyEditText(Context context) {
        super(context);
        init();
    }

    public CNVerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputCompleteListener == null) {
                    return;
                }
                String content = s.toString();
                if (content.length() == LENGTH) {
                    inputCompleteListener.complete(content);
                } else {
                    inputCompleteListener.uncomplete(content);
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public void clearContent() {
        setText("");
    }
}
