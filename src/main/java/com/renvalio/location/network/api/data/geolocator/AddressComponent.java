/*
 * Gson model of one address component: its long name plus the type tags that classify it. The
 * nested Type enum maps the tag strings this code understands to constants. It does so through a
 * lookup table built once when the enum is initialized. The parser uses that lookup to pick out
 * the street, postcode, city and region parts.
 */
package com.renvalio.location.network.api.data.geolocator;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class AddressComponent {

    @SerializedName("long_name")
    private String longName;

    @SerializedName("types")
    private String[] types;

    public String getLongName() {
        return longName;
    }

    public String[] getTypes() {
        return types;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShortName(String shortName) {
        // not implemented
    }

    public void setTypes(String[] types) {
        this.types = types;
    }

    public static enum Type {

        POSTAL_CODE("postal_code"), POSTAL_TOWN("postal_town"), PREMISE("premise"), // NON-NLS
        COUNTRY("country"), POLITICAL("political"), LOCALITY("locality"), // NON-NLS
        ROUTE("route"), STREET_NUMBER("street_number"), // NON-NLS
        ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1"), // NON-NLS
        ADMINISTRATIVE_AREA_LEVEL_2("administrative_area_level_2"), // NON-NLS
        ADMINISTRATIVE_AREA_LEVEL_3("administrative_area_level_3"); // NON-NLS

        /**
         * Keyed by each constant's tag string, not by its enum name, because toString is
         * overridden to return the tag.
         */
        private static final Map<String, Type> STRING_TO_ENUM_MAP;

        static {
            STRING_TO_ENUM_MAP = new HashMap<>();
            for (Type value : values()) {
                STRING_TO_ENUM_MAP.put(value.toString(), value);
            }
        }

        Type(String typeDescr) {
            this.typeDescr = typeDescr;
        }

        /**
         * Returns null for any tag not listed, for example "neighborhood", so callers must check
         * for null before use.
         */
        public static Type fromString(String type) {
            return STRING_TO_ENUM_MAP.get(type);
        }

        @Override
        public String toString() {
            return typeDescr;
        }

        private final String typeDescr;
}

}
