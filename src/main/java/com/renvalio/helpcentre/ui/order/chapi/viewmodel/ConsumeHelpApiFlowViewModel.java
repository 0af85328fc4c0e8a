/*
 * Tracks one help-API flow step for the UI as a LiveData of loading, success or error. chapiGet
 * and chapiPost first post a loading step, then pass the request to ConsumerHelpApiService with
 * this view model as the listener. The service answers through onFlowResponse or onFailure, which
 * post success or error on the same LiveData. The method, URL, request data and current step are
 * plain fields that callers set and read back; nothing here sends them. reset swaps in a new
 * LiveData, so observers must fetch it again with getConsumerApiFlowData after each reset.
 */
package com.renvalio.helpcentre.ui.order.chapi.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvalio.helpcentre.log.ChapiLog;
import com.renvalio.helpcentre.model.consumerhelp.ConsumeHelpApiFlowResponse;
import com.renvalio.helpcentre.model.consumerhelp.StepResponse;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.network.listener.CustomisationFlowListener;
import com.renvalio.kirk.Kirk;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ConsumeHelpApiFlowViewModel extends ViewModel implements CustomisationFlowListener {

    private final ConsumerHelpApiService consumerHelpApiService;
    /**
     * Not final because reset replaces it; typed as MutableLiveData though built as a
     * MediatorLiveData.
     */
    private MutableLiveData<ConsumerHelpApiFlowStep> flowLiveData;
    private String requestMethod;
    private String requestUrl;
    private StepResponse currentStep;
    @Nullable private Map<String, ?> requestData;

    private Kirk kirkLogger;

    public ConsumeHelpApiFlowViewModel(ConsumerHelpApiService consumerHelpApiService, Kirk kirkLogger) {
        this.consumerHelpApiService = consumerHelpApiService;
        flowLiveData = new MediatorLiveData<>();
        this.kirkLogger = kirkLogger;
    }

    public void chapiGet(String url) {
        // postValue hands the value to the main thread, so this can run on any thread; the loading
        // step is queued before the request starts.
        flowLiveData.postValue(ConsumerHelpApiFlowStep.loading());
        consumerHelpApiService.getRequest(url, this);
    }

    public void chapiPost(@NonNull String url, @Nullable Map<String, ?> data) {
        flowLiveData.postValue(ConsumerHelpApiFlowStep.loading());
        consumerHelpApiService.postRequest(url, data, this);
    }

    public void checkData() {
        // getValue reads the last value dispatched on the main thread, so a value posted but not
        // yet delivered is not seen here. Re-posting a SUCCESS step lets observers receive the
        // same response again; anything else, including no value or an ERROR, becomes loading.
        if (flowLiveData.getValue() != null && flowLiveData.getValue().getStatus() == ConsumerHelpApiFlowStep.Status.SUCCESS) {
            flowLiveData.postValue(flowLiveData.getValue());
        } else {
            flowLiveData.postValue(ConsumerHelpApiFlowStep.loading());
        }
    }

    public LiveData<ConsumerHelpApiFlowStep> getConsumerApiFlowData() {
        return flowLiveData;
    }

    public StepResponse getCurrentStep() {
        return currentStep;
    }

    @Nullable
    public Map<String, ?> getData() {
        return requestData;
    }

    public String getMethod() {
        return requestMethod;
    }

    public String getUrl() {
        return requestUrl;
    }

    @Override public void onFailure(int statusCode, @NotNull String errorMessage) {
        // The status code is turned to text before it goes to the log under the fixed tag ChApi.
        kirkLogger.log(ChapiLog.INSTANCE.chapiError("ChApi", String.valueOf(statusCode), errorMessage));
        flowLiveData.postValue(ConsumerHelpApiFlowStep.error());
    }

    @Override public void onFlowResponse(@NotNull ConsumeHelpApiFlowResponse stepResponse) {
        flowLiveData.postValue(ConsumerHelpApiFlowStep.success(stepResponse));
    }

    public void reset() {
        // Observers of the old LiveData stay attached to it and get no further steps.
        flowLiveData = new MediatorLiveData<>();
    }

    public void setCurrentStep(StepResponse currentStep) {
        this.currentStep = currentStep;
    }

    public void setData(@Nullable Map<String, ?> data) {
        this.requestData = data;
    }

    public void setMethod(String method) {
        this.requestMethod = method;
    }

    public void setUrl(String url) {
        this.requestUrl = url;
    }
}
