/*
 * Email helpers built on the platform email pattern: validation rejects null or blank input, and
 * masking replaces every address match with a fixed placeholder.
 */
package com.renvalio.utilities.validation;

import android.util.Patterns;

import com.renvalio.utilities.formatting.Strings;

public class EmailStringUtils {

	public static boolean isEmailValid(String email) {
		return (Strings.isNullOrEmptyTrimmed(email)) ? false : Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	public static String obfuscateEmail(String email) {
		return Patterns.EMAIL_ADDRESS.matcher(email).replaceAll("***@***.***");
	}

}
