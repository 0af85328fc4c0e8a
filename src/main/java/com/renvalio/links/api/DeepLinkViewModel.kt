/*
 * Exposes the controller to the activity through LiveData: command results and requested
 * requirement classes are set on the main thread for observers. The factory always builds this
 * view model around its controller, whatever class is requested.
 */
package com.renvalio.links.api

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeepLinkViewModel(private val controller: DeepLinkController) : ViewModel() {
    val commandComplete = MutableLiveData<DeepLinkController.Result>()
    val requirements = MutableLiveData<Class<*>>()

    init {
        // Registered once at creation; the KClass is turned into a Class so observers can compare
        // it with LoginDetails::class.java.
        controller.setOnRequirement {
            requirements.value = it.java
        }
    }

    /**
     * Returns the controller's answer unchanged; the result callback publishes to commandComplete.
     */
    fun navigate(uri: Uri): Boolean {
        return controller.navigate(uri) {
            commandComplete.value = it
        }
    }

    fun satisfy(requirement: Any) {
        controller.satisfy(requirement)
    }

    @ExperimentalCoroutinesApi
    fun cancelCommand() = controller.cancelCommand()

    @ExperimentalCoroutinesApi
    override fun onCleared() {
        controller.cancel()
    }

    class Factory(private val controller: DeepLinkController) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so the unchecked cast holds only when DeepLinkViewModel is
         * requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DeepLinkViewModel(controller) as T
        }
    }
}
