/*
 * Holds an order line's name, jeid, price and complex and favourite flags, and carries them
 * through an Android Parcel, where writeToParcel and the Parcel constructor must agree on field
 * order.
 */
package com.renvalio.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderItem implements Parcelable {
	/**
	 * Android looks up this CREATOR to rebuild instances from a Parcel through the protected
	 * constructor.
	 */
	public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
		@Override
		public OrderItem createFromParcel(Parcel in) {
			return new OrderItem(in);
		}

		@Override
		public OrderItem[] newArray(int size) {
			return new OrderItem[size];
		}
	};
	private String name;
	private long jeid;
	private double price;
	private boolean complex;
	private boolean favourite;

	public OrderItem(String name, long jeid, double price, boolean complex,
			boolean favourite) {
		this.name = name;
		this.jeid = jeid;
		this.price = price;
		this.complex = complex;
		this.favourite = favourite;
	}

	public long getJeid() {
		return jeid;
	}

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}

	public boolean isComplex() {
		return complex;
	}

	public boolean isFavourite() {
		return favourite;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeLong(this.jeid);
		dest.writeDouble(this.price);
		// Each boolean is written as one byte, 1 for true and 0 for false.
		dest.writeByte(complex ? (byte) 0x01 : 0x00);
		dest.writeByte(favourite ? (byte) 0x01 : 0x00);
	}

	/**
	 * Fields are read in exactly the order writeToParcel wrote them; reordering either side
	 * misreads every later value.
	 */
	protected OrderItem(Parcel in) {
		this.name = in.readString();
		this.jeid = in.readLong();
		this.price = in.readDouble();
		this.complex = in.readByte() != 0x00;
		this.favourite = in.readByte() != 0x00;
	}
}
