package com.renvalio.jubako.data

import androidx.lifecycle.LiveData

/**
 * LiveData that never has a value; its row is bound with null only.
 */
class EmptyLiveData<T> : LiveData<T>()
