/*
 * A concrete application class that adds nothing to the behavior inherited from JEBaseApplication.
 */
package com.renvalio.app;

public class JEApplication extends JEBaseApplication {
}
