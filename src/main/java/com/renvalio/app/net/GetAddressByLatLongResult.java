/*
 * Parses a JSON response stream into one AddressByLatLong. A new instance is created and passed,
 * with a JsonReader over the stream, to the entity reader the provider returns for that class. The
 * bytes are decoded with the platform's default charset.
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

public class GetAddressByLatLongResult extends ServiceResult{
	private AddressByLatLong addressByLatLong;

	public GetAddressByLatLongResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// With a null stream nothing is read, and getAddressByLatLong returns null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				this.addressByLatLong = new AddressByLatLong();
				readerProvider.get(AddressByLatLong.class).read(reader, this.addressByLatLong);


			}finally{
				// Runs even when reading throws, so the reader is closed before an IOException
				// leaves the constructor.
				Closeables.closeSilently(reader);
			}

		}
	}

	public AddressByLatLong getAddressByLatLong() {
		return addressByLatLong;
	}
}
