/*
 * Holds the details of one HTTP call for Kirk.logHttpCall, which reads them through the getters.
 * Values are set only through the nested Builder, which writes straight into a single instance.
 * Extra fields go into the inherited map.
 */
package com.renvalio.kirk.logs;

/**
 * Used to create your own HttpCallLog. You can send multiple fields like so:
 * <pre>
 *     {@code
 *     HttpCallLog httpCallLog = new HttpCallLog.Builder().build();
 *     httpCallLog.getFields().put("Property1", "Value1");
 *     httpCallLog.getFields().put("Property2", "Value2");
 *     kirk.logHttpCall(httpCallLog);
 *     }
 * </pre>
 *
 */
public class HttpCallLog extends CaptainsLog {


    private String url;
    private String networkType;
    private String networkException;
    private String httpResponse;
    private String httpMethod;
    /**
     * Stays 0 when the builder never sets it, and is then logged as 0.
     */
    private int httpStatusCode;
    /**
     * Stays 0 if unset. No unit is enforced here.
     */
    private long httpResponseTime;

    public String getHttpMethod() {
        return httpMethod;
    }

    public String getHttpResponse() {
        return httpResponse;
    }

    public long getHttpResponseTime() {
        return httpResponseTime;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getNetworkException() {
        return networkException;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * One builder wraps the one log created with it, so build returns the same object each time,
     * and setters called after build still change it.
     */
    public static class Builder {
        public HttpCallLog build() {
            return log;
        }

        private HttpCallLog log = new HttpCallLog();


        public Builder setHttpMethod(String httpMethod) {
            this.log.httpMethod = httpMethod;
            return this;
        }

        /**
         * Stores the constant's name, so RequestMethod.GET is logged as GET, the same as the
         * string overload.
         */
        public Builder setHttpMethod(RequestMethod httpMethod) {
            this.log.httpMethod = httpMethod.name();
            return this;
        }

        public Builder setHttpResponse(String httpResponse) {
            this.log.httpResponse = httpResponse;
            return this;
        }

        public Builder setHttpResponseTime(long httpResponseTime) {
            this.log.httpResponseTime = httpResponseTime;
            return this;
        }

        public Builder setHttpStatusCode(int httpStatusCode) {
            this.log.httpStatusCode = httpStatusCode;
            return this;
        }

        public Builder setNetworkException(String networkException) {
            this.log.networkException = networkException;
            return this;
        }

        public void setNetworkType(String networkType) {
            this.log.networkType = networkType;
        }

        public Builder setUrl(String url) {
            this.log.url = url;
            return this;
        }
    }

    /**
     * Used only by the enum overload of setHttpMethod. The string setter accepts any text.
     */
    public enum RequestMethod {POST, GET, PUT, DELETE}

}
