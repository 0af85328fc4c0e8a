/*
 * Retained only in source; groups the social provider string constants.
 */
package com.renvalio.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SocialProvider {

	String FACEBOOK = "fbToken";
	String GOOGLE = "Google";

}
