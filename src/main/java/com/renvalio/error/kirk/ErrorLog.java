package com.renvalio.error.kirk;

import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.kirk.logs.CaptainsLog;

/**
 * The kirk log completed with the error module, the error code and the description of the error
 */
public class ErrorLog extends CaptainsLog {

    /**
     * Basical method to create the log completed with predefined params coming from the Boom lib.
     *
     * @param cause The custom error containing the code and description
     *
     * @return The captainslog wrote in the kirk lib.
     */
    public static CaptainsLog logError(final CauseWrapper cause) {
        // A plain CaptainsLog is built, not an ErrorLog instance.
        CaptainsLog log = new CaptainsLog();

        log.getFields().put("Module", "Error");
        log.getFields().put("code", String.valueOf(cause.getId()));
        // This is the resolved description, including any override, without the error code
        // appended.
        log.getFields().put("Description", String.valueOf(cause.getDescription()));
        return log;
    }
}
