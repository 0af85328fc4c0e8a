/*
 * Fetches active experiments. It builds a request, sends it through ExperimentsService and passes
 * the response through a transformer that drops responses failing validation and maps the rest
 * with ExperimentsMapper.
 */
package com.renvalio.experiment;

import com.renvalio.experiment.api.ApiExperiments;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import javax.inject.Inject;

public class ExperimentApiClient implements ExperimentApi {

    private final ExperimentsService service;
    private ExperimentsRequestFactory requestFactory;
    private ObservableTransformer<ApiExperiments, Experiments> transformer;

    @Inject
    public ExperimentApiClient(
            ExperimentsRequestFactory requestFactory,
            ExperimentsService service,
            ExperimentsMapper mapper) {

        this.requestFactory = requestFactory;
        this.service = service;
        // An invalid response is filtered out, so a subscriber may see completion without any
        // value.
        transformer = apiExperimentsObservable -> apiExperimentsObservable
                .filter(ApiExperiments::validate)
                .map(mapper::mapExperiments);
    }

    @Override
    public Observable<Experiments> getActiveExperiments() {
        // The request is built when this method is called, before anyone subscribes.
        return service.getActiveExperiments(requestFactory.createExperimentsRequest())
                .compose(transformer);
    }
}
