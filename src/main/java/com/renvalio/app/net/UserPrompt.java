/*
 * Holds a message and a status code as strings and turns them into ContentValues under the
 * DefaultMessage and StatusCode keys; the same key constants name the JSON properties that the
 * reader and writer handle.
 */
package com.renvalio.app.net;

import android.content.ContentValues;

import com.norterex.mechanoid.db.ContentValuesUtil;

import java.util.Map;

public class UserPrompt
{
	public static final String KEY_DEFAULTMESSAGE = "DefaultMessage";
	public static final String KEY_STATUSCODE = "StatusCode";

	private String defaultMessage;
	private String statusCode;
	
	public String getDefaultMessage() {
		return defaultMessage;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setDefaultMessage(String value) {
		defaultMessage = value;
	}

	public void setStatusCode(String value) {
		statusCode = value;
	}

	/**
	 * Passes a null field map, so each key constant reaches putMapped with no mapping supplied.
	 */
	public ContentValues toContentValues() {
		return toContentValues(null);
	}
	
	public ContentValues toContentValues(Map<String, String> fieldMap) {				
		ContentValues values = new ContentValues();	
		ContentValuesUtil.putMapped(KEY_DEFAULTMESSAGE, fieldMap, values, defaultMessage);
		ContentValuesUtil.putMapped(KEY_STATUSCODE, fieldMap, values, statusCode);
		return values;
	}	
}
