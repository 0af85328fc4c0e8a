/*
 * Carries one error message as two strings. ErrorMessageReader and ErrorMessageWriter read and
 * write it as JSON, and it can be copied into ContentValues.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class ErrorMessage {
	
	public static final String KEY_ERRORTYPE = "ErrorType";
	public static final String KEY_MESSAGE = "Message";
	
	
	/**
	 * errorType is kept as a raw string; Error.fromValue can turn it into a constant when it
	 * matches one of the four enum values, ignoring case.
	 */
	private String errorType;
	private String message;
	
	public String getErrorType() {
		return errorType;
	}


	
	public String getMessage() {
		return message;
	}


	
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}


	
	public void setMessage(String message) {
		this.message = message;
	}


	public ContentValues toContentValues() {
		return toContentValues(null);
	}

	public ContentValues toContentValues(Map<String, String> mapping) {
		ContentValues cv = new ContentValues();
		ContentValuesUtil.putMapped(KEY_ERRORTYPE, mapping, cv, errorType);
		ContentValuesUtil.putMapped(KEY_MESSAGE, mapping, cv, message);
		return cv;
	}
}
