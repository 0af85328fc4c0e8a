/*
 * Binds the processor to the given service, passing false to its base constructor.
 */
package com.renvalio.app.ops.net;

import com.norterex.mechanoid.ops.OperationService;

public class RenvaLioProcessor extends AbstractRenvaLioProcessor {

    public RenvaLioProcessor(OperationService service) {
        super(service, false);
    }
}
