/*
 * Logger that carries the given tag into its prefixed log calls.
 */
package com.renvalio.notifications.logger

class TaggedLogger(override val tag: String) : Logger
