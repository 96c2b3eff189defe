// Replacement for the XXPermissions library (com.hjq.permissions), written for this app's calls:
// the permission names it requests.
package com.hjq.permissions;

public final class Permission {

    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    private Permission() {
    }
}
