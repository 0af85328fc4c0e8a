package com.renvalio.utilities.io;

import java.io.IOException;
import java.io.InputStream;

public class Streams
{
    /**
     * Reads until end of stream; the stream is left open for the caller.
     */
    public static String readAllText(InputStream is) throws IOException
    {
        StringBuffer stringBuffer = new StringBuffer();
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        while ((bytesRead = is.read(buffer)) != -1)
        {
            // Decodes each chunk with the platform charset, so a multi-byte character split across
            // a 4096-byte boundary can be garbled.
            stringBuffer.append(new String(buffer, 0, bytesRead));
        }

        return stringBuffer.toString();
    }
}
