/*
 * Checks that an address stored on the backend shows up in the address book list, and that tapping
 * it hands the address back to the caller. The address is written straight into the backend state
 * for the seeded user before logging in. The screen is opened through the app's IntentCreator. The
 * result code and the serialized Address extra are then read from the Robolectric shadow.
 */
package com.renvalio.app.ui.address;

import static com.renvalio.app.TestJEApplication.logIn;
import static com.renvalio.app.ui.address.AddressTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choose a saved address from the address book. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void savedAddressIsListedAndChosen() throws Exception {
        JsonObject stored = new JsonObject();
        stored.addProperty("AddressId", 3);
        stored.addProperty("AddressName", "work");
        stored.addProperty("Line1", "Bryggen 5");
        stored.addProperty("City", "Bergen");
        stored.addProperty("ZipCode", "5003");
        JsonArray addresses = new JsonArray();
        addresses.add(stored);
        // This is written into the backend state before the screen opens, so the list load has
        // this one entry to return. The user entry must already exist, or get returns null and
        // this line throws.
        backend.state().usersByEmail.get("anna@example.com").add("addresses", addresses);
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        logIn("anna@example.com", "Secret123");
        Context app = RuntimeEnvironment.getApplication();
        IntentCreator intents = JEBaseApplication.get(app).getApplicationComponent().intentCreator();

        AddressBookActivity activity = Robolectric.buildActivity(AddressBookActivity.class,
                intents.newAddressBookActivityIntent(app, null)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The list fills after an asynchronous load, so the test waits until exactly one row is
        // bound. The count of 1 matches the single seeded address.
        waitUntil(() -> list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals(true, row.getText().toString().contains("Bryggen 5"));
        // Tapping the row is expected to set RESULT_OK with the chosen Address. Its id 3 ties it
        // back to the seeded JSON.
        list.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Address chosen = (Address) shadowOf(activity).getResultIntent().getSerializableExtra(IntentCreator.EXTRA_ADDRESS);
        assertEquals(Integer.valueOf(3), chosen.getAddressId());
    }
}
