/*
 * Resolves place names and coordinates into LocationResult values by asking an Android Geocoder
 * for up to five matches and picking one. Forward and reverse geolocation take the first address
 * with usable coordinates. The postcode lookup takes the address with the longest postcode and,
 * when configured, insists it is a full UK postcode. Geocoder I/O failures and missing or unusable
 * results all surface as NotFoundException.
 */
package com.renvalio.location;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvalio.utilities.validation.UkPostcodeStringUtils;

import java.io.IOException;
import java.util.List;

/**
 * An implementation of {@link LocationFinder} backed by a {@link Geocoder}.
 */
public class GeocoderLocationFinder implements LocationFinder {
    private final Geocoder geocoder;
    /**
     * When true, findPostcode rejects any postcode that UkPostcodeStringUtils does not accept as a
     * full postcode.
     */
    private final boolean requireFullPostcode;

    public GeocoderLocationFinder(Geocoder geocoder, boolean requireFullPostcode) {
        this.geocoder = geocoder;
        this.requireFullPostcode = requireFullPostcode;
    }

    @Nullable
    private Address findFirstValidAddress(List<Address> addresses) {
        if (addresses != null) {
            for (Address address : addresses) {
                // An address counts only if it reports a coordinate and is not exactly at (0, 0):
                // lat 0, lng 0 is skipped, but lat 0, lng -0.12 is kept.
                boolean isValidAddress = (address.hasLatitude() || address.hasLongitude())
                        && !(address.getLatitude() == 0 && address.getLongitude() == 0);

                if (isValidAddress) {
                    return address;
                }
            }
        }
        return null;
    }

    /**
     * Returns the address with the longest non-empty postcode; ties keep the earlier entry, and the
     * first address is returned when none has a postcode.
     */
    @Nullable
    private Address findLongestPostcodeAddress(List<Address> addresses) {
        Address longestPostcode = null;
        if (addresses == null || addresses.isEmpty()) {
            return null;
        } else {
            longestPostcode = addresses.get(0);

            // Index 0 is compared with itself, which never replaces it because only a strictly
            // longer postcode wins; for postcodes "", "SW1A", "SW1A 1AA" the third address is
            // kept.
            for (Address address : addresses) {
                String postcode = address.getPostalCode();
                // An address with a postcode replaces a kept address whose postcode is empty.
                if (!TextUtils.isEmpty(postcode) && (TextUtils.isEmpty(longestPostcode.getPostalCode()) || postcode.length() > longestPostcode.getPostalCode().length())) {
                    longestPostcode = address;
                }
            }
        }
        return longestPostcode;
    }

    @Override
    public LocationResult findGeolocation(String locationName) throws NotFoundException {
        List<Address> addresses;
        try {
            // Geocoder lookups block until the service answers, so this must not run on the main
            // thread.
            addresses = geocoder.getFromLocationName(locationName, 5);
        } catch (IOException e) {
            throw new NotFoundException(e);
        }

        Address address = findFirstValidAddress(addresses);
        if (address == null) {
            throw new NotFoundException();
        } else {
            // The postcode slot carries the caller's query text and the locality is empty, unlike
            // the reverse lookup below.
            return new LocationResult(address.getLatitude(), address.getLongitude(), locationName, "");
        }
    }

    @Override
    public LocationResult findGeolocationAndLocality(double latitude, double longitude) throws NotFoundException {
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            throw new NotFoundException(e);
        }

        Address address = findFirstValidAddress(addresses);
        if (address == null) {
            throw new NotFoundException();
        } else {
            return new LocationResult(address.getLatitude(), address.getLongitude(), address.getPostalCode(), address.getLocality());
        }
    }

    @Override
    public LocationResult findPostcode(double latitude, double longitude) throws NotFoundException {
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 5);
        } catch (IOException e) {
            throw new NotFoundException(e);
        }

        Address address = findLongestPostcodeAddress(addresses);
        // Fails when no address came back, the chosen address has no postcode, or a full postcode
        // is required and this one is not full. An empty postcode passes here when no full
        // postcode is required; LocationOps then reports it as not found.
        if (address == null || address.getPostalCode() == null || requireFullPostcode && !UkPostcodeStringUtils.isFullPostcode(address.getPostalCode())) {
            throw new NotFoundException();
        } else {
            // Returns the caller's coordinates rather than the address's own.
            return new LocationResult(latitude, longitude, address.getPostalCode(), "");
        }
    }
}
