package com.renvalio.kirk.logs;

/**
 * Used to create your own custom log messages. You can send multiple fields like so:
 * <pre>
 *     {@code
 *     ExceptionLog exceptionLog = new ExceptionLog(exception);
 *     exceptionLog.getFields().put("Property1", "Value1");
 *     exceptionLog.getFields().put("Property2", "Value2");
 *     kirk.log(exceptionLog);
 *     }
 * </pre>
 *
 */
public class ExceptionLog extends CaptainsLog {

    /**
     * Must be non-null, because Kirk calls getMessage on it and prints its stack trace. The
     * message itself may be null.
     */
    private final Throwable throwable;

    public ExceptionLog(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
