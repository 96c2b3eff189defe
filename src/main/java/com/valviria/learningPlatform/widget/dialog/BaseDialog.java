/*
 * Gives every app dialog a lifecycle that follows its window, plus a generic builder that holds
 * the settings and makes the dialog once. The dialog listens to its own show and dismiss: showing
 * moves the lifecycle up and then calls the registered show listeners, and dismissing moves it
 * back down. The builder's create applies the content, the cancel flags and the window layout to a
 * new dialog only the first time. Its show refuses to open over a finishing activity.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.valviria.learningPlatform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's dialogs. It is a lifecycle owner, so requests can be bound to it
 * (EasyHttp.post(dialog)): shown is RESUMED, dismissed is back to CREATED. Its handler outlives a
 * dismiss, so work posted from a listener still runs after the dialog has closed.
 */
public class BaseDialog extends AppCompatDialog implements LifecycleOwner,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /**
     * Moved to CREATED by the constructor; only onShow and onDismiss move it after that.
     */
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Hears show only; add order is call order, and listeners are never removed.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The dialog is its own show and dismiss listener. A later setOnShowListener or
        // setOnDismissListener on it replaces these hooks and the lifecycle stops following the
        // window, so addOnShowListener is the way to hear a show.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /**
     * The activity the dialog was built from, or null for a non-activity context.
     */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the loop checks it before unwrapping. A theme
        // wrapper around an activity unwraps to the activity on the next pass, while a chain that
        // ends at a plain context yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first because the input method opens for the focused view; SHOW_IMPLICIT
        // marks the request as not made by the user.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Iterates over a copy so a listener may add another listener while it is being called
        // without breaking the loop; the added one is first called on the next show.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Pause and stop go out only when the dialog reached STARTED, so a dismiss with no show
        // before it leaves the state at CREATED and observers hear nothing.
        if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /**
     * Collects the settings of a dialog and builds it on first show or create. The settings are
     * read only then, so they must all be made before.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        /**
         * B is the concrete builder type. Every setter casts this to B so a subclass's chain keeps
         * its own methods, as in new DateDialog.Builder(context).setWidth(w).setYear(y).
         */
        private final Context mContext;
        /**
         * Null until the first create; every later create and show returns this same instance.
         */
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Defaults: the system dialog animation, centred, as wide as its content, and cancelable.
         */
        private int mAnimStyle = android.R.style.Animation_Dialog;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throwaway parent so the root keeps its layout_* sizes.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Searches the content view tree, so it is null before setContentView; the result is
            // cast to whatever V the caller expects.
            return mContentView == null ? null : mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called before create");
            }
            if (mDialog == null) {
                mDialog = new BaseDialog(mContext);
                mDialog.setContentView(mContentView);
                // One flag covers both back-press cancel and tap-outside cancel.
                mDialog.setCancelable(mCancelable);
                mDialog.setCanceledOnTouchOutside(mCancelable);
                Window window = mDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = mWidth;
                    // Height always wraps the content; only width, gravity and animation come from
                    // the builder.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.gravity = mGravity;
                    params.windowAnimations = mAnimStyle;
                    window.setAttributes(params);
                }
            }
            return mDialog;
        }

        public void show() {
            // Uses the builder's context, so a builder made from a non-activity context skips the
            // check and shows directly.
            Activity activity = findActivity(mContext);
            // A dialog on a finishing activity would leak its window.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            create().show();
        }

        public void dismiss() {
            // Does nothing before the first create.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
