/*
 * Writes the user's access token, an app identifier and the last searched location as cookies for
 * one domain in the WebView CookieManager. The location fields are copied from RecentSearch once,
 * in the constructor, so later changes to that search are not reflected; the unit number is passed
 * in separately. setCookies builds ten name=value strings and sets them in sequence, turning null
 * location values into empty ones.
 */
package com.renvalio.app.authentication;

import android.webkit.CookieManager;

import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.location.RecentSearch;

public class NativeCookieManager {

    private String postcode;
    private String city;
    private String street;
    private String streetNumber;
    private String latitude;
    private String longitude;
    private String adminArea;
    private String accessToken;
    private String cookieDomain;
    private String unitNumber;
    private DynamicConfig dynamicConfig;
    private NetworkConfiguration networkConfiguration;

    public NativeCookieManager(String cookieDomain, String accessToken, DynamicConfig dynamicConfig, NetworkConfiguration networkConfiguration, String unitNumber, RecentSearch recentSearch) {
        this.cookieDomain = cookieDomain;
        this.accessToken = accessToken;
        this.dynamicConfig = dynamicConfig;
        this.networkConfiguration = networkConfiguration;
        this.unitNumber = unitNumber;

        // With no recent search, every location field stays null and each of those cookies is
        // written with an empty value.
        if (recentSearch != null) {
            this.postcode = recentSearch.getPostcode();
            this.city = recentSearch.getCity();
            this.street = recentSearch.getStreet();
            this.streetNumber = recentSearch.getStreetNumber();
            // Coordinates are stored as Double.toString text, e.g. 51.5 becomes "51.5", so they
            // are never null once a search is given.
            this.latitude = Double.toString(recentSearch.getLatitude());
            this.longitude = Double.toString(recentSearch.getLongitude());
            this.adminArea = recentSearch.getAdminArea();
        }
    }

    public void setCookies() {
        String atCookie = "je-at=" + this.accessToken;
        // The value joins a fixed app label, the version name, "Android" and the device model as
        // label/version/Android,model.
        String appIdCookie = "je-mobileapps-appid=" + String.format("%s/%s/%s,%s", "FOOD-ORDER-APP", this .networkConfiguration.getVersionName(), "Android",this.dynamicConfig.getDeviceModel());
        // Unlike the other fields, a null token is written as the text "null".
        String postCodeCookie = "je-location=" + (this.postcode == null?"":this.postcode);
        String lastCityUsedCookie = "je-last_city_used=" + (this.city == null?"":this.city);
        String lastStreetUsedCookie = "je-last_street_used=" + (this.street == null?"":this.street);
        String lastHouseNoUsedCookie = "je-last_houseNo_used=" + (this.streetNumber == null?"":this.streetNumber);
        String lastLatitudeUsedCookie = "je-last_latitude_used=" + (this.latitude == null?"":this.latitude);
        String lastLongitudeUsedCookie = "je-last_longitude_used=" + (this.longitude == null?"":this.longitude);
        String lastAdminAreaUsedCookie = "je-last_state_used=" + (this.adminArea == null?"":this.adminArea);
        // The unit number follows the same null-to-empty rule, though it does not come from the
        // search.
        String lastUnitNumberCookie = "je-last_unitNumber_used=" + (this.unitNumber == null?"":this.unitNumber);

        CookieManager cookieManager = CookieManager.getInstance();
        // If no CookieManager instance is returned, nothing is written and the call returns
        // without error.
        if (cookieManager != null) {
            cookieManager.setCookie(this.cookieDomain, atCookie);
            cookieManager.setCookie(this.cookieDomain, appIdCookie);
            cookieManager.setCookie(this.cookieDomain, postCodeCookie);
            cookieManager.setCookie(this.cookieDomain, lastCityUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastStreetUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastHouseNoUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastLatitudeUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastLongitudeUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastAdminAreaUsedCookie);
            cookieManager.setCookie(this.cookieDomain, lastUnitNumberCookie);
        }
    }
}
