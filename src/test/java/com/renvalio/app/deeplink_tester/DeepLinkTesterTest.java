/*
 * Opens the deep-link tester screen through a VIEW intent for a debug URI, taps the second row of
 * its list and checks that the first row's text box picks up that link. It then checks that the
 * row's Lookup button starts a VIEW intent carrying exactly the text in the box. The shadow class
 * below is registered for the whole test class, so every AbsSpinner.setSelection call goes to the
 * framework method rather than to Robolectric's version.
 */
package com.renvalio.app.deeplink_tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AbsSpinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.test_uitools.deeplink_tester.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.ForType;

/** The debug deep-link tester: tapping a generated link puts it in the box, and Lookup fires it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkTesterTest.PlainSpinner.class)
public class DeepLinkTesterTest {

    /** Robolectric's spinner reports every setSelection at once, even an unchanged one; Android does not. */
    @Implements(AbsSpinner.class)
    public static class PlainSpinner extends ShadowAbsSpinner {
        /**
         * Robolectric injects the real spinner this shadow belongs to, so the real method can be
         * called on it.
         */
        @RealObject AbsSpinner spinner;

        @Implementation
        protected void setSelection(int position) {
            // The @Direct reflector calls AbsSpinner's own setSelection and skips this shadow; a
            // plain call would come back into this override.
            reflector(Direct.class, spinner).setSelection(position);
        }

        /**
         * Describes the AbsSpinner method that the reflector calls directly.
         */
        @ForType(AbsSpinner.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            void setSelection(int position);
        }
    }

    @Test
    public void pickingALinkAndPressingLookupFiresIt() {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("debug://deeplink-tester"));
        // The screen class comes from the manifest's intent filters, so the test fails if no
        // activity answers the debug URI.
        String screen = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;

        DeepLinkTesterActivity activity = Robolectric.buildActivity(DeepLinkTesterActivity.class,
                intent.setClassName(app, screen)).setup().get();
        RecyclerView list = activity.findViewById(R.id.deeplinkList);
        // Row 0 is the box with the Lookup button, and row 1 must be a generated link, so more
        // than two rows are needed.
        assertTrue(list.getAdapter().getItemCount() > 2);

        String shown = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.schemahost))
                .getText().toString();
        assertTrue(shown, shown.contains("://"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click's work is posted to the main looper, so the box shows the link only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        String link = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deepLinkText))
                .getText().toString();
        // The box must begin with the picked link; it may hold more after the shown scheme and
        // host.
        assertTrue(link, link.startsWith(shown));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lookupButton).performClick();

        // Takes the intent the Lookup button started from the activity's queue of started
        // activities.
        Intent fired = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fired.getAction());
        assertEquals(link, fired.getDataString());

    }
}
