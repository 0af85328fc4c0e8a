/*
 * Turns a basket item back into the ordered list of wizard steps that let the user edit it, with
 * each step carrying a Bundle prefilled with the item's current choices. transform reads the
 * product record, then appends steps in a fixed order: a synonym choice when the product is a
 * synonym, a summary when there are several meal parts, the item's required accessory groups, then
 * each meal part's combo option followed by that part's accessories, and finally the item's
 * optional accessory groups. groupAccessories splits accessories into runs, and each run becomes
 * one required-accessory step or one choose-accessories step.
 */
package com.renvalio.app.basket;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.ui.wizard.ChooseAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseComboOptionPage;
import com.renvalio.app.ui.wizard.ChooseRequiredAccessoriesPage;
import com.renvalio.app.ui.wizard.ChooseSynonymPage;
import com.renvalio.app.ui.wizard.SummaryPage;
import com.renvalio.app.ui.wizard.WizardStepInfo;
import com.norterex.mechanoid.db.SQuery;

import java.util.ArrayList;

public class BasketItemToWizardStepsTransformer {

    /**
     * Step groups come out as 0 for the item's own accessories, 1 for the summary and row + 2 for
     * a meal part and its accessories, so with two meal parts the combo steps get groups 2 and 3.
     */
    public ArrayList<WizardStepInfo> transform(Context context, BasketItem item) {
        // The product is matched on restaurant, menu and product ids together, and only the first
        // matching row is used.
        ProductsRecord product = (ProductsRecord) SQuery.newQuery().expr("restaurant_jeid", " = ", item.getRestaurantJeId())
                .expr("menu_jeid", " = ", item.getMenuJeId())
                .expr("jeid", " = ", item.getProductJeId())
                .selectFirst(RenvaLioContract.Products.CONTENT_URI);

        ArrayList<WizardStepInfo> steps = new ArrayList<>();

        // Stays 0 throughout, so the item's own required accessories share group 0 with its
        // optional ones.
        int groupNum = 0;

        if (product.getIsSynonym()) {
            steps.add(createSynonymStep(item, product));
        }

        // show a summary before any accessories
        if (item.getMealPartItems().size() > 1) {
            WizardStepInfo summaryStep = SummaryPage.createStep(product.getRestaurantJeid());
            // Group 1 sits between the item's own accessories (0) and the first meal part (2).
            summaryStep.group = 1;
            steps.add(summaryStep);
        }

        // add all the required accessories
        // need groupings for required accessories
        addAccessoryStepsForAccessorizable(item, steps, item, product.getJeid(), groupNum, true, false);

        ArrayList<MealPartItem> mealParts = item.getMealPartItems();
        for (int row = 0; row < mealParts.size(); row++) {
            MealPartItem part = mealParts.get(row);

            WizardStepInfo step = ChooseComboOptionPage.createStep(item.getRestaurantJeId(), item.getMenuJeId(), item.getProductJeId(), part.getMealPartGroupJeId());
            // Offset by 2 so meal part groups never collide with group 0 or the summary's group 1;
            // row 0 gets group 2.
            step.group = row + 2;
            step.state = new Bundle();
            ChooseComboOptionPage.writeState(step.state, item.getProductJeId(), part.getMealPartGroupJeId(), part.getMealPartJeId(), part.getName(),
                    part.hasAccessories(), part.hasRequiredAccessories()
            );
            steps.add(step);

            // do the accessories
            addAccessoryStepsForAccessorizable(item, steps, part, part.getMealPartJeId(), step.group, true, true);

        }

        // add all the non-required accessories
        // need groupings for non-required accessories
        addAccessoryStepsForAccessorizable(item, steps, item, product.getJeid(), 0, false, true);

        return steps;
    }

    private void addRequiredAccessoryStep(BasketItem item, ArrayList<WizardStepInfo> steps, long parentId, int groupNum, AccessoryItem accessory) {
        WizardStepInfo step = createRequiredAccessoriesStep(item, parentId, accessory);
        step.group = groupNum;

        steps.add(step);
    }

    /**
     * Walks the runs from groupAccessories in order and emits one step per run, skipping runs
     * whose kind is not included. The run's first accessory decides whether the whole run is
     * required, which works because a run never mixes required and optional entries.
     */
    private void addAccessoryStepsForAccessorizable(final BasketItem item, ArrayList<WizardStepInfo> params, Accessorizable accessorizable, long parentId, int groupNum, boolean includeRequired, boolean includeNonRequired) {
        ArrayList<ArrayList<AccessoryItem>> groups = groupAccessories(accessorizable);

        for (ArrayList<AccessoryItem> group : groups) {
            AccessoryItem firstInGroup = group.get(0);

            if (firstInGroup.isRequired()) {
                if (!includeRequired) {
                    continue;
                }

                // Only the run's first accessory goes into the required step; the rest of the run
                // is not passed on.
                addRequiredAccessoryStep(item, params, parentId, groupNum, firstInGroup);

            } else {
                if (!includeNonRequired) {
                    continue;
                }
                addChooseAccessoriesStep(item, params, parentId, groupNum, firstInGroup, group);
            }
        }
    }

    private void addChooseAccessoriesStep(BasketItem item, ArrayList<WizardStepInfo> params, long parentId, int groupNum, AccessoryItem firstInGroup, ArrayList<AccessoryItem> group) {
        // collect the already chosen accessories by their id

        SparseArray<AccessoryItem> accessoryMap = new SparseArray<>();
        for (AccessoryItem accessory : group) {
            if (accessory.getQuantity() > 0) {
                // Only accessories already chosen (quantity above zero) go in, keyed by the id
                // narrowed to int as SparseArray needs; a repeated id keeps the later entry.
                accessoryMap.put((int) accessory.getAccessoryJeId(), accessory);
            }
        }

        WizardStepInfo step = ChooseAccessoriesPage.createStep(item.getRestaurantJeId(), parentId, firstInGroup.getGroupJeId());
        step.state = new Bundle();
        ChooseAccessoriesPage.writeState(step.state, parentId, firstInGroup.getGroupJeId(), accessoryMap);
        step.group = groupNum;
        params.add(step);
    }

    /**
     * Splits accessories into runs of consecutive entries that share the same required flag and
     * group id. For example, [A req g5, B req g5, C opt g5, D opt g7] gives [[A, B], [C], [D]]. A
     * group that reappears after a different one starts a new run, and an empty list gives no
     * runs.
     */
    private ArrayList<ArrayList<AccessoryItem>> groupAccessories(Accessorizable accessorizable) {
        ArrayList<ArrayList<AccessoryItem>> groups = new ArrayList<>();
        ArrayList<AccessoryItem> curGroup = new ArrayList<>();

        AccessoryItem previous = null;
        for (AccessoryItem accessory : accessorizable.getAccessories()) {
            if (previous != null &&
                    (accessory.isRequired() != previous.isRequired() || accessory.getGroupJeId() != previous.getGroupJeId())) {
                groups.add(curGroup);
                curGroup = new ArrayList<>();
            }

            curGroup.add(accessory);
            previous = accessory;
        }

        // Covers the empty-input case, where the loop never ran and curGroup would otherwise be
        // added as an empty run.
        if (curGroup.size() > 0) {
            groups.add(curGroup);
        }
        return groups;
    }

    private WizardStepInfo createRequiredAccessoriesStep(BasketItem item, long itemsJeid, AccessoryItem accessory) {
        WizardStepInfo step = ChooseRequiredAccessoriesPage.createStep(item.getRestaurantJeId(), itemsJeid, accessory.getGroupJeId());
        step.state = new Bundle();
        // State records the chosen accessory and its unit price under the parent id and group id.
        ChooseRequiredAccessoriesPage.writeState(step.state, itemsJeid, accessory.getGroupJeId(), accessory, accessory.getUnitPrice());
        return step;
    }

    private WizardStepInfo createSynonymStep(BasketItem item, ProductsRecord product) {
        WizardStepInfo step = ChooseSynonymPage.createStep(item.getRestaurantJeId(), item.getMenuJeId(),
                product.getCategoryJeid(), product.getGroupKey());
        step.state = new Bundle();
        // Synonym state carries the product's accessory and combo flags together with the basket
        // item's price.
        ChooseSynonymPage.writeState(step.state, item.getProductJeId(), product.getHasAccessories(),
                product.getHasRequiredAccessories(), product.getHasComboOptions(), item.getProductPrice());
        return step;
    }
}
