/*
 * Decides on each activity resume whether the backend still lets the app run and whether it must
 * be upgraded. onResume asks the data handler whether a check is due; if it is, it reads the
 * package name, calls the version-status API and passes the result to handleVersionResult.
 * onResume also runs a build-date upgrade check on every resume. A result leads to one of four
 * outcomes: offline handling, a killed dialog, an upgrade screen, or an online notice to the
 * listener. The host activity is held weakly and must be set with setJEActivity before onResume.
 */
package com.renvalio.app.ui.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.renvalio.api.RxGetApplicationVersionAndStatus;
import com.renvalio.api.data.version.ApplicationVersionAndStatusResult;
import com.renvalio.api.data.version.OnlineStatus;
import com.renvalio.api.data.version.VersionRequirement;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.UpgradeAction;
import com.renvalio.appsupport.version.ui.VersionForcedUpgradeActivity;
import com.renvalio.appsupport.version.ui.VersionRecommendedUpgradeActivity;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.logging.Logger;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * A delegate to manage the state of the application, i.e.: its online status
 * and whether GetApplicationVersionAndStatus calls will be made.
 */
public class AppStatusDelegate implements JEStyledDialogFragment.ConfirmDialogListener {

    private final AppStatusDataHandler dataHandler;
    private final IntentCreator intentCreator;
    private final DynamicConfig dynamicConfig;
    private final RxGetApplicationVersionAndStatus versionApi;
    private final BuildDateVersionCheckDelegate buildDateCheck;

    /**
     * Kept so that onDestroy can cancel an in-flight status request. It is replaced on each new
     * request.
     */
    private Subscription statusSubscription;
    /**
     * Weak, so the delegate does not keep a destroyed activity alive. The referent may be null,
     * which several UI paths check for.
     */
    private WeakReference<JEActivity> activityRef;
    private ApplicationStatusListener offlineListener;
    /**
     * Set by onResume and cleared by onPause.
     */
    private boolean resumed;

    @Inject
    public AppStatusDelegate(IntentCreator intentCreator, AppStatusDataHandler dataHandler, DynamicConfig dynamicConfig,
                             RxGetApplicationVersionAndStatus versionApi,
                             BuildDateVersionCheckDelegate buildDateCheck) {
        this.intentCreator = intentCreator;
        this.dataHandler = dataHandler;
        this.dynamicConfig = dynamicConfig;
        this.versionApi = versionApi;
        this.buildDateCheck = buildDateCheck;
    }

    private void handleVersionResult(ApplicationVersionAndStatusResult result) {
        // Checked first, so a response arriving after onPause neither shows UI nor updates stored
        // state.
        if (!resumed) {
            return;
        }

        final OnlineStatus status = result.getOnlineStatus();
        // Stored before branching, so the build-date check and the next due-check see the latest
        // flag.
        dataHandler.updateApplicationOnline(status.getIsOnline());

        // The application is offline so there's no point
        // going any further and checking the version status.
        if (!status.getIsOnline()) {
            handleOffline(status.getReason());
            return;
        }

        final VersionRequirement requirement = result.getVersionRequirement();
        final String requiredVersion = requirement.getRequiredVersion();
        final String recommendedVersion = requirement.getRecommendedVersion();

        final int versionCode = dynamicConfig.getVersionCode();

        boolean isForced = false;
        final AppVersionProvider appVersionProvider = new AppVersionProvider(requiredVersion, recommendedVersion,
                versionCode).invoke();

        // Killed takes precedence over any version numbers. Example with current code 118:
        // required 120 gives a forced upgrade to 120. Required 100 with recommended 125 gives a
        // recommended upgrade. Recommended 110 gives only notifyOnline, because 110 is not above
        // 118.
        if (appVersionProvider.isKilled()) {
            isForced = true;
            showKilledDialog();
        } else if (appVersionProvider.getNewVersion() > 0 && appVersionProvider.getNewVersion() > versionCode) {
            isForced = appVersionProvider.isForcedUpdate();
            showUpgradeScreen(appVersionProvider.isForcedUpdate());
        } else {
            notifyOnline();
        }

        // Forced outcomes store time 0, so applicationStatusCheckRequired is true on the next
        // resume. Other outcomes store now, which starts the five-minute wait.
        if (isForced) {
            resetVersionCheck();
        } else {
            recordVersionCheck();
        }
    }

    private void handleOffline(String reason) {
        // If a listener has been registered with us, we will use it.
        if (offlineListener != null) {
            offlineListener.offlineDetected();
            return;
        }

        final JEActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        final Resources resources = activity.getResources();

        String title;
        String message;

        // Unknown reasons fall through to the general offline texts, the same as Unspecified.
        switch (reason) {
            case "ForChristmas":
                title = resources.getString(R.string.label_app_offline_header_xmas);
                message = resources.getString(R.string.label_app_offline_sub_text_xmas);
                break;
            case "ForNewYearsEve":
                title = resources.getString(R.string.label_app_offline_header_nye);
                message = resources.getString(R.string.label_app_offline_sub_text_nye);
                break;
            case "Unspecified":
            default:
                title = resources.getString(R.string.label_app_offline_header_general);
                message = resources.getString(R.string.label_app_offline_sub_text_general);
                break;
        }

        Intent intent = intentCreator.newJEIsClosedActivityIntent(activity, title, message);
        activity.startActivity(intent);
        // The activity is finished after starting the closed screen, so back navigation does not
        // return to it.
        activity.finish();
    }

    private void requestVersionStatus() {
        // A null package name is filtered out, which completes the stream without calling the API.
        // API errors are only logged, so stored state stays unchanged.
        statusSubscription = Observable.fromCallable(this::readPackageName)
                .filter((packageName) -> packageName != null)
                .flatMap(versionApi::getApplicationVersionAndStatus)
                .subscribe(
                        this::handleVersionResult,
                        error -> Logger.e("Error when performing GetApplicationVersionAndStatus: " + error.getLocalizedMessage())
                );
    }

    private JEActivity getActivity() {
        return activityRef.get();
    }

    /**
     * A failed lookup returns null rather than throwing, and the filter in requestVersionStatus
     * then drops it.
     */
    private String readPackageName() throws PackageManager.NameNotFoundException {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            return info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void openWebsite() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dynamicConfig.getWebsiteUrl()));
        getActivity().startActivity(intent);
    }

    private void notifyOnline() {
        if (offlineListener != null) {
            offlineListener.onlineDetected();
        }
    }

    private void recordVersionCheck() {
        dataHandler.updateLastVersionCheckTime(System.currentTimeMillis());
    }

    private void resetVersionCheck() {
        dataHandler.updateLastVersionCheckTime(0);
    }

    public void onDestroy() {
        if (statusSubscription != null) {
            statusSubscription.unsubscribe();
        }
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int optionId, Bundle bundle) {
        // Any negative press opens the configured website without finishing anything.
        openWebsite();
    }

    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int optionId, Bundle bundle) {
        // Only the killed dialog also opens the website. Every positive press then finishes all
        // activities in this task's affinity.
        if (optionId == R.id.dialog_killed) {
            openWebsite();
        }
        ActivityCompat.finishAffinity(getActivity());
    }

    public void onPause() {
        resumed = false;
    }

    public void onResume() {
        resumed = true;
        // The remote check runs only when it is due, but the build-date check below runs on every
        // resume.
        if (dataHandler.applicationStatusCheckRequired()) {
            requestVersionStatus();
        }
        checkUpgradeStatus();
    }

    public void setJEActivity(JEActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setOfflineCheckListener(ApplicationStatusListener listener) {
        offlineListener = listener;
    }

    private void showKilledDialog() {
        final JEActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.showKilledDialog(this);
    }

    private void checkUpgradeStatus() {
        UpgradeAction appUpgrade = buildDateCheck.getStatus(dataHandler.getApplicationOnline());
        // Compared by identity with the singleton instances, so any other action does nothing.
        // Both upgrade kinds clear the stored check time.
        if (appUpgrade == UpgradeAction.Force.INSTANCE) {
            showUpgradeScreen(true);
            resetVersionCheck();
        } else if (appUpgrade == UpgradeAction.Recommend.INSTANCE) {
            showUpgradeScreen(false);
            resetVersionCheck();
        }
    }

    private void showUpgradeScreen(boolean isForced) {
        JEActivity activity = getActivity();

        if (activity == null) {
            return;
        }

        // The forced flag only chooses which upgrade activity opens. This activity is not finished
        // here.
        activity.startActivity(upgradeIntent(activity, isForced));
    }

    private Intent upgradeIntent(JEActivity activity, boolean isForced) {
        if (isForced) {
            return VersionForcedUpgradeActivity.Companion.getIntent(activity);
        } else {
            return VersionRecommendedUpgradeActivity.Companion.getIntent(activity);
        }
    }

    /**
     * Optional hook that replaces the default offline handling. It is also told when a check finds
     * the app online with no upgrade needed.
     */
    public interface ApplicationStatusListener {
        void offlineDetected();

        void onlineDetected();
    }

}
