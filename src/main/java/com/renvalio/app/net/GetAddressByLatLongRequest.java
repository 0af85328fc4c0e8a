/*
 * Builds a request URL by appending the getaddressbylatlong path to a base URL and adding lat and
 * long query parameters. A separate flag tracks each coordinate, and a coordinate is added only
 * after its setter has been called, so an unset one is left out rather than sent as 0.0. Both
 * setters return this so that calls can be chained before createUrl.
 */
package com.renvalio.app.net;

import android.net.Uri;

import com.norterex.mechanoid.net.ServiceRequest;

public class GetAddressByLatLongRequest extends ServiceRequest {
   
    private double latitude;
    /**
     * A flag is needed because a double has no unset value, and 0.0 is itself a valid coordinate.
     */
    private boolean latParamSet;
    private double longitude;
    private boolean longParamSet;

   @Override
   public String createUrl(String baseUrl) {
      // The path is joined to baseUrl by plain string concatenation, so any trailing slash on
      // baseUrl stays in front of it.
      Uri.Builder uriBuilder = Uri.parse(baseUrl + "/getaddressbylatlong")
         .buildUpon();
      
      if(latParamSet) {
          // For example, setLatParam(12.5) and setLongParam(-3.25) add lat=12.5 and then
          // long=-3.25, using Java's String.valueOf text for each double.
          uriBuilder.appendQueryParameter("lat", String.valueOf(latitude));
      }
      if(longParamSet) {
          uriBuilder.appendQueryParameter("long", String.valueOf(longitude));
      }
      
      return uriBuilder.toString();
   }

   public boolean isLatParamSet() {
      return latParamSet;
   }
   
   public boolean isLongParamSet() {
      return longParamSet;
   }
   
   public GetAddressByLatLongRequest setLatParam(double lat) {
      this.latitude = lat;
      this.latParamSet = true;
      return this;
   }

   public GetAddressByLatLongRequest setLongParam(double _long) {
      this.longitude = _long;
      this.longParamSet = true;
      return this;
   }

}
