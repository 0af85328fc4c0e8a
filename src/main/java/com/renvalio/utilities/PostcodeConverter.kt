/*
 * Cuts a postcode down to its outcode or district using regexes supplied by the caller. On a full
 * match it returns the last non-empty capture group; input that does not match comes back
 * unchanged.
 */
package com.renvalio.utilities

import java.util.regex.Matcher
import java.util.regex.Pattern

class PostcodeConverter(
    outcodeRegex: String,
    districtRegex: String
) {

    private val outcodePattern = Pattern.compile(outcodeRegex)
    private val districtPattern = Pattern.compile(districtRegex)

    fun extractOutCode(postCode: String): String {
        val matcher = outcodePattern.matcher(postCode)
        return if (matcher.matches()) matcher.lastNonEmptyGroup(postCode) else postCode
    }

    fun extractDistrict(postCode: String): String {
        val matcher = districtPattern.matcher(postCode)
        return if (matcher.matches()) matcher.lastNonEmptyGroup(postCode) else postCode
    }

    /**
     * Scans groups from the highest index down, so the rightmost group that captured text wins,
     * and group 0 is never used. If group 2 is empty and group 1 holds text, group 1 is returned;
     * if no group captured text, the default is returned.
     */
    private fun Matcher.lastNonEmptyGroup(default: String): String {
        for (i in groupCount() downTo 1) {
            if (group(i) != null && group(i).isNotEmpty()) {
                return group(i)
            }
        }
        return default
    }
}
