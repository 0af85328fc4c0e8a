/*
 * Creates the menu dependency graph from the app-wide component and this activity, then injects
 * itself from it. On first launch it fills the container with a landing page built from the
 * intent. menuComponent stays public for code that needs the same graph.
 */
package com.renvalio.menu.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.R
import com.renvalio.menu.di.DaggerMenuComponent
import com.renvalio.menu.di.MenuComponent
import com.renvalio.menu.model.GeoLocationInfo
import com.renvalio.menu.model.LocationInfo
import javax.inject.Inject

/**
 * Target of dispatcher://menu: builds the menu component its fragments inject from and shows the
 * landing page of the restaurant named in the intent's query.
 */
class MenuActivity : AppCompatActivity() {

    @Inject
    lateinit var crashLogger: CrashLogger

    lateinit var menuComponent: MenuComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph must exist before inject, and crashLogger is read below, so this order is
        // required.
        menuComponent = DaggerMenuComponent.builder()
            .container(AppComponent.instance)
            .activity(this)
            .build()
        menuComponent.inject(this)
        setContentView(R.layout.activity_menu)

        // On recreation the fragment manager restores the landing fragment, so the fragment is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            // With no data URI or no such query parameter, the name is empty.
            val seoName = intent.data?.getQueryParameter(MenuDispatcher.QUERY_PARAM_RESTAURANT_SEO_NAME).orEmpty()
            crashLogger.logBreadcrumb("Crumbs", "Menu for restaurant: $seoName")
            // A missing coordinate extra, or one not stored as a Double, reads as 0.0.
            val locationInfo = LocationInfo(
                intent.getStringExtra(MenuDispatcher.EXTRA_AREA_ID).orEmpty(),
                GeoLocationInfo(
                    intent.getBooleanExtra(MenuDispatcher.EXTRA_IS_SEARCH_POSITION, false),
                    intent.extras?.get(MenuDispatcher.EXTRA_LATITUDE) as? Double ?: 0.0,
                    intent.extras?.get(MenuDispatcher.EXTRA_LONGITUDE) as? Double ?: 0.0
                )
            )
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.menu_container, MenuLandingPageFragment.newInstance(
                        seoName,
                        locationInfo,
                        intent.getBooleanExtra("Dispatcher.DeepLink", false),
                        intent.getBooleanExtra(MenuDispatcher.EXTRA_COLLECTION_TYPE_DEFAULT, false)
                    )
                )
                .commit()
        }
    }
}
