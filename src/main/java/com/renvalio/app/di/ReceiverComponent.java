/*
 * Receiver-scoped component whose inject methods draw on the bindings exposed by
 * JEApplicationComponent.
 */
package com.renvalio.app.di;

import dagger.Component;

@PerReceiver
@Component(
        dependencies = JEApplicationComponent.class
)
public interface ReceiverComponent extends JEReceiverComponent {

}
