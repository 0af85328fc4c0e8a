// Stands in for the Zopim chat SDK's Agent model.
package com.zopim.android.sdk.model;

public class Agent {
}
