// Small in-process replacement for the Hyphenate EaseIM UI kit, written for this app's calls.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {

    EaseUser getUser(String username);
}
