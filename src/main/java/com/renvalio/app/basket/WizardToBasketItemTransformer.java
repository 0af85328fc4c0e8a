/*
 * Turns a finished add-item wizard into a BasketItem with a composed description and total price.
 * transform seeds the item from the wizard's product, lets a leading synonym step swap the product
 * id and price, adds group-0 accessories to the item itself, then makes each combo option step a
 * meal part carrying its own group's accessories. The helpers work on the wizard, steps,
 * basketItem and descriptionBuilder fields that transform sets, so they only make sense inside a
 * transform call.
 */
package com.renvalio.app.basket;

import android.os.Bundle;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.ui.wizard.AddComplexItemWizard;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.WizardStepInfo;
import com.norterex.mechanoid.db.SQuery;

import java.util.ArrayList;

public class WizardToBasketItemTransformer {

    private AddComplexItemWizard wizard;
    ProductDescriptionBuilder descriptionBuilder = null;
    private ArrayList<WizardStepInfo> steps;
    private BasketItem basketItem = null;

    /**
     * Each combo option step becomes one MealPartItem built from its saved state; its name goes
     * into the description before its accessories, and required accessories are added before
     * optional ones.
     */
    private void applyMealPartSteps() {
        // step type 1: meal part (combo option) selection
        for (WizardStepInfo stepInfo : WizardStepInfo.findStepsOfType(steps, AddComplexItemWizard.StepTypes.COMBO_OPTION)) {
            Bundle s = stepInfo.state;
            int displayRank = ChooseComboOptionPage.getResultDisplayRank(s);
            long choiceJeId = ChooseComboOptionPage.getResultChoiceJeId(s);
            boolean hasAccessories = ChooseComboOptionPage.getResultHasAccessories(s);
            boolean hasRequiredAccessories = ChooseComboOptionPage.getResultHasRequiredAccessories(s);
            String choiceName = ChooseComboOptionPage.getResultChoiceName(s);
            MealPartItem mealPartItem = new MealPartItem(displayRank, choiceJeId, choiceName, hasAccessories, hasRequiredAccessories);
            basketItem.addMealPartItem(mealPartItem);
            descriptionBuilder.withMealPart(choiceName);
            addRequiredAccessories(stepInfo.group, mealPartItem);
            addAccessories(stepInfo.group, mealPartItem);
        }
    }

    /**
     * Only the first step is checked, so a synonym step anywhere else is ignored. The chosen id
     * and price overwrite those transform copied from the base product, and the product row found
     * by restaurant, menu and that id supplies the synonym for the description.
     */
    private void applySynonymStep() {
        // step type 0: synonym selection, only considered as the first step
        if (steps.size() > 0 && steps.get(0).type == AddComplexItemWizard.StepTypes.SYNONYM) {
            Bundle s = steps.get(0).state;
            long productJeId = ChooseSynonymPage.getResultProductJeId(s);
            double productPrice = ChooseSynonymPage.getResultPrice(s);
            ProductsRecord newProduct = (ProductsRecord) SQuery.newQuery()
                    .expr("restaurant_jeid", " = ", wizard.getProduct().getRestaurantJeid())
                    .expr("menu_jeid", " = ", wizard.getProduct().getMenuJeid())
                    .expr("jeid", " = ", productJeId)
                    .selectFirst(RenvaLioContract.Products.CONTENT_URI);
            basketItem.setProductJeId(productJeId);
            basketItem.setProductPrice(productPrice);
            descriptionBuilder.withSynonym(newProduct.getSynonym());
        }
    }

    /**
     * Adds unit price times quantity for every accessory on the item and on each meal part to the
     * base price; for price 5.0, an item accessory at 0.5 x 2 and a meal part accessory at 1.0 x
     * 1, the result is 7.0.
     */
    public double calculateTotalPrice() {
        double productPrice = basketItem.getProductPrice();
        for (AccessoryItem accessory : basketItem.getAccessories()) {
            productPrice += accessory.getUnitPrice() * accessory.getQuantity();
        }
        for (MealPartItem mealPartItem : basketItem.getMealPartItems()) {
            for (AccessoryItem accessory : mealPartItem.getAccessories()) {
                productPrice += accessory.getUnitPrice() * accessory.getQuantity();
            }
        }
        return productPrice;
    }

    public BasketItem transform(AddComplexItemWizard wizard) {
        this.wizard = wizard;
        steps = this.wizard.getSteps();
        ProductsRecord product = wizard.getProduct();
        descriptionBuilder = new ProductDescriptionBuilder(product.getName());

        basketItem = new BasketItem();
        basketItem.setRestaurantJeId(product.getRestaurantJeid());
        basketItem.setMenuJeId(product.getMenuJeid());
        basketItem.setProductJeId(product.getJeid());
        basketItem.setProductPrice(product.getPrice());
        basketItem.setName(product.getName());

        // The synonym step runs after the base fields are set so its id and price replace them;
        // the accessory calls append to the description in the order required, optional, then meal
        // parts.
        applySynonymStep();
        addRequiredAccessories(0, basketItem);
        addAccessories(0, basketItem);
        applyMealPartSteps();
        // Rounding to nine decimals strips floating-point noise, e.g. 0.1 + 0.2 gives
        // 0.30000000000000004, which becomes 0.3.
        basketItem.setTotalPrice(Math.round(calculateTotalPrice() * 1e9) / 1e9);
        basketItem.setDescription(descriptionBuilder.toString());
        return basketItem;
    }

    private void addAccessories(int group, Accessorizable accessorizable) {
        // step type 2: optional accessories selection
        for (WizardStepInfo stepInfo : WizardStepInfo.findStepsInGroupOfType(steps, group, AddComplexItemWizard.StepTypes.ACCESSORIES)) {
            ArrayList<AccessoryItem> accessoryItems;
            int selectionId;
            // With no saved state the selection id comes from the step's arguments and the
            // selection counts as empty.
            if (stepInfo.state == null) {
                selectionId = ChooseAccessoriesPage.getResultSelectionId(stepInfo.args);
                accessoryItems = new ArrayList<>();
            } else {
                selectionId = ChooseAccessoriesPage.getResultSelectionId(stepInfo.state);
                accessoryItems = ChooseAccessoriesPage.getResultAccessoryItems(stepInfo.state);
            }

            // An empty selection still adds a placeholder with quantity 0 tied to the selection
            // group, so the group stays recorded on the item; it adds nothing to the price or to
            // the description, since the loop below walks only real selections.
            if (accessoryItems.size() == 0) {
                AccessoryItem accessoryItem = new AccessoryItem();
                accessoryItem.setGroupJeId(selectionId);
                accessoryItem.setQuantity(0);
                accessoryItem.setRequired(false);
                accessorizable.getAccessories().add(accessoryItem);
            } else {
                accessorizable.getAccessories().addAll(accessoryItems);
            }

            for (AccessoryItem accessory : accessoryItems) {
                // For quantity 2 and name "Cheese" this appends ", 2 x Cheese".
                descriptionBuilder.withQuantity(accessory.getQuantity()).withAccessory(accessory.getName());
            }
        }
    }

    private void addRequiredAccessories(int group, Accessorizable accessorizable) {
        // step type 3: required accessory selection
        for (WizardStepInfo stepInfo : WizardStepInfo.findStepsInGroupOfType(steps, group, AddComplexItemWizard.StepTypes.REQUIRED_ACCESSORIES)) {
            // Each required accessory step yields one selected item from its saved state, which is
            // added to the item and named in the description without a quantity.
            AccessoryItem accessoryItem = ChooseRequiredAccessoriesPage.getResultSelectedAccessoryItem(stepInfo.state);
            accessorizable.getAccessories().add(accessoryItem);
            descriptionBuilder.withRequiredAccessory(accessoryItem.getName());
        }
    }


}
