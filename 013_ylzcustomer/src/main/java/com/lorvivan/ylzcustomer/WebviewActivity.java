/*
 * Reads the "title" and "url" extras once, in onCreate. The back image, title text and WebView are
 * bound through ButterKnife, and the page loads inside this activity.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the page named by the "url" extra under the "title" extra.
 */
public class WebviewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must follow setContentView, because the annotated views are looked up in the layout it
        // just inflated.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(v -> finish());
        title.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
