/*
 * Loads accessory details for one combo option choice and stores them locally, unless the offline
 * meal items feature is on, in which case it reports success without any work. Otherwise it
 * fetches the choice's product details, updates the choice row's accessory flags, inserts its
 * accessories stamped with one creation time, then deletes that choice's older accessory rows. Any
 * exception along the way becomes an error result.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.net.GetProductDetailsRequest;
import com.renvalio.app.net.GetProductDetailsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Product;
import com.renvalio.app.net.ProductAccessory;
import com.renvalio.experiment.fullstack.OfflineMealItemsFeature;
import com.norterex.mechanoid.db.BulkInsertHelper;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetComboOptionChoiceDetailsOperation extends AbstractGetComboOptionChoiceDetailsOperation {

    @Inject
    JEServiceClient serviceClient;
    @Inject
    OfflineMealItemsFeature offlineMealItemsFeature;

    /**
     * Sets only the two accessory flags on rows filtered by restaurant, product, display rank and
     * option id from args; other columns are left as they are.
     */
    private void updateChoice(final Args args, Product choice) {
        RenvaLioContract.ProductComboOptionChoices
                .newBuilder()
                .setHasAccessories(choice.hasAccessories())
                .setHasRequiredAccessories(choice.hasRequiredAccessories())
                .update(SQuery.newQuery()
                        .expr("restaurant_jeid", " = ", args.restaurantJeId)
                        .expr("product_jeid", " = ", args.productJeId)
                        .expr("display_rank", " = ", args.displayRank)
                        .expr("option_jeid", " = ", args.choiceJeId));
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        // Injection comes first because both the feature check and the client are injected fields.
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);
        if (offlineMealItemsFeature.isFeatureEnabled()) {
            return OperationResult.ok();
        }
        try {
            // The request is keyed by the menu id and the choice id, so the choice is fetched as a
            // product in its own right.
            Response<GetProductDetailsResult> response = serviceClient.getProductDetails(
                    new GetProductDetailsRequest(args.menuJeId, args.choiceJeId));

            response.checkResponseCodeOk();

            Product productChoice = response.parse().getProduct();

            updateChoice(args, productChoice);

            insertAccessories(args, productChoice.getAccessories());
        } catch (Exception e) {
            return OperationResult.error(e);
        }

        return OperationResult.ok();
    }

    private void insertAccessories(final Args args, List<ProductAccessory> accessories) {
        // One timestamp for the whole batch lets the delete below tell this call's rows from older
        // ones.
        final long created = System.currentTimeMillis();

        new BulkInsertHelper<ProductAccessory>() {

            @Override
            public ContentValues createValues(ProductAccessory value) {
                // Accessories are stored with the choice id as their product id, matching the
                // delete below.
                return RenvaLioContract.ProductAccessories
                        .newBuilder()
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.choiceJeId)
                        .setJeid(value.getId())
                        .setName(value.getName())
                        .setRequired(value.isRequired())
                        .setPrice(value.getCost())
                        .setSelectionId(value.getSelectionId())
                        .setCreated(created)
                        .getValues();
            }
        }.insert(RenvaLioContract.ProductAccessories.CONTENT_URI, accessories);

        // Runs after the insert and removes this choice's rows with any other stamp; the
        // just-inserted rows survive because they share the created value.
        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", args.restaurantJeId)
                .expr("product_jeid", " = ", args.choiceJeId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductAccessories.CONTENT_URI);
    }
}
