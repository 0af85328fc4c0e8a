/*
 * Holds user data for an account: credentials, name, phone, three address lines, city, postcode, a
 * note and two yes/no flags for terms and newsletter. User has no setters; its fields are filled
 * only through the nested UserBuilder, which as a nested class can assign the private fields
 * directly, and are read back through plain getters.
 */
package com.renvalio.app.authentication.data;

public class User {

	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private boolean agreeToTerms;
	private String city;
	private boolean newsletter;
	private String name;
	private String note;
	private String password;
	private String phoneNumber;
	private String postCode;
	private String userName;

    /**
     * Creates one User up front and mutates it on each with-call; any field never set stays null
     * or false.
     */
    public static class UserBuilder {
        private User user;

        public UserBuilder() {
            this.user = new User();
        }

        /**
         * Returns the same instance every time rather than a new one, so with-calls made after
         * build still change the returned User, and two build calls share one object.
         */
        public User build() {
            return this.user;
        }

        public UserBuilder forUser(String username) {
            this.user.userName = username;
            return this;
        }

        /**
         * Despite the is-prefix, this and isSubscribedToNewsLetter are setters that return the
         * builder for chaining.
         */
        public UserBuilder isAgreedToTerms(boolean isAgree) {
            this.user.agreeToTerms = isAgree;
            return this;
        }

        public UserBuilder isSubscribedToNewsLetter(boolean isSubscribe) {
            this.user.newsletter = isSubscribe;
            return this;
        }

        public UserBuilder withAddress1(String address1) {
            this.user.addressLine1 = address1;
            return this;
        }

        public UserBuilder withAddress2(String address2) {
            this.user.addressLine2 = address2;
            return this;
        }

        public UserBuilder withAddress3(String address3) {
            this.user.addressLine3 = address3;
            return this;
        }

        public UserBuilder withCity(String city) {
            this.user.city = city;
            return this;
        }

        public UserBuilder withName(String name) {
            this.user.name = name;
            return this;
        }

        public UserBuilder withNote(String note) {
            this.user.note = note;
            return this;
        }

        /**
         * The password is stored exactly as given, with no checks on length or content.
         */
        public UserBuilder withPassword(String pass) {
            this.user.password = pass;
            return this;
        }

        public UserBuilder withPhoneNumber(String number) {
            this.user.phoneNumber = number;
            return this;
        }

        public UserBuilder withPoscode(String postcode) {
            this.user.postCode = postcode;
            return this;
        }
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public boolean isAgreeToTerms() {
        return agreeToTerms;
    }

    public String getCity() {
        return city;
    }

    public boolean isNewsletter() {
        return newsletter;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getUserName() {
        return userName;
    }
}
