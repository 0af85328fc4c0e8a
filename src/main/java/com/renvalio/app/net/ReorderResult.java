/*
 * Parses a reorder response from a JSON stream into a list of unavailable product ids and a
 * basket, which callers then read through the getters. The constructor walks the top-level object
 * field by field, fills the basket through the reader the provider returns for Basket, and closes
 * the JSON reader in a finally block whether parsing succeeds or throws.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.internal.util.JsonUtil;
import com.norterex.mechanoid.net.JsonEntityReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public class ReorderResult extends ServiceResult {
	
	public ReorderResult(JsonEntityReaderProvider readers, InputStream inputStream) throws IOException {
		JsonReader reader = null;
		try {
			// A null stream is not an error: both fields simply stay null.
			if(inputStream != null){
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					// Explicit JSON nulls are skipped, so that field keeps its starting value of
					// null.
					if (reader.peek() == JsonToken.NULL) {
						reader.skipValue();
						continue;
					}
					if(name.equals("UnavailableProductIds")){
						List<Long> unavailableProductIds_ = JsonUtil.readLongList(reader);
						this.setUnavailableProductIds(unavailableProductIds_);
					}

					else if(name.equals("Basket")){
						Basket basket_ = new Basket();
						// The basket is filled in place by whatever reader the provider returns
						// for Basket.
						JsonEntityReader<Basket> reader_ = readers.get(Basket.class);
						reader_.read(reader, basket_);
						this.setBasket(basket_);
					}

					else{
						// Unknown names are skipped with their whole value, so extra response
						// fields do not break parsing.
						reader.skipValue();
						continue;
					}

				}
				reader.endObject();
			}
		}
		finally{
			Closeables.closeSilently(reader);
		}
	}


	private List<Long> unavailableProductIds;
	private Basket basket;

	public Basket getBasket(){
		return this.basket;
	}


	public List<Long> getUnavailableProductIds(){
		return this.unavailableProductIds;
	}


	public void setBasket(Basket basket){
		this.basket = basket;
	}


	public void setUnavailableProductIds(List<Long> unavailableProductIds){
		this.unavailableProductIds = unavailableProductIds;
	}


}
