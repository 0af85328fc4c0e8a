package com.renvalio.cuisines

import androidx.lifecycle.LiveData

/**
 * LiveData that holds a single null value.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        // postValue sets null later on the main thread, not at once.
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
