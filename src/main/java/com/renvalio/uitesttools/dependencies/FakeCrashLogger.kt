/*
 * A CrashLogger built with a null constructor argument whose five overridden logging methods all
 * do nothing, so exceptions and breadcrumbs logged during tests are discarded.
 */
package com.renvalio.uitesttools.dependencies

import com.renvalio.logging.CrashLogger

object FakeCrashLogger : CrashLogger(null) {
    override fun logException(content: String?) {
    }

    override fun logException(tag: String?, content: String?) {
    }

    override fun logBreadcrumb(content: String?) {
    }

    override fun logBreadcrumb(tag: String?, content: String?) {
    }

    override fun logHandledException(exception: Throwable?) {
    }
}
