/*
 * Builds the dialog's whole view tree in code, then lets the setters fill in the version, the log
 * and the update options. Tapping update runs update(). That method asks installedMarket for the
 * first listed store package on the device and tries that store's page for this app. If that fails
 * it falls back to the download URL, and it reports failure only when both fail to start. start()
 * reports whether an activity took the intent, so each step falls through to the next; the force
 * flag decides whether the dialog can be closed and whether it stays up afterwards.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;

/**
 * New-version dialog: version, update log and an update button. Update opens the app's page in
 * the first installed market of the list, else the download URL in the browser. A forced update
 * cannot be closed, and stays open after update is tapped.
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mNameView;
        private final TextView mLogView;
        private final TextView mCloseView;

        /**
         * Read only after update succeeds: while true, the dialog is not dismissed.
         */
        private boolean mForceUpdate;
        private String mDownloadUrl;
        /**
         * Never null: setMarket replaces null with an empty array, so the lookup loop needs no
         * check.
         */
        private String[] mMarkets = new String[0];

        public Builder(Context context) {
            super(context);
            // Sizes below are dp times density; at density 3, for example, the 20 dp padding is 60
            // px.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * density);
            root.setBackground(background);

            TextView titleView = new TextView(context);
            titleView.setText("发现新版本");
            titleView.setTextColor(0xFF333333);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(titleView);

            mNameView = new TextView(context);
            mNameView.setTextColor(0xFF969BA3);
            mNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            root.addView(mNameView);

            mLogView = new TextView(context);
            mLogView.setTextColor(0xFF464646);
            mLogView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // At most ten lines show, and the scrolling movement method lets a longer log scroll
            // inside the view.
            mLogView.setMaxLines(10);
            mLogView.setMovementMethod(new ScrollingMovementMethod());
            // Hidden until setUpdateLog gets non-empty text.
            mLogView.setVisibility(View.GONE);
            LinearLayout.LayoutParams logParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            logParams.topMargin = (int) (12 * density);
            root.addView(mLogView, logParams);

            TextView updateView = new TextView(context);
            updateView.setText("立即更新");
            updateView.setGravity(Gravity.CENTER);
            updateView.setTextColor(Color.WHITE);
            updateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            GradientDrawable buttonBackground = new GradientDrawable();
            buttonBackground.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            buttonBackground.setCornerRadius(22 * density);
            updateView.setBackground(buttonBackground);
            updateView.setOnClickListener(v -> update());
            // The button is 44 dp tall and spans the width, with the same 20 dp gap above it as
            // the padding.
            LinearLayout.LayoutParams updateParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density));
            updateParams.topMargin = padding;
            root.addView(updateView, updateParams);

            mCloseView = new TextView(context);
            mCloseView.setText("以后再说");
            mCloseView.setGravity(Gravity.CENTER);
            mCloseView.setTextColor(0xFF969BA3);
            mCloseView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mCloseView.setOnClickListener(v -> dismiss());
            root.addView(mCloseView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

            setContentView(root);
            // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        }

        public Builder setVersionName(CharSequence name) {
            // The text gets a leading v, so "2.3.0" shows as v2.3.0.
            mNameView.setText("v" + name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mLogView.setText(text);
            // Empty or null text hides the log, so no blank gap remains.
            mLogView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            // With force, the close text disappears and false is passed to setCancelable, leaving
            // update as the only action shown.
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            return setCancelable(!force);
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        public Builder setMarket(String[] markets) {
            mMarkets = markets == null ? new String[0] : markets;
            return this;
        }

        private void update() {
            Context context = getContext();
            boolean opened = false;
            String market = installedMarket(context);
            if (market != null) {
                // The market URI names this app's own package, so the store opens this app's page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                // Limits the intent to the store that was found, so no other store or browser
                // takes it.
                intent.setPackage(market);
                opened = start(context, intent);
            }
            // Reached when no listed store is installed or the found one would not start; an empty
            // URL skips this step.
            if (!opened && !TextUtils.isEmpty(mDownloadUrl)) {
                opened = start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
            }
            if (!opened) {
                // The dialog stays open, so the user can try again.
                Toaster.show("下载地址无效，请稍后再试");
                return;
            }
            // A forced update keeps the dialog up even after the store or browser has opened.
            if (!mForceUpdate) {
                dismiss();
            }
        }

        private String installedMarket(Context context) {
            PackageManager manager = context.getPackageManager();
            for (String market : mMarkets) {
                // Null and empty entries are skipped; the others are trimmed before the lookup and
                // in the returned value.
                if (TextUtils.isEmpty(market)) {
                    continue;
                }
                try {
                    // Only whether the package exists matters here; NameNotFoundException means it
                    // is not on the device.
                    manager.getPackageInfo(market.trim(), 0);
                    return market.trim();
                } catch (PackageManager.NameNotFoundException ignored) {
                    // Not installed: try the next market.
                }
            }
            // Null means no listed store is installed, and update() goes straight to the URL.
            return null;
        }

        private static boolean start(Context context, Intent intent) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // No app handles the intent, and false lets update() try its next option. Other
                // exceptions are not caught.
                return false;
            }
        }
    }
}
