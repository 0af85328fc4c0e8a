/*
 * Downloads one product's details and mirrors them into three local tables: combo options, the
 * choices under each option, and the product's accessories. onExecute injects its own dependencies
 * and returns success at once when the offline meal items feature is on. Otherwise it fetches,
 * checks and parses the response before doing the inserts. Each insert helper stamps its batch
 * with one timestamp, bulk inserts, then deletes matching rows with a different stamp, so the new
 * batch replaces the old. Any exception becomes an error result, and tables written before the
 * failure keep their new rows.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.net.GetProductDetailsRequest;
import com.renvalio.app.net.GetProductDetailsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.app.net.Product;
import com.renvalio.app.net.ProductAccessory;
import com.renvalio.app.net.ProductComboOption;
import com.renvalio.experiment.fullstack.OfflineMealItemsFeature;
import com.renvalio.utilities.formatting.HtmlSanitizer;
import com.norterex.mechanoid.db.BulkInsertHelper;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.util.List;

import javax.inject.Inject;

public class GetProductDetailsOperation extends AbstractGetProductDetailsOperation {

    @Inject JEServiceClient serviceClient;

    @Inject HtmlSanitizer htmlSanitizer;

    @Inject OfflineMealItemsFeature offlineMealItemsFeature;

    /**
     * created is read once so every row in this batch shares it, and the delete below keeps only
     * rows with that value. An empty accessories list inserts nothing and then deletes every
     * accessory row for this restaurant and product.
     */
    private void insertAccessories(Args args, List<ProductAccessory> accessories) {
        final long created = System.currentTimeMillis();
        new BulkInsertHelper<ProductAccessory>() {

            @Override
            public ContentValues createValues(ProductAccessory item) {
                // Only required accessories keep their selection id; optional ones are stored with
                // 0.
                return RenvaLioContract.ProductAccessories.newBuilder()
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setJeid(item.getId())
                        .setName(item.getName())
                        .setRequired(item.isRequired())
                        .setPrice(item.getCost())
                        .setSelectionId(item.isRequired() ? item.getSelectionId() : 0L)
                        .setCreated(created)
                        .getValues();
            }

        }.insert(RenvaLioContract.ProductAccessories.CONTENT_URI, accessories);

        //Delete any entries that are older than the batch we just added
        SQuery.newQuery().expr("restaurant_jeid", " = ", args.restaurantJeId)
                .expr("product_jeid", " = ", args.productJeId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductAccessories.CONTENT_URI);

    }

    private void insertComboOptions(Args args, List<ProductComboOption> comboOptions) throws RemoteException, OperationApplicationException {
        final long created = System.currentTimeMillis();
        new BulkInsertHelper<ProductComboOption>() {
            @Override
            protected ContentValues createValues(ProductComboOption item) {
                return RenvaLioContract.ProductComboOptions.newBuilder()
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setHasAccessory(item.hasAccessory())
                        .setDisplayRank(item.getDisplayRank())
                        .setCreated(created)
                        .getValues();
            }
        }.insert(RenvaLioContract.ProductComboOptions.CONTENT_URI, comboOptions);

        // Same replace step as for accessories. After the insert, this restaurant and product's
        // rows from any earlier batch, meaning any other created value, are removed.
        SQuery.newQuery().expr("restaurant_jeid", " = ", args.restaurantJeId)
                .expr("product_jeid", " = ", args.productJeId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductComboOptions.CONTENT_URI);
    }

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);
        // With the feature enabled, nothing is fetched or written and the caller still sees
        // success.
        if (offlineMealItemsFeature.isFeatureEnabled()) {
            return OperationResult.ok();
        }

        try {
            Response<GetProductDetailsResult> response = serviceClient.getProductDetails(
                    new GetProductDetailsRequest(args.menuJeId, args.productJeId));

            // Checked before parsing, so a non-OK response is raised here and turned into an error
            // result by the catch below.
            response.checkResponseCodeOk();

            GetProductDetailsResult result = response.parse();

            Product product = result.getProduct();

            List<ProductAccessory> accessories = product.getAccessories();

            List<ProductComboOption> comboOptions = product.getComboOptions();

            // Combo options are written before their choices. Choices are then inserted one option
            // at a time, keyed by that option's display rank.
            insertComboOptions(args, comboOptions);

            for (ProductComboOption productComboOption : comboOptions) {
                long displayRank = productComboOption.getDisplayRank();
                List<Product> productsInChoice = productComboOption.getProductChoice();
                insertComboOptionChoices(args, displayRank, productsInChoice);
            }

            insertAccessories(args, accessories);
        } catch (Exception e) {
            // Catches checked exceptions from the response and from the insert helpers alike, so
            // onExecute reports every failure as a result instead of throwing.
            return OperationResult.error(e);
        }

        return OperationResult.ok();
    }

    /**
     * The delete here also filters on display_rank. Each option's call therefore replaces only its
     * own choices and leaves those written for other ranks earlier in the same loop.
     */
    private void insertComboOptionChoices(Args args, final long displayRank, List<Product> products) {
        final long created = System.currentTimeMillis();

        new BulkInsertHelper<Product>() {
            @Override
            protected ContentValues createValues(Product item) {
                return RenvaLioContract.ProductComboOptionChoices.newBuilder()
                        .setDisplayRank(displayRank)
                        .setRestaurantJeid(args.restaurantJeId)
                        .setProductJeid(args.productJeId)
                        .setOptionJeid(item.getId())
                        .setName(item.getName())
                        .setDescription(htmlSanitizer.sanitize(item.getDescription()))
                        .setHasAccessories(item.hasAccessories())
                        .setHasRequiredAccessories(item.hasRequiredAccessories())
                        .setContainsNuts(item.containsNuts())
                        .setIsSpicy(item.isSpicy())
                        .setIsVegetarian(item.isVegetarian())
                        .setContainsAlcohol(item.containsAlcohol())
                        .setCreated(created)
                        .getValues();
            }
        }.insert(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI, products);

        //Delete any entries that are older than the batch we just added
        SQuery.newQuery()
                .expr("restaurant_jeid", " = ", args.restaurantJeId)
                .expr("display_rank", " = ", displayRank)
                .expr("product_jeid", " = ", args.productJeId)
                .expr("created", " != ", created)
                .delete(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);
    }
}
