/*
 * Parses a JSON object response into a list of CommuneAutocomplete suggestions. The constructor
 * walks the top-level keys with a JsonReader. It hands the CommuneAutoCompleteSuggestions array to
 * the entity reader the provider returns for CommuneAutocomplete, then stores the filled list
 * through the setter.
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

public class GetAutoCompleteCommuneResult extends ServiceResult{
	private List<CommuneAutocomplete> communeAutoCompleteSuggestions;

	public GetAutoCompleteCommuneResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// A null stream skips parsing, so the suggestions stay null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				reader.beginObject();
				while(reader.hasNext()){
					String name = reader.nextName();

					// A key whose value is JSON null is consumed and skipped, so the field keeps
					// its current value, which is null unless already set.
					if(reader.peek() == JsonToken.NULL){
						reader.skipValue();
						continue;
					}

					// If the key appears twice, the later list replaces the earlier one.
					if(name.equals("CommuneAutoCompleteSuggestions")){
						List<CommuneAutocomplete> items = new ArrayList<CommuneAutocomplete>();
						readerProvider.get(CommuneAutocomplete.class).readList(reader, items);
						this.setCommuneAutoCompleteSuggestions(items);
					}else{
						// Unknown keys are skipped whole, nested objects and arrays included, so
						// extra fields in the response do not stop the parse.
						reader.skipValue();
					}
				}

				reader.endObject();

			}finally{
				Closeables.closeSilently(reader);
			}

		}
	}

	public List<CommuneAutocomplete> getCommuneAutoCompleteSuggestions() {
		return communeAutoCompleteSuggestions;
	}

	public void setCommuneAutoCompleteSuggestions(
			List<CommuneAutocomplete> communeAutoCompleteSuggestions) {
		this.communeAutoCompleteSuggestions = communeAutoCompleteSuggestions;
	}
}
