/*
 * Three-state flag reading; DebugPreferencesFlagStore returns DISABLED for missing or unrecognized
 * values.
 */
package com.renvalio.configuration.flags

enum class FlagValue {
    TRUE,
    FALSE,
    DISABLED;
}
