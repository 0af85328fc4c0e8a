package com.renvalio.api.data.error;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * General error class that corresponds to the ErrorResponse sent in the body of an error response
 * from the server.
 */
public class ErrorResponse {

    @SerializedName("Errors")
    private List<JEError> errors = new ArrayList<>();

    @SerializedName("Code")
    private int code;

    @SerializedName("CodeType")
    private String codeType;

    @SerializedName("Message")
    private String message;

    @SerializedName("Uri")
    private String uri;

    public ErrorResponse() {};

    /**
     * Returns the first error whose property matches, ignoring case; null when the list is null,
     * empty or has no match. A null property argument throws NullPointerException.
     */
    protected JEError findErrorForProperty(String property) {
        if (!hasErrors()) {
            return null;
        }

        for (JEError error : errors) {
            if (property.equalsIgnoreCase(error.getProperty())) {
                return error;
            }
        }

        return null;
    }

    /**
     * The HTTP error value returned from the server.
     *
     * @return The HTTP error value.
     */
    public int getCode() {
        return code;
    }

    /**
     * The HTTP error description returned from the server.
     *
     * @return The HTTP error description.
     */
    public @Nullable String getCodeType() {
        return codeType;
    }

    /**
     * Returns a list of errors returned from the server.
     *
     * @return A list of errors.
     */
    protected @Nullable List<JEError> getErrors() {
        return errors;
    }

    /**
     * The general message error returned from the server.
     *
     * @return The general message error.
     */
    public @Nullable String getMessage() {
        return message;
    }

    /**
     * The URI of the resource that caused the error returned from the server.
     *
     * @return The URI of the resource.
     */
    public @Nullable String getUri() {
        return uri;
    }

    /**
     * Returns True if there are errors returned from the server.
     *
     * @return True if there are errors.
     */
    public boolean hasErrors() {
        // The errors list can become null through setErrors, the constructors or a body that sends
        // "Errors" as null, so this checks both.
        return errors != null && !errors.isEmpty();
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setErrors(List<JEError> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Copies by reference: the new instance shares the same errors list, so changes to that list
     * show in both.
     */
    public ErrorResponse(ErrorResponse errorResponse) {

        this.errors = errorResponse.getErrors();
        this.code = errorResponse.getCode();
        this.codeType = errorResponse.getCodeType();
        this.message = errorResponse.getMessage();
        this.uri = errorResponse.getUri();
    }

    public ErrorResponse(List<JEError> errors, int code, String codeType, String message,
                         String uri) {
        this.errors = errors;
        this.code = code;
        this.codeType = codeType;
        this.message = message;
        this.uri = uri;
    }

}
