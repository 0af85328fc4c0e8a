/*
 * Service whose only code calls the base constructor with false.
 */
package com.renvalio.app.ops.net;

public class RenvaLioService extends AbstractRenvaLioService {

    public RenvaLioService() {
        super(false);
    }
}
