package com.renvalio.app.ops.net;

/**
 * Mechanoid just eat service configuration
 */
public class RenvaLioServiceConfiguration extends AbstractRenvaLioServiceConfiguration {
}
