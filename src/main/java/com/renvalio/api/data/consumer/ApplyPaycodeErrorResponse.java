/*
 * Error body for applying a paycode: a list of code and message pairs, with named constants for
 * the known codes. getErrorCode reads only the first entry.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApplyPaycodeErrorResponse {
    public final static int PAYCODE_NOT_FOND = 40001;
    public final static int PAYCODE_ALREADY_CONSUMED = 40002;
    public final static int PAYCODE_INACTIVE = 40003;
    public final static int PAYCODE_EXPIRED = 40004;
    /**
     * Fallback that getErrorCode returns when the response has no errors.
     */
    public final static int PAYCODE_INVALID = 0;

    @SerializedName("Errors")
    private final List<Error> errors;

    public ApplyPaycodeErrorResponse(List<Error> errors) {
        this.errors = errors;
    }

    /**
     * A null or empty list gives PAYCODE_INVALID (0); otherwise the first entry's code, so [40002,
     * 40004] gives PAYCODE_ALREADY_CONSUMED.
     */
    public int getErrorCode() {
        return errors == null || errors.isEmpty() ? PAYCODE_INVALID : errors.get(0).code;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public static class Error {
        @SerializedName("Code")
        private final int code;
        @SerializedName("Message")
        private final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
