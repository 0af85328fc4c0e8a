/*
 * Holds the regex tables that decide which command serves a URI. Scheme and host patterns gate the
 * lookup: the URI must fully match at least one of each. Then the first path pattern, in
 * registration order, that fully matches creates a new command from its factory.
 */
package com.renvalio.links.api

import android.net.Uri
import kotlin.text.Regex

class CommandMapper(
    private val schemes: MutableList<Regex>,
    private val hosts: MutableList<Regex>,
    private val paths: MutableList<Pair<Regex, () -> Command>>
) {
    fun hosts(vararg hosts: String) {
        this.hosts.addAll(hosts.map { it.toRegex() })
    }

    /**
     * Registration order sets precedence: if "/orders/.*" is added before "/orders/42", the first
     * one wins.
     */
    fun String.mapTo(command: () -> Command) {
        paths.add(this.toRegex() to command)
    }

    fun Array<String>.mapTo(command: () -> Command) {
        this.forEach {
            paths.add(it.toRegex() to command)
        }
    }

    fun schemes(vararg schemes: String) {
        this.schemes.addAll(schemes.map { it.toRegex() })
    }

    @JvmName("mapPathsTo")
    fun mapTo(vararg paths: String, command: () -> Command) = paths.forEach { it.mapTo(command) }

    internal fun commandFor(uri: Uri): Command? {
        // A null scheme or host is matched as an empty string; with no schemes or hosts registered
        // every lookup returns null.
        if (schemes.none { it.matches(uri.scheme.orEmpty()) } || hosts.none { it.matches(uri.host.orEmpty()) }) return null
        // The factory runs on each lookup, so every navigation gets a fresh Command.
        return paths.firstOrNull { it.first.matches(uri.path.orEmpty()) }?.second?.invoke()
    }
}
