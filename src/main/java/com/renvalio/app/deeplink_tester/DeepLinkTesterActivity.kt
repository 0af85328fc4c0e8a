/*
 * Builds its Dagger component to receive the country code, then fills a RecyclerView through
 * DeepLinkListAdapter. The adapter calls back into this activity as its selection listener.
 * filterBy recomputes the visible links from the generator for a region and type. lookup fires a
 * chosen link as an ACTION_VIEW intent. deepLinkSelection scrolls the list back to its top.
 */
package com.renvalio.app.deeplink_tester

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.deeplink_tester.di.DaggerDeepLinkTesterComponent
import com.renvalio.app.deeplink_tester.generators.DeepLinkGenerator
import com.renvalio.app.deeplink_tester.list.DeepLinkListAdapter
import com.renvalio.app.deeplink_tester.list.DeepLinkSelectionListener
import com.renvalio.app.deeplink_tester.model.DeepLinkContext
import com.renvalio.app.deeplink_tester.model.DeepLinkType
import com.renvalio.app.deeplink_tester.model.Region
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.test_uitools.deeplink_tester.R
import javax.inject.Inject

/**
 * Debug screen: lists the generated deep links for a region and type, and fires the one in the box.
 */
class DeepLinkTesterActivity : AppCompatActivity(), DeepLinkSelectionListener {

    @Inject
    lateinit var countryCode: CountryCode

    private val generator = DeepLinkGenerator()
    private val adapter = DeepLinkListAdapter(this)
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before filterBy below, because filterBy's region comes from the
        // lateinit countryCode, which is unset until inject.
        DaggerDeepLinkTesterComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
        setContentView(R.layout.activity_deeplink_tester)
        list = findViewById(R.id.deeplinkList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The first listing uses the injected country's region with type ALL, so every generated
        // link for that region is shown.
        filterBy(Region.valueOfIgnoreCase(countryCode.name), DeepLinkType.ALL)
    }

    /**
     * If no installed activity handles the URI, startActivity throws ActivityNotFoundException.
     * That is caught here and shown as a short toast instead of crashing the screen.
     */
    override fun lookup(region: Region, deepLink: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.deeplink_not_handled, Toast.LENGTH_SHORT).show()
        }
    }

    override fun filterBy(region: Region, type: DeepLinkType) {
        // ALL keeps every link for the region; any other type keeps only links whose type equals
        // it. The adapter then receives the filtered list together with the region and type that
        // produced it.
        val links = generator.getAllLinks(region).filter { type == DeepLinkType.ALL || it.type == type }
        adapter.setDeepLinkContext(DeepLinkContext(links, region, type))
    }

    override fun deepLinkSelection() {
        list.scrollToPosition(0)
    }
}
