/*
 * Backend environments a country config can map to; value is a display label that differs from the
 * constant name for entries such as QA_KIEV or STAGING_QA55.
 */
package com.renvalio.configuration.network

enum class Environment(val value: String) {
    LIVE("LIVE"),

    LOCAL("LOCAL"),
    QA_KIEV("QA-KIEV"),
    QA19_KIEV("QA19-KIEV"),
    QA50("QA50"),
    QA51("QA51"),
    QA69("QA69"),
    QA99("QA99"),

    STAGING("Staging"),

    QA1("QA1"),
    QA9("QA9"),

    UK_STAGING("UK-STAGING"),

    QA32("QA32"),
    QA33("QA33"),
    QA53("QA53"),
    STAGING_QA55("Staging (QA55)"),
    QA("QA"),
    DEV_KIEV("DEV (Kiev only)")
}
