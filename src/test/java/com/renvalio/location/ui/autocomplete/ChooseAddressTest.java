/*
 * Tests the area picker against a local backend that answers GET /zipcodeautocomplete. Typing into
 * the search box triggers the suggestion lookup. Picking a suggestion either returns it to the
 * calling address screen as the activity result or, without a network, shows a dialog that opens
 * the Wi-Fi settings. findBox copes with the search box id naming either the text box itself or a
 * wrapper around it.
 */
package com.renvalio.location.ui.autocomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.ui.address.AddressActivity;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.location.R;
import com.renvalio.location.data.autocomplete.Suggestion;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pick an area with autocomplete (GET /zipcodeautocomplete) for the address screen, where a full postcode is not an address; offline, a dialog offers the settings. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAddressTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        TestJEApplication.switchOff(Flag.LOCATION_SELECTION_FEATURE);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void typedPostcodeSuggestsAreasAndTheAddressScreenGetsThePickedOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ChooseAddressActivity activity = open(context);
        // The address screen is set as the caller before typing, so the picker runs as it does for
        // that screen.
        shadowOf(activity).setCallingActivity(new ComponentName(context, AddressActivity.class));
        AutoCompleteTextView box = findBox(activity.findViewById(R.id.auto_complete_search_box));
        TextView hint = activity.findViewById(R.id.auto_complete_suggestions_not_found);

        box.setText("0151");
        // The full postcode 0151 is answered with the not-found hint, and the test waits for that
        // hint to be filled.
        waitFor(() -> hint.getText().length() > 0);
        assertEquals("Please search for an address, not a postcode", hint.getText().toString());

        box.setText("045");
        waitFor(() -> box.getAdapter().getCount() > 0);
        // The three digits go to the backend as term, with 10 results asked for.
        assertTrue(backend.received().contains("GET /zipcodeautocomplete?term=045&resultsCount=10"));
        assertEquals("0450, Oslo", box.getAdapter().getItem(0).toString());
        // Calls the item listener directly with position 0 and a null parent and view, so the
        // listener must pick the suggestion by position alone.
        box.getOnItemClickListener().onItemClick(null, null, 0, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked Suggestion comes back as a Parcelable extra in the result intent.
        Suggestion picked = shadowOf(activity).getResultIntent().getParcelableExtra(ChooseAddressFragment.RESULT_SUGGESTION);
        assertEquals("0450", picked.getPostcode());
    }

    @Test
    public void offlinePickAsksToOpenTheNetworkSettings() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ChooseAddressActivity activity = open(context);
        AutoCompleteTextView box = findBox(activity.findViewById(R.id.auto_complete_search_box));
        box.setText("015");
        // Suggestions load while the device is still online, and the network is dropped only
        // afterwards, so the failure hits the pick and not the lookup.
        waitFor(() -> box.getAdapter().getCount() > 0);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        box.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Idling runs the click's main-thread work so that the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the Wi-Fi settings, and the picker stays open behind them.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
    }

    private static ChooseAddressActivity open(Context context) {
        JEBaseApplication app = JEBaseApplication.get(context);
        return Robolectric.buildActivity(ChooseAddressActivity.class,
                app.getApplicationComponent().intentCreator().newChooseAddressActivityIntent(context)).setup().get();
    }

    /**
     * Returns the view itself, or the first child of the group wrapping it.
     */
    private static AutoCompleteTextView findBox(android.view.View view) {
        if (view instanceof AutoCompleteTextView) return (AutoCompleteTextView) view;
        return (AutoCompleteTextView) ((android.view.ViewGroup) view).getChildAt(0);
    }

    /**
     * Up to 300 passes of 10 ms; it does not assert, so callers check the condition after it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
