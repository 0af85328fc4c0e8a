/*
 * Fetches a menu via Retrofit 2 as an RxJava Observable. The path has no leading slash, so it
 * resolves against the base URL's path. A fixed Accept header asks for text/html. The menu id
 * fills {menuid}, and the postcode and includeTips become the zipcode and includetips query
 * parameters.
 */
package com.renvalio.api.clients.api;

import com.renvalio.api.data.menu.MenuResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import static com.renvalio.api.clients.api.JEApi.AUTHORIZATION_HEADER;

public interface GetMenuService {

    String MENU_ID = "menuid";
    String MENU_ENDPOINT = "users/me/menus/{" + MENU_ID + "}";
    String ZIPCODE = "zipcode";
    String INCLUDE_TIPS = "includetips";

    @GET(MENU_ENDPOINT)
    @Headers("Accept: text/html")
    Observable<MenuResponse> getMenu(@Header(AUTHORIZATION_HEADER) String authorization,
                                     @Path(MENU_ID) String menuId,
                                     @Query(ZIPCODE) String postcode,
                                     @Query(INCLUDE_TIPS) boolean includeTips);

}
