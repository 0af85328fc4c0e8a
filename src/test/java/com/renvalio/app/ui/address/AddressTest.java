package com.renvalio.app.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvalio.api.data.consumer.Address;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.R;
import com.renvalio.app.TestJEApplication;
import com.renvalio.app.authentication.JEAccountManager;
import com.renvalio.backend.LocalBackend;
import com.renvalio.configuration.flags.Flag;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add, change and delete a saved delivery address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private final LocalBackend backend = new LocalBackend();
    private final Context app = RuntimeEnvironment.getApplication();
    private IntentCreator intents;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        intents = JEBaseApplication.get(app).getApplicationComponent().intentCreator();
        logIn("anna@example.com", "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void newAddressIsSaved() throws Exception {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                intents.newAddressActivityIntent(app, null)).setup().get();
        activity.findViewById(R.id.address_name_chooser_home).performClick();
        ((EditText) activity.findViewById(R.id.address_line_1_edittext)).setText("Storgata 1");
        ((EditText) activity.findViewById(R.id.address_line_2_edittext)).setText("Leilighet 3");
        ((EditText) activity.findViewById(R.id.address_city_edittext)).setText("Oslo");
        ((EditText) activity.findViewById(R.id.address_postcode_edittext)).setText("0150");
        activity.findViewById(R.id.button_save_address).performClick();
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("Home", saved.get("AddressName").getAsString());
        assertEquals("Storgata 1", saved.get("Line1").getAsString());
        assertEquals("Leilighet 3", saved.get("Line2").getAsString());
        assertEquals("Oslo", saved.get("City").getAsString());
        assertEquals("0150", saved.get("ZipCode").getAsString());
    }

    @Test
    public void savedAddressIsChangedThenDeleted() throws Exception {
        JsonObject stored = new JsonObject();
        stored.addProperty("AddressId", 7);
        stored.addProperty("AddressName", "home");
        stored.addProperty("Line1", "Storgata 1");
        stored.addProperty("Line2", "Leilighet 3");
        stored.addProperty("City", "Oslo");
        stored.addProperty("ZipCode", "0150");
        addresses().add(stored);
        Address address = new Address(7, "home", "Storgata 1", "Leilighet 3", null, null, "Oslo", "0150");

        AddressActivity edit = Robolectric.buildActivity(AddressActivity.class,
                intents.newAddressActivityIntent(app, address)).setup().get();
        assertEquals("Storgata 1", ((EditText) edit.findViewById(R.id.address_line_1_edittext)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_line_1_edittext)).setText("Storgata 2");
        edit.findViewById(R.id.button_save_address).performClick();
        waitUntil(edit::isFinishing);
        assertTrue(backend.received().contains("PUT /consumer/me/address/7"));
        assertEquals("Storgata 2", addresses().get(0).getAsJsonObject().get("Line1").getAsString());

        AddressActivity delete = Robolectric.buildActivity(AddressActivity.class,
                intents.newAddressActivityIntent(app, address)).setup().get();
        delete.findViewById(R.id.button_delete_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : delete.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).getDialog().findViewById(android.R.id.button1).performClick();
            }
        }
        waitUntil(delete::isFinishing);
        assertTrue(backend.received().contains("DELETE /consumer/me/address/7"));
        assertEquals(0, addresses().size());
    }

    private JsonArray addresses() {
        JsonObject user = backend.state().usersByEmail.get("anna@example.com");
        if (!user.has("addresses")) user.add("addresses", new JsonArray());
        return user.getAsJsonArray("addresses");
    }

    static void logIn(String email, String password) throws InterruptedException {
        TestJEApplication.switchOff(Flag.GLOBAL_AUTH);
        JEAccountManager accounts = JEBaseApplication.get(RuntimeEnvironment.getApplication())
                .getApplicationComponent().jeAccountManager();
        accounts.login(email, password, null, false);
        waitUntil(accounts::isLoggedIn);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(2);
        }
    }
}
