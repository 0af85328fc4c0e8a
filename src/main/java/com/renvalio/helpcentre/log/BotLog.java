/*
 * Builds CaptainsLog entries for bot conversation events. Each static factory creates a new
 * CaptainsLog, puts Module "Bot" and the conversation id into its fields, then adds its own
 * arguments as strings under fixed keys. The private constructor blocks instances of this class,
 * and the factories return plain CaptainsLog objects rather than BotLog ones.
 */
package com.renvalio.helpcentre.log;

import com.renvalio.kirk.logs.CaptainsLog;

public class BotLog extends CaptainsLog {

    private BotLog() {}

    public static CaptainsLog logBotStatus(String conversationId, String status) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id",conversationId);
        captainsLog.getFields().put("status", status);
        return captainsLog;
    }

    public static CaptainsLog logNotes(
            String conversationId,
            String status,
            String session,
            String botTranscript,
            boolean isBot,
            String origin,
            String latestRequest,
            String userIntent
    ) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id",conversationId);
        // Keys do not follow the parameter names: status is stored under "notes", session under
        // "notice" and latestRequest under "initialMessage".
        captainsLog.getFields().put("notes", status);
        captainsLog.getFields().put("notice", session);
        captainsLog.getFields().put("botTranscript", botTranscript);
        // String.valueOf turns the flag into "true" or "false", since every field value here is a
        // string.
        captainsLog.getFields().put("isComingFromBot", String.valueOf(isBot));
        captainsLog.getFields().put("origin", origin);
        captainsLog.getFields().put("initialMessage", latestRequest);
        captainsLog.getFields().put("initialUserIntent", userIntent);
        return captainsLog;
    }

    public static CaptainsLog logZendeskChatStatus(String conversationId, String status, String transcript, int size) {
        CaptainsLog captainsLog = new CaptainsLog();
        captainsLog.getFields().put("Module", "Bot");
        captainsLog.getFields().put("conversation_id", conversationId);
        // The status argument is stored under "watermark", and size is stored as text, so 3
        // becomes "3".
        captainsLog.getFields().put("watermark", status);
        captainsLog.getFields().put("transcript", transcript);
        captainsLog.getFields().put("item_count", String.valueOf(size));
        return captainsLog;
    }
}
