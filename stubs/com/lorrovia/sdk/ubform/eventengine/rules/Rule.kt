// Stand-in for the SDK's targeting rule, read from the backend's {"type", "rules", "event"} JSON.
package com.lorrovia.sdk.ubform.eventengine.rules

import com.lorrovia.sdk.ubform.eventengine.Event
import org.json.JSONObject
import java.io.Serializable

interface Rule : Serializable {
    var mIsTriggered: Boolean

    fun triggersWith(event: Event, activeStatuses: HashMap<String, String>): Boolean

    fun isEqual(rule: Rule): Boolean

    companion object {
        fun fromJson(json: JSONObject): Rule {
            val children = ArrayList<Rule>()
            val rules = json.optJSONArray("rules")
            if (rules != null) {
                for (i in 0 until rules.length()) children.add(fromJson(rules.getJSONObject(i)))
            }
            return when (RuleType.valueOf(json.getString("type").toUpperCase())) {
                RuleType.OR -> OrRule(children)
                RuleType.SEQUENCE -> SequenceRule(children)
                RuleType.EVENT -> EventRule(json.getString("event"))
            }
        }
    }
}
