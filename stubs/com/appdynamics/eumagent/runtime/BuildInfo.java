// Stands in for the AppDynamics EUM agent's BuildInfo flag.
package com.appdynamics.eumagent.runtime;

public final class BuildInfo {
    public static boolean appdynamicsGeneratedBuildId_1bf8306e_7047_46b2_959a_4afd233094f4;

    private BuildInfo() {
    }
}
