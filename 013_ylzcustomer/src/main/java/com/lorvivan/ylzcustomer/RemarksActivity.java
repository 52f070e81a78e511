/*
 * Lets the user edit a remark and returns it to the calling screen. A "remark" extra, when
 * present, prefills the edit field. The close icon finishes without setting a result, and the
 * next-step button shows a toast when the text is empty. Otherwise it returns the trimmed text
 * under the "content" key with RESULT_CODE_REMARK. Whitespace-only text passes the empty check and
 * comes back as an empty string after the trim.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.predictor.library.utils.CNToast;

public class RemarksActivity extends AppCompatActivity {
    /**
     * The caller distinguishes this reply by the result code value 4.
     */
    public static final int RESULT_CODE_REMARK  = 0x04;
    private ImageView iv_close;
    private TextView next_step;
    private AppCompatEditText et_remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);
        iv_close = findViewById(R.id.iv_close);
        et_remark = findViewById(R.id.et_remark_c);
        next_step = findViewById(R.id.next_step);

        Intent intent = getIntent();
        // Bundle.getString returns null when "remark" is absent, so remark can be null even with
        // extras present.
        String remark = "";
        if (intent != null && (intent.getExtras() != null)) {
            Bundle extras = intent.getExtras();
            remark = extras.getString("remark");
        }
        et_remark.setText(remark);

        iv_close.setOnClickListener(v -> finish());
        next_step.setOnClickListener(v -> {
            if (et_remark.getText().toString().isEmpty()) {

                CNToast.show(RemarksActivity.this, "请填写备注信息");
            } else {
                // This intent only carries the extra back through setResult; the
                // SameCityDeliveryActivity it names is not started here.
                Intent intent1 = new Intent(this, SameCityDeliveryActivity.class);
                intent1.putExtra("content",et_remark.getText().toString().trim());
                setResult(RESULT_CODE_REMARK, intent1);
                finish();
            }
        });


    }
}
