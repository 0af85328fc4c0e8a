/*
 * Builds a CaptainsLog entry for live chat status under Module "HelpCentre", putting the
 * conversation id, status, origin and initial user intent into its fields, with the bot flag
 * stored as "true" or "false".
 */
package com.renvalio.helpcentre.log;

import androidx.annotation.Nullable;

import com.renvalio.kirk.logs.CaptainsLog;

public class HelpCentreLog extends CaptainsLog {

    public static CaptainsLog logLivechatStatus(@Nullable String conversationId, boolean isComingFromBot, String status, String origin, String initialUserIntent) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "HelpCentre");
        // conversationId may be null and is put into the fields as given.
        captainsLog.getFields().put("conversation_id", conversationId);
        captainsLog.getFields().put("status", status);
        captainsLog.getFields().put("isComingFromBot", String.valueOf(isComingFromBot));
        captainsLog.getFields().put("origin", origin);
        captainsLog.getFields().put("initialUserIntent", initialUserIntent);
        return captainsLog;
    }

}
