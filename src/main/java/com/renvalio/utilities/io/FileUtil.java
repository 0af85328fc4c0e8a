/*
 * Static helpers for file paths and text: swapping an extension substring, guessing a file name
 * from a URL with the platform's URLUtil, and reading a JSON file into one string.
 */
package com.renvalio.utilities.io;

import android.webkit.URLUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class FileUtil
{
    public static String changeFileExtension(String filePath, String currentExtension, String newExtension)
    {
        if (filePath.contains(currentExtension))
        {
            // Every occurrence is replaced, not only a trailing one, so "a.txt.bak" with ".txt" to
            // ".md" becomes "a.md.bak".
            return filePath.replace(currentExtension, newExtension);
        }
        return filePath;
    }

    public static String getFileNameFromUrl(String url)
    {
        return URLUtil.guessFileName(url, null, null);
    }

    public static String readJsonFileIntoString(String fileName) throws IOException
    {
        // Callers pass the path without its extension, because ".json" is appended here.
        FileReader fr = new FileReader(fileName + ".json");
        BufferedReader br = new BufferedReader(fr);
        String temp;

        temp = "";
        String str;
        try
        {
            while ((str = br.readLine()) != null)
            {
                // Lines are joined with no separator, so line breaks are dropped.
                temp += str;
            }
        }
        finally
        {
            br.close();
        }

        return temp;
    }
}
