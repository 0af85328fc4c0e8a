/*
 * Maps one row of the recent location searches content provider, holding a postcode, city, street,
 * building and click count, to a Java object that can be loaded from a Cursor, written back
 * through a values builder and passed as a Parcelable. PROJECTION sets the column order that
 * Indices and setPropertiesFromCursor follow, and writeToParcel and the Parcel constructor share
 * their own field order. Each field has a dirty flag raised by its setter; createBuilder copies
 * only flagged fields, and records built by fromCursor, get or the factory start with all flags
 * cleared.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.app.data.RenvaLioContract.RecentLocationSearches;
import com.renvalio.app.data.RenvaLioContract.RecentLocationSearches.Builder;
import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class RecentLocationSearchesRecord extends ActiveRecord implements Parcelable{

  /**
   * Returned by getFactory; pairs the recent searches URI with PROJECTION and builds each row with
   * fromCursor, so every record it creates is clean.
   */
  private static ActiveRecordFactory<RecentLocationSearchesRecord> factory = new ActiveRecordFactory<RecentLocationSearchesRecord>() {
    
    @Override
    public Uri getContentUri() {
      return RecentLocationSearches.CONTENT_URI;
    }
    
    @Override
    public String[] getProjection() {
    
      return PROJECTION;
    }
    
    @Override
    public RecentLocationSearchesRecord create(Cursor cursor) {
    
      return RecentLocationSearchesRecord.fromCursor(cursor);
    }
  };

  /**
   * Positions of the columns in PROJECTION, for example CITY is 2 after _id and postcode; they
   * must change together with PROJECTION.
   */
  public interface Indices {
    int _ID = 0;
    
    int POSTCODE = 1;
    
    int CITY = 2;
    
    int STREET = 3;
    
    int BUILDING = 4;
    
    int CLICK_NUMBER = 5;
    
  }
  
  public static RecentLocationSearchesRecord fromBundle(Bundle bundle, String key) {
    bundle.setClassLoader(RecentLocationSearchesRecord.class.getClassLoader());
    return (RecentLocationSearchesRecord)bundle.getParcelable(key);
  }
  
  /**
   * Copies the current row through the setters, which flag all five fields, then clears the flags
   * so a freshly loaded record produces an empty builder.
   */
  public static RecentLocationSearchesRecord fromCursor(Cursor cursor) {
    RecentLocationSearchesRecord result = new RecentLocationSearchesRecord();
    result.setPropertiesFromCursor(cursor);
    result.makeDirty(false);
    return result;
  }
  
  /**
   * Queries CONTENT_URI/<id> with PROJECTION, for example CONTENT_URI/7 for id 7, returning null
   * when no row comes back and a clean record otherwise; the cursor is closed in finally on every
   * path.
   */
  public static RecentLocationSearchesRecord get(long recentLocationSearchesId) {
    ContentResolver resolver = Mechanoid.getContentResolver();
    
    Cursor cursor = null;
    
    try {
      Uri.Builder builder = RecentLocationSearches.CONTENT_URI.buildUpon();
      builder.appendPath(String.valueOf(recentLocationSearchesId));
      
      cursor = resolver.query(builder.build(), PROJECTION, null, null, null);
      
      if (!cursor.moveToFirst())
        return null;
        
      return RecentLocationSearchesRecord.fromCursor(cursor);
    } finally {
        Closeables.closeSilently(cursor);
    }
  }
  
  public static ActiveRecordFactory<RecentLocationSearchesRecord> getFactory() {
    return factory;
  }
  
  public static String[] PROJECTION = new String[] {
      "_id",
      "postcode",
      "city",
      "street",
      "building",
      "click_number",
  };
  
  private String postcode;
  
  private boolean postcodeDirty;
  
  private String city;
  
  private boolean cityDirty;
  
  private String street;
  
  private boolean streetDirty;
  
  private String building;
  
  private boolean buildingDirty;
  
  private long clickNumber;
  
  private boolean clickNumberDirty;
  
  public RecentLocationSearchesRecord() {
    super(RecentLocationSearches.CONTENT_URI);
  }
  
  /**
   * Reads the id, four strings, the click count and then five dirty flags in exactly the order
   * writeToParcel writes them; assigning fields directly keeps the flags as they were parcelled.
   */
  private RecentLocationSearchesRecord(Parcel in) {
    super(RecentLocationSearches.CONTENT_URI);
    
    this.setId(in.readLong());
    
    this.postcode = in.readString();
    this.city = in.readString();
    this.street = in.readString();
    this.building = in.readString();
    this.clickNumber = in.readLong();
    
    boolean[] checkPersistedProperties = new boolean[5];
    
    in.readBooleanArray(checkPersistedProperties);
    
    this.postcodeDirty = checkPersistedProperties[0];
    this.cityDirty = checkPersistedProperties[1];
    this.streetDirty = checkPersistedProperties[2];
    this.buildingDirty = checkPersistedProperties[3];
    this.clickNumberDirty = checkPersistedProperties[4];
  }
  
  @Override
  protected String[] _getProjection() {
    return PROJECTION;
  }
  
  /**
   * Only flagged fields go into the builder, so after setClickNumber alone on a loaded record the
   * builder holds just click_number.
   */
  @Override
  protected AbstractValuesBuilder createBuilder() {
    Builder builder = RecentLocationSearches.newBuilder();
    
    if(this.postcodeDirty) builder.setPostcode(postcode);
    if(this.cityDirty) builder.setCity(city);
    if(this.streetDirty) builder.setStreet(street);
    if(this.buildingDirty) builder.setBuilding(building);
    if(this.clickNumberDirty) builder.setClickNumber(clickNumber);
    
    return builder;
  }
  
  public String getPostcode() {
    return this.postcode;
  }
  
  public String getCity() {
    return this.city;
  }
  
  public String getStreet() {
    return this.street;
  }
  
  public String getBuilding() {
    return this.building;
  }
  
  public long getClickNumber() {
    return this.clickNumber;
  }
  
  /**
   * Each setter raises its flag even when the value is unchanged.
   */
  public void setPostcode(String value) {
    this.postcode = value;
    this.postcodeDirty = true;
  }
  
  public void setCity(String value) {
    this.city = value;
    this.cityDirty = true;
  }
  
  public void setStreet(String value) {
    this.street = value;
    this.streetDirty = true;
  }
  
  public void setBuilding(String value) {
    this.building = value;
    this.buildingDirty = true;
  }
  
  public void setClickNumber(long value) {
    this.clickNumber = value;
    this.clickNumberDirty = true;
  }
  
  /**
   * Column positions match PROJECTION; every setter call here marks its field dirty, which
   * fromCursor undoes.
   */
  @Override
  protected void setPropertiesFromCursor(Cursor cursor) {
    this.setId(cursor.getLong(0));
    this.setPostcode(cursor.getString(1));
    this.setCity(cursor.getString(2));
    this.setStreet(cursor.getString(3));
    this.setBuilding(cursor.getString(4));
    this.setClickNumber(cursor.getLong(5));
  }
  
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The boolean array comes last and lists the flags in the order the Parcel constructor unpacks
   * them.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeString(postcode);
    dest.writeString(city);
    dest.writeString(street);
    dest.writeString(building);
    dest.writeLong(clickNumber);
    
    dest.writeBooleanArray(new boolean[] {
      postcodeDirty,
      cityDirty,
      streetDirty,
      buildingDirty,
      clickNumberDirty,
    });
  }
  
  /**
   * True puts all five fields into the next builder, false puts none.
   */
  @Override
  public void makeDirty(boolean isDirty) {
    this.postcodeDirty = isDirty;
    this.cityDirty = isDirty;
    this.streetDirty = isDirty;
    this.buildingDirty = isDirty;
    this.clickNumberDirty = isDirty;
  }
  
  /**
   * Lets the Parcelable mechanism, including fromBundle, rebuild records through the private
   * Parcel constructor.
   */
  public static final Parcelable.Creator<RecentLocationSearchesRecord> CREATOR = new Parcelable.Creator<RecentLocationSearchesRecord>() {
    @Override
    public RecentLocationSearchesRecord createFromParcel(Parcel in) {
      return new RecentLocationSearchesRecord(in);
    }

    @Override
    public RecentLocationSearchesRecord[] newArray(int size) {
      return new RecentLocationSearchesRecord[size];
    }
  };
}
