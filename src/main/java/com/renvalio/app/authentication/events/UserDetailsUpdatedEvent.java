/*
 * Carries no data; receivers act on its type alone.
 */
package com.renvalio.app.authentication.events;

public class UserDetailsUpdatedEvent {}
