/*
 * Pairs a success flag with an OptInFlow, or carries only failure details passed to ApiEvent.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.data.consumer.OptInFlow;
import com.renvalio.api.events.ApiEvent;

public class OptInFlowEvent extends ApiEvent {

    private OptInFlow optInFlow;

    public OptInFlowEvent(final boolean success, final OptInFlow optInFlow) {
        super(success);
        this.optInFlow = optInFlow;
    }

    public OptInFlowEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public OptInFlow getOptInFlow() {
        return optInFlow;
    }

}
