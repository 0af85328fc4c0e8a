// Stand-in for the SDK's campaign targeting: the rule tree that decides when a campaign shows.
package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.eventengine.rules.Rule
import java.io.Serializable

class TargetingOptionsModel(val targetingId: String, val rule: Rule) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
