/*
 * Builds and unpacks reorder requests for an operation run by RenvaLioService. newIntent writes an
 * order number, restaurant id and global-menu flag as extras under ACTION_REORDER, and execute
 * reads them back into Args before delegating to the subclass's onExecute. Configuration creates
 * the concrete ReorderOperation and matches incoming intents against pending requests by action
 * and extras.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;
import android.os.Bundle;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.ops.Operation;
import com.norterex.mechanoid.ops.OperationServiceBridge;

public abstract class AbstractReorderOperation extends com.norterex.mechanoid.ops.Operation {
	public static final String ACTION_REORDER = "com.renvalio.app.ops.net.RenvaLioService.actions.REORDER";
    public static final String EXTRA_ORDER_NUMBER = "com.renvalio.app.ops.net.RenvaLioService.extras.ORDER_NUMBER";
    public static final String EXTRA_RESTAURANT_ID = "com.renvalio.app.ops.net.RenvaLioService.extras.RESTAURANT_ID";
    public static final String EXTRA_USE_GLOBAL_MENU = "com.renvalio.app.ops.net.RenvaLioService.extras.USE_GLOBAL_MENU";

    public static final Intent newIntent(String orderNumber,long restaurantId,boolean useGlobalMenu) {
        Intent i = new Intent(ACTION_REORDER);
        i.setClass(Mechanoid.getApplicationContext(), RenvaLioService.class);
		Bundle extras = new Bundle();
        extras.putString(EXTRA_ORDER_NUMBER, orderNumber);
        extras.putLong(EXTRA_RESTAURANT_ID, restaurantId);
        extras.putBoolean(EXTRA_USE_GLOBAL_MENU, useGlobalMenu);
        i.putExtras(extras);
        return i;
    }

    @Override
    public com.norterex.mechanoid.ops.OperationResult execute(com.norterex.mechanoid.ops.OperationContext context) {

        Args args = new Args();

        Bundle bundle = context.getIntent().getExtras();

        // Bundle.getString returns null for an absent key, so subclasses may see a null
        // orderNumber when the intent did not come from newIntent.
        args.orderNumber = bundle.getString(EXTRA_ORDER_NUMBER);
        bundle.getLong(EXTRA_RESTAURANT_ID);
        // A missing flag reads as false.
        args.useGlobalMenu = bundle.getBoolean(EXTRA_USE_GLOBAL_MENU);

        return onExecute(context, args);
        
    }

    protected abstract com.norterex.mechanoid.ops.OperationResult onExecute(com.norterex.mechanoid.ops.OperationContext context, Args args);

    static class Configuration extends com.norterex.mechanoid.ops.OperationConfiguration {

        @Override
        public Operation createOperation() {
            return new ReorderOperation();
        }

        @Override
        public Intent findMatchOnConstraint(OperationServiceBridge serviceBridge, Intent intent) {
            // All three extras, including the restaurant id, are passed to the bridge for
            // matching.
            return serviceBridge.findPendingRequestByActionWithExtras(ACTION_REORDER, intent.getExtras());
        }
    }

    /**
     * Mutable holder filled field by field in execute; it carries only the order number and menu
     * flag.
     */
    static class Args {
        public String orderNumber;
        public boolean useGlobalMenu;
    }
}
