/*
 * Declares no methods and serves only as a type marker for a row with no order.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface PersonalisedHelpNoOrderView {

}
