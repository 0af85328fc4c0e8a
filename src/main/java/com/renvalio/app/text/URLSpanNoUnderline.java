/*
 * A URL link span drawn in the link colour but with no underline.
 */
package com.renvalio.app.text;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan{

  public URLSpanNoUnderline(String url) {
    super(url);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }
}
