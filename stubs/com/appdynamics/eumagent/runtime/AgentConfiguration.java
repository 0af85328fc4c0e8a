// Stands in for the AppDynamics EUM agent's AgentConfiguration and its builder (values are not used).
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class AgentConfiguration {
    private AgentConfiguration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withAppKey(String appKey) {
            return this;
        }

        public Builder withLoggingEnabled(boolean enabled) {
            return this;
        }

        public Builder withContext(Context context) {
            return this;
        }

        public Builder withCompileTimeInstrumentationCheck(boolean check) {
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration();
        }
    }
}
