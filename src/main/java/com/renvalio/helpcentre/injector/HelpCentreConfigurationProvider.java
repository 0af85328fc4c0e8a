/*
 * Gives access to the HelpCentreConfiguration that help-centre code reads from.
 */
package com.renvalio.helpcentre.injector;

public interface HelpCentreConfigurationProvider {

    HelpCentreConfiguration provideHelpCentreConfiguration();

}
