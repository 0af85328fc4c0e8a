/*
 * Holds a user's id, names, email and token as immutable fields, exposing them through getters and
 * a combined display name.
 */
package com.renvalio.helpcentre.model;

import java.util.Locale;

public class UserWrapper {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String userId;
    private final String token;

    public UserWrapper(String userId, String firstName, String lastName, String email, String token) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return userId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        // With no first name, only lastName is returned, and it may itself be null. Otherwise both
        // names are joined with a space, and a null last name prints as "null".
        return firstName == null ? lastName : String.format("%s %s", firstName, lastName);
    }

    public String getToken() {
        return token;
    }

    @Override public String toString() {
        // Formats with Locale.ROOT and uses getName; the token is left out.
        return String.format(Locale.ROOT, "%s - %s %s", userId, getName(), email);
    }
}
