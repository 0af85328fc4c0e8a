package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

public enum PubNubProviderState {
    SUBSCRIBED,   // Begin the connection
    CONNECTED,    // Successful connection
    RECONNECTED,  // Connection reestablished after an error or timeout
    ERROR,        // Connection Lost
    /**
     * Set by the stale timer, not by PubNub itself.
     */
    TIMEOUT,      // 2 minutes since last location update
    UNSUBSCRIBED, // Connection ended
}
