/*
 * Fetches address autocomplete proposals and refreshes the local address search table while
 * keeping the usage history of previously used entries. onExecute injects the client, sends the
 * term and requested result count, and on success hands the suggestions to updateSearchResults;
 * the result bundle reports how many came back. updateSearchResults snapshots used rows, wipes the
 * table, inserts the proposals, then writes each snapshot back onto a matching row or as a new
 * row.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.os.Bundle;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.data.AddressSearchResultRecord;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.net.AddressAutocomplete;
import com.renvalio.app.net.GetAutoCompleteProposalsRequest;
import com.renvalio.app.net.GetAutoCompleteProposalsResult;
import com.renvalio.app.net.JEServiceClient;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.BulkInsertHelper;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.ops.OperationContext;
import com.norterex.mechanoid.ops.OperationResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetAddressAutocompleteOperation extends
        AbstractGetAddressAutocompleteOperation {

    /**
     * Key under which the result bundle stores the number of proposals received.
     */
    public static final String EXTRA_AUTOCOMPLETE_COUNT = "EXTRA_AUTOCOMPLETE_COUNT";

    @Inject
    JEServiceClient serviceClient;

    @Override
    protected OperationResult onExecute(OperationContext context, Args args) {
        // Field injection must run before serviceClient is used; until then the field is null.
        JEBaseApplication.get(context.getApplicationContext()).getApplicationComponent().inject(this);
        List<AddressAutocomplete> addressAutocompleteResults = null;
        // Any exception from the request, status check, parsing or table update becomes a logged
        // error result; a failure before updateSearchResults leaves the stored rows untouched.
        try {
            GetAutoCompleteProposalsRequest request = new GetAutoCompleteProposalsRequest();
            request.setTermParam(args.autocompleteHint);
            request.setResultsCountParam(args.resultsCount);
            Response<GetAutoCompleteProposalsResult> response = serviceClient
                    .getAutoCompleteProposals(request);

            response.checkResponseCodeOk();

            GetAutoCompleteProposalsResult result = response.parse();
            addressAutocompleteResults = result.getZipCodeAutoCompleteSuggestions();

            updateSearchResults(addressAutocompleteResults);

        } catch (Exception e) {
            Logger.e(e);
            return OperationResult.error(e);
        }

        OperationResult operationResponse = OperationResult.ok();

        // A null suggestion list reports a count of 0 rather than failing.
        int resultCount = 0;

        if (addressAutocompleteResults != null) {
            resultCount = addressAutocompleteResults.size();
        }

        Bundle data = new Bundle();
        data.putInt(EXTRA_AUTOCOMPLETE_COUNT, resultCount);
        operationResponse.setData(data);

        return operationResponse;
    }

    protected void updateSearchResults(List<AddressAutocomplete> addressAutocompleteList) {

        // Only rows with a positive access count or last-access time are kept, so never-used rows
        // are lost when the table is cleared below.
        List<AddressSearchResultRecord> addressSearchResultRecords = SQuery
                .newQuery()
                .expr("access_count", " > ", 0)
                .or()
                .expr("last_time_accessed", " > ", 0)
                .select(RenvaLioContract.AddressSearchResult.CONTENT_URI);

        List<DataHolder> accessData = new ArrayList<DataHolder>();

        for (AddressSearchResultRecord oldRecord : addressSearchResultRecords) {
            DataHolder searchDataHolder = new DataHolder();
            searchDataHolder.zipcode = oldRecord.getZipcode();
            searchDataHolder.city = oldRecord.getCity();
            searchDataHolder.lastTimeAccessed = oldRecord.getLastTimeAccessed();
            searchDataHolder.accessCount = oldRecord.getAccessCount();
            searchDataHolder.deliveryArea = oldRecord.getDeliveryArea();
            accessData.add(searchDataHolder);
        }

        // Clears every row; from here the snapshot above is the only copy of the usage data.
        SQuery.newQuery().delete(RenvaLioContract.AddressSearchResult.CONTENT_URI);

        new BulkInsertHelper<AddressAutocomplete>() {

            @Override
            protected ContentValues createValues(AddressAutocomplete value) {
                // New rows start with access count 0 and a normalized copy of the city; their
                // usage fields are restored in the loop below.
                RenvaLioContract.AddressSearchResult.Builder builder = RenvaLioContract.AddressSearchResult
                        .newBuilder()
                        .setDeliveryArea(value.getDeliveryAreaId())
                        .setZipcode(value.getZipCode())
                        .setAccessCount(0)
                        .setCity(value.getCity())
                        .setNormalizedCity(Strings.normalizeString(value.getCity()));

                return builder.getValues();
            }
        }.insert(RenvaLioContract.AddressSearchResult.CONTENT_URI, addressAutocompleteList);

        // try to update old data based on city and zipcode

        for (DataHolder searchDataHolder : accessData) {
            AbstractValuesBuilder builder = searchDataHolder.toBuilder();
            // Example: an old Leeds/LS1 row with access count 3 sets a fresh Leeds/LS1 row to
            // count 3 and restores its last access time.
            int rowsAffected = SQuery.newQuery()
                    .expr("city", " = ", searchDataHolder.city)
                    .and()
                    .expr("zipcode", " = ", searchDataHolder.zipcode)
                    .update(RenvaLioContract.AddressSearchResult.CONTENT_URI,
                            builder.getValues());

            // No fresh row matched, so the old entry is inserted again and its history survives
            // even when the new proposals omit it.
            if (rowsAffected == 0) {
                builder.insert();
            }

        }
    }

    /**
     * Inner copy of one used row's zipcode, city, access stats and delivery area, held while the
     * table is cleared and refilled.
     */
    class DataHolder {
        String zipcode;
        String city;
        long lastTimeAccessed;
        long accessCount;
        long deliveryArea;

        /**
         * Carries the usage fields plus the identifying city and zipcode, so the same values serve
         * both the update and the fallback insert.
         */
        public RenvaLioContract.AddressSearchResult.Builder toBuilder() {
            return RenvaLioContract.AddressSearchResult
                    .newBuilder()
                    .setLastTimeAccessed(lastTimeAccessed)
                    .setAccessCount(accessCount)
                    .setZipcode(zipcode)
                    .setDeliveryArea(deliveryArea)
                    .setCity(city);
        }

        @Override
        public String toString() {
            return "[" + zipcode + "] \t [" + city + "] \t [" + lastTimeAccessed + "] \t ["
                    + accessCount + "] \t [" + deliveryArea + "]";
        }

    }

}
