/*
 * Lets anything in this component that asks for a Context receive the bound Activity instance.
 */
package com.renvalio.app.deeplink_tester.di

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class DeepLinkTesterActivityBindModule {

  @Binds
  abstract fun bindActivityContext(activity: Activity): Context
}
