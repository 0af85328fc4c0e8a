/*
 * An active record for one restaurant payment-method row, holding the restaurant jeid, the method
 * id and the method name. It can be loaded by id or from a cursor, passed in a Bundle as a
 * Parcelable, and written back through a values builder. Each field has a companion "Set" flag:
 * the setters raise it, and createBuilder copies only flagged fields into the builder. fromCursor
 * clears every flag after loading, so a freshly read record has nothing pending, and the flags are
 * carried through parceling unchanged.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class RestaurantPaymentMethodsRecord  extends ActiveRecord implements Parcelable {

    /**
     * Column order must match Indices, because setPropertiesFromCursor reads the columns by
     * position.
     */
    public static String[] PROJECTION = new String[] {
        "_id",
        "restaurant_jeid",
        "method_id",
        "method_name",
    };

    /**
     * Positions of the PROJECTION columns in a cursor queried with that projection.
     */
    public interface Indices {
        int _ID = 0;
        int RESTAURANT_JEID = 1;
        int METHOD_ID = 2;
        int METHOD_NAME = 3;
    }

    private long restaurantJeid;
    private boolean restaurantJeidSet;

    private long methodId;
    private boolean methodIdSet;

    private String methodName;
    private boolean methodNameSet;

    /**
     * Lets generic code query the payment-methods URI with this projection and turn each row into
     * a record through fromCursor.
     */
    private static ActiveRecordFactory<RestaurantPaymentMethodsRecord> factory = new ActiveRecordFactory<RestaurantPaymentMethodsRecord>() {

        @Override
        public Uri getContentUri() {
            return RenvaLioContract.RestaurantPaymentMethods.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public RestaurantPaymentMethodsRecord create(Cursor cursor) {
            return RestaurantPaymentMethodsRecord.fromCursor(cursor);
        }
    };

    public RestaurantPaymentMethodsRecord() {
        super(RenvaLioContract.RestaurantPaymentMethods.CONTENT_URI);
    }

    /**
     * The class loader is set first so the bundle can unmarshal this Parcelable type.
     * Bundle.getParcelable returns null when the key has no entry.
     */
    public static RestaurantPaymentMethodsRecord fromBundle(Bundle bundle, String key) {
        bundle.setClassLoader(RestaurantPaymentMethodsRecord.class.getClassLoader());
        return (RestaurantPaymentMethodsRecord) bundle.getParcelable(key);
    }

    /**
     * Reads the cursor's current row, whose columns must be in PROJECTION order. The setters raise
     * every flag, so makeDirty(false) is needed afterwards to mark the record as unchanged.
     */
    public static RestaurantPaymentMethodsRecord fromCursor(Cursor c) {
        RestaurantPaymentMethodsRecord i = new RestaurantPaymentMethodsRecord();
        i.setPropertiesFromCursor(c);
        i.makeDirty(false);
        return i;
    }

    /**
     * Queries the content URI with the id appended as a path segment and returns the first row as
     * a record, or null when there are no rows. The finally block closes the cursor on both paths.
     */
    public static RestaurantPaymentMethodsRecord get(long id) {
        ContentResolver resolver = Mechanoid.getContentResolver();

        Cursor c = null;

        try {
            c = resolver.query(
                     RenvaLioContract.RestaurantPaymentMethods.CONTENT_URI
                    .buildUpon()
                    .appendPath(String.valueOf(id))
                    .build(),
                    RestaurantPaymentMethodsRecord.PROJECTION,
                    null,
                    null,
                    null);

            if(c.moveToFirst()) return RestaurantPaymentMethodsRecord.fromCursor(c);
        } finally {
            Closeables.closeSilently(c);
        }

        return null;
    }

    public static ActiveRecordFactory<RestaurantPaymentMethodsRecord> getFactory() {
        return factory;
    }

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * Only fields whose flag is raised are copied, so values loaded from a cursor and left
     * unchanged are not written back.
     */
    @Override
    protected AbstractValuesBuilder createBuilder() {
        RenvaLioContract.RestaurantPaymentMethods.Builder builder =
                RenvaLioContract.RestaurantPaymentMethods.newBuilder();

        if(restaurantJeidSet) builder.setRestaurantJeid(restaurantJeid);
        if(methodIdSet) builder.setMethodId(methodId);
        if(methodNameSet) builder.setMethodName(methodName);
        return builder;
    }

    public long getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public long getRestaurantJeid() {
        return restaurantJeid;
    }

    /**
     * Sets all three flags to the same value; true marks every field for writing, and false
     * discards any pending changes.
     */
    @Override
    public void makeDirty(boolean dirty) {
        this.restaurantJeidSet = dirty;
        this.methodIdSet = dirty;
        this.methodNameSet = dirty;
    }

    public void setMethodId(long methodId) {
        this.methodId = methodId;
        this.methodIdSet = true;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        this.methodNameSet = true;
    }

    @Override
    protected void setPropertiesFromCursor(Cursor c) {
        this.setId(c.getLong(Indices._ID));
        this.setRestaurantJeid(c.getLong(Indices.RESTAURANT_JEID));
        this.setMethodId(c.getLong(Indices.METHOD_ID));
        this.setMethodName(c.getString(Indices.METHOD_NAME));
    }

    public void setRestaurantJeid(long restaurantJeid) {
        this.restaurantJeid = restaurantJeid;
        this.restaurantJeidSet = true;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Fields are assigned directly
     * rather than through the setters, so the flags come from the parcel instead of all being
     * raised.
     */
    private RestaurantPaymentMethodsRecord(Parcel in) {
        super(RenvaLioContract.RestaurantPaymentMethods.CONTENT_URI);
        this.setId(in.readLong());
        this.restaurantJeid = in.readLong();
        this.methodId = in.readLong();
        this.methodName = in.readString();

        boolean[] booleans = new boolean[3];
        in.readBooleanArray(booleans);

        this.restaurantJeidSet = booleans[0];
        this.methodIdSet = booleans[1];
        this.methodNameSet = booleans[2];
    }

    public static final Parcelable.Creator<RestaurantPaymentMethodsRecord> CREATOR
            = new Parcelable.Creator<RestaurantPaymentMethodsRecord>() {
        public RestaurantPaymentMethodsRecord createFromParcel(Parcel in) {
            return new RestaurantPaymentMethodsRecord(in);
        }

        public RestaurantPaymentMethodsRecord[] newArray(int size) {
            return new RestaurantPaymentMethodsRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, the three fields and then the three flags; this order is what the Parcel
     * constructor expects.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(getId());
        out.writeLong(this.restaurantJeid);
        out.writeLong(this.methodId);
        out.writeString(this.methodName);
        out.writeBooleanArray(new boolean[] { this.restaurantJeidSet, this.methodIdSet, this.methodNameSet });
    }
}
