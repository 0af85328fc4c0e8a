/*
 * Concrete database helper that only forwards its context to the base.
 */
package com.renvalio.app.data;

import android.content.Context;

public class RenvaLioOpenHelper extends AbstractRenvaLioOpenHelper {
    public RenvaLioOpenHelper(Context context) {
        super(context);
    }
}
