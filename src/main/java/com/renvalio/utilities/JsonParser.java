/*
 * Loads a JSON file from the app's res/raw resources and turns it into an object of the given
 * class with the supplied Gson, wrapped in an RxJava Observable. Nothing is read until the
 * Observable is subscribed; finding, opening and parsing then run inside the callable, so their
 * failures reach subscribers through onError.
 */
package com.renvalio.utilities;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import rx.Observable;

public class JsonParser {

    private final Context context;
    private Gson gson;

    public JsonParser(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    public <T> Observable<T> parseJsonFile(String filename, final Class<T> clazz) {
        // fromCallable defers the work, so each new subscription reads and parses the file again.
        return Observable.fromCallable(() -> readRawResource(filename, clazz));
    }

    private <T> T readRawResource(String filename, final Class<T> clazz) throws IOException, JsonSyntaxException, JsonIOException {
        final int fileId = getRawResourceId(filename);
        // getIdentifier returns 0 when no raw resource has that name, which becomes an IOException
        // naming the path.
        if (fileId == 0) {
            throw new IOException("Could not find res/raw/" + filename);
        }
        InputStream inputStream = context.getResources().openRawResource(fileId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            return gson.fromJson(reader, clazz);
        } finally {
            reader.close();
        }
    }

    private int getRawResourceId(String filename) {
        // Resource names carry no extension, so res/raw/config.json is found as "config".
        return context.getResources().getIdentifier(filename, "raw", context.getPackageName());
    }
}
