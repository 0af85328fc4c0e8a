// Replaces the mechanoid library for this app: a request that sends a JSON body.
package com.norterex.mechanoid.net;

import java.io.IOException;
import java.io.OutputStream;

public abstract class EntityEnclosedServiceRequest extends ServiceRequest {
	public abstract void writeBody(JsonEntityWriterProvider writerProvider, OutputStream os) throws IOException;
}
