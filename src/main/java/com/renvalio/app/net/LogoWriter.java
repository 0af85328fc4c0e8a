/*
 * Writes Logo instances as JSON objects holding the single StandardResolutionURL property, and
 * lists of them as arrays, using the name LogoReader looks for.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonWriter;
import com.norterex.mechanoid.net.JsonEntityWriter;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;

import java.io.IOException;
import java.util.List;

public class LogoWriter extends JsonEntityWriter<Logo>{

	public LogoWriter(JsonEntityWriterProvider provider) {
		super(provider);
	}

	/**
	 * Each element goes through write, so the array holds one object per Logo, in list order.
	 */
	public void writeList(JsonWriter writer, List<Logo> val) throws IOException {
		writer.beginArray();
		for(Logo item : val){
			write(writer, item);
		}
		writer.endArray();
	}

    public void write(JsonWriter writer, Logo val) throws IOException {
		writer.beginObject();
			writer.name("StandardResolutionURL");
			writer.value(val.getStandardResolutionURL());
		writer.endObject();
	}
}
