/*
 * Parses a JSON object response into a list of AddressAutocomplete suggestions. The constructor
 * steps through the top-level keys. The ZipCodeAutoCompleteSuggestions array goes to the list
 * reader the provider returns for AddressAutocomplete, and the resulting list is stored via the
 * setter; every other key is discarded.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GetAutoCompleteProposalsResult extends ServiceResult{
	private List<AddressAutocomplete> zipCodeAutoCompleteSuggestions;

	public GetAutoCompleteProposalsResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// When the stream is null nothing is parsed and getZipCodeAutoCompleteSuggestions returns
		// null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				reader.beginObject();
				while(reader.hasNext()){
					String name = reader.nextName();

					// A JSON null value is consumed and ignored, leaving the list unchanged
					// instead of setting it.
					if(reader.peek() == JsonToken.NULL){
						reader.skipValue();
						continue;
					}

					// A fresh list is built per occurrence, so a repeated key replaces the earlier
					// suggestions rather than adding to them.
					if(name.equals("ZipCodeAutoCompleteSuggestions")){
						List<AddressAutocomplete> items = new ArrayList<AddressAutocomplete>();
						readerProvider.get(AddressAutocomplete.class).readList(reader, items);
						this.setZipCodeAutoCompleteSuggestions(items);
					}else{
						// Any other key is skipped whole, including nested values, so the reader
						// stays positioned at the next name.
						reader.skipValue();
					}
				}

				reader.endObject();

			}finally{
				Closeables.closeSilently(reader);
			}

		}
	}

	public List<AddressAutocomplete> getZipCodeAutoCompleteSuggestions() {
		return zipCodeAutoCompleteSuggestions;
	}

	public void setZipCodeAutoCompleteSuggestions(
			List<AddressAutocomplete> zipCodeAutoCompleteSuggestions) {
		this.zipCodeAutoCompleteSuggestions = zipCodeAutoCompleteSuggestions;
	}
}
