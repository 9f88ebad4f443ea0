/*
 * Shows one fixed web page in a WebView with a progress overlay that a four-second timer removes,
 * whether or not the page has finished loading. onCreate sets the layout, then setViews starts the
 * load, the overlay and the timer, listener installs the web client and setCustomFont styles the
 * text. onDestroy stops the timer and removes the overlay.
 */
package com.co.lanrivel.Views.Activities.HomeViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.co.lanrivel.R;
import com.co.lanrivel.Utills.Constants;
import com.co.lanrivel.Utills.CustomFonts;
import com.co.lanrivel.Utills.FontHelper;
import com.co.lanrivel.Utills.ProgressHUD;

public class WebViewActivity extends Activity implements View.OnClickListener {
    Context mContext;
    LinearLayout rootLayout;
    WebView webview;
    TextView txtHeading;
    ProgressHUD progressHUD;
    TextView tvtitle;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setViews();
        listener();
        setCustomFont();
    }

    void setViews() {
        mContext = WebViewActivity.this;

        rootLayout = findViewById(R.id.rootLayout);
        webview = findViewById(R.id.webview);

        txtHeading = findViewById(R.id.txtHeading);

        // JavaScript is enabled before loadUrl so the page's scripts can run from the first load.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().supportZoom();
        webview.loadUrl("https://drive.google.com/open?id=DOCUMENT_ID");
        showDialog(mContext);
        // Ticks about once a second for four seconds, logging whole seconds left, so 2999 ms logs
        // 2; onFinish then hides the overlay.
        timer = new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e("timer", "seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                try {
                    // Errors are caught so a failed dismiss does not crash.
                    hideDialog();

                } catch (Exception e) {
                    Log.e("error", "" + e);
                }
            }
        }.start();

    }

    /**
     * Applies the regular font to every view under rootLayout, then the bold one to the heading; a
     * failure is only logged.
     */
    private void setCustomFont() {
        try {
            FontHelper.applyFont(mContext, rootLayout, Constants.typeFaceRegular);
            Typeface fontFamily = CustomFonts.getTypeface(mContext, Constants.typeFaceChalkboardse_bold);

            txtHeading.setTypeface(fontFamily);
        } catch (Exception e) {
            Log.e("fontError:", "" + e);
        }
    }

    private void listener() {
        // Installing a WebViewClient keeps link navigation inside this WebView; the three
        // overrides only call the superclass, so the overlay is not tied to page events.
        webview.setWebViewClient(new WebViewClient() {

            // This method will be called when the page loading
            // starts

            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // This method will be called when the page loading
            // finished

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // This method will be called when errors occurs
            // while loading the webpage

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }


        });

    }

    /**
     * Hands the url to whatever app handles a VIEW intent; any failure is dropped without logging.
     */
    private void openWeb(String url) {
        try {
            Intent viewIntent =
                    new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
            startActivity(viewIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Keeps the returned ProgressHUD; if show throws, the trace is printed and progressHUD keeps
     * its earlier value.
     */
    private void showDialog(Context context) {
        try {
            progressHUD = ProgressHUD.show(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only while showing, so it can be called from both onFinish and onDestroy; a null
     * progressHUD throws inside the try and is just logged.
     */
    private void hideDialog() {
        try {
            if (progressHUD.isShowing())
                progressHUD.dismiss();
        } catch (Exception e) {
            Log.e("error", "" + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this screen's name string to Constants.addAnalytics on every resume, not just the
        // first.
        Constants.addAnalytics(WebViewActivity.this, getString(R.string.screen_name_about_us_view));
    }

    @Override
    protected void onDestroy() {
        // The timer and the overlay go with the screen, so neither outlives it.
        timer.cancel();
        // The timer is cancelled first, so onFinish cannot run after the overlay is hidden here.
        hideDialog();
        super.onDestroy();
    }
}
