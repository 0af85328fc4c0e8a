/*
 * Maps one row of the SysEvents content URI (_id, session_id, event_type, content, timestamp) to
 * an object that can be loaded, saved and passed through Parcels and Bundles. Each column has a
 * value field and a "set" flag. Setters raise the flag, and makeDirty sets or clears all four
 * flags at once. createBuilder copies only the flagged fields into the contract's values builder.
 * Records come from a cursor via fromCursor or the factory, by id via get, or from a Parcel via
 * CREATOR.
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

/**
 * Row mirror of a logged system event.
 */
public class SysEventsRecord extends ActiveRecord implements Parcelable {
	/**
	 * Column positions within PROJECTION, read by setPropertiesFromCursor. Each value must equal
	 * the index of its name in PROJECTION: CONTENT = 3 is "content", the fourth entry.
	 */
	public interface Indices {
		int _ID = 0;
		
		int SESSION_ID = 1;
		
		int EVENT_TYPE = 2;
		
		int CONTENT = 3;
		
		int TIMESTAMP = 4;
	}
	
	/**
	 * Column order used by every query here. Reordering it without changing Indices makes
	 * setPropertiesFromCursor read the wrong columns.
	 */
	public static String[] PROJECTION = {
		"_id",		"session_id",		"event_type",		"content",		"timestamp"	};
	
	private long sessionId;
	
	private long eventType;
	
	private String content;
	
	private long timestamp;
	
	
	/**
	 * Flags telling createBuilder which values to write. A field whose flag is false is left out
	 * of the builder, not written as 0 or null.
	 */
	private boolean sessionIdSet;
	
	private boolean eventTypeSet;
	
	private boolean contentSet;
	
	private boolean timestampSet;
	
	/**
	 * The class loader is set first so the Bundle can find SysEventsRecord's CREATOR when
	 * unparcelling.
	 */
	public static SysEventsRecord fromBundle(Bundle bundle, String key){
		bundle.setClassLoader(SysEventsRecord.class.getClassLoader());
		return bundle.getParcelable(key);
	}
	
	public static SysEventsRecord fromCursor(Cursor cursor){
		SysEventsRecord record = new SysEventsRecord();
		record.setPropertiesFromCursor(cursor);
		// setPropertiesFromCursor goes through the setters, which raise every flag. Clearing them
		// here means a freshly loaded record yields an empty builder until a setter runs: after
		// setContent("x"), only content is written.
		record.makeDirty(false);
		return record;
	}
	
	/**
	 * Queries CONTENT_URI/<id>. Returns the first row as a record with no flags set, or null when
	 * no row matches. The cursor is closed in finally on both paths.
	 */
	public static SysEventsRecord get(long id){
        Cursor c = null;
        try{		
			ContentResolver resolver = Mechanoid.getContentResolver();
	        c = resolver.query(RenvaLioContract.SysEvents.CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build(), SysEventsRecord.PROJECTION, null, null, null);
	        if(!c.moveToFirst()){
	            return null;
	        }
	        return SysEventsRecord.fromCursor(c);
		}
        finally{
        	Closeables.closeSilently(c);
        }
	}
	
	/**
	 * Shared factory using the same URI and projection. It goes through fromCursor, so its records
	 * also start with no flags set.
	 */
	private static ActiveRecordFactory<SysEventsRecord> factory
		= new ActiveRecordFactory<SysEventsRecord>(){
		@Override
		public Uri getContentUri() {
			return RenvaLioContract.SysEvents.CONTENT_URI;
		}

		@Override
		public String[] getProjection() {
			return SysEventsRecord.PROJECTION;
		}

		@Override
		public SysEventsRecord create(Cursor cursor) {
			return SysEventsRecord.fromCursor(cursor);
		}
	};
	
	public static ActiveRecordFactory<SysEventsRecord> getFactory(){
		return factory;
	}
	
	@Override
	protected String[] _getProjection() {
		return SysEventsRecord.PROJECTION;
	}
	
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.SysEvents.Builder builder = RenvaLioContract.SysEvents.newBuilder();
		if(this.sessionIdSet){ builder.setSessionId(sessionId); }
		if(this.eventTypeSet){ builder.setEventType(eventType); }
		if(this.contentSet){ builder.setContent(content); }
		if(this.timestampSet){ builder.setTimestamp(timestamp); }
		return builder;
	}
	
	public String getContent() {
		return this.content;
	}
	
	public long getEventType() {
		return this.eventType;
	}
	
	public long getSessionId() {
		return this.sessionId;
	}
	
	public long getTimestamp() {
		return this.timestamp;
	}
	
	@Override
	public void makeDirty(boolean dirty) {
		this.sessionIdSet = dirty;
		this.eventTypeSet = dirty;
		this.contentSet = dirty;
		this.timestampSet = dirty;
	}

	public void setContent(String content) {
		this.content = content;
		this.contentSet = true;
	}

	public void setEventType(long eventType) {
		this.eventType = eventType;
		this.eventTypeSet = true;
	}

	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
		this.sessionIdSet = true;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		this.timestampSet = true;
	}

	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
		setId(cursor.getLong(Indices._ID));
		setSessionId(cursor.getLong(Indices.SESSION_ID));
		setEventType(cursor.getLong(Indices.EVENT_TYPE));
		setContent(cursor.getString(Indices.CONTENT));
		setTimestamp(cursor.getLong(Indices.TIMESTAMP));
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes id, the four values, then the four flags. The Parcel constructor must read them back
	 * in exactly this order and with the same types.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(getId());
		out.writeLong(sessionId);
		out.writeLong(eventType);
		out.writeString(content);
		out.writeLong(timestamp);
		
		boolean[] dirty = { sessionIdSet, eventTypeSet, contentSet, timestampSet };
		out.writeBooleanArray(dirty);
	}

	public static final Parcelable.Creator<SysEventsRecord> CREATOR = new Parcelable.Creator<SysEventsRecord>() {
		public SysEventsRecord createFromParcel(Parcel in) {
			return new SysEventsRecord(in);
		}

		public SysEventsRecord[] newArray(int size) {
			return new SysEventsRecord[size];
		}
	};
	public SysEventsRecord(){
		super(RenvaLioContract.SysEvents.CONTENT_URI);
	}
	
	/**
	 * Assigns fields directly instead of through the setters, so the flags are taken from the
	 * parcel rather than all turning true. A record parcelled right after fromCursor therefore
	 * arrives with no flags set.
	 */
	private SysEventsRecord(Parcel in) {
		super(RenvaLioContract.SysEvents.CONTENT_URI);
		setId(in.readLong());
		sessionId = in.readLong();
		eventType = in.readLong();
		content = in.readString();
		timestamp = in.readLong();
	
		boolean[] dirty = new boolean[4];
		in.readBooleanArray(dirty);
		sessionIdSet = dirty[0];
		eventTypeSet = dirty[1];
		contentSet = dirty[2];
		timestampSet = dirty[3];
		}
}
