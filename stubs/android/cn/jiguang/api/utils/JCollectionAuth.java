// Stand-in for the Jiguang SDK's data-collection consent switch (a service not rebuilt here); written for
// this app's calls. The user's choice is only kept in memory.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
