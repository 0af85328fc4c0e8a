/*
 * Declares member-injection entry points, so that two receiver classes can have their @Inject
 * members filled by a component.
 */
package com.renvalio.app.di;

import com.renvalio.app.PackageReplacedReceiver;
import com.renvalio.app.tracking.UnifiedInstallReferralReceiver;

public interface JEReceiverComponent {

    void inject(UnifiedInstallReferralReceiver unifiedInstallReferralReceiver);
    void inject(PackageReplacedReceiver packageReplacedReceiver);
}
