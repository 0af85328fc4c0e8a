/*
 * Collects token-to-value pairs through a fluent editor. commit hands the collected map to
 * applyResponses on a fresh FakeServerConfig instance.
 */
package com.renvalio.fakeserver;

import java.util.HashMap;
import java.util.Map;

public class FakeServerConfig {

    public static FakeServerConfigEditor editServerResponses() {
        return new FakeServerConfigEditor();
    }

    private void applyResponses(Map<FakeServerToken, String> responses) {
    }

    public static class FakeServerConfigEditor {

        private Map<FakeServerToken, String> responses = new HashMap<>();

        /**
         * The map is a HashMap, so putting the same token a second time replaces its earlier
         * value.
         */
        public FakeServerConfigEditor put(FakeServerToken token, String value) {
            responses.put(token, value);
            return this;
        }

        public void commit() {
            new FakeServerConfig().applyResponses(responses);
        }
    }

}
