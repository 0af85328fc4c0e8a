/*
 * Creates a new GlobalDeepLinkModule on each newInstance call; the private constructor means the
 * helper itself is never instantiated.
 */
package com.renvalio.app.links.component;

public final class GlobalDeepLinkModule_Proxy
{
    private GlobalDeepLinkModule_Proxy ( )
    {
    }

    public static GlobalDeepLinkModule newInstance ( )
    {
        return new GlobalDeepLinkModule ( );
    }
}
