package com.renvalio.kirk.logs;

import java.util.HashMap;

/**
 * Used to create your own custom log messages. You can send multiple fields like so:
 * <pre>
 *     {@code
 *     CaptainsLog log = new CaptainsLog();
 *     log.getFields().put("Property1", "Value1");
 *     log.getFields().put("Property2", "Value2");
 *     kirk.log(log);
 *     }
 * </pre>
 *
 */
public class CaptainsLog {

    /**
     * getFields returns this map itself. Callers add fields by changing it, and subclasses fill it
     * in their constructors.
     */
    private HashMap<String,String> fields = new HashMap<String,String>();

    /**
     *
     * @return Fields
     */
    public HashMap<String,String> getFields() {
        return  fields;
    }
}
