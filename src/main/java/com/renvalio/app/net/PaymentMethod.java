/*
 * Holds a payment method's numeric id and its name as a mutable bean, with KEY_ constants that
 * name the JSON properties and the keys passed to ContentValuesUtil.putMapped.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.db.ContentValuesUtil;

public class PaymentMethod {

	public static final String KEY_METHODID = "MethodId";
	public static final String KEY_METHODNAME = "MethodName";
	
	private long methodId;
	private String methodName;
	
	public long getMethodId(){
		return this.methodId;
	}
	public String getMethodName(){
		return this.methodName;
	}
	public void setMethodId(long methodId){
		this.methodId = methodId;
	}
	public void setMethodName(String methodName){
		this.methodName = methodName;
	}
	
    public android.content.ContentValues toContentValues() {
        return toContentValues(null);
    }
    
    /**
     * Puts both fields under their KEY_ names with the optional fieldMapping; the no-argument
     * overload passes null as the mapping.
     */
    public android.content.ContentValues toContentValues(java.util.Map<String,String> fieldMapping) {
        android.content.ContentValues values = new android.content.ContentValues();
        ContentValuesUtil.putMapped(KEY_METHODID, fieldMapping, values, methodId);
        ContentValuesUtil.putMapped(KEY_METHODNAME, fieldMapping, values, methodName);
        return values;
    }

}
