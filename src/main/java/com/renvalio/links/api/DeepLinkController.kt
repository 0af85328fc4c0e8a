/*
 * Routes a uri to the first mapper that yields a command and runs the command under a child
 * supervisor job. Once every coroutine started under that job has ended, it reports Complete or
 * Cancelled on the main dispatcher. A command needing an object from the host suspends in require
 * until satisfy supplies an object of that class, and setOnRequirement tells the host what is
 * awaited.
 */
package com.renvalio.links.api

import android.content.Context
import android.net.Uri
import com.renvalio.logging.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Matches a uri against the mappers in the order given, runs the first matching command and
 * reports its result once every coroutine the command launched has finished.
 */
class DeepLinkController(vararg mappers: CommandMapper.() -> Unit) : CoroutineScope {

    sealed class Result {
        class Complete(private val command: Command) : Result() {
            fun navigate(context: Context) = command.navigateBlock(context)
        }

        object Cancelled : Result()
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    var enableLogging = false

    /**
     * Each mapper block runs once, here at construction, against a fresh CommandMapper.
     */
    private val mappers = mappers.map { CommandMapper(mutableListOf(), mutableListOf(), mutableListOf()).apply(it) }
    /**
     * One waiter per requirement class, so a second require for the same class shares the first
     * deferred.
     */
    private val pending = mutableMapOf<KClass<*>, CompletableDeferred<Any>>()
    private var onRequirement: (KClass<*>) -> Unit = {}
    private var commandJob: CompletableJob? = null

    fun setOnRequirement(block: (KClass<*>) -> Unit) {
        onRequirement = block
    }

    fun navigate(uri: Uri, onResult: (Result) -> Unit): Boolean {
        val command = mappers.asSequence().mapNotNull { it.commandFor(uri) }.firstOrNull()
        log("$uri -> ${command?.javaClass?.simpleName}")
        if (command == null) return false
        val job = SupervisorJob(coroutineContext[Job])
        commandJob = job
        command.supervisor = job
        command.controller = this
        command.uri = uri
        command.execute()
        // complete() lets the job finish once its children have, so the join below ends when the
        // command's coroutines do.
        job.complete()
        launch {
            job.join()
            // A later navigate may have replaced commandJob, so only this job's own entry is
            // cleared.
            if (commandJob === job) commandJob = null
            onResult(if (job.isCancelled) Result.Cancelled else Result.Complete(command))
        }
        return true
    }

    suspend fun <T : Any> require(command: Command, requirement: KClass<T>): T {
        log("${command.javaClass.simpleName} requires ${requirement.simpleName}")
        val deferred = pending.getOrPut(requirement) { CompletableDeferred() }
        onRequirement(requirement)
        @Suppress("UNCHECKED_CAST")
        return deferred.await() as T
    }

    fun satisfy(requirement: Any) {
        // Looked up by the runtime class, so the object must be exactly of the required class; a
        // subclass instance matches nothing.
        pending.remove(requirement::class)?.complete(requirement)
    }

    fun cancel() {
        coroutineContext[Job]?.cancel()
    }

    fun cancelCommand() {
        pending.clear()
        commandJob?.cancel()
    }

    private fun log(message: String) {
        if (enableLogging) Logger.d("DeepLinkController", message)
    }
}
