/*
 * Single-method interface: an implementation receives a DeepLinkDispatcherActivity to inject.
 */
package com.renvalio.app.links.component;

import com.renvalio.app.links.DeepLinkDispatcherActivity;

public interface JEDeepLinkDispatcherActivityComponent
{
    void inject ( DeepLinkDispatcherActivity activity );
}
