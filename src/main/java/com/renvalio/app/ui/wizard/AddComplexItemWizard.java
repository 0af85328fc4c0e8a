/*
 * Runs a multi-step wizard that configures one product and adds it to, or updates it in, the
 * basket. onCreate reads the basket item id and the product from the launching intent, then starts
 * a product-details operation. When that succeeds, onInitWizard builds the steps either from an
 * existing basket item or from the product's synonym, combo-option and accessory rows in the
 * content provider. As the user moves forward, onGoNext inserts steps that depend on the choice
 * just made, and every page change recomputes mPrice from the step states. On finish the steps
 * become a BasketItem that is saved, with dialogs handling basket switches and timeouts.
 */
package com.renvalio.app.ui.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketFullException;
import com.renvalio.app.basket.BasketItem;
import com.renvalio.app.basket.BasketItemToWizardStepsTransformer;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.basket.WizardToBasketItemTransformer;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.BasketItemsRecord;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductComboOptionsRecord;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.ops.net.AbstractGetProductDetailsOperation;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;
import com.renvalio.utilities.type.Booleans;
import com.norterex.mechanoid.db.CursorWalker;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.norterex.mechanoid.ops.OperationExecutorCallbacks;
import com.norterex.mechanoid.ops.OperationResult;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddComplexItemWizard extends JEWizardActivity {

    /**
     * Group id for steps that have no breadcrumb group; tryAddBreadcrumbs shows nothing for group
     * 0 or below.
     */
    public static final int DEFAULT_GROUP = 0;

    /**
     * Values stored in WizardStepInfo.type; the switches in this class choose pricing, navigation
     * and finish-button behavior from them.
     */
    public interface StepTypes {
        int SYNONYM = 0;
        int COMBO_OPTION = 1;
        int ACCESSORIES = 2;
        int REQUIRED_ACCESSORIES = 3;
        int SUMMARY = 4;
    }

    @Inject
    IntentCreator intentCreator;
    @Inject
    Bus bus;
    @Inject
    BasketManager basketManager;
    @Inject
    MoneyFormatter moneyFormatter;
    @Inject
    RenvaLioPreferences preferences;
    /**
     * Running total shown in priceSummaryView, kept across recreation by the generated Icepick
     * helper; changing it through setPrice keeps the view in step.
     */
    @State
    double mPrice;

    private AddComplexItemValidator validator = new AddComplexItemValidator(this);

    private ProductsRecord product;

    /**
     * True when the intent carried a positive basket item id. It is set in applyBasketItemIntent,
     * which must run before loadProduct and onInitWizard read it.
     */
    private boolean isEditing;

    private ActionBar actionBar;
    private TextView priceSummaryView;
    /**
     * Id of the basket item being edited, or 0 when adding; it is set on the saved BasketItem in
     * edit mode.
     */
    private long basketItemId;

    /**
     * Built in onCreate from savedInstanceState; onSaveInstanceState writes its state back into
     * the activity's outState.
     */
    private OperationExecutor operationExecutor;

    /**
     * Reacts only to the product-details key: it shows progress while the operation is pending. On
     * completion it either initializes the wizard and shows the content container or shows the
     * error container.
     */
    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {
        @Override
        public void onOperationPending(String operationKey) {
            if ("OP_GET_PRODUCT_DETAILS".equals(operationKey)) {
                showProgress(true);
            }
        }

        @Override
        public boolean onOperationComplete(String operationKey, OperationResult result) {
            // Returns false without touching any views once the activity is destroyed.
            if (isDestroyed()) {
                return false;
            }

            if ("OP_GET_PRODUCT_DETAILS".equals(operationKey)) {
                if (result.isOk()) {
                    onGetProductDetailsOperationComplete();
                    getMultiView().setActiveView(R.id.container_content);
                } else {
                    getMultiView().setActiveView(R.id.container_error);
                }
            }

            return true;
        }

    };

    /**
     * Fills container with one crumb for each step that comes before the current one in the
     * current step's group, labeled with that step's choice. The container is made visible only if
     * at least one crumb was added. The wizard must also be a Context, because it is cast to one
     * for inflation. Example: in group 2 with a combo step, then an accessories step with Cola and
     * Chips chosen, then the current step, two crumbs appear: the combo choice name and "Cola,
     * Chips".
     */
    public static void tryAddBreadcrumbs(IWizard wizard, ViewGroup container) {
        Context context = (Context) wizard;
        LayoutInflater inflater = LayoutInflater.from(context);

        WizardStepInfo currentStep = wizard.getCurrentStepInfo();
        int currentGroup = wizard.getCurrentStepInfo().group;

        // Group 0 (DEFAULT_GROUP) and negative groups get no breadcrumbs.
        if (currentGroup <= 0) {
            return;
        }

        List<WizardStepInfo> steps = wizard.findStepsInGroup(currentGroup);
        boolean hasAddedAny = false;

        for (WizardStepInfo stepInGroup : steps) {
            // This is a reference comparison, so only the steps listed before the current one are
            // summarized.
            if (currentStep == stepInGroup) {
                break;
            }

            String details = null;

            switch (stepInGroup.type) {
                case StepTypes.COMBO_OPTION:
                    details = ChooseComboOptionPage.getResultChoiceName(stepInGroup.state);
                    break;
                case StepTypes.ACCESSORIES:
                    ArrayList<AccessoryItem> selectedItems = ChooseAccessoriesPage.getResultAccessoryItems(stepInGroup.state);
                    // An empty accessory selection leaves details null, so that step adds no
                    // crumb.
                    if (selectedItems.size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        AccessoryItem firstItem = selectedItems.get(0);
                        for (AccessoryItem selectedItem : selectedItems) {
                            // Comparing by reference with the first item puts ", " before every
                            // item except the first.
                            if (selectedItem != firstItem) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(selectedItem.getName());
                        }
                        details = stringBuilder.toString();
                    }
                    break;
                case StepTypes.REQUIRED_ACCESSORIES:
                    AccessoryItem selectedAccessoryItem = ChooseRequiredAccessoriesPage.getResultSelectedAccessoryItem(stepInGroup.state);
                    details = selectedAccessoryItem.getName();
                    break;
            }

            // Step types with no case above, and any case that produced null, add no crumb.
            if (details == null) {
                continue;
            }

            hasAddedAny = true;
            View breadcrumb = inflater.inflate(R.layout.header_wizard_page_crumb, container, false);
            TextView tv = (TextView) breadcrumb.findViewById(R.id.crumb_title);
            // Puts the tick icon on the end side of the crumb title.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(tv,
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.iconography_tick_success),
                    null);
            tv.setText(details);
            container.addView(breadcrumb);
        }

        if (hasAddedAny) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disables the finish button first. A positive basket item id switches to edit mode, relabels
     * the finish button as done and clears its icons. A missing extra reads as 0 and keeps add
     * mode.
     */
    private void applyBasketItemIntent(Intent intent) {
        getFinishButtonView().setEnabled(false);

        basketItemId = intent.getLongExtra("com.renvalio.app.extras.BASKET_ITEM_ID", 0);
        if (basketItemId > 0) {
            isEditing = true;
            Button button = (Button) getFinishButtonView();
            button.setText(R.string.button_done);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Queries the combo option rows for productJeid in this product's restaurant and adds one
     * ChooseComboOptionPage step per row, each keyed by its display rank narrowed to int. When
     * there is more than one row, a summary step goes first. Example: three rows give a summary
     * step and then three option steps, while a single row gives only its option step.
     */
    private void addComboOptions(long productJeid) {
        List<ProductComboOptionsRecord> comboOptions = SQuery.newQuery()
                .expr("restaurant_jeid", " = ", product.getRestaurantJeid())
                .expr("product_jeid", " = ", productJeid)
                .select(RenvaLioContract.ProductComboOptions.CONTENT_URI);

        // Once a summary step exists, canShowFinishButton hides the finish button on combo and
        // accessory steps.
        if (comboOptions.size() > 1) {
            WizardStepInfo summaryStep = SummaryPage.createStep(product.getRestaurantJeid());
            addStep(summaryStep);

        }
        for (ProductComboOptionsRecord comboOption : comboOptions) {
            WizardStepInfo step = ChooseComboOptionPage.createStep(
                    product.getRestaurantJeid(),
                    product.getMenuJeid(),
                    productJeid,
                    (int) comboOption.getDisplayRank());

            addStep(step);
        }
    }

    /**
     * Builds one step per accessory type row of productJeid but does not add them. Required rows
     * become ChooseRequiredAccessoriesPage steps only when addRequired is set, and optional rows
     * become ChooseAccessoriesPage steps only when addOptional is set. Row order is the provider's
     * default, because the query passes no sort order.
     */
    protected ArrayList<WizardStepInfo> createAccessorySteps(long productJeid, boolean addRequired, boolean addOptional) {
        final ArrayList<WizardStepInfo> chooseAccessoriesSteps = new ArrayList<>();

        new CursorWalker() {
            @Override
            protected Cursor createCursor() {
                return queryAccessoryTypes(productJeid);
            }

            @Override
            protected void step(Cursor cursor) {
                // The column indexes follow the projection in queryAccessoryTypes: 0 is required
                // and 1 is selection_id.
                boolean required = Booleans.fromInteger(cursor.getInt(0));
                int selectionId = cursor.getInt(1);

                WizardStepInfo step = null;
                if (required) {
                    if (addRequired) {
                        step = ChooseRequiredAccessoriesPage.createStep(product.getRestaurantJeid(), productJeid, selectionId);
                    }
                } else {
                    if (addOptional) {
                        step = ChooseAccessoriesPage.createStep(product.getRestaurantJeid(), productJeid, selectionId);
                    }
                }

                if (step != null) {
                    chooseAccessoriesSteps.add(step);
                }
            }
        }.walk();

        return chooseAccessoriesSteps;
    }

    /**
     * Decides whether the finish button may show on the current step. Cases that do not return
     * fall through. A synonym with neither accessories nor combo options goes on to the combo
     * check, and a combo choice without accessories goes on to the accessory check. That check
     * allows finishing only when there is no summary step and this is the last page.
     */
    @Override
    protected boolean canShowFinishButton() {
        int currentStepType = getCurrentStepInfo().type;

        // Uses getStepState so the displayed page's active state is read rather than the state
        // stored in its step info.
        Bundle currentState = getStepState(getCurrentStepIndex());

        boolean hasSummaryStep = findStepsOfType(StepTypes.SUMMARY).size() > 0;

        switch (currentStepType) {
            case StepTypes.SYNONYM:
                boolean hasAccessories = ChooseSynonymPage.getResultHasAccessories(currentState);
                boolean hasComboOptions = ChooseSynonymPage.getResultHasComboOptions(currentState);

                if (hasAccessories) {
                    return false;
                }
                if (hasComboOptions) {
                    return false;
                }

            case StepTypes.COMBO_OPTION:
                boolean comboHasAccessories = ChooseComboOptionPage.getResultHasAccessories(currentState);

                if (hasSummaryStep) {
                    return false;
                }

                if (comboHasAccessories) {
                    return false;
                }

            case StepTypes.ACCESSORIES:
            case StepTypes.REQUIRED_ACCESSORIES:
                if (hasSummaryStep) {
                    return false;
                }
                return !hasNextPage();
            case StepTypes.SUMMARY:
                return true;
            default:
                return true;
        }
    }

    /**
     * Requests details for the loaded product. onCreate passes flags 0 and a retry passes 1. The
     * executor was created under the OP_GET_PRODUCT_DETAILS key that operationCallbacks checks.
     */
    protected void executeGetProductDetailsOperation(int flags) {
        Intent intent = AbstractGetProductDetailsOperation.newIntent(product.getRestaurantJeid(),
                product.getMenuJeid(),
                product.getJeid());
        operationExecutor.execute(intent, flags);
    }

    public ProductsRecord getProduct() {
        return product;
    }

    public AddComplexItemValidator getValidator() {
        return validator;
    }

    /**
     * Up navigation steps back while an earlier step exists. Otherwise a dirty wizard needs two
     * presses: the first press on an elapsed latch only starts the latch and shows a toast. A
     * press while the latch is still running falls through to leaving for the product list.
     */
    @Override
    public void goUp() {
        if (canGoBack()) {
            goBack();
        } else if (isWizardDirty() && getExitLatch().isElapsed()) {
            getExitLatch().start();
            Toast.makeText(this, R.string.toast_press_back_to_cancel_wizard, Toast.LENGTH_SHORT).show();
        } else {
            Intent upIntent = intentCreator.newProductListActivityIntent(this, product.getRestaurantJeid(), product.getMenuJeid(), product.getCategoryJeid());

            // When going up needs a new task, this builds a back stack of screens: home, then
            // restaurant results for the saved postcode if one exists, then the restaurant, then
            // the product list. It starts that stack and closes the wizard.
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                String postcode = preferences.getActivePostcode();
                if (!Strings.isNullOrEmpty(postcode)) {
                    taskStackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this, postcode));
                    taskStackBuilder.addNextIntent(intentCreator.newFindRestaurantResultsActivityIntent(this, postcode));
                } else {
                    taskStackBuilder.addNextIntent(intentCreator.newHomeActivityIntent(this));
                }

                taskStackBuilder.addNextIntent(intentCreator.newRestaurantActivityIntent(this, product.getRestaurantJeid()));
                taskStackBuilder.addNextIntent(upIntent);

                taskStackBuilder.startActivities();
                finish();
            } else {
                // Inside the existing task, CLEAR_TOP returns to a product list already on the
                // stack instead of adding another one on top.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NavUtils.navigateUpTo(this, upIntent);
            }
        }
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isValid() {
        return validator.canComplete();
    }

    /**
     * Order matters. applyBasketItemIntent sets isEditing and basketItemId before loadProduct
     * reads them, and the product must exist before the title, price and details request use it.
     * When no matching product is found, the activity finishes at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAsPopup(this);

        actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
        }

        Intent intent = getIntent();
        applyBasketItemIntent(intent);
        product = loadProduct(intent);
        if (product == null) {
            finish();
            return;
        }
        setProductNameAsTitle();
        updatePriceView();

        operationExecutor = new OperationExecutor("OP_GET_PRODUCT_DETAILS", savedInstanceState, operationCallbacks, false);
        executeGetProductDetailsOperation(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wizard, menu);
        return true;
    }

    @Override
    public void onDialogNegativeButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle extraData) {
        super.onDialogNegativeButtonPressed(dialog, dialogId, extraData);

        dialog.dismiss();
    }

    /**
     * For the switch-basket dialog, which onWizardFinished shows on BasketChangedException, this
     * switches the basket to this product's restaurant and menu and repeats the save. The
     * timed-out dialog's positive button instead opens home and closes the wizard.
     */
    @Override
    public void onDialogPositiveButtonPressed(JEStyledDialogFragment dialog, int dialogId, Bundle extraData) {
        super.onDialogPositiveButtonPressed(dialog, dialogId, extraData);
        if (dialogId == R.id.dialog_switch_basket) {
            basketManager.switchBasket(product.getRestaurantJeid(), product.getMenuJeid());
            try {

                BasketItem item = new WizardToBasketItemTransformer()
                        .transform(this);

                if (isEditing) {
                    item.setId(basketItemId);
                }

                basketManager.saveItem(item, true);

                finish();
            } catch (BasketFullException e) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.error_full_basket), Toast.LENGTH_LONG)
                        .show();
            } catch (BasketChangedException e) {
                Logger.e(e);

                // Shouldn't happen here.
                throw new IllegalStateException("Basket should already be switched!");
            } catch (BasketTimedOutException e) {
                // The check keeps a second timed-out dialog from stacking on one already shown.
                if (!Dialogs.isDialogShowing(this, getSupportFragmentManager(), R.id.dialog_basket_timed_out)) {
                    Dialogs.showBasketTimedOutDialog(this, getSupportFragmentManager());
                }
            }
        } else if (dialogId == R.id.dialog_basket_timed_out) {
            startActivity(intentCreator.newHomeActivityIntent(this));
            dialog.dismiss();
            finish();
        }
    }

    protected void onGetProductDetailsOperationComplete() {
        showProgress(false);
        initWizard();
    }

    /**
     * Adds the steps that depend on the choice just made before the wizard moves on. For a
     * synonym, steps are added only when it is the last step, so going back and forward again does
     * not append them twice. Accessory steps join the synonym step's group, and combo option steps
     * are then appended with addStep, without a group.
     */
    @Override
    protected void onGoNext() {
        WizardStepInfo step = getCurrentStepInfo();
        WizardStepInfo nextStep = getNextStepInfo();

        Bundle state = step.state;

        int stepType = step.type;

        switch (stepType) {
            case StepTypes.SYNONYM:
                long productJeid = ChooseSynonymPage.getResultProductJeId(state);
                boolean hasAccessories = ChooseSynonymPage.getResultHasAccessories(state);
                boolean hasComboOptions = ChooseSynonymPage.getResultHasComboOptions(state);

                if (!hasNextPage()) {
                    if (hasAccessories) {
                        ArrayList<WizardStepInfo> chooseAccessoriesSteps = createAccessorySteps(productJeid, true, true);
                        addStepsWithGroup(chooseAccessoriesSteps, step.group);
                    }

                    if (hasComboOptions) {
                        addComboOptions(productJeid);
                    }
                }
                break;

            case StepTypes.COMBO_OPTION:
                long comboOptionJeid = ChooseComboOptionPage.getResultChoiceJeId(state);
                boolean chosenProductHasAccessories = ChooseComboOptionPage.getResultHasAccessories(state);

                // A combo choice with accessories gets its accessory steps through
                // insertStepWithGroup in the combo step's group, rather than appended. This is
                // skipped when the next step is already an accessory step.
                // onTryRemoveInvalidatedSubsequentPages removes such steps when the choice is
                // invalidated, so they are rebuilt for the new choice.
                if (chosenProductHasAccessories) {

                    if (hasNextPage()
                            && (nextStep.type == StepTypes.ACCESSORIES || nextStep.type == StepTypes.REQUIRED_ACCESSORIES)) {
                        // Do nothing - we already have the accessory steps in the list.
                    } else {
                        ArrayList<WizardStepInfo> chooseAccessoriesSteps = createAccessorySteps(comboOptionJeid, true, true);
                        insertStepWithGroup(chooseAccessoriesSteps, step.group);
                    }

                }
                break;

            case StepTypes.ACCESSORIES:
            case StepTypes.REQUIRED_ACCESSORIES:
            default:
                break;

        }
    }

    /**
     * In edit mode the steps and the total price come from the stored basket item, and the later
     * checks are skipped. Otherwise a synonym product starts with a single synonym step. A plain
     * product gets required accessory steps, then combo option steps, then optional accessory
     * steps, and is priced from its base price.
     */
    @Override
    protected boolean onInitWizard() {

        if (isEditing) {
            BasketItem basketItem = basketManager.getItem(basketItemId);

            BasketItemToWizardStepsTransformer transformer = new BasketItemToWizardStepsTransformer();
            ArrayList<WizardStepInfo> steps = transformer.transform(this, basketItem);
            addSteps(steps);

            setPrice(basketItem.getTotalPrice());
            updatePriceView();
            return true;
        }

        if (product.getIsSynonym()) {
            String menuNumber = JEProviderUtils.getRestaurantMenuNumber(this, product.getMenuJeid(), product.getJeid());
            WizardStepInfo step = ChooseSynonymPage.createStep(product.getRestaurantJeid(), product.getMenuJeid(), product.getCategoryJeid(), menuNumber);
            addStepWithGroup(step);
        } else {

            if (product.getHasAccessories()) {
                ArrayList<WizardStepInfo> requiredAccessorySteps = createAccessorySteps(product.getJeid(), true, false);
                addStepsWithGroup(requiredAccessorySteps, DEFAULT_GROUP);
            }

            if (product.getHasComboOptions()) {
                addComboOptions(product.getJeid());
            }

            if (product.getHasAccessories()) {
                ArrayList<WizardStepInfo> optionalAccessorySteps = createAccessorySteps(product.getJeid(), false, true);
                addStepsWithGroup(optionalAccessorySteps, DEFAULT_GROUP);
            }

            setPrice(product.getPrice());
        }

        updatePriceView();

        // Closes the wizard when no steps were built, or when the product is flagged with combo
        // options or accessories but has no matching rows. Example: hasAccessories is set but
        // there are zero ProductAccessories rows for this restaurant.
        if (getSteps().size() == 0
                || (product.getHasComboOptions() && !productHasComboOptions())
                || (product.getHasAccessories() && !productHasAccessories())) {

            finishDueToInvalidSteps();
            return false;
        }
        return true;
    }

    @Override
    protected void onStepRemoved(WizardStepInfo step) {
    }

    /**
     * Home goes through goUp and returns. The cancel item finishes the activity but still falls
     * through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            goUp();
            return true;
        } else if (id == R.id.menu_cancel) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRetryButtonPressed() {
        // Retrying only matters before initialization; flag 1 is passed instead of the 0 used in
        // onCreate.
        if (!isWizardInitialized()) {
            executeGetProductDetailsOperation(1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        operationExecutor.saveState(outState);
    }

    /**
     * On a combo step, this removes only the accessory steps that directly follow it and returns
     * false. Later combo option steps stay, because the loop stops at the first step that is not
     * an accessory step. Other step types return true with nothing removed.
     */
    @Override
    protected boolean onTryRemoveInvalidatedSubsequentPages() {
        if (getCurrentStepInfo().type == StepTypes.COMBO_OPTION) {
            while (getNextStepInfo() != null &&
                    (getNextStepInfo().type == StepTypes.ACCESSORIES ||
                    getNextStepInfo().type == StepTypes.REQUIRED_ACCESSORIES)) {
                removeNextStep();
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Turns the wizard into a BasketItem, setting the edited item's id in edit mode, and saves it.
     * Only a successful save sets RESULT_OK and closes the wizard. A changed basket brings up the
     * switch-basket dialog, a timeout shows the timed-out dialog once, and a full basket shows a
     * toast and leaves the wizard open.
     */
    @Override
    protected void onWizardFinished() {
        super.onWizardFinished();

        BasketItem item = new WizardToBasketItemTransformer()
                .transform(this);

        if (isEditing) {
            item.setId(basketItemId);
        }

        try {
            basketManager.saveItem(item, true);
            setResult(Activity.RESULT_OK);
            finish();
        } catch (BasketChangedException e) {
            Dialogs.showSwitchBasketDialog(this, getSupportFragmentManager(), null);
        } catch (BasketTimedOutException e) {
            if (!Dialogs.isDialogShowing(this, getSupportFragmentManager(), R.id.dialog_basket_timed_out)) {
                Dialogs.showBasketTimedOutDialog(this, getSupportFragmentManager());
            }
        } catch (BasketFullException e) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.error_full_basket), Toast.LENGTH_LONG)
                    .show();
        }


    }

    /**
     * Every page change recomputes the displayed price.
     */
    @Override
    protected void onWizardPageChanged(IWizardPage page) {
        recalculatePrice();
    }

    /**
     * True only when the product is flagged with accessories and at least one ProductAccessories
     * row exists for it in its restaurant.
     */
    public boolean productHasAccessories() {
        return product.getHasAccessories() && SQuery
                .newQuery()
                .expr("restaurant_jeid", " = ", product.getRestaurantJeid())
                .expr("product_jeid", " = ", product.getJeid())
                .count(RenvaLioContract.ProductAccessories.CONTENT_URI) > 0;
    }

    /**
     * True only when the product is flagged with combo options and at least one
     * ProductComboOptions row exists for it in its restaurant.
     */
    public boolean productHasComboOptions() {
        return product.getHasComboOptions() && SQuery
                .newQuery()
                .expr("restaurant_jeid", " = ", product.getRestaurantJeid())
                .expr("product_jeid", " = ", product.getJeid())
                .count(RenvaLioContract.ProductComboOptions.CONTENT_URI) > 0;
    }

    @Override
    protected void resolveViews() {
        super.resolveViews();
        priceSummaryView = (TextView) findViewById(R.id.price_summary);
    }

    public void setPrice(double price) {
        mPrice = price;
        updatePriceView();
    }

    /**
     * Formats mPrice with moneyFormatter; priceSummaryView is looked up in resolveViews and must
     * already be set.
     */
    protected void updatePriceView() {
        priceSummaryView.setText(moneyFormatter.formatMoney(mPrice));
    }

    private void setProductNameAsTitle() {
        if (actionBar != null) {
            actionBar.setTitle(product.getName());
        }
    }

    /**
     * All three ids must match; selectFirst picks the first matching row, and onCreate treats a
     * null result as no product.
     */
    private ProductsRecord findProduct(long restaurantJeid, long menuJeid, long productJeid) {

        return SQuery.newQuery()
                .expr("jeid", " = ", productJeid)
                .expr("restaurant_jeid", " = ", restaurantJeid)
                .expr("menu_jeid", " = ", menuJeid)
                .selectFirst(RenvaLioContract.Products.CONTENT_URI);
    }

    /**
     * In edit mode the ids come from the stored basket item row, and a missing row gives null.
     * Otherwise they come from the intent extras, where any absent extra reads as 0.
     */
    private ProductsRecord loadProduct(Intent intent) {

        if (isEditing) {

            BasketItemsRecord record = BasketItemsRecord.get(basketItemId);
            if (record != null) {
                return findProduct(record.getRestaurantJeid(), record.getMenuJeid(), record.getProductJeid());
            }
            return null;
        }

        final long restaurantJeid = intent.getLongExtra(
                "com.renvalio.app.extras.RESTAURANT_JEID", 0);
        final long menuJeid = intent.getLongExtra("com.renvalio.app.extras.MENU_JEID", 0);
        final long productJeid = intent.getLongExtra(
                "com.renvalio.app.extras.PRODUCT_JEID", 0);

        return findProduct(restaurantJeid, menuJeid, productJeid);
    }

    /**
     * The projection order fixes the column indexes read in createAccessorySteps. The restaurant
     * id always comes from the loaded product, while the product id is the one passed in, which
     * may be a synonym or a combo choice.
     */
    private Cursor queryAccessoryTypes(long productJeid) {
        return getContentResolver().query(RenvaLioContract.ProductAccessoryTypes.CONTENT_URI,
                new String[]{
                        "required",
                        "selection_id"
                },

                "restaurant_jeid=? and product_jeid=?",

                new String[]{
                        String.valueOf(product.getRestaurantJeid()),
                        String.valueOf(productJeid)
                },
                null);
    }


    /**
     * A current page that is a PriceProvider and wants to set the price takes priority and ends
     * the calculation. Otherwise the total is the base price, skipped for synonym products, plus
     * the chosen synonym's price, each chosen required accessory's unit price and each optional
     * accessory list's total. Combo steps add nothing. Example: base 5.00 with a required
     * accessory at 0.50 and optional items totaling 1.20 gives 6.70.
     */
    private void recalculatePrice() {
        IWizardPage currentPage = getCurrentWizardPage();

        if (getCurrentWizardPage() instanceof PriceProvider) {
            PriceProvider provider = (PriceProvider) currentPage;
            if (provider.shouldProvidePrice()) {
                setPrice(provider.getPrice());
                return;
            }
        }

        double totalPrice = 0;

        if (!product.getIsSynonym()) {
            totalPrice += product.getPrice();
        }

        for (int i = 0; i < getStepCount(); i++) {
            Bundle stepState = getStepState(i);
            WizardStepInfo stepInfo = getStepAtIndex(i);

            // A step with no state adds nothing to the total.
            if (stepState == null) {
                continue;
            }

            switch (stepInfo.type) {
                case StepTypes.COMBO_OPTION:
                    continue;
                case StepTypes.SYNONYM:
                    totalPrice += ChooseSynonymPage.getResultPrice(stepState);
                    break;
                case StepTypes.REQUIRED_ACCESSORIES:
                    AccessoryItem item = ChooseRequiredAccessoriesPage.getResultSelectedAccessoryItem(stepState);
                    if (item == null) {
                        continue;
                    }
                    totalPrice += item.getUnitPrice();
                    break;

                case StepTypes.ACCESSORIES:
                    ArrayList<AccessoryItem> items = ChooseAccessoriesPage.getResultAccessoryItems(stepState);
                    if (items == null) {
                        continue;
                    }
                    totalPrice += AccessoryItem.getTotalPriceForItems(items);
                    break;
            }
        }

        setPrice(totalPrice);
    }

    /**
     * For the step shown on screen, this returns the page's active state instead of the state
     * stored in its step info, so pricing and the finish checks see that page's current
     * selections. All other steps return their stored state.
     */
    Bundle getStepState(int stepIndex) {
        IWizardPage currentPage = getCurrentWizardPage();

        if (currentPage != null && currentPage.getPageStepIndex() == stepIndex) {
            return getCurrentWizardPage().getActiveState();
        }

        return getStepAtIndex(stepIndex).state;
    }

}
