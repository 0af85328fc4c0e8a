/*
 * Represents one row of the recently-viewed-restaurants content URI, holding restaurant_jeid and
 * last_accessed as longs. The row moves between cursor, content provider and Parcel. Each setter
 * raises a per-column dirty flag, and createBuilder sends only flagged columns, so a save writes
 * just what changed. Loading through fromCursor, the factory or get clears the flags. Parcelling
 * keeps the flags, so an unsaved edit survives the trip.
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

public class RecentlyViewedRestaurantsRecord extends ActiveRecord implements Parcelable {
    public static final Parcelable.Creator<RecentlyViewedRestaurantsRecord> CREATOR = new Parcelable.Creator<RecentlyViewedRestaurantsRecord>() {
        public RecentlyViewedRestaurantsRecord createFromParcel(Parcel in) {
            return new RecentlyViewedRestaurantsRecord(in);
        }

        public RecentlyViewedRestaurantsRecord[] newArray(int size) {
            return new RecentlyViewedRestaurantsRecord[size];
        }
    };

    /**
     * Positions match PROJECTION; setPropertiesFromCursor reads by these, so the two must change
     * together.
     */
    public interface Indices {
        public static final int _ID = 0;
        public static final int RESTAURANT_JEID = 1;
        public static final int LAST_ACCESSED = 2;
    }

    public static String[] PROJECTION = {
        "_id",
        "restaurant_jeid",
        "last_accessed",
    };

    /**
     * create uses fromCursor, so records built by Mechanoid from a query start with no pending
     * changes.
     */
    private static ActiveRecordFactory<RecentlyViewedRestaurantsRecord> recentlyViewedRestaurantsFactory = new ActiveRecordFactory<RecentlyViewedRestaurantsRecord>(){
        @Override
        public Uri getContentUri() {
            return RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public RecentlyViewedRestaurantsRecord create(Cursor cursor) {
            return fromCursor(cursor);
        }
    };

    /**
     * Paired with its dirty flag, which turns true on set and false on makeDirty(false).
     */
    private long restaurantJeid;

    private boolean restaurantJeidDirty;

    private long lastAccessed;

    private boolean lastAccessedDirty;


    public static RecentlyViewedRestaurantsRecord fromBundle(Bundle extras, String key){
        extras.setClassLoader(RecentlyViewedRestaurantsRecord.class.getClassLoader());
        return extras.getParcelable(key);
    }

    /**
     * Both setters called during loading raise their flags, so makeDirty(false) clears them
     * afterwards; the cursor must already point at a row.
     */
    public static RecentlyViewedRestaurantsRecord fromCursor(Cursor cursor){
        RecentlyViewedRestaurantsRecord record = new RecentlyViewedRestaurantsRecord();
        record.setPropertiesFromCursor(cursor);
        record.makeDirty(false);

        return record;
    }

    /**
     * Queries CONTENT_URI with the id appended, so id 7 gives CONTENT_URI/7; returns null when no
     * row matches and closes the cursor in finally on either path.
     */
    public static RecentlyViewedRestaurantsRecord get(long id){
        ContentResolver context = Mechanoid.getContentResolver();
        Cursor cursor = null;

        try{
            cursor = context.query(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), PROJECTION, null, null, null);

            if (cursor.moveToFirst() == false){
                return null;
            }

            return fromCursor(cursor);
        }finally{
            Closeables.closeSilently(cursor);
        }
    }

    public static ActiveRecordFactory<RecentlyViewedRestaurantsRecord> getFactory() {
        return recentlyViewedRestaurantsFactory;
    }

    /**
     * Flags start false, so neither column is written until set, even at its default of 0.
     */
    public RecentlyViewedRestaurantsRecord() {
        super(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
    }

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * Only flagged columns enter the builder; after setLastAccessed on a loaded record, the
     * builder carries last_accessed alone.
     */
    @Override
    protected AbstractValuesBuilder createBuilder(){

        RenvaLioContract.RecentlyViewedRestaurants.Builder builder = RenvaLioContract.RecentlyViewedRestaurants.newBuilder();

        if (restaurantJeidDirty){
            builder.setRestaurantJeid(this.restaurantJeid);
        }

        if (lastAccessedDirty){
            builder.setLastAccessed(this.lastAccessed);
        }

        return builder;
    }

    @Override
    protected void setPropertiesFromCursor(Cursor cursor){
        setId(cursor.getLong(Indices._ID));
        this.setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
        this.setLastAccessed(cursor.getLong(Indices.LAST_ACCESSED));
    }

    public long getLastAccessed() {
        return this.lastAccessed;
    }

    public long getRestaurantJeid() {
        return this.restaurantJeid;
    }

    /**
     * true makes the next write send both columns; false leaves nothing pending.
     */
    @Override
    public void makeDirty(boolean dirty) {
        restaurantJeidDirty = dirty;
        lastAccessedDirty = dirty;
    }

    public void setLastAccessed(long lastAccessed) {
        this.lastAccessed = lastAccessed;
        lastAccessedDirty = true;
    }

    public void setRestaurantJeid(long restaurantJeid) {
        this.restaurantJeid = restaurantJeid;
        restaurantJeidDirty = true;
    }

    /**
     * Zero declares no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;

    }

    /**
     * Sets fields directly so the flags come only from the parcel, not from setters that would
     * raise them.
     */
    private RecentlyViewedRestaurantsRecord(Parcel in) 
    {
        super(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
        setId(in.readLong());
        this.restaurantJeid = in.readLong();
        this.lastAccessed = in.readLong();


        // Two entries, matching the two flags writeToParcel writes; the lengths must agree.
        boolean[] dirtyBools = new boolean[2];
        in.readBooleanArray(dirtyBools);

        this.restaurantJeidDirty = dirtyBools[0];
        this.lastAccessedDirty = dirtyBools[1];
    }

    /**
     * Order is id, restaurant_jeid, last_accessed, then the flag array; the Parcel constructor
     * reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) 
    {
        dest.writeLong(getId());
        dest.writeLong(this.restaurantJeid);
        dest.writeLong(this.lastAccessed);

        dest.writeBooleanArray(new boolean[]{
            this.restaurantJeidDirty,
            this.lastAccessedDirty,
        });
    }
}
