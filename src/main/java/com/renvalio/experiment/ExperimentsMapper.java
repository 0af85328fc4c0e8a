/*
 * Converts an API experiments response into the domain Experiments object. It keeps the query id
 * and copies the active experiment map entry by entry into a new HashMap under the same keys.
 */
package com.renvalio.experiment;

import com.renvalio.experiment.api.ApiExperiment;
import com.renvalio.experiment.api.ApiExperiments;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ExperimentsMapper {

    @Inject
    ExperimentsMapper() {
    }

    Experiments mapExperiments(ApiExperiments apiExperiments) {
        return new Experiments(
                apiExperiments.getQueryId(),
                mapExperimentMap(apiExperiments.getActiveExperiments()));
    }

    private Map<String, Experiment<?>> mapExperimentMap(Map<String, ApiExperiment<?>> apiExperiments) {
        Map<String, Experiment<?>> result = new HashMap<>();

        for (Map.Entry<String, ApiExperiment<?>> entry : apiExperiments.entrySet()) {
            result.put(entry.getKey(), mapExperiment(entry.getValue()));
        }

        return result;
    }

    /**
     * The API partition is passed as the third constructor argument, next to name, slot,
     * associated ticket and version.
     */
    private Experiment<?> mapExperiment(ApiExperiment<?> experiment) {
        return new Experiment<>(experiment.getName(),
                experiment.getSlot(), experiment.getPartition(),
                experiment.getAssociatedTicket(), experiment.getVersion());
    }
}
