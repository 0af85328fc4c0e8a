/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.renvalio.app.links;

public class ParentActivityIntentCreator {
}
