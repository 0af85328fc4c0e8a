/*
 * Base fragment for wizard pages shown as a ListView, with an optional header that cannot be
 * clicked and carries a title, a collapsible description and a breadcrumb area. onActivityCreated
 * builds the header if it is enabled, reads the page index and any stored page state from the
 * fragment arguments, and then passes that state to doRestorePageState. Subclasses take part by
 * overriding doSavePageState, doRestorePageState and onAddToBreadcrumbContainer. getPageState and
 * onSaveInstanceState both go through doSavePageState, so one override serves both the wizard and
 * configuration changes. The host activity must implement IWizard, and setHasHeader only has an
 * effect if it is called before onActivityCreated.
 */
package com.renvalio.app.ui.wizard;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.widget.CollapsibleTextView;
import com.renvalio.utilities.formatting.Strings;

/**
 * Wizard page implementation that provides a simple ListView-based page UI with an optional header.
 */
public abstract class ListWizardPage extends JEListFragment implements IWizardPage {
	
	/**
	 * Read only in onActivityCreated and in the header setters; when it is false the header view
	 * fields stay null and those setters return early.
	 */
	private boolean hasHeader = true;
	private int pageIndex;
	
	/**
	 * Returns a new bundle filled by the subclass's doSavePageState, separate from the
	 * instance-state bundle.
	 */
	@Override
	public Bundle getPageState() {
		Bundle pageState = new Bundle();
		doSavePageState(pageState);
		return pageState;
	}
	
	@Override
	public int getPageStepIndex() {
		return pageIndex;
	}
	
	/**
	 * Casts the host activity, so a host that does not implement IWizard throws ClassCastException
	 * here.
	 */
	protected IWizard getWizard() {
		return (IWizard) getActivity();
	}
	
	public int getWizardPageIndex() {
		return pageIndex;
	}

	@Override
	public boolean onNextButtonPressed() {
		return true;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		ListView lv = (ListView) getListView();
		lv.setSelector(R.drawable.list_selector_no_effect);
		lv.setDividerHeight(0);

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		
		// The header is inflated against the list for its layout params but not attached; it is
		// then added with isSelectable false, so taps on the header row are ignored.
		if(hasHeader) {
			headerContainer = (ViewGroup) inflater.inflate(R.layout.header_wizard_page, getListView(), false);
			headerTitle = (TextView) headerContainer.findViewById(R.id.header_title);
			descriptionView = (CollapsibleTextView) headerContainer.findViewById(R.id.description);
			crumbsContainer = (ViewGroup) headerContainer.findViewById(R.id.container_crumbs);
			onAddToBreadcrumbContainer(crumbsContainer);
			
			lv.addHeaderView(headerContainer, null, false);
		}
		
		// The fragment must be created with arguments, since getArguments is dereferenced here; a
		// missing index key reads as 0.
		pageIndex = getArguments().getInt("com.renvalio.app.ui.wizard.WizardPage.PAGE_INDEX");

		Bundle restoredPageState = getArguments().getBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE");
		
		restorePageState(savedInstanceState, restoredPageState);
	}
	
	@Override
	protected void onListItemClick(AdapterView<?> l, View v, int position,
			long id) {
		super.onListItemClick(l, v, position, id);
		
		// Each row click tells the wizard this page changed, after the base class has handled the
		// click.
		getWizard().notifyWizardPageChanged(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		Bundle pageState = new Bundle();
		outState.putBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE", pageState);
		doSavePageState(pageState);
	}
	
	/**
	 * State from the arguments takes precedence over saved instance state; when both are null,
	 * doRestorePageState is not called.
	 */
	public void restorePageState(Bundle savedInstanceState, Bundle restoredPageState) {
		if(savedInstanceState != null || restoredPageState != null) {
			if(restoredPageState != null) {
				doRestorePageState(restoredPageState);
			} else if(savedInstanceState != null) {
				doRestorePageState(savedInstanceState.getBundle("com.renvalio.app.ui.wizard.WizardPage.PAGE_STATE"));
			}	
		}
	}

	public void setHasHeader(boolean hasHeader) {
		this.hasHeader = hasHeader;
	}

	/**
	 * With a header, this must run after onActivityCreated, because descriptionView is only
	 * assigned there. A null or empty text hides the view; any other text is parsed as HTML.
	 */
	protected void setWizardPageDescription(String description) {
		if (!hasHeader) {
			return;
		}
		if (Strings.isNullOrEmpty(description)) {
			descriptionView.setVisibility(View.GONE);		
		} else {
			descriptionView.setVisibility(View.VISIBLE);		
			descriptionView.setText(Html.fromHtml(description));
		}
	}
	
	protected void setWizardPageTitle(String title, boolean includeStepNumber) {
		if (!hasHeader) {
			return;
		}
		// The step number is one-based: a pageIndex of 2 with the title "Drinks" gives "3.
		// Drinks".
		if(includeStepNumber) {
			headerTitle.setText(String.format("%s. %s", pageIndex + 1, title));
		} else {
			headerTitle.setText(title);
		}
	}
	
	protected void trySetSubtitleForGroup() {
		WizardStepInfo wizardStepInfo = getWizard().getWizardStepInfo(getWizardPageIndex());
		// Step types: 4 is the summary page, 1 is the combo option choice
		if(getWizard().findFirstStepIndexByType(4) > -1	&& getWizard().hasStepOfTypeInGroup(wizardStepInfo.group, 1)) {
			// Worked example: with 5 step groups and 3 type-1 steps, numberOfSteps is 2, so a
			// group at position 4 shows choice number 2.
			int numberOfSteps = getWizard().countStepGroups() - getWizard().countStepsOfType(1);

			int stepNumber = getWizard().findPositionOfGroup(wizardStepInfo.group) - numberOfSteps;			
			((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(getString(R.string.title_wizard_choice, stepNumber));

		} else {
			((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(null);				
		}
	}
	
	/**
	 * Hooks with empty default bodies; subclasses override only the ones they need.
	 */
	protected void doSavePageState(Bundle pageState) { }
	protected void doRestorePageState(Bundle pageState) { }
	protected void onAddToBreadcrumbContainer(ViewGroup breadcrumbContainer) { }
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_list_customize;
	}

	private TextView headerTitle;
	private CollapsibleTextView descriptionView;
	private ViewGroup headerContainer;
	private ViewGroup crumbsContainer;
}
