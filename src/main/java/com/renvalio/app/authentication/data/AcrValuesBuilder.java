/*
 * Builds one space-separated string of key:value tokens, always starting with the tenant and
 * followed by device, language and SDK entries in the order the fluent with-methods are called;
 * toString joins them.
 */
package com.renvalio.app.authentication.data;

public class AcrValuesBuilder {
    private String tenant;
    private StringBuilder values;

    public AcrValuesBuilder(String tenant) {
        this.tenant = "tenant:" + tenant;
        values = new StringBuilder();
    }

    @Override
    public String toString() {
        return tenant + values.toString();
    }

    public AcrValuesBuilder withDevice(String deviceGuid) {
        // Whitespace anywhere in the device id is stripped, so the id cannot split into extra
        // tokens; a null id still appends "device:" with an empty value.
        values.append(" ")
                .append("device:")
                .append(deviceGuid != null ? deviceGuid.replaceAll("\\s+","") : "");

        return this;
    }

    /**
     * Unlike withDevice, a null tag is appended as the text null.
     */
    public AcrValuesBuilder withLanguage(String languageTag) {
        values.append(" ")
                .append("language:")
                .append(languageTag);

        return this;
    }

    /**
     * Example: new AcrValuesBuilder("uk").withLanguage("en-GB").withSdk(28) yields "tenant:uk
     * language:en-GB sdk:android28".
     */
    public AcrValuesBuilder withSdk(int sdkVersion) {
        values.append(" ")
                .append("sdk:")
                .append("android")
                .append(sdkVersion);

        return this;
    }
}
