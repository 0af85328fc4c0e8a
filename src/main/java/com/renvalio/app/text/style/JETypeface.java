/*
 * Creates system sans-serif typefaces on first request and reuses them after that. LIGHT and
 * CONDENSED pick their own families; every other code, NORMAL, BOLD and BOLDER included, gets
 * regular sans-serif.
 */
package com.renvalio.app.text.style;

import android.graphics.Typeface;

public class JETypeface {

  /**
   * The custom codes start at 1000, far above Typeface's own style constants, so they never
   * collide with NORMAL or BOLD.
   */
  public static final int LIGHT = 1000;
  public static final int BOLDER = 1001;
  public static final int CONDENSED = 1002;
  public static final int NORMAL = Typeface.NORMAL;
  public static final int BOLD = Typeface.BOLD;

  private static Typeface regularTypeface;
  private static Typeface lightTypeface;
  private static Typeface condensedTypeface;

  private JETypeface() {}

  public static Typeface getRobotoTypeface(int style) {
    switch (style) {
      case JETypeface.LIGHT:
        if (lightTypeface == null) {
          // Created with the NORMAL style, because the family name gives the weight.
          lightTypeface = Typeface.create("sans-serif-light", NORMAL);
        }
        return lightTypeface;
      case JETypeface.CONDENSED:
        if (condensedTypeface == null) {
          condensedTypeface = Typeface.create("sans-serif-condensed", NORMAL);
        }
        return condensedTypeface;

      default:
        if (regularTypeface == null) {
          regularTypeface = Typeface.create("sans-serif", NORMAL);
        }
        return regularTypeface;
    }
  }
}
