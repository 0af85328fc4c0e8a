/*
 * Runs a multi-page wizard as an activity that shows one fragment per step, taken from an ordered
 * list of step descriptors. Subclasses fill the list in onInitWizard, and initWizard adds the
 * fragment for the current index. From then on goNext, goBack and gotoStep save the current page's
 * state into its descriptor, move currentStepIndex and replace the container fragment under the
 * tag built by formatStepTag. Group ids and anchor flags on the descriptors steer navigation, so a
 * move that leaves a group can jump back to the nearest anchor at or before the current step.
 * Pages report changes through notifyWizardPageChanged, which drives the buttons, and the index,
 * step list, group counter and init flag survive recreation through saved state.
 */
package com.renvalio.app.ui.wizard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEActivity;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.time.TimeLatch;
import com.renvalio.utilities.type.Bundles;
import com.renvalio.widget.MultiView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JEWizardActivity extends JEActivity implements IWizard {

	/**
	 * Index into steps of the page now shown; every navigation method reads and moves it, and the
	 * tag of the shown fragment is derived from it.
	 */
	@State int currentStepIndex = 0;
	/**
	 * Each descriptor carries a group id, a type, an anchor flag, the fragment class with its
	 * arguments, and the last stored page state.
	 */
	@State ArrayList<WizardStepInfo> steps = new ArrayList<>();

	@State boolean wizardInitialized = false;

	/**
	 * Last id handed out by nextGroupId; it starts at 0, so the first generated group id is 1.
	 */
	@State int groupCounter;

	@Inject Views views;

	private MultiView multiView;
	private Button nextButton;
	private Button finishButton;
	private TextView priceSummary;

	/**
	 * Set by saveCurrentStepState once any page stores a state that differs from what it had; only
	 * the back-press exit prompt reads it.
	 */
	private boolean wizardDirty;

	/**
	 * Throttles the exit confirmation in onBackPressed.
	 */
	private TimeLatch exitLatch = new TimeLatch(2000L);

	private View.OnClickListener nextClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The page decides whether the press moves on; a false return keeps the wizard on this
			// step with Next disabled until something enables it again.
			if (getCurrentWizardPage().onNextButtonPressed()) {
				goNext();
			} else {
				// the page rejected the press: disable the next button
				nextButton.setEnabled(false);
			}
		}
	};

	/**
	 * Unlike goNext, this stores the page state even when the page reports itself invalid.
	 */
	private View.OnClickListener finishClickListener = v -> {
		// set the page state
		saveCurrentStepState(((IWizardPage) getCurrentWizardPageFragment()).getPageState());
		// finish the wizard
		onWizardFinished();
	};

	private View.OnClickListener retryClickListener = v -> onRetryButtonPressed();

	private void setFooterElevation() {
		ViewCompat.setElevation(findViewById(R.id.container_wizard_footer),
				getResources().getDimension(R.dimen.shadow_bottom_nav_bar));
	}

	/**
	 * Gives the step a fresh group of its own, so each step added this way counts as a separate
	 * group.
	 */
	protected void addStep(WizardStepInfo step) {
		step.group = nextGroupId();
		steps.add(step);
	}

	/**
	 * Group 0 is below the first id nextGroupId returns (1), so steps added here share a group
	 * apart from the generated ones.
	 */
	protected void addStepWithGroup(WizardStepInfo stepInfo) {
		stepInfo.group = 0;
		steps.add(stepInfo);
	}

	/**
	 * Keeps whatever group ids the items already carry.
	 */
	protected void addSteps(List<WizardStepInfo> items) {
		steps.addAll(items);
	}

	protected void addStepsWithGroup(List<WizardStepInfo> stepInfos, int group) {
		for (WizardStepInfo info : stepInfos) {
			info.group = group;
			steps.add(info);
		}
	}

	protected boolean canGoBack() {
		return currentStepIndex > 0;
	}

	/**
	 * Counts runs of consecutive steps with the same group, not distinct ids: groups 1,1,2,0,0
	 * give 3, and 1,2,1 also give 3.
	 */
	@Override
	public int countStepGroups() {
		int lastGroup = -1;
		int stepGroups = 0;

		for (WizardStepInfo step : getSteps()) {
			if (step.group != lastGroup) stepGroups++;
			lastGroup = step.group;
		}
		return stepGroups;
	}

	@Override
	public int countStepsOfType(int stepType) {
		int stepsOfType = 0;
		for (WizardStepInfo wizardStepInfo : getSteps()) {
			if (wizardStepInfo.type == stepType) {
				stepsOfType++;
			}
		}
		return stepsOfType;
	}

	protected boolean canShowFinishButton() {
		return true;
	}

	/**
	 * Returns null when the index is past the end; callers then end the wizard through
	 * finishDueToInvalidSteps. The index and the stored state (null if none) are written into the
	 * step's own argument bundle each time, so the page is rebuilt from its last stored state.
	 */
	@Nullable
	protected Fragment createFragmentForStep(int index) {
		if (index >= steps.size()) return null;
		WizardStepInfo stepInfo = steps.get(index);
		stepInfo.args.putInt("com.renvalio.app.ui.wizard.WizardPage.PAGE_INDEX", index);
		stepInfo.args.putBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE", stepInfo.state);
		return Fragment.instantiate(this, stepInfo.fragmentClassName, stepInfo.args);
	}

	@Override
	public WizardStepInfo findFirstStepInGroupOfType(int group, int stepType) {
		return WizardStepInfo.findFirstStepInGroupOfType(steps, group, stepType);
	}

	@Override
	public int findFirstStepIndexByType(int stepType) {
		for (int i = 0; i < steps.size(); i++) {
			if (steps.get(i).type == stepType) return i;
		}
		return -1;
	}

	/**
	 * Searches from the current step down to 0, the current one included; -1 means no anchor at or
	 * before it.
	 */
	protected int findLastAnchorStepIndex() {
		for (int i = currentStepIndex; i >= 0; i--) {
			WizardStepInfo step = getWizardStepInfo(i);
			if (step.isAnchor) return i;
		}
		return -1;
	}

	@Override
	public int findNextWizardStepIndexByType(int stepType) {
		// The current step is included, so a match on it returns currentStepIndex itself.
		for (int i = currentStepIndex; i < steps.size(); i++) {
			if (steps.get(i).type == stepType) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the 1-based position of the first run of steps in that group: groups 1,1,2,3 and
	 * group 2 give 2. If the group is absent, the loop runs out and the result equals
	 * countStepGroups.
	 */
	@Override
	public int findPositionOfGroup(int group) {
		int lastGroup = -1;
		int position = 0;
		for (WizardStepInfo wizardItem : getSteps()) {
			if (wizardItem.group != lastGroup) position++;
			lastGroup = wizardItem.group;

			if (lastGroup == group) {
				break;
			}
		}
		return position;
	}

	@Override
	public int findPreviousWizardStepIndexByType(int stepType) {
		// The current step is included, as in findNextWizardStepIndexByType.
		for (int i = currentStepIndex; i >= 0; i--) {
			if (steps.get(i).type == stepType) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public ArrayList<WizardStepInfo> findStepsInGroup(int groupId) {
		return WizardStepInfo.findStepsInGroup(steps, groupId);
	}

	protected ArrayList<Integer> findStepsInGroupOfType(int groupId, int stepType) {
		return WizardStepInfo.findStepIndicesInGroupOfType(steps, groupId, stepType);
	}

	protected ArrayList<Integer> findStepsOfType(int stepType) {
		return WizardStepInfo.findStepIndicesOfType(steps, stepType);
	}

	protected void finishDueToInvalidSteps() {
		Toast.makeText(this, R.string.snackbar_item_unavailable, Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Tag under which each page fragment is added, which lets getCurrentWizardPage find the shown
	 * page from the index alone.
	 */
	protected String formatStepTag(int step) {
		return "step-" + step;
	}

	protected int getCurrentStepIndex() {
		return currentStepIndex;
	}

	@Override
	public WizardStepInfo getCurrentStepInfo() {
		return steps.get(currentStepIndex);
	}

	/**
	 * Null when no fragment with the current tag is in the fragment manager.
	 */
	protected IWizardPage getCurrentWizardPage() {
		return (IWizardPage) getSupportFragmentManager().findFragmentByTag(formatStepTag(currentStepIndex));
	}

	protected Fragment getCurrentWizardPageFragment() {
		return getSupportFragmentManager().findFragmentByTag(formatStepTag(currentStepIndex));
	}

	public TimeLatch getExitLatch() {
		return exitLatch;
	}

	public View getFinishButtonView() {
		return finishButton;
	}

	public MultiView getMultiView() {
		return multiView;
	}

	@Override
	public WizardStepInfo getNextStepInfo() {
		if (currentStepIndex + 1 < steps.size()) {
			return steps.get(currentStepIndex + 1);
		} else {
			return null;
		}
	}

	protected WizardStepInfo getPreviousStepInfo() {
		if (currentStepIndex > 0) {
			return steps.get(currentStepIndex - 1);
		} else {
			return null;
		}
	}

	@Override
	public WizardStepInfo getStepAtIndex(int stepNo) {
		return steps.get(stepNo);
	}

	@Override
	public int getStepCount() {
		return steps.size();
	}

	public ArrayList<WizardStepInfo> getSteps() {
		return steps;
	}

	@Override
	public WizardStepInfo getWizardStepInfo(int stepNo) {
		return steps.get(stepNo);
	}

	private int nextGroupId() {
		// Pre-increment, so ids run 1, 2, 3 and so on; the counter is restored with the activity,
		// so later ids keep counting from where it stopped.
		return ++groupCounter;
	}

	/** Called when the user wants to go back to the previous page */
	protected final void goBack() {
		// Expects a previous step to exist, which onBackPressed ensures through canGoBack.
		WizardStepInfo prevStep = getPreviousStepInfo();
		int anchorIndex = findLastAnchorStepIndex();

		// Leaving a non-anchor step whose predecessor is in another group jumps to the nearest
		// anchor instead of stepping back one. With an anchor at 0 and steps 1 and 2 in groups 2
		// and 3, Back from 2 lands on 0, not 1.
		if (!getCurrentStepInfo().isAnchor && prevStep.group != getCurrentStepInfo().group && anchorIndex > -1) {
			currentStepIndex = anchorIndex;
		} else {
			currentStepIndex--;
		}

		Fragment fragment = createFragmentForStep(currentStepIndex);
		if (fragment != null) {
			// Not added to the fragment back stack, because Back is handled here by moving
			// currentStepIndex.
			getSupportFragmentManager().beginTransaction()
					.disallowAddToBackStack()
					.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
					.replace(R.id.wizard_container, fragment, formatStepTag(currentStepIndex))
					.commitAllowingStateLoss();
		} else {
			finishDueToInvalidSteps();
		}
	}

	/** Called when the user wants to go to the next page */
	@Override
	public final void goNext() {
		IWizardPage currentPage = getCurrentWizardPage();

		// Read before any steps are removed or any state is stored.
		Bundle pageState = ((IWizardPage) getCurrentWizardPageFragment()).getPageState();

		// Must run before saveCurrentStepState, because it compares the new page state with the
		// one still stored for this step.
		tryRemoveInvalidatedSubsequentPages(pageState);

		// An invalid page clears its stored state instead of keeping the new one.
		saveCurrentStepState(!currentPage.isValid() ? null : pageState);

		// Captured before the onGoNext hook so the group check below uses the step that was just
		// left.
		WizardStepInfo lastStep = getCurrentStepInfo();

		onGoNext();

		FragmentManager fm = getSupportFragmentManager();

		int enterAnimation = R.anim.slide_in_right;
		int exitAnimation = R.anim.slide_out_left;

		int anchorIndex = findLastAnchorStepIndex();
		// With an anchor at or before the step, a move within the same group advances by one,
		// while leaving the group or having no next step returns to the anchor with the slide
		// reversed. With anchor A at 0 and B, C sharing a group, Next on B goes to C and Next on C
		// goes back to 0.
		if (anchorIndex > -1) {
			if (getNextStepInfo() != null && lastStep.group == getNextStepInfo().group) {
				if (hasNextPage()) {
					currentStepIndex++;
				} else {
					return;
				}
			} else {
				currentStepIndex = anchorIndex;
				enterAnimation = R.anim.slide_in_left;
				exitAnimation = R.anim.slide_out_right;
			}
		} else {
			if (hasNextPage()) {
				currentStepIndex++;
			} else {
				return;
			}
		}

		Fragment fragment = createFragmentForStep(currentStepIndex);

		if (fragment != null) {
			fm.beginTransaction()
					.setCustomAnimations(enterAnimation, exitAnimation)
					.disallowAddToBackStack()
					.replace(R.id.wizard_container, fragment, formatStepTag(currentStepIndex))
					.commitAllowingStateLoss();

			// The hook runs only after a fragment was actually committed.
			onAfterGoNext();
		} else {
			finishDueToInvalidSteps();
		}

	}

	@Override
	public void gotoStep(int step) {
		// Stores the current page's result first, null if the page is invalid.
		saveCurrentStepResult();
		this.currentStepIndex = step;

		// Select the new page
		Fragment fragment = createFragmentForStep(currentStepIndex);
		if (fragment != null) {
			// Uses commit(), so unlike the other transitions here it is subject to the state-loss
			// check.
			getSupportFragmentManager().beginTransaction()
					.disallowAddToBackStack()
					.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
					.replace(R.id.wizard_container, fragment, formatStepTag(currentStepIndex))
					.commit();
			onAfterGotoStep();
		} else {
			finishDueToInvalidSteps();
		}
	}

	protected boolean hasNextPage() {
		return currentStepIndex + 1 < steps.size();
	}

	@Override
	public boolean hasStepOfTypeInGroup(int group, int type) {
		for(WizardStepInfo info : getSteps()) {
			if (info.group == group && info.type == type) {
				return true;
			}
		}
		return false;
	}

	protected void initWizard() {
		// The flag is saved with the activity state, so after recreation the steps are not rebuilt
		// and no second fragment is added.
		if (wizardInitialized) return;

		// Only a true result from onInitWizard marks the wizard initialized; on false nothing is
		// shown, and a later call tries again.
		wizardInitialized = onInitWizard();

		Fragment fragment;
		if (wizardInitialized) {
			// The first page is added rather than replaced, because the container holds no page
			// yet.
			fragment = createFragmentForStep(currentStepIndex);
			if (fragment != null) {
				getSupportFragmentManager()
						.beginTransaction()
						.add(R.id.wizard_container, fragment, formatStepTag(currentStepIndex))
						.commitAllowingStateLoss();
			} else {
				finishDueToInvalidSteps();
			}
		}
	}

	protected boolean isValid() {
		return false;
	}

	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	protected void insertStepWithGroup(ArrayList<WizardStepInfo> newSteps, int group) {
		for(WizardStepInfo info : newSteps) {
			info.group = group;
		}
		// New steps go right after the current one in their given order, so the first of them
		// becomes the next step.
		steps.addAll(currentStepIndex + 1, newSteps);
	}

	public boolean isWizardDirty() {
		return wizardDirty;
	}

	public boolean isWizardInitialized() {
		return wizardInitialized;
	}

	/** This should be called by IWizardPage implementations to notify the wizard of a state change */
	@Override
	public void notifyWizardPageChanged(IWizardPage page) {
		// Next follows the page's own validity, while Finish follows the whole wizard's isValid,
		// which is false unless a subclass overrides it.
		boolean currentPageValid = page.isValid();
		boolean wizardValid = isValid();

		nextButton.setEnabled(currentPageValid);
		finishButton.setEnabled(wizardValid);

		onWizardPageChanged(page);

		priceSummary.setTypeface(wizardValid ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

		// With the default canShowFinishButton, Next is hidden and Finish shown.
		if (canShowFinishButton()) {
			nextButton.setVisibility(View.GONE);
			finishButton.setVisibility(View.VISIBLE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
			finishButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed() {
		if (isDrawerOpen()) {
			closeDrawer();
		} else if (canGoBack()) {
			goBack();
		} else {
			// When the wizard is dirty, the first Back on the first step only shows a toast and
			// starts the latch; another Back before the latch elapses falls through to the default
			// handling.
			if (isWizardDirty() && exitLatch.isElapsed()) {
				exitLatch.start();
				Toast.makeText(this, R.string.toast_press_back_to_cancel_wizard, Toast.LENGTH_SHORT).show();
			} else {
				super.onBackPressed();
			}
		}
	}

	protected void onAfterGoNext() {}

	protected void onAfterGotoStep() {}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customize);

		// Sets the button and summary fields, so notifyWizardPageChanged and setButtonsEnabled
		// rely on onCreate having run.
		resolveViews();
		setFooterElevation();
	}

	/** Called when the user clicks the next button */
	protected void onGoNext() {}

	/**
	 * Called by initWizard. <br/>
	 *
	 * Override this to add the steps to the wizard
	 *
	 * @return True if the wizard initialised properly
	 */
	protected boolean onInitWizard() {
		return false;
	}

	protected void onRetryButtonPressed() {}

	protected void onStepRemoved(WizardStepInfo stepInfo) {}

	/**
	 * Returning false keeps the later steps even when the page says they are invalidated.
	 */
	protected boolean onTryRemoveInvalidatedSubsequentPages() {
		return true;
	}

	/**
	 * Only called if {@link #canShowFinishButton()} returns true <br/>
	 *
	 * The user clicked the Finish button
	 */
	protected void onWizardFinished() {}

	protected void onWizardPageChanged(IWizardPage page) {}

	protected void removeNextStep() {
		// Expects a step after the current one; the removed descriptor is passed to onStepRemoved.
		onStepRemoved(steps.remove(currentStepIndex + 1));
	}

	protected void resolveViews() {
		// Get the root
		multiView = (MultiView) findViewById(R.id.layout_root);

		// Set the retry button click handler
		View view = views.findNestedViewById(multiView, R.id.container_error, R.id.error_pane_button_retry);
		// The retry button may be absent from the layout, so it is wired only when found.
		if (view != null) {
			InstrumentationCallbacks.setOnClickListenerCalled(view, retryClickListener);
		}
		nextButton = (Button) findViewById(R.id.button_next);
		InstrumentationCallbacks.setOnClickListenerCalled(nextButton, nextClickListener);
		finishButton = (Button) findViewById(R.id.button_finish);
		InstrumentationCallbacks.setOnClickListenerCalled(finishButton, finishClickListener);
		priceSummary = (TextView) findViewById(R.id.price_summary);
	}

	protected void saveCurrentStepResult() {
		IWizardPage currentPage = getCurrentWizardPage();
		Bundle pageState = ((IWizardPage) getCurrentWizardPageFragment()).getPageState();
		saveCurrentStepState(!currentPage.isValid() ? null : pageState);
	}

	protected void saveCurrentStepState(Bundle pageState) {
		// Store the new page state (may be null)
		WizardStepInfo stepInfo = steps.get(currentStepIndex);
		// A null state is stored as-is without marking the wizard dirty; only a non-null state
		// that differs from the stored one sets the flag.
		if (pageState != null) {
			if (!Bundles.equals(pageState, stepInfo.state)) {
				wizardDirty = true;
			}
		}
		stepInfo.state = pageState;
	}

	@Override
	public void setButtonsEnabled(boolean state) {
		nextButton.setEnabled(state);
		finishButton.setEnabled(state);
	}

	@Override
	public void setNextButtonText(CharSequence buttonText) {
		nextButton.setText(buttonText);
	}

	protected void showProgress(boolean doShow) {
		// Switches the root between the progress pane and the content pane.
		multiView.setActiveView(doShow ? R.id.container_progress : R.id.container_content);
	}

	public void tryRemoveInvalidatedSubsequentPages(Bundle pageState) {
		// If there are no more steps then don't try to remove subsequent steps
		if (getNextStepInfo() == null) return;

		// Pruning needs a previously stored state, a page that says its selection invalidates
		// later pages, and a changed state, so the first pass through a page never removes
		// anything.
		if (getCurrentStepInfo().state != null
				&& getCurrentWizardPage().selectionInvalidatesSubsequentPages()
				&& !Bundles.equals(pageState, getCurrentStepInfo().state)) {
			if (onTryRemoveInvalidatedSubsequentPages()) {
				while (true) {
					// Removes the steps after the current one one at a time until it is the last,
					// calling onStepRemoved for each.
					if (currentStepIndex >= steps.size() - 1) break;
					removeNextStep();
				}
			}
		}
	}
}
