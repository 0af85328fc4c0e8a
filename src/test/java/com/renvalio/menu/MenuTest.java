/*
 * Robolectric tests of MenuActivity, opened the way search results open it, against a local
 * backend whose restaurant data some tests edit before opening. Helpers find a view by its shown
 * text, climb to the nearest ancestor with a click listener and tap it, then run settle: a fixed
 * 100 rounds of 50 ms looper time, with Choreographer frames paused. press and showsSoon skip that
 * wait where a brief message would be gone by its end. Assertions compare shown texts, the
 * requests the backend received, and the basket JSON it stored. The last test checks the schedule
 * resolver on its own with a fixed clock.
 */
package com.renvalio.menu;

import static com.renvalio.app.Screen.find;
import static com.renvalio.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvalio.backend.LocalBackend;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.menu.domain.resolver.MenuScheduleResolver;
import com.renvalio.menu.domain.resolver.TimeAndDayOfWeekResolver;
import com.renvalio.menu.network.model.Schedule;
import com.renvalio.menu.network.model.TimeRange;
import com.renvalio.menu.ui.MenuActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

/** The global menu opened from search: browse a category, add items, see the basket and go to checkout. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final LocalBackend backend = new LocalBackend();
    /**
     * Set by open and read by screen, text and nextStarted, so those helpers need open to have run
     * first.
     */
    private MenuActivity activity;

    @Before
    public void setUp() throws Exception {
        backend.start(LocalBackend.PORT);
        // The basket's progress dots loop for ever: frames run only as the test advances the clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void browseAddToBasketAndCheckout() throws Exception {
        open();
        assertEquals("Pizza Palace", text(R.id.restaurantNameTextView));
        assertTrue(shown(screen()).containsAll(List.of("Pizza", "Drinks", "Delivery kr 49.00 • Min. order kr 150.00")));

        click(screen(), "Drinks");
        click(screen(), "Cola 0.5l");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Four taps on increase take the quantity from 1 to 5, and at kr 35 each the tray then
        // shows kr 175.
        for (int i = 0; i < 4; i++) click(sheet, R.id.increaseButton);
        click(sheet, "Add to basket");

        assertTrue(backend.received().contains("POST /basket"));
        // basket() reads the stored basket, whose first line must be Cola as product p3 with
        // quantity 5.
        JsonObject line = basket().getAsJsonArray("Lines").get(0).getAsJsonObject();
        assertEquals("p3", line.get("ProductId").getAsString());
        assertEquals(5, line.get("Quantity").getAsInt());
        assertTrue(shown(activity.findViewById(R.id.basketTray)).containsAll(List.of("5", "View basket", "kr 175")));

        click(screen(), R.id.basketTray);
        assertTrue(shown(screen()).containsAll(List.of("5 x Cola 0.5l", "Subtotal", "kr 175.00", "Minimum order reached")));
        click(screen(), "Checkout");
        // Checkout leaves the menu through a dispatcher URI rather than a named activity.
        Intent checkout = nextStarted();
        assertEquals("dispatcher://checkout", checkout.getDataString());
    }

    @Test
    public void complexItemWaitsForItsRequiredChoiceAndGoesToTheBasketWithItsExtras() throws Exception {
        Dialog selector = openCalzone();
        View sheet = selector.getWindow().getDecorView();
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Choose a size", "Medium", "+kr 139", "Large", "+kr 169")));
        // This uses press rather than click because settle advances 5 s, long enough for the brief
        // missing-choice message to come and go. The loop instead polls in 50 ms steps, at most 40
        // of them, 2 s in all.
        press(sheet, "Add to basket");
        String missing = "Please make all the required choices";
        for (int i = 0; i < 40 && !shown(sheet).contains(missing); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).contains(missing));
        settle();
        // The sheet must stay open after the refused add, and again after choosing a size, which
        // reveals the extras.
        assertTrue(selector.isShowing());
        click(sheet, "Large");
        assertTrue(selector.isShowing());
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Extras", "Extra cheese", "+kr 20", "Jalapeños")));
        click(sheet, "Extra cheese");
        // Large at kr 169 plus Extra cheese at kr 20 gives kr 189.
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).contains("kr 189"));
        click(sheet, "Add to basket");

        assertFalse(selector.isShowing());
        JsonObject line = basket().getAsJsonArray("Lines").get(0).getAsJsonObject();
        assertEquals("p5", line.get("ProductId").getAsString());
        // The line records the chosen extra as modifier m1 in group mg1, quantity 1.
        assertEquals("{\"ModifierGroupId\":\"mg1\",\"Modifiers\":[{\"ModifierId\":\"m1\",\"Quantity\":1}]}",
                line.getAsJsonArray("ModifierGroups").get(0).toString());
        assertTrue(shown(activity.findViewById(R.id.basketTray)).containsAll(List.of("1", "View basket", "kr 189")));
    }

    @Test
    public void accessibilityCollapseTakesTheComplexItemSelectorDown() throws Exception {
        Dialog selector = openCalzone();
        // The view with the Material bottom-sheet id must accept the accessibility collapse, and
        // the dialog must be gone once settled.
        View sheet = selector.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertTrue(sheet.performAccessibilityAction(AccessibilityNodeInfo.ACTION_COLLAPSE, null));
        settle();
        assertFalse(selector.isShowing());
    }

    private Dialog openCalzone() throws Exception {
        open();
        // Searching only the recycler view limits the "Pizza" match to the category list.
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        click(screen(), "Calzone");
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void mealGoesToTheBasketWithItsChoicesAndPrice() throws Exception {
        open();
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        // The meal starts from kr 159, and Pepperoni with Extra cheese at kr 20 brings the line to
        // kr 179.
        assertTrue(shown(screen()).containsAll(List.of("Pizza menu", "From kr 159")));
        click(screen(), "Pizza menu");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Choose your pizza", "Choose your drink", "Margherita ", "Pepperoni ")));
        // A meal's choice shows as item name and variation name, and these pizzas have no variation name.
        click(sheet, "Pepperoni ");
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Extras", "Extra cheese", "+kr 20")));
        click(sheet, "Extra cheese");
        click(sheet, "Add to basket");

        assertTrue(String.valueOf(backend.received()), backend.received().contains("POST /basket"));
        JsonObject line = basket().getAsJsonArray("Lines").get(0).getAsJsonObject();
        assertEquals("p6", line.get("ProductId").getAsString());
        // Only the pizza is clicked, yet the drink part is sent as p3 with no modifiers, while the
        // pizza part carries p2 with Extra cheese as m1.
        assertEquals("[{\"DealGroupId\":\"dg1\",\"ProductId\":\"p2\",\"ModifierGroups\":[{\"ModifierGroupId\":\"mg1\",\"Modifiers\":[{\"ModifierId\":\"m1\",\"Quantity\":1}]}]},"
                + "{\"DealGroupId\":\"dg2\",\"ProductId\":\"p3\",\"ModifierGroups\":[]}]", line.get("MealParts").toString());
        assertTrue(shown(activity.findViewById(R.id.basketTray)).containsAll(List.of("1", "View basket", "kr 179")));
        click(screen(), R.id.basketTray);
        // The basket row lists the meal's parts on separate lines, with each extra prefixed by "+
        // ".
        assertTrue(String.valueOf(shown(screen())), shown(screen()).containsAll(List.of("1 x Pizza menu", "Pepperoni\n+ Extra cheese\nCola 0.5l", "kr 179.00")));
    }

    @Test
    public void extraTakenTwiceAndRemovedAgainLeavesNoExtrasInTheBasket() throws Exception {
        // Raising m1's MaxChoices to 2 in the backend data before open lets Extra cheese be taken
        // twice. Removing it twice brings it back to zero, and the group then drops out of the
        // line, leaving [].
        withId(pizzaPalace(), "Modifiers", "m1").addProperty("MaxChoices", 2);
        open();
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        click(screen(), "Margherita");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, "Extra cheese");
        click(sheet, "Extra cheese");
        removeOne(sheet, "Extra cheese");
        removeOne(sheet, "Extra cheese");
        click(sheet, "Add to basket");

        assertEquals("[]", basket().getAsJsonArray("Lines").get(0).getAsJsonObject().get("ModifierGroups").toString());
    }

    @Test
    public void fullExtrasGroupSaysSoThoughAnotherGroupFollows() throws Exception {
        JsonObject restaurant = pizzaPalace();
        // Onions joins the Extras group mg1, and Garlic dip goes into a new Dips group mg2,
        // allowed once, which p1 also offers, so a second group shows on the sheet.
        restaurant.getAsJsonArray("Modifiers").addAll(json("[{\"Id\":\"m3\",\"Name\":\"Onions\",\"Price\":10.0},"
                + "{\"Id\":\"m4\",\"Name\":\"Garlic dip\",\"Price\":15.0}]").getAsJsonArray());
        withId(restaurant, "ModifierGroups", "mg1").getAsJsonArray("Modifiers").add("m3");
        restaurant.getAsJsonArray("ModifierGroups").add(json("{\"Id\":\"mg2\",\"Name\":\"Dips\",\"MinChoices\":0,\"MaxChoices\":1,\"Modifiers\":[\"m4\"]}"));
        withId(restaurant, "Products", "p1").getAsJsonArray("ModifierGroupIds").add("mg2");
        open();
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        click(screen(), "Margherita");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Extras", "Onions", "Dips", "Garlic dip")));
        click(sheet, "Extra cheese");
        click(sheet, "Jalapeños");
        // The third pick in Extras, after Extra cheese and Jalapeños, is pressed without settling
        // so that showsSoon can catch the brief full-group message.
        press(sheet, "Onions");

        assertTrue(String.valueOf(shown(sheet)), showsSoon(sheet, "You have chosen the most options for this group"));
    }

    @Test
    public void fullMealGroupSaysSoThoughAnotherSizeFollows() throws Exception {
        JsonObject restaurant = pizzaPalace();
        // p6 becomes the "Two pizzas" size with two pizza choices and p4 added to its pizza
        // options. p8 shares its ItemId as the "One pizza" size at kr 139.
        JsonObject meal = withId(restaurant, "Products", "p6");
        meal.addProperty("Variation", "Two pizzas");
        JsonObject pizzas = meal.getAsJsonArray("MealParts").get(0).getAsJsonObject();
        pizzas.addProperty("NumberOfChoices", 2);
        pizzas.getAsJsonArray("ProductIds").add("p4");
        restaurant.getAsJsonArray("Products").add(json("{\"Id\":\"p8\",\"ItemId\":\"p6\",\"Name\":\"Pizza menu\",\"Variation\":\"One pizza\","
                + "\"Price\":139.0,\"CategoryId\":\"c1\",\"MealParts\":[{\"Id\":\"dg3\",\"Name\":\"Choose a pizza\",\"ProductIds\":[\"p1\",\"p2\"]}]}"));
        open();
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        assertTrue(shown(screen()).contains("Pizza menu"));
        click(screen(), "Pizza menu");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(sheet, "Two pizzas");
        assertTrue(String.valueOf(shown(sheet)), shown(sheet).containsAll(List.of("Choose your pizza", "Margherita ", "Pepperoni ", "Calzone Medium")));
        click(sheet, "Margherita ");
        click(sheet, "Pepperoni ");
        assertTrue(shown(sheet).contains("Calzone Medium"));
        // After two pizzas are chosen, pressing a third option must bring the full-group message.
        press(sheet, "Calzone Medium");

        assertTrue(String.valueOf(shown(sheet)), showsSoon(sheet, "You have chosen the most options for this group"));
    }

    @Test
    public void restaurantTagShowsInItsOwnTextColour() throws Exception {
        JsonObject restaurant = pizzaPalace();
        restaurant.add("Tags", json("[\"local-favourite\"]"));
        // The tag text comes from DisplayName, and its text colour from Colour, not
        // BackgroundColour.
        restaurant.add("TagDetails", json("[{\"BackgroundColour\":\"#FFF4E5\",\"Colour\":\"#B35C00\",\"DisplayName\":\"Local favourite\","
                + "\"Index\":0,\"Key\":\"local-favourite\",\"Priority\":1}]"));
        open();

        TextView tag = activity.findViewById(R.id.restaurantTag);
        assertEquals("Local favourite", tag.getText().toString());
        assertEquals(Color.parseColor("#B35C00"), tag.getCurrentTextColor());
    }

    @Test
    public void smallDeliveryBasketCannotCheckOutUntilSwitchedToCollection() throws Exception {
        open();
        click(screen(), "Drinks");
        click(screen(), "Cola 0.5l");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to basket");
        click(screen(), R.id.basketTray);
        // One cola at kr 35 against the kr 150 delivery minimum leaves 150 - 35 = kr 115 to spend.
        assertTrue(shown(screen()).contains("Spend kr 115.00 more to order"));
        assertFalse(activity.findViewById(R.id.checkoutButton).isEnabled());

        // Counting the requests first limits the checks to calls made by switching to collection,
        // the first of which must be the PUT of the stored basket.
        int before = backend.received().size();
        click(screen(), "Collection");

        List<String> calls = backend.received().subList(before, backend.received().size());
        assertEquals("PUT /basket/" + basket().get("BasketId").getAsString(), calls.get(0));
        // The manifest is fetched again, and under collection the kr 35 basket reaches its minimum
        // and can check out.
        assertTrue(calls.contains("GET /pizza-palace_no_manifest.json"));
        assertEquals("collection", basket().get("ServiceType").getAsString());
        assertTrue(shown(screen()).containsAll(List.of("Minimum order reached", "Checkout", "kr 35")));
        assertTrue(activity.findViewById(R.id.checkoutButton).isEnabled());
    }

    @Test
    public void basketErrorAfterComingBackFromTheBasketShowsOneDialog() throws Exception {
        open();
        click(activity.findViewById(R.id.recyclerView), "Pizza");
        click(screen(), "Margherita");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to basket");
        click(screen(), R.id.basketTray);
        activity.onBackPressed();
        settle();

        // Clearing the backend's baskets makes the next add fail. Having come back from the basket
        // first must still leave exactly one error dialog.
        backend.state().baskets.clear();
        click(screen(), "Pepperoni");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to basket");
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "error_dialog".equals(f.getTag())).count());
    }

    @Test
    public void allergyInformationOffersToCallTheRestaurant() throws Exception {
        open();
        click(screen(), "Allergies and intolerances");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String body = "If you have a food allergy or intolerance, call the restaurant on +4722000001 before you order.";
        assertTrue(shown(dialog).containsAll(List.of("Allergies and intolerances", body, "Close")));

        TextView bodyView = (TextView) find(dialog, body);
        Spanned spanned = (Spanned) bodyView.getText();
        // Invokes the first ClickableSpan in the body directly, in place of a tap on it; this must
        // start a dial intent for the restaurant's number.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(bodyView);
        settle();

        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4722000001", dial.getDataString());
    }

    @Test
    public void menuThatCannotBeLoadedOffersARetry() throws Exception {
        // A seo name the backend does not know makes the menu fail to load.
        open("no-such-place");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shown(dialog).containsAll(List.of("Something went wrong", "Please try again.", "Retry")));

        click(dialog, "Retry");
        // The exact list shows that nothing else was requested and that Retry repeated the
        // manifest request once.
        assertEquals(List.of("GET /no-such-place_no_manifest.json", "GET /no-such-place_no_manifest.json"), backend.received());
    }

    @Test
    public void menuOpenUntilAfterMidnightIsOpenInTheEvening() {
        // Friday 22:00 in Oslo; the menu is open from 18:00 to 02:00.
        TimeAndDayOfWeekResolver friday22 = new TimeAndDayOfWeekResolver(Clock.fixed(Instant.parse("2024-05-03T20:00:00Z"), ZoneOffset.UTC));
        // The range crosses midnight, so 22:00 falls inside it even though the end time is earlier
        // than the start.
        Schedule friday = new Schedule("Friday", List.of(new TimeRange("18:00:00", "02:00:00")), 30);
        assertEquals(friday, new MenuScheduleResolver(friday22).getCurrentSchedule(List.of(friday), "Europe/Oslo"));
    }

    private JsonObject basket() {
        // Returns the first basket the backend stored, and throws NoSuchElementException when
        // there is none.
        return backend.state().baskets.values().iterator().next();
    }

    private JsonObject pizzaPalace() {
        // Edits to the returned object change what the menu loads, so they must be made before
        // open; get() throws when the restaurant is absent.
        return backend.state().restaurants.values().stream()
                .filter(r -> "pizza-palace".equals(r.get("UniqueName").getAsString())).findFirst().get();
    }

    private static JsonObject withId(JsonObject restaurant, String list, String id) {
        // Throws an AssertionError naming the id and the array when no element has that Id.
        for (JsonElement e : restaurant.getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get("Id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id + " not in " + list);
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    private void open() throws Exception {
        open("pizza-palace");
    }

    private void open(String seoName) throws Exception {
        // Only the seo name varies between calls; the other arguments are fixed.
        Intent intent = new MenuDispatcher().createMenuIntentFromSerpOrHome(ApplicationProvider.getApplicationContext(),
                seoName, "Pizza Palace", null, "Pizza", 5.0, 2, "0150", 59.91, 10.75, false);
        activity = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        settle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void settle() throws Exception {
        // Always runs 100 rounds, 5 s of looper time and at least 2 s of real sleep, with no early
        // exit.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static void click(View root, String text) throws Exception {
        press(root, text);
        settle();
    }

    /** Taps the view showing the text (or its nearest clickable parent) without waiting for what follows. */
    private static void press(View root, String text) {
        View view = find(root, text);
        // Fails with all shown texts listed when nothing shows the text.
        assertNotNull(text + " not in " + shown(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // If no ancestor has a listener, the climb ends at the topmost View, and that view is
        // clicked.
        view.performClick();
    }

    /** Taps the delete button on the row showing the text. */
    private static void removeOne(View root, String text) throws Exception {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The climb stops at the first ancestor with a click listener, taken as the row, and that
        // row's deleteButton removes one of the chosen extra.
        row.findViewById(R.id.deleteButton).performClick();
        settle();
    }

    /** Whether the text shows within two seconds, as a snackbar's does before it goes again. */
    private static boolean showsSoon(View root, String text) throws Exception {
        // At most 40 rounds of 50 ms, 2 s of looper time, stopping as soon as the text shows.
        for (int i = 0; i < 40 && !shown(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return shown(root).contains(text);
    }

    private static void click(View root, int id) throws Exception {
        // The id is looked up under root, and settle runs after the click.
        root.findViewById(id).performClick();
        settle();
    }
}
