// Stand-in for the Pangle (CSJ) mediation SDK, a service that is not rebuilt here; written for this app's calls.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
