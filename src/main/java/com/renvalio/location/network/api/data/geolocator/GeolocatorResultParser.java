/*
 * Turns one geocode result into a RestaurantAddress. The address components are first folded into
 * a map from known type to component. Separate getters then pull the street, number, postcode,
 * city and county from that map, and the coordinates come straight from the result's geometry.
 * Missing parts become null, but the geometry and its location must be present or the parse fails
 * with a NullPointerException.
 */
package com.renvalio.location.network.api.data.geolocator;

import androidx.annotation.VisibleForTesting;

import com.renvalio.location.data.autocomplete.RestaurantAddress;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GeolocatorResultParser {

    @Inject
    public GeolocatorResultParser() {
    }

    public RestaurantAddress parseGeolocatorResult(Result foundResult) {


        // The component array and every component's types array must be non-null, since the map
        // builder iterates both without checks.
        Map<AddressComponent.Type, AddressComponent> componentMap =
                getMapOfAddressComponents(foundResult.getAddressComponents());

        String street = getStreet(componentMap);

        String streetNumber = getStreetNumber(componentMap);

        String postcode = getPostCode(componentMap);

        String city = getCity(componentMap);

        // County is always the level 1 administrative area. So when no locality or lower area
        // exists, city and county carry the same name.
        String county = getAdminArea(componentMap);

        Location googleMapLocation = foundResult.getGeometry().getLocation();

        return new RestaurantAddress(city, street, streetNumber, postcode, county,
                googleMapLocation.getLat(), googleMapLocation.getLng());
    }

    @VisibleForTesting
    protected Map<AddressComponent.Type, AddressComponent> getMapOfAddressComponents(
            AddressComponent[] addressComponents) {
        Map<AddressComponent.Type, AddressComponent> addrComps = new HashMap<>();
        // Walks the array backwards so that, when two components share a type, the earlier one
        // overwrites the later and wins. For [A: locality, political; B: political, country], B is
        // stored first under POLITICAL and COUNTRY. A then replaces it under POLITICAL, giving
        // LOCALITY→A, POLITICAL→A and COUNTRY→B.
        for (int i = addressComponents.length - 1; i >= 0; i--) {
            AddressComponent addrComp = addressComponents[i];
            String[] types = addrComp.getTypes();
            for (String type : types) {
                AddressComponent.Type foundComponent = AddressComponent.Type.fromString(type);
                // Unknown tags are skipped, so a component whose tags are all unknown is left out
                // of the map.
                if (foundComponent != null) {
                    addrComps.put(foundComponent, addrComp);
                }
            }
        }
        return addrComps;
    }

    /**
     * Falls back from locality to administrative areas 3, 2, then 1, taking the first one present.
     * With only levels 2 and 1 present, level 2's long name is returned; with none of them, the
     * result is null.
     */
    protected String getCity(Map<AddressComponent.Type, AddressComponent> adrComponents) {
        String city;
        if (adrComponents.containsKey(AddressComponent.Type.LOCALITY)) {
            city = adrComponents.get(AddressComponent.Type.LOCALITY).getLongName();
        } else if (adrComponents.containsKey(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_3)) {
            city = adrComponents.get(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_3).getLongName();
        } else if (adrComponents.containsKey(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_2)) {
            city = adrComponents.get(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_2).getLongName();
        } else if (adrComponents.containsKey(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_1)) {
            city = adrComponents.get(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_1).getLongName();
        } else {
            city = null;
        }
        return city;
    }

    protected String getStreet(Map<AddressComponent.Type, AddressComponent> adrComponents) {
        String street = null;
        if (adrComponents.containsKey(AddressComponent.Type.ROUTE)) {
            street = adrComponents.get(AddressComponent.Type.ROUTE).getLongName();
        }
        return street;
    }

    protected String getStreetNumber(Map<AddressComponent.Type, AddressComponent> adrComponents) {
        String streetNumber = null;
        if (adrComponents.containsKey(AddressComponent.Type.STREET_NUMBER)) {
            streetNumber = adrComponents.get(AddressComponent.Type.STREET_NUMBER).getLongName();
        }
        return streetNumber;
    }

    protected String getPostCode(Map<AddressComponent.Type, AddressComponent> adrComponents) {
        String postcode = null;
        if (adrComponents.containsKey(AddressComponent.Type.POSTAL_CODE)) {
            postcode = adrComponents.get(AddressComponent.Type.POSTAL_CODE).getLongName();
        }
        return postcode;
    }

    protected String getAdminArea(Map<AddressComponent.Type, AddressComponent> adrComponents) {
        String adminArea = null;
        if (adrComponents.containsKey(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_1)) {
            adminArea = adrComponents.get(AddressComponent.Type.ADMINISTRATIVE_AREA_LEVEL_1).getLongName();
        }
        return adminArea;
    }

}
