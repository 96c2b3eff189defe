// Stand-in for the Tencent QQ open SDK (tauth), a service that is not rebuilt here; written for this app's calls.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
