/*
 * Maps one row of the recent-search content URI to a Java object: a street address with
 * coordinates and an admin area. The object can be read from a cursor, edited, written back and
 * passed between components in a Parcel. Each column has a value field and a dirty flag, and each
 * setter raises its flag. createBuilder copies only flagged columns into the contract builder, so
 * a save writes just what changed. fromCursor and the factory load a row through
 * setPropertiesFromCursor and then clear every flag, and get looks up one row by id.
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

public class RecentSearchRecord extends ActiveRecord implements Parcelable {
    /**
     * Lets Android rebuild records from a Parcel; createFromParcel runs the private Parcel
     * constructor, which restores the dirty flags exactly as they were written.
     */
    public static final Parcelable.Creator<RecentSearchRecord> CREATOR = new Parcelable.Creator<RecentSearchRecord>() {
        public RecentSearchRecord createFromParcel(Parcel in) {
            return new RecentSearchRecord(in);
        }

        public RecentSearchRecord[] newArray(int size) {
            return new RecentSearchRecord[size];
        }
    };

    /**
     * Column positions in a cursor queried with PROJECTION; each constant must equal the index of
     * its column name in that array, or setPropertiesFromCursor reads the wrong column.
     */
    public interface Indices {
        public static final int _ID = 0;
        public static final int STREET = 1;
        public static final int STREET_NUMBER = 2;
        public static final int CITY = 3;
        public static final int POSTCODE = 4;
        public static final int LATITUDE = 5;
        public static final int LONGITUDE = 6;
        public static final int ADMIN_AREA = 7;
    }

    public static String[] PROJECTION = {
        "_id",
        "street",
        "street_number",
        "city",
        "postcode",
        "latitude",
        "longitude",
        "admin_area",
    };

    /**
     * Handed to Mechanoid through getFactory so generic query code can turn cursor rows into
     * records; create goes through fromCursor, so every record it yields starts with no dirty
     * flags.
     */
    private static ActiveRecordFactory<RecentSearchRecord> recentSearchFactory = new ActiveRecordFactory<RecentSearchRecord>(){
        @Override
        public Uri getContentUri() {
            return RenvaLioContract.RecentSearch.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public RecentSearchRecord create(Cursor cursor) {
            return fromCursor(cursor);
        }
    };

    /**
     * Each value field is paired with a dirty flag that is true when the value was set since the
     * last makeDirty(false); only flagged values reach createBuilder.
     */
    private String street;

    private boolean streetDirty;

    private String streetNumber;

    private boolean streetNumberDirty;

    private String city;

    private boolean cityDirty;

    private String postcode;

    private boolean postcodeDirty;

    private double latitude;

    private boolean latitudeDirty;

    private double longitude;

    private boolean longitudeDirty;

    private String adminArea;

    private boolean adminAreaDirty;


    /**
     * Sets the bundle's class loader first so unparcelling can find this class's CREATOR; returns
     * null when nothing is stored under the key.
     */
    public static RecentSearchRecord fromBundle(Bundle extras, String key){
        extras.setClassLoader(RecentSearchRecord.class.getClassLoader());
        return extras.getParcelable(key);
    }

    /**
     * The setters called by setPropertiesFromCursor mark every column dirty, so makeDirty(false)
     * afterwards leaves a freshly loaded record with nothing pending to write. The cursor must
     * already be positioned on a row.
     */
    public static RecentSearchRecord fromCursor(Cursor cursor){
        RecentSearchRecord record = new RecentSearchRecord();
        record.setPropertiesFromCursor(cursor);
        record.makeDirty(false);

        return record;
    }

    /**
     * Appends the id as a path segment, so id 42 queries CONTENT_URI/42; returns null when the
     * query yields no row.
     */
    public static RecentSearchRecord get(long id){
        ContentResolver context = Mechanoid.getContentResolver();
        Cursor cursor = null;

        try{
            cursor = context.query(RenvaLioContract.RecentSearch.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

            if (cursor.moveToFirst() == false){
                return null;
            }

            return fromCursor(cursor);
        }finally{
            // Runs on both the null return and the normal return, so the cursor is closed on every
            // path out of the try.
            Closeables.closeSilently(cursor);
        }
    }

    public static ActiveRecordFactory<RecentSearchRecord> getFactory() {
        return recentSearchFactory;
    }

    /**
     * A new record has every flag false, so a column stays out of createBuilder, even at its
     * default value, until its setter is called.
     */
    public RecentSearchRecord() {
        super(RenvaLioContract.RecentSearch.CONTENT_URI);
    }

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * Builds the values for a write from flagged columns only; for a loaded record after
     * setCity("Leeds") alone, the builder holds just the city.
     */
    @Override
    protected AbstractValuesBuilder createBuilder(){

        RenvaLioContract.RecentSearch.Builder builder = RenvaLioContract.RecentSearch.newBuilder();

        if (streetDirty){
            builder.setStreet(this.street);
        }

        if (streetNumberDirty){
            builder.setStreetNumber(this.streetNumber);
        }

        if (cityDirty){
            builder.setCity(this.city);
        }

        if (postcodeDirty){
            builder.setPostcode(this.postcode);
        }

        if (latitudeDirty){
            builder.setLatitude(this.latitude);
        }

        if (longitudeDirty){
            builder.setLongitude(this.longitude);
        }

        if (adminAreaDirty){
            builder.setAdminArea(this.adminArea);
        }

        return builder;
    }

    @Override
    protected void setPropertiesFromCursor(Cursor cursor){
        // Reads by position through Indices, so the cursor's columns must be in PROJECTION order.
        setId(cursor.getLong(Indices._ID));
        this.setStreet(cursor.getString(Indices.STREET));
        this.setStreetNumber(cursor.getString(Indices.STREET_NUMBER));
        this.setCity(cursor.getString(Indices.CITY));
        this.setPostcode(cursor.getString(Indices.POSTCODE));
        this.setLatitude(cursor.getDouble(Indices.LATITUDE));
        this.setLongitude(cursor.getDouble(Indices.LONGITUDE));
        this.setAdminArea(cursor.getString(Indices.ADMIN_AREA));
    }

    public String getAdminArea() {
        return this.adminArea;
    }

    public String getCity() {
        return this.city;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPostcode() {
        return this.postcode;
    }

    public String getStreet() {
        return this.street;
    }

    public String getStreetNumber() {
        return this.streetNumber;
    }

    /**
     * makeDirty(true) marks every column so the next write sends the whole row; false marks none.
     */
    @Override
    public void makeDirty(boolean dirty) {
        streetDirty = dirty;
        streetNumberDirty = dirty;
        cityDirty = dirty;
        postcodeDirty = dirty;
        latitudeDirty = dirty;
        longitudeDirty = dirty;
        adminAreaDirty = dirty;
    }

    /**
     * Each setter marks its column dirty even when the new value equals the old one.
     */
    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
        adminAreaDirty = true;
    }

    public void setCity(String city) {
        this.city = city;
        cityDirty = true;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        latitudeDirty = true;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        longitudeDirty = true;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
        postcodeDirty = true;
    }

    public void setStreet(String street) {
        this.street = street;
        streetDirty = true;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        streetNumberDirty = true;
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;

    }

    /**
     * Assigns fields directly instead of through the setters, which would force every flag to
     * true; the flags are then taken from the array that writeToParcel appended.
     */
    private RecentSearchRecord(Parcel in) 
    {
        super(RenvaLioContract.RecentSearch.CONTENT_URI);
        // Reads in exactly the order writeToParcel writes: id, four strings, two doubles, the
        // admin area string, then the flag array.
        setId(in.readLong());
        this.street = in.readString();
        this.streetNumber = in.readString();
        this.city = in.readString();
        this.postcode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.adminArea = in.readString();


        // The length must equal the written array's length, seven here, one per column in
        // writeToParcel's order.
        boolean[] dirtyBools = new boolean[7];
        in.readBooleanArray(dirtyBools);

        this.streetDirty = dirtyBools[0];
        this.streetNumberDirty = dirtyBools[1];
        this.cityDirty = dirtyBools[2];
        this.postcodeDirty = dirtyBools[3];
        this.latitudeDirty = dirtyBools[4];
        this.longitudeDirty = dirtyBools[5];
        this.adminAreaDirty = dirtyBools[6];
    }

    /**
     * Writes the id first, then the values, then the seven flags; any change to this order or
     * count must be made in the Parcel constructor too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) 
    {
        dest.writeLong(getId());
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeString(this.city);
        dest.writeString(this.postcode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.adminArea);

        dest.writeBooleanArray(new boolean[]{
            this.streetDirty,
            this.streetNumberDirty,
            this.cityDirty,
            this.postcodeDirty,
            this.latitudeDirty,
            this.longitudeDirty,
            this.adminAreaDirty,
        });
    }
}
