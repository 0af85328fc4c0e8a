/*
 * Wizard page that shows one row for each type-1 step, summarising the chosen option and the
 * answers of the steps that follow it in the same group. onActivityCreated builds the rows from
 * the wizard's step list, shows them through SummaryAdapter with a success tick on complete rows,
 * sets the title and description, clears the action bar subtitle and then notifies the wizard.
 * Tapping a row sends the wizard to that row's step. The host must be an AddComplexItemWizard,
 * since the description and the validator are cast from it.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.renvalio.app.R;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.widget.MultiView;

import java.util.ArrayList;
import java.util.List;

public class SummaryPage extends ListWizardPage {

	private MultiView multiView;
	private ArrayList<Item> items = new ArrayList<>();
	
	/**
	 * Marks the step as an anchor and stores the restaurant id under the RESTAURANT_JEID key; no
	 * group is set, so the group stays 0.
	 */
	public static WizardStepInfo createStep(long restaurantJeId) {
		Bundle args = new Bundle();
		args.putLong("RESTAURANT_JEID", restaurantJeId);
		WizardStepInfo step = new WizardStepInfo(4, SummaryPage.class, args);
		step.isAnchor = true;
		return step;
	}

	@Override
	public Bundle getActiveState() {
		return new Bundle();
	}

	@Override
	public boolean isValid() {
		return false;
	}

	@Override
    protected void injectDependencies() {}

    @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
			
		// The rows are built before the adapter is created, because the adapter takes the items
		// list as its data.
		buildItems();
		
		multiView.setActiveView(R.id.container_content);
		
		setListAdapter(new SummaryAdapter(getActivity(), items));
		
		ListView lv = (ListView) getListView();
		lv.setSelector(R.drawable.list_selector_no_effect);
		lv.setDividerHeight(0);
		
		setHeaderText();
		
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		
		if (actionBar != null) {
			actionBar.setSubtitle(null);
		}
		setWizardPageDescription(((AddComplexItemWizard) getWizard()).getProduct().getDescription());
		
		getWizard().notifyWizardPageChanged(this);
	}
	
	@Override
	protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		// getItemAtPosition on the ListView counts the header row, so the position maps to the
		// right Item. super is not called, so a tap here does not send a page-changed
		// notification.
		Item item = (Item) getListView().getItemAtPosition(position);
		getWizard().gotoStep(item.stepIndex);
	}

	@Override
	protected void bind(View view) {
		super.bind(view);
		// The root view is cast to MultiView; onActivityCreated later makes its content container
		// the active view.
		multiView = (MultiView) view;
	}

	protected void buildItems()
	{
		int count = getWizard().getStepCount();
		for (int i = 0; i < getWizard().getStepCount(); i++) {
			WizardStepInfo info = getWizard().getStepAtIndex(i);
			// Only type-1 steps produce rows; type 2 and type 3 steps show up only through the
			// inner loop below.
			switch (info.type) {
				case 1: {
					// An unanswered step gives an incomplete row with no label, and the adapter
					// shows a prompt text in its place.
					if (info.state == null) {
						Item item = new Item();
						item.stepIndex = i;
						item.complete = false;
						items.add(item);
					} else {
						String combinedCaption = ChooseComboOptionPage.getResultChoiceName(info.state);
						StringBuilder builder = new StringBuilder();
						builder.append(combinedCaption);
						boolean valid = validateComboOption(info);
						if (valid) {
							// Append the choices of the following answered steps in the same group
							for (int j = i+1; j < count; j++) {
								WizardStepInfo subInfo = getWizard().getWizardStepInfo(j);
								if (subInfo.group != info.group || subInfo.state == null) {
									break;
								}
								switch (subInfo.type) {
								case 2:
									List<AccessoryItem> accessoryItems =
											ChooseAccessoriesPage.getResultAccessoryItems(subInfo.state);

									for (AccessoryItem accessoryItem : accessoryItems) {
										builder.append(", ");
										builder.append(accessoryItem.getName());
									}
									break;
								case 3:
									AccessoryItem item = ChooseRequiredAccessoriesPage
										.getResultSelectedAccessoryItem(subInfo.state);
									builder.append(", ");
									builder.append(item.getName());
									break;
								}
							}
						}
						
						Item item = new Item();
						item.label = builder.toString();
						item.complete = valid;
						item.stepIndex = i;
						items.add(item);
					}
				}
			}
		}
	}
	
	protected void setHeaderText() {
		setWizardPageTitle(getString(R.string.title_wizard_choose_combo_option_summary), false);
	}
	
	/**
	 * A combo option without required accessories is valid; otherwise the wizard's validator must
	 * confirm that accessories are selected in the step's group.
	 */
	protected boolean validateComboOption(WizardStepInfo stepInfo) {
		return (!ChooseComboOptionPage.getResultHasRequiredAccessories(stepInfo.state))
				|| ((AddComplexItemWizard) getActivity()).getValidator().areAccessoriesSelectedInGroup(stepInfo.group);
	}
	
	public static class Item
	{
		public int stepIndex;
		public boolean complete;
		/**
		 * Package-private and set only for answered steps; incomplete rows leave it null.
		 */
		String label;
	}
	
	private static class SummaryAdapter extends ArrayAdapter<Item> {
		
		private LayoutInflater inflater;
		private Context context;

		public SummaryAdapter(Context context, List<Item> items) {
			super(context, 0, items);
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so both branches set the selection, text and drawables to undo
			// the look of the row the view last showed.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_combo_option_summary, parent, false);
			}
			
			Item item = getItem(position);
			TextView view = (TextView) convertView.findViewById(R.id.title);
			if (item.complete) {
				view.setSelected(true);
				view.setText(item.label);
				view.setTextColor(ContextCompat.getColor(context, R.color.text_color_success));
				TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(view, ContextCompat.getDrawable(context, R.drawable.iconography_tick_success), null, null, null);
			} else {
				view.setSelected(false);
				view.setText(R.string.button_choose_combo_option);
				view.setCompoundDrawables(null, null, null, null);
			}
			return convertView;
		}
	}

	@Override
	public boolean selectionInvalidatesSubsequentPages() {
		return false;
	}
}
