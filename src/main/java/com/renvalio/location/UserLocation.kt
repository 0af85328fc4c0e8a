package com.renvalio.location

/**
 * Sealed so that a when over the states can be exhaustive without an else branch.
 */
sealed class UserLocation {

    /**
     * The user location state when the user confirms an address from the search results of google places API
     *
     * @property latitude The latitude of the selected place
     * @property longitude The longitude of the selected place
     * @property cityOrSuburb The city or suburb of the selected place
     * @property postCode The postcode of selected place
     */
    class GooglePlacesLocation(
        val latitude: Double,
        val longitude: Double,
        val cityOrSuburb: String?,
        val postCode: String?
    ) : UserLocation() {
        /**
         * Value equality over all four fields so two selections of the same place compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes rather than using is keeps equals symmetric if a subclass
            // appears.
            if (other?.javaClass != javaClass) {
                return false
            }
            other as GooglePlacesLocation

            // Double comparison here uses primitive !=, so NaN never equals itself and 0.0 equals
            // -0.0, unlike hashCode.
            if (latitude != other.latitude) {
                return false
            }

            if (longitude != other.longitude) {
                return false
            }

            if (cityOrSuburb != other.cityOrSuburb) {
                return false
            }

            return postCode == other.postCode
        }

        /**
         * Combines fields with the usual 31 multiplier; null strings contribute 0 to match equals.
         */
        override fun hashCode(): Int {
            var result = latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + (cityOrSuburb?.hashCode() ?: 0)
            result = 31 * result + (postCode?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * The user location state when the user confirms a postcode from the postcode search
     *
     * @property postCode The postcode entered by the user
     */
    class PostCode(val postCode: String) : UserLocation() {
        /**
         * Equal when the postcode strings match exactly, with case and spacing significant.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) {
                return false
            }
            other as PostCode

            return postCode == other.postCode
        }

        override fun hashCode(): Int {
            return postCode.hashCode()
        }
    }

    /**
     * The user location state when the user selects the "add address number" banner
     */
    object AddressEntryCta : UserLocation()

    /**
     * The user location state when there is no user location is selected
     */
    object Unknown : UserLocation()
}
