/*
 * The director's three callbacks decide how long this activity lives. A successful load puts the
 * form's fragment in place of the activity content, committing with state loss allowed so a load
 * that finishes after state is saved still shows. A failed load is logged as a handled exception
 * before finishing. Closing the form also finishes.
 */
package com.renvalio.feedback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.configuration.DynamicConfig
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.FeedbackDispatcher
import com.renvalio.feedback.di.DaggerFeedbackComponent
import com.renvalio.feedback.director.LorroviaDirector
import com.renvalio.logging.CrashLogger
import java.util.HashMap
import javax.inject.Inject

/**
 * Target of dispatcher://feedback: shows a Lorrovia passive feedback form (the one named in the
 * intent, else the app's feedback form) and closes when the form is closed or fails to load.
 */
class LorroviaFeedbackActivity : AppCompatActivity() {

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var lorroviaDirector: LorroviaDirector

    @Inject
    lateinit var dynamicConfig: DynamicConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFeedbackComponent.builder()
            .activity(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)

        // Without the form-id extra, the configured id is required; a null config value throws
        // here before anything is shown.
        val formId = intent.getStringExtra(FeedbackDispatcher.EXTRA_UB_FORM_ID) ?: dynamicConfig.lorroviaFeedbackFormId!!
        // A missing extra gives null variables; any other Serializable that isn't a HashMap throws
        // on the cast.
        @Suppress("UNCHECKED_CAST")
        val variables = intent.getSerializableExtra(FeedbackDispatcher.EXTRA_UB_CUSTOM_VARIABLES) as HashMap<String, Any>?
        lorroviaDirector.showPassiveFeedbackForm(
            this,
            formId,
            variables,
            loadScreenshot(intent.getStringExtra(FeedbackDispatcher.EXTRA_UB_BITMAP_URI)),
            onLoadSuccess = { client ->
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, client.fragment)
                    .commitAllowingStateLoss()
            },
            onLoadFail = {
                crashLogger.logHandledException(IllegalStateException("Lorrovia form $formId failed to load"))
                finish()
            },
            onFormClosed = { finish() }
        )
    }

    /**
     * Decodes on the calling thread, here the main thread from onCreate. A null uri, an unopenable
     * stream or an image that can't be decoded gives null. Any exception is logged instead of
     * stopping the form.
     */
    private fun loadScreenshot(uri: String?): Bitmap? = uri?.let {
        try {
            contentResolver.openInputStream(Uri.parse(it))?.use { stream -> BitmapFactory.decodeStream(stream) }
        } catch (e: Exception) {
            crashLogger.logHandledException(e)
            null
        }
    }
}
