/*
 * Reads the whole response body as plain text instead of parsing JSON, and exposes it through
 * getValue.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;
import com.norterex.mechanoid.util.Streams;

import java.io.IOException;
import java.io.InputStream;

public class UpdateZipcodeResult extends ServiceResult {

	private String value;
	
			public String getValue() {
		return value;
	}	
	
		public UpdateZipcodeResult(JsonEntityReaderProvider provider, InputStream in) throws IOException {
		// With a null stream, value stays null; otherwise the stream is closed after reading, even
		// on failure.
		if(in != null) {
	        try {
				this.value = String.valueOf(Streams.readAllText(in));
			}
	        finally {
	            Closeables.closeSilently(in);
	        }			
		}
	}

}
