/*
 * Instance wrapper that forwards each lookup by id to the static BasketsRecord.get method.
 */
package com.renvalio.app.wrapper;

import com.renvalio.app.data.BasketsRecord;

public class BasketsRecordWrapper {
    BasketsRecordWrapper() {
    }

    public BasketsRecord get(long id) {
        return BasketsRecord.get(id);
    }
}
