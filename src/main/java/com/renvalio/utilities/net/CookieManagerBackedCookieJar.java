package com.renvalio.utilities.net;

import android.util.AndroidRuntimeException;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps OkHttp cookies in the WebView CookieManager so HTTP calls and web views share one cookie
 * store.
 */
public class CookieManagerBackedCookieJar implements CookieJar {

    private static final String LOG_TAG = "CookieManagerBackedCookieJar";

    @NonNull
    private final CrashLogger crashLogger;

    public CookieManagerBackedCookieJar(@NonNull CrashLogger crashLogger) {
        this.crashLogger = crashLogger;
    }

    /**
     * getInstance() throws on devices where the WebView can't load; that case is logged and null
     * returned so callers skip cookies.
     */
    @Nullable
    private CookieManager getCookieManager()
    {
        CookieManager manager;
        try
        {
            manager = CookieManager.getInstance();
        }
        catch (AndroidRuntimeException | IllegalArgumentException e)
        {
            Logger.logState(LOG_TAG, "Load Cookie Manager",
                    "Failed to load native CookieManager: " + e.getLocalizedMessage());

            crashLogger.logHandledException(e);

            return null;
        }
        return manager;
    }

    /**
     * Loads cookies for the provided URL
     * @param url The URL to load the cookies for
     * @return A List of Cookies associated with the given URL. If no cookies are available, return
     * an empty list.
     */
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url)
    {
        List<Cookie> cookies = new ArrayList<>();

        CookieManager cookieManager;

        cookieManager = getCookieManager();

        // Without a CookieManager the request goes out with no cookies.
        if (cookieManager == null)
        {
            return cookies;
        }

        if (cookieManager.getCookie(url.toString()) != null)
        {
            // CookieManager returns "name=value; name2=value2"; each part is parsed as a separate
            // cookie.
            String[] cookieStringArray = cookieManager.getCookie(url.toString()).split(";");
            for (String cookieString : cookieStringArray)
            {
                cookieString = cookieString.trim();    // Need to remove leading whitespace before parsing

                // Skip path attributes so they are not parsed as cookies of their own.
                if (!cookieString.startsWith("path="))
                {
                    // Parts that fail to parse are dropped but still logged by name as null.
                    Cookie cookie = Cookie.parse(url, cookieString);
                    if (cookie != null)
                    {
                        cookies.add(cookie);
                    }
                    Logger.logState(LOG_TAG, "Load Cookie", "url: %s, cookie: %s",
                            url, cookie != null ? cookie.name() : null);
                }
            }
        }
        return cookies;
    }

    /**
     * Saves cookies from an HTTP response
     * @param url     The URL that the cookies should be associated with
     * @param cookies The Cookies to be saved
     */
    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies)
    {
        // Without a CookieManager, response cookies are discarded.
        final CookieManager cookieManager = getCookieManager();
        if (cookieManager == null)
        {
            return;
        }

        String urlString = url.toString();
        for (Cookie cookie : cookies)
        {
            if (cookie != null)
            {
                // Every cookie is stored against the request URL, with attributes as given by
                // Cookie.toString().
                cookieManager.setCookie(urlString, cookie.toString());
            }
            Logger.logState(LOG_TAG, "Store Cookie", "url: %s, cookie: %s", url,
                    cookie != null ? cookie.name() : null);
        }
    }
}
