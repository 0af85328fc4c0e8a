/*
 * Maps every Context request in this graph to the Activity bound in the component builder.
 */
package com.renvalio.serp.screen.di

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class SearchResultModule {
    @Binds
    abstract fun bindActivityContext(activity: Activity): Context
}
