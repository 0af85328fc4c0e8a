package com.renvalio.uitesttools.runner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.runner.AndroidJUnitRunner
import com.squareup.rx2.idler.Rx2Idler
import io.reactivex.plugins.RxJavaPlugins
import kotlin.ReplaceWith
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberFunctions

/**
 * Custom instrumentation runner to be used for running UI tests for modules. This version
 * of the runner allows you to register different DI components for each different activity or
 * fragment injection class. This can be done by calling
 * [ModuleUiTestRunner.registerDiComponentForClass].
 *
 * This runner allows to run tests for different activities and/or fragments in a single test class.
 */
class ModuleUiTestRunner : AndroidJUnitRunner() {
    /**
     * Holds DI component providers for certain DI component target (currently activity or fragment
     * injection classes).
     */
    private val componentProviders = mutableMapOf<KClass<*>, ComponentProvider?>()

    lateinit var application: Application

    private lateinit var argumentsBundle: Bundle

    private fun injectComponent(target: Any) {
        // Lookup is by the exact runtime class, so a subclass of a registered class gets nothing;
        // a missing or null provider, or a null component, skips injection silently.
        componentProviders[target::class]
            ?.provideComponent(target)
            ?.let { callSetDiComponent(target, it) }
    }

    override fun newActivity(
        cl: ClassLoader,
        className: String,
        intent: Intent
    ): Activity =
        super.newActivity(cl, className, intent).also { activity ->
            injectComponent(activity)
            // Only FragmentActivity exposes the support FragmentManager, so fragments of plain
            // activities are never injected.
            if (activity is FragmentActivity) {
                // The trailing true makes the callback recursive, so fragments nested in child
                // fragment managers are injected too.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {

                        // Attach runs before the fragment's onCreate, so the component is set
                        // before the fragment can use it.
                        override fun onFragmentAttached(
                            fragmentManager: FragmentManager,
                            fragment: Fragment,
                            context: Context
                        ) {
                            injectComponent(fragment)
                        }
                    }, true
                )
            }
        }

    override fun newApplication(cl: ClassLoader, className: String, context: Context): Application? =
        super.newApplication(cl, className, context)
            .also { application = it }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // Kept for shouldTakeScreenshots; calling that before onCreate throws because this is
        // lateinit.
        this.argumentsBundle = arguments
    }

    override fun onStart() {
        // These handlers must be installed before super.onStart() starts the tests, because RxJava
        // creates its default schedulers once, on first use; later calls would not wrap them in
        // idling resources.
        RxJavaPlugins.setInitComputationSchedulerHandler(Rx2Idler.create("RxJava 2.x Computation Scheduler"))
        RxJavaPlugins.setInitIoSchedulerHandler(Rx2Idler.create("RxJava 2.x IO Scheduler"))
        RxJavaPlugins.setInitNewThreadSchedulerHandler(Rx2Idler.create("RxJava 2.x New Thread Scheduler"))
        RxJavaPlugins.setInitSingleSchedulerHandler(Rx2Idler.create("RxJava 2.x Single Scheduler"))

        super.onStart()
    }

    /**
     * Registers component provider for a certain DI component target (currently activity or fragment
     * injection classes). If the target is matched with registered DI target, then DI will
     * be performed accordingly with the registered provider. If no exact match with
     * registered provider is found, then dependency injection won't take place for this target
     * (e.g. your activity class or injection callback class is valid, but it doesn't correspond
     * to the registered DI target).
     *
     * This solves the problem of inability to override the component field inside the activity (or
     * fragment), as it is defined in each Activity (or Fragment) separately and inaccessible in the
     * base activity (fragment). So as you need different components to be set depending on
     * activity/fragment and runner won't know what is the target injection class at the start of the
     * test, you can register providers for component should be set on different activities and/or
     * fragments in your ui test, and custom runner will decide while running.
     */
    fun registerDiComponentForClass(component: ComponentProvider, injectionClass: KClass<*>) {
        componentProviders[injectionClass] = component
    }

    /**
     * @deprecated Deprecated as doesn't allow to test more than one activity. Also it is not
     * suitable for testing fragments.
     *
     * @see registerDiComponentForClass
     */
    @Deprecated(
        message = "Deprecated as doesn't allow to test more than one activity. Also it is not " +
            "suitable for testing fragments.",
        replaceWith = ReplaceWith("registerDiComponentForClass")
    )
    fun setDiComponentAndInjectionClass(component: Any, injectionClass: KClass<*>) {
        val componentProvider = object : ComponentProvider {
            // Every target gets the same component instance, whatever target is passed.
            override fun provideComponent(target: Any): Any = component
        }
        registerDiComponentForClass(componentProvider, injectionClass)
    }

    fun shouldTakeScreenshots(): Boolean {
        val bundle = this.argumentsBundle
        // Only the exact string "true" enables screenshots once the argument is present; "TRUE",
        // "false" or a missing value disable them. No argument at all means enabled.
        return if (bundle.containsKey("screenshots")) {
            "true".equals(bundle.getString("screenshots"))
        } else {
            true
        }
    }

    fun unregisterDiComponentForClass(injectionClass: KClass<*>) {
        // Stores null rather than removing the key; injectComponent treats both the same.
        componentProviders[injectionClass] = null
    }

    // Looks up the target's own "setDiComponent" function reflectively and invokes it.
    private fun callSetDiComponent(target: Any, component: Any) {
        // Only functions declared directly on the runtime class are searched, so a setDiComponent
        // inherited from a base class is not found. If no function has that name, nothing happens.
        target::class
            .declaredMemberFunctions
            .firstOrNull { it.name == "setDiComponent" }
            ?.call(target, component)
    }

    companion object
}
