package com.renvalio.uitesttools.analytics

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import org.junit.Assert

object UiTestEventLogger : EventLogger {

    /**
     * Boolean flag on whether to record events
     */
    var isRecording = false

    /**
     * String type of events to ignore
     */
    var ignoredEventType = ""
    /**
     * Filled only while isRecording is true; both lists persist across tests until reset() is
     * called.
     */
    private val loggedEvents = ArrayList<TrackingEvent>()
    private val expectedEvents = ArrayList<TrackingEvent>()

    /**
     * Compares the expected events with the logged events position by position.
     * The data of every expected event is always checked against the logged event.
     * @param comparisonType [Int] used to define what is compared additionally:
     *   - 1 compare the equals() method of the two tracking events
     *   - 2 compare the type and the data of the two tracking events
     */
    fun assertEvents(
        comparisonType: Int
    ) {
        // Compares by index, so a logged list shorter than the expected one throws
        // IndexOutOfBoundsException before the size check runs.
        for (i in expectedEvents.indices) {
            val expectedEventData = expectedEvents[i].data
            val loggedEventData = loggedEvents[i].data
            val expectedDataFormatted = formatData(expectedEventData)
            val loggedEventDataFormatted = formatData(loggedEventData)
            // Keys present only in the logged event are not checked here.
            for ((key, value) in expectedEventData) {
                val message = StringBuilder("Expected at position $i key: $key").appendLine()
                    .append("Expected event ${expectedEvents[i].type}").appendLine()
                    .append(expectedDataFormatted).appendLine()
                    .append("but got following event ${loggedEvents[i].type}").appendLine()
                    .append(loggedEventDataFormatted).appendLine()
                    .toString()

                Assert.assertTrue(
                    message,
                    value == loggedEventData[key]
                )
            }
            // Type 2 repeats the data check above with its own message and adds a type check.
            if (comparisonType == 2) {
                Assert.assertTrue(
                    "Failed at position $i. Mismatching type: expected: ${expectedEvents[i].type} got ${loggedEvents[i].type}",
                    expectedEvents[i].type == loggedEvents[i].type
                )
                for ((key, value) in expectedEvents[i].data) {
                    Assert.assertTrue(
                        "Failed at position $i. Mismatching data for key $key: expected $value got ${loggedEvents[i].data[key]}",
                        loggedEvents[i].data[key] == value
                    )
                }
            } else if (comparisonType == 1) {
                Assert.assertTrue(
                    "failed at position $i \nExpected:\n\n ${expectedEvents[i]} \n\nGot:\n ${loggedEvents[i]} \n\n",
                    expectedEvents[i] == loggedEvents[i]
                )
            }
        }
        // Runs last, so extra logged events beyond the expected ones fail only here.
        Assert.assertEquals(
            "\uD83D\uDCA5 Well that didn't go so well right?",
            expectedEvents.size,
            loggedEvents.size
        )
    }

    /**
     * Add expected events to the stored list
     * @param event [TrackingEvent] to add
     */
    fun expectEvent(vararg event: TrackingEvent) {
        for (e in event) {
            expectedEvents += e
        }
    }

    override fun logApplicationOnCreate(application: Application?) {
        // Nothing
    }

    override fun logEvent(event: TrackingEvent?) {
        if (isRecording && event != null) {
            // An empty ignoredEventType means no type is filtered out.
            if (ignoredEventType.isNotEmpty()) {
                if (event.type != ignoredEventType) {
                    loggedEvents += event
                }
            } else {
                loggedEvents += event
            }
        }
    }

    private fun formatData(data: Map<String, Any>): String {
        return StringBuilder().apply {
            for ((key, value) in data.entries) {
                append("---- $key: $value")
                appendLine()
            }
        }.toString()
    }

    /**
     * Clear all pending events within the lists.
     */
    fun reset() {
        expectedEvents.clear()
        loggedEvents.clear()
    }

    /**
     * Prints the out the expected event to the logcat with format :
     * TrackingEvent.builder()
     *      .setType("HelpScreenEvent")
     *      .addData("spashProperty", 1)
     *      .addData("spashProperty", "testString")
     *      .build())
     */
    @VisibleForTesting
    fun printExpectedEvents() {
        for (event in expectedEvents) {
            println("TrackingEvent.builder()")
            println("\t.setType(\"${event.type}\")")
            val data = event.data
            for ((key, value) in data) {
                // Values whose class simple name contains "String" are quoted so the output can be
                // pasted back as builder code.
                val formatted = if (value.javaClass.simpleName.contains("String")) {
                    "\"${value}\""
                } else {
                    value
                }
                println("\t.addData(\"$key\", $formatted)")
            }
            println("\t.build(),")
        }
    }

    /**
     * Prints the out recorded event to the logcat with format:
     * TrackingEvent.builder()
     *      .setType("HelpScreenEvent")
     *      .addData("spashProperty", 1)
     *      .addData("spashProperty", "testString")
     *      .build())
     */
    @VisibleForTesting
    fun printLoggedEvents() {
        for (event in loggedEvents) {
            println("TrackingEvent.builder()")
            println("\t.setType(\"${event.type}\")")
            val data = event.data
            for ((key, value) in data) {
                val formatted = if (value.javaClass.simpleName.contains("String")) {
                    "\"${value}\""
                } else {
                    value
                }
                println("\t.addData(\"$key\", $formatted)")
            }
            println("\t.build(),")
        }
    }

}
