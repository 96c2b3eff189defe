/*
 * Exposes a resize call to page JavaScript that sets the hosting WebView's layout height to the
 * page-reported height, scaled from density-independent units to pixels.
 */
package com.valviria.learningPlatform.widget.js;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JavascriptHandler {

  private Activity activity;
  private WebView webView;

  public JavascriptHandler(Activity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
  }

 @JavascriptInterface
  public void resize(final float height) {
    // JavaScript interface calls arrive on a WebView background thread, so the layout change is
    // posted to the UI thread.
    activity.runOnUiThread(new Runnable() {
      public void run() {
        Log.d("webview高度:",height+"");
        // The cast truncates, so a height of 200 at density 2.75 gives 550 px.
        final int webViewHeight = (int) (height * activity.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = webViewHeight;
        webView.setLayoutParams(layoutParams);
      }
    });
  }

}
