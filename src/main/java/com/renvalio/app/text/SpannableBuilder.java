/*
 * Builds styled text piece by piece: each append records a text part with its own spans, and build
 * joins the parts into one string and applies each span over the range its part covers.
 */
package com.renvalio.app.text;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;

public class SpannableBuilder {
  ArrayList<Part> parts = new ArrayList<>();

  public SpannableBuilder append(String text, Object... spans) {
    parts.add(new Part(text, spans));
    return this;
  }

  public Spannable build() {
    StringBuilder stringBuilder = buildString();
    SpannableString str = new SpannableString(stringBuilder);
    // Running offset. Parts "ab" and "cde" get the ranges 0 to 2 and 2 to 5.
    int start = 0;
    for (Part part : parts) {
      // Parts added with the one-argument append have null spans and are skipped.
      if (part.spans != null) {
        for (Object span: part.spans) {
          // INCLUSIVE_INCLUSIVE means text later inserted at either edge of a range also takes the
          // span.
          str.setSpan(span, start, start + part.text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
      start += part.text.length();
    }

    return str;
  }

  protected StringBuilder buildString() {
    StringBuilder stringBuilder = new StringBuilder();
    for(Part part: parts) {
      stringBuilder.append(part.text);
    }
    return stringBuilder;
  }

  static class Part {
    String text;
    Object[] spans;

    public Part(String text, Object... spans) {
      this.text = text;
      this.spans = spans;
    }
  }

  public SpannableBuilder append(String text) {
    parts.add(new Part(text, null));
    return this;
  }
}
