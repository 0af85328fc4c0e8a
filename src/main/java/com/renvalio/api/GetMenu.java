/*
 * Returns one restaurant's menu as an Observable for the given outcode, restaurant id and tenant.
 */
package com.renvalio.api;

import androidx.annotation.NonNull;

import com.renvalio.api.data.menu.MenuResponse;

import rx.Observable;

public interface GetMenu {

    Observable<MenuResponse> getMenu(
            @NonNull String outcode,
            @NonNull String restaurantId,
            @NonNull String tenant,
            boolean includeUnavailable);
}
