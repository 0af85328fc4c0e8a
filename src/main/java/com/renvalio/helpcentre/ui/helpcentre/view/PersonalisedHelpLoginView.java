/*
 * Declares no methods and serves only as a type marker for the login prompt row.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface PersonalisedHelpLoginView {
}
