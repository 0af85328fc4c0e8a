/*
 * Maps action strings to operation configurations in a HashMap that the constructor creates and
 * then fills with eight entries. The processor asks getOperationConfiguration for an action and
 * calls createOperation on the result.
 */
package com.renvalio.app.ops.net;

import com.norterex.mechanoid.ops.OperationConfiguration;
import com.norterex.mechanoid.ops.OperationConfigurationRegistry;

import java.util.HashMap;

public abstract class AbstractRenvaLioServiceOperationConfigurationRegistry extends OperationConfigurationRegistry {
	private HashMap<String, OperationConfiguration> operationConfigurations;
	
	/**
	 * The map must exist before registerOperationConfigurations runs; an override of that method
	 * runs before any subclass field initializer, so it cannot rely on subclass fields.
	 */
	public AbstractRenvaLioServiceOperationConfigurationRegistry() {
		operationConfigurations = new HashMap<String, OperationConfiguration>();
		registerOperationConfigurations();
	}
	
	@Override
	public OperationConfiguration getOperationConfiguration(String action) {
		// Returns null for an action that was never registered.
		return operationConfigurations.get(action);
	}

	protected void registerOperationConfiguration(String action, OperationConfiguration operationConfiguration) {
		// Registering an action again replaces the earlier configuration, as HashMap.put does.
		operationConfigurations.put(action, operationConfiguration);
	}
	
	protected void registerOperationConfigurations() {
		// Each key string must equal the ACTION constant of the matching class, because requests
		// are looked up by the action those constants supply.
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_PRODUCT_DETAILS", new AbstractGetProductDetailsOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_COMBO_OPTION_CHOICE_DETAILS", new AbstractGetComboOptionChoiceDetailsOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_POSTCODE", new AbstractLookupPostcodeOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.LOOKUP_GEO_COORDINATES", new AbstractLookupGeoCoordinatesOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_AUTOCOMPLETE", new AbstractGetAddressAutocompleteOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_ADDRESS_BY_LAT_LONG", new AbstractGetAddressByLatLongOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.REORDER", new AbstractReorderOperation.Configuration());
		registerOperationConfiguration("com.renvalio.app.ops.net.RenvaLioService.actions.GET_FULL_MENU", new AbstractGetFullMenuOperation.Configuration());
	}
}
