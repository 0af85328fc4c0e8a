package com.renvalio.appsupport.version;

import static org.junit.Assert.assertEquals;

import com.renvalio.appsupport.BuildConfig;
import com.renvalio.configuration.SystemTimeProvider;
import com.renvalio.configuration.experiment.FakeExperimentManager;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build-date check: past the force threshold the update is forced, online or not; past the recommend one it is suggested once a day. */
@RunWith(RobolectricTestRunner.class)
public class BuildDateVersionCheckTest {

    @After
    public void tearDown() {
        FakeExperimentManager.INSTANCE.clear();
    }

    @Test
    public void buildAgeChoosesTheUpgradeAction() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int age = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - format.parse(BuildConfig.BUILD_DATE).getTime());

        BuildDateVersionCheckDelegate defaults = delegate(-1, -1);
        assertEquals(UpgradeAction.Force.INSTANCE, defaults.getStatus(false));

        BuildDateVersionCheckDelegate young = delegate(age + 1, age + 1);
        assertEquals(UpgradeAction.None.INSTANCE, young.getStatus(true));

        BuildDateVersionCheckDelegate ageing = delegate(age + 1, age);
        assertEquals(UpgradeAction.None.INSTANCE, ageing.getStatus(false));
        assertEquals(UpgradeAction.Recommend.INSTANCE, ageing.getStatus(true));
        ageing.onRecommendedUpgradeShown();
        assertEquals(UpgradeAction.None.INSTANCE, ageing.getStatus(true));

        assertEquals(UpgradeAction.Force.INSTANCE, delegate(age, age).getStatus(false));
    }

    private static BuildDateVersionCheckDelegate delegate(int forceDays, int recommendDays) {
        FakeExperimentManager.INSTANCE.setForceVariant("feature_build_date_version_check/force_update_days", forceDays);
        FakeExperimentManager.INSTANCE.setForceVariant("feature_build_date_version_check/recommended_update_days", recommendDays);
        AppComponent app = AppComponent.Companion.getInstance();
        BuildDateVersionCheckFeature feature = new BuildDateVersionCheckFeature(FakeExperimentManager.INSTANCE, app.featureFlagManager());
        return new BuildDateVersionCheckDelegate(new BuildDateVersionChecker(feature, app.renvaLioPreferences(), new SystemTimeProvider()));
    }
}
