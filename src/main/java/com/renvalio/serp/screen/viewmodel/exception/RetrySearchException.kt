/*
 * Unchecked exception whose fixed message says there is no earlier search to retry.
 */
package com.renvalio.serp.screen.viewmodel.exception

class RetrySearchException :
    RuntimeException("Failed retry search attempt as there were no previous search attempts")
