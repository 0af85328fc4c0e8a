package com.renvalio.configuration

/**
 * Class for static methods for parsing csv strings into list of string values
 */
object CsvParser {
    val COMMA_SEPARATOR = ","

    /**
     * Null or empty input gives an empty list. "a, ,b," gives [a, b]: items are trimmed and blanks
     * dropped.
     */
    fun parseCsvStringToList(csvString: String?): List<String> =
        if (csvString.isNullOrEmpty()) {
            emptyList()
        } else {
            csvString.split(Regex(COMMA_SEPARATOR))
                .dropLastWhile { it.isEmpty() }
                .map { it.trim() }
                .filter { it.isNotEmpty() }
        }
}
