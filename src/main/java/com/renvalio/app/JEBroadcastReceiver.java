/*
 * Base receiver that builds a receiver Dagger component from the application component on the
 * first onReceive, then has the subclass inject itself. Subclasses must call super.onReceive
 * before using injected fields, because injection happens inside it.
 */
package com.renvalio.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.renvalio.app.di.DaggerReceiverComponent;
import com.renvalio.app.di.JEApplicationComponent;
import com.renvalio.app.di.JEReceiverComponent;

public abstract class JEBroadcastReceiver extends BroadcastReceiver {

    private JEReceiverComponent receiverComponent;

    protected abstract void injectDependencies();

    private void initReceiverComponent(Context context) {
        // Built once per receiver object. A component set earlier through setReceiverComponent is
        // kept.
        if (receiverComponent == null) {
            JEApplicationComponent applicationComponent = JEBaseApplication.get(context).getApplicationComponent();
            receiverComponent = DaggerReceiverComponent.builder()
                    .jEApplicationComponent(applicationComponent)
                    .build();
        }
    }

    public JEReceiverComponent getReceiverComponent() {
        return receiverComponent;
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        initReceiverComponent(context);
        injectDependencies();
    }

    public void setReceiverComponent(JEReceiverComponent receiverComponent) {
        this.receiverComponent = receiverComponent;
    }
}
