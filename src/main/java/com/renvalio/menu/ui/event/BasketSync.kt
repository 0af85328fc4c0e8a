/*
 * Lists basket sync states: no-op, started, failed, not found and complete.
 */
package com.renvalio.menu.ui.event

enum class BasketSync {
  SYNC_NOOP,
  SYNC_STARTED,
  SYNC_FAILED,
  SYNC_NOT_FOUND,
  SYNC_COMPLETE
}
