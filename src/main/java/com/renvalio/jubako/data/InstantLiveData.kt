package com.renvalio.jubako.data

import androidx.lifecycle.LiveData

/**
 * LiveData that holds [value] from the start, for rows whose data is already known.
 */
class InstantLiveData<T>(value: T) : LiveData<T>(value)
