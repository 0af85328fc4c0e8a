/*
 * Decides whether the add-item wizard may finish, reading each step's saved Bundle through the
 * page classes' result getters. canComplete first picks a position gate: with any type-4 step the
 * current step must be of type 4, otherwise no next page may remain. isAllStepsValid then checks
 * either the synonym chosen at step 0 or the product's own flags. Accessories count as selected
 * only when every type-3 step in a group has a stored accessory, and combo options only when every
 * type-1 step holds a nonzero choice plus any accessories that choice requires.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;

import java.util.ArrayList;

class AddComplexItemValidator {
    private AddComplexItemWizard wizard;

    public AddComplexItemValidator(AddComplexItemWizard wizard) {
        this.wizard = wizard;
    }

    /**
     * @return true - if any of the steps is of type 4, false - otherwise
     */
    private boolean hasTypeFourStep() {
        // The index is compared against -1, which marks that no step of the type exists.
        return wizard.findFirstStepIndexByType(4) > -1;
    }

    private boolean isAllStepsValid() {
        // When step 0 is a type-0 page, only the synonym page's results decide; the product's
        // flags are skipped.
        if (isAtProductStep()) {
            return isSynonymSelectionValid();
        }

        // Accessories required by the product itself are looked up in group 0.
        if (wizard.getProduct().getHasRequiredAccessories() && !areAccessoriesSelectedInGroup(0)) {
            return false;
        }

        return !wizard.getProduct().getHasComboOptions() || areComboOptionsValid();
    }

    public boolean areAccessoriesSelectedInGroup(int groupId) {
        ArrayList<Integer> accessoryStepIndices = wizard.findStepsInGroupOfType(groupId, 3);
        // With no type-3 step in the group, nothing can have been chosen, so the result is false.
        if (accessoryStepIndices.size() == 0) {
            return false;
        }

        for (int idx: accessoryStepIndices) {
            Bundle stepState = wizard.getStepState(idx);
            //noinspection SimplifiableIfStatement - for clarity
            if (stepState == null || ChooseRequiredAccessoriesPage.getResultSelectedAccessoryItem(stepState) == null) {
                return false;
            }
        }
        return true;
    }

    public boolean canComplete() {

        if (hasTypeFourStep()) {
            // For steps of types [0, 3, 4], finishing is allowed only while the type-4 step is
            // current.
            return wizard.getCurrentStepInfo().type == 4 && isAllStepsValid();
        }

        return !wizard.hasNextPage() && isAllStepsValid();
    }

    protected boolean areComboOptionsValid() {
        ArrayList<Integer> comboOptionStepIndices = wizard.findStepsOfType(1);
        // Options marked as present but with no type-1 step leave the wizard unable to finish.
        if (comboOptionStepIndices.size() == 0) {
            return false;
        }

        for (int idx: comboOptionStepIndices) {
            WizardStepInfo comboOptionPageStep = wizard.getStepAtIndex(idx);
            Bundle stepState = wizard.getStepState(idx);

            //noinspection SimplifiableIfStatement - for clarity
            if (stepState == null || ChooseComboOptionPage.getResultChoiceJeId(stepState) == 0) {
                return false;
            } else {
                boolean comboOptionHasRequiredAccessories = ChooseComboOptionPage.getResultHasRequiredAccessories(stepState);
                // Accessories are checked in the combo step's own group, not group 0.
                if (comboOptionHasRequiredAccessories && !areAccessoriesSelectedInGroup(comboOptionPageStep.group)) {
                    return false;
                }
            }
        }

        return true;
    }

    protected boolean isSynonymSelectionValid() {
        WizardStepInfo synonymPageStep = wizard.getStepAtIndex(0);
        Bundle stepState = wizard.getStepState(0);
        // Same rule as for combo choices: no state or a product id of 0 means nothing was picked.
        if (stepState == null || ChooseSynonymPage.getResultProductJeId(stepState) == 0) {
            return false;
        }

        boolean synonymHasRequiredAccessories = ChooseSynonymPage.getResultHasRequiredAccessories(stepState);
        // Accessories count as optional only when they are not also required.
        boolean synonymHasOptionalAccessories = ChooseSynonymPage.getResultHasAccessories(stepState) && !synonymHasRequiredAccessories;
        boolean synonymHasComboOptions = ChooseSynonymPage.getResultHasComboOptions(stepState);

        if (synonymHasRequiredAccessories && !areAccessoriesSelectedInGroup(synonymPageStep.group)) {
            return false;
        }

        // Combo options take precedence; the optional-accessory branch runs only without them.
        if (synonymHasComboOptions) {
            return areComboOptionsValid();
        } else if (synonymHasOptionalAccessories) {
            // not combo, but has optional accessories: needs a step of type 2 and no further page
            if (wizard.findFirstStepIndexByType(2) != -1 && !wizard.hasNextPage()) {
                return true;
            }
        } else {
            // neither combo options nor optional accessories
            return true;
        }

        // Reached only when optional accessories exist but no type-2 step exists or a next page
        // still remains.
        return false;
    }

    protected boolean isAtProductStep() {
        // Step 0 is read whichever step is current, so the result depends only on the first step's
        // type.
        WizardStepInfo currentStep = wizard.getStepAtIndex(0);
        return currentStep.type == 0;
    }
}
