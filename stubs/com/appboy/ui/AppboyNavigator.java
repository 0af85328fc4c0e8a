// Stands in for Braze/Appboy 3.x's AppboyNavigator.
package com.appboy.ui;

/**
 * Declares no methods here, unlike Braze's, which declares the navigation callbacks.
 */
public interface AppboyNavigator {
}
