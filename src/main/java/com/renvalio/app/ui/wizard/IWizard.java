/*
 * Contract between a wizard host and its pages: lookups of steps by type, group and position,
 * navigation between steps, and control of the Next and other buttons.
 */
package com.renvalio.app.ui.wizard;

import java.util.ArrayList;

public interface IWizard {

    int countStepGroups();
    int findPreviousWizardStepIndexByType(int type);
    int findNextWizardStepIndexByType(int type);
    int findFirstStepIndexByType(int type);
    int countStepsOfType(int type);
    WizardStepInfo findFirstStepInGroupOfType(int groupType, int stepType);
    boolean hasStepOfTypeInGroup(int groupType, int stepType);
    int findPositionOfGroup(int groupType);
    ArrayList<WizardStepInfo> findStepsInGroup(int groupType);
    WizardStepInfo getWizardStepInfo(int position);

    WizardStepInfo getStepAtIndex(int index);

    /**
     * Pages call this whenever their selection or loaded data changes, so the host can re-check
     * that page's state.
     */
    void notifyWizardPageChanged(IWizardPage page);

    void gotoStep(int stepPosition);
    void goNext();
    WizardStepInfo getCurrentStepInfo();

    int getStepCount();

    /**
     * Given the current index of the wizard, return the step info at the next index
     */
    WizardStepInfo getNextStepInfo();

    void setNextButtonText(CharSequence title);
    void setButtonsEnabled(boolean enabled);
}
