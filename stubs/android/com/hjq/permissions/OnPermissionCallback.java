// Replacement for the XXPermissions library (com.hjq.permissions), written for this app's calls:
// the result callback of XXPermissions.request (the app's other/PermissionCallback implements it).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions refused
     * @param never       whether the user refused for good (the system won't ask again)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
