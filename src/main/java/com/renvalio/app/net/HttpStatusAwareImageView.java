/*
 * A callback through which a view is told, by one boolean, whether its image loaded.
 */
package com.renvalio.app.net;

public interface HttpStatusAwareImageView {
	void onImageLoaded(boolean loaded);
}
