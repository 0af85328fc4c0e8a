// Stands in for Fabric's Answers kit (no-op).
package com.crashlytics.android.answers;

public class Answers {
}
