/*
 * Holds the authority string that names this app's content provider.
 */
package com.renvalio.app.data;

public class RenvaLioContentProviderAuthority {
	public static final String CONTENT_AUTHORITY = "com.renvalio.app.data.renvalio.no";
}
