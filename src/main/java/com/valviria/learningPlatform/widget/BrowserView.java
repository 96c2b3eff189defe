package com.valviria.learningPlatform.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

/**
 * WebView for the rich-text parts of detail screens. HTML given to loadHtmlData is fitted to the
 * width, and once loaded reports its height to the page's "handler" JavaScript interface (see
 * JavascriptHandler) so the view can grow to it. Bound to a lifecycle, it pauses, resumes and is
 * destroyed with its screen.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    private static final String HTML_HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}img,video{max-width:100%;height:auto;}</style>"
            + "</head><body onload=\"if(window.handler){window.handler.resize(document.body.scrollHeight);}\">";
    private static final String HTML_FOOT = "</body></html>";

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new BrowserViewClient());
        setWebChromeClient(new BrowserChromeClient(this));
    }

    /**
     * Shows an HTML fragment (a detail's content) as a page of its own.
     */
    public void loadHtmlData(String html) {
        loadDataWithBaseURL(null, HTML_HEAD + (html == null ? "" : html) + HTML_FOOT, "text/html", "utf-8", null);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                source.getLifecycle().removeObserver(this);
                stopLoading();
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                removeAllViews();
                destroy();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps web pages in the view; phone links ask before dialling, and other app links
     * (other schemes) go to the app that handles them.
     */
    public static class BrowserViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return false;
            }
            Context context = view.getContext();
            if ("tel".equals(scheme)) {
                new MessageDialog.Builder(context)
                        .setTitle("拨打电话")
                        .setMessage(uri.getSchemeSpecificPart())
                        .setConfirm(R.string.common_web_call_phone_allow)
                        .setListener(new BrowserDialogListener(url, context))
                        .show();
                return true;
            }
            openExternal(context, new Intent(Intent.ACTION_VIEW, uri));
            return true;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view.loadDataWithBaseURL(null, HTML_HEAD + "<p style=\"text-align:center;color:#969BA3;\">页面加载失败，请稍后重试</p>" + HTML_FOOT,
                    "text/html", "utf-8", null);
        }

        /**
         * Confirmed phone link: opens the dialler with the number filled in.
         */
        public static void handleDialogConfirm(String url, Context context, BaseDialog dialog) {
            openExternal(context, new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        }

        private static void openExternal(Context context, Intent intent) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toaster.show("未找到可以打开此链接的应用");
            }
        }
    }

    /**
     * Chrome of the view: page alerts show as a toast.
     */
    public static class BrowserChromeClient extends WebChromeClient {

        public BrowserChromeClient(BrowserView view) {
            if (view == null) {
                throw new IllegalArgumentException("BrowserView can not be null");
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Toaster.show(message);
            result.confirm();
            return true;
        }
    }
}
