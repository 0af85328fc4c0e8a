package com.squareup.rx2.idler;

public final class R {
  private R() {}

  public static final class string {
    public static final int app_name = 2131951759;

    private string() {}
  }
}
