/*
 * Declares a Callbacks interface for receiving a full menu piece by piece: items, categories,
 * products and menu card details. Its protected constructor passes null for all three
 * JEServiceClient arguments.
 */
package com.renvalio.app.net;

import com.renvalio.app.net.model.AdaptedFullMenuItem;

public final class GetFullMenuJEServiceClient extends JEServiceClient {
	protected GetFullMenuJEServiceClient() {
		super(null, null, null);
	}

	public interface Callbacks {
		void onItemRead(AdaptedFullMenuItem adaptedFullMenuItem);

		void onCategoryRead(FullMenuProductCategory fullMenuProductCategory);

		void onProductRead(FullMenuProduct fullMenuProduct);

		void onMenuCardDetailsRead(MenuCardDetails menuCardDetails);
	}
}
