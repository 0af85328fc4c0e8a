// Stand-in for the SDK's event, sent by the app through Lorrovia.sendEvent.
package com.lorrovia.sdk.ubform.eventengine

class Event(val name: String)
