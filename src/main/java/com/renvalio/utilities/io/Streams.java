package com.renvalio.utilities.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Streams
{
    /**
     * Reads until end of stream; the stream is left open for the caller.
     */
    public static String readAllText(InputStream is) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = is.read(buffer)) != -1)
        {
            bytes.write(buffer, 0, bytesRead);
        }

        // Decoded once with the platform charset, so a multi-byte character is never split.
        return new String(bytes.toByteArray());
    }
}
