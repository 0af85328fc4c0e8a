/*
 * Parses a JSON object response into the list of Product entries under its Products key. Each
 * top-level key is read in turn. That array is filled by the list reader the provider returns for
 * Product and stored through setProducts; all other keys are discarded.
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

public class GetProductsResult extends ServiceResult{
	private List<Product> products;

	public GetProductsResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// When the stream is null, parsing is skipped and getProducts returns null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				reader.beginObject();
				while(reader.hasNext()){
					String name = reader.nextName();

					// A null value is consumed and ignored, leaving products as it was.
					if(reader.peek() == JsonToken.NULL){
						reader.skipValue();
						continue;
					}

					// A new list is made per occurrence, so a duplicated key overwrites the
					// earlier products.
					if(name.equals("Products")){
						List<Product> items = new ArrayList<Product>();
						readerProvider.get(Product.class).readList(reader, items);
						this.setProducts(items);
					}else{
						// Unknown keys are skipped whole, nested content included.
						reader.skipValue();
					}
				}

				reader.endObject();

			}finally{
				Closeables.closeSilently(reader);
			}

		}
	}

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}
}
