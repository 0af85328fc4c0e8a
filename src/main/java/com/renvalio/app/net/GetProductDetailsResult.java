/*
 * Parses a JSON response into one Product. A new Product is created and passed, with a JsonReader
 * over the stream, to the entity reader the provider returns for Product.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class GetProductDetailsResult extends ServiceResult{
	private Product product;

	public GetProductDetailsResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// Without a stream nothing is created, and getProduct returns null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				this.product = new Product();
				readerProvider.get(Product.class).read(reader, this.product);


			}finally{
				// Closes the reader even when reading throws.
				Closeables.closeSilently(reader);
			}

		}
	}

	public Product getProduct() {
		return product;
	}
}
