/*
 * Maps a postcode to another postcode string, with a basket record available as context.
 */
package com.renvalio.app.basket;

import com.renvalio.app.data.BasketsRecord;

public interface BasketApiPostcodeTransformer {

	public String transform(String postcode, BasketsRecord basket);

}
