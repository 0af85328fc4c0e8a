/*
 * Concrete registry type that adds nothing to its abstract base class.
 */
package com.renvalio.app.ops.net;

public class RenvaLioServiceOperationConfigurationRegistry extends AbstractRenvaLioServiceOperationConfigurationRegistry {
}
