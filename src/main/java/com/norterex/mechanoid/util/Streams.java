/*
 * Reads an InputStream to its end, either as raw bytes or as text, copying through a 4096-byte
 * buffer; neither method closes the stream.
 */
package com.norterex.mechanoid.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Streams {
	public static byte[] readAllBytes(InputStream is) throws IOException {
		ByteArrayOutputStream os = new ByteArrayOutputStream();

		byte[] buffer = new byte[4096];
		int n = -1;

		// read returns -1 only at end of stream, so a zero-length read just loops again.
		while ((n = is.read(buffer)) > -1) {
			os.write(buffer, 0, n);
		}

		return os.toByteArray();
	}
	
	public static String readAllText(InputStream is) throws IOException {
		StringBuffer buffer = new StringBuffer();

		byte[] byteBuffer = new byte[4096];
		int n = -1;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		
		while((n = is.read(byteBuffer)) != -1) {
			bytes.write(byteBuffer, 0, n);
		}
		
		// The whole content is decoded at once with the platform default charset.
		String text = new String(bytes.toByteArray());
		buffer.append(text);
		
		return buffer.toString();
	}
}
