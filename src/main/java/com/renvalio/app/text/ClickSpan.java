/*
 * Makes one piece of a TextView's text clickable without an underline. clickify finds the first
 * occurrence of the given text, attaches a ClickSpan that calls a no-argument listener, and makes
 * sure the view uses LinkMovementMethod so that touches reach the span.
 */
package com.renvalio.app.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ClickSpan extends ClickableSpan {
  private OnClickListener listener;

  public ClickSpan(OnClickListener listener) {
    this.listener = listener;
  }

  public static void clickify(TextView view, final String clickableText, final OnClickListener listener) {
    CharSequence text = view.getText();
    String string = text.toString();
    ClickSpan span = new ClickSpan(listener);

    // Only the first match is linked; if the text is absent, start is -1 and the method returns
    // before it changes the view.
    int start = string.indexOf(clickableText);
    int end = start + clickableText.length();
    if (start == -1) return;

    // Text that already takes spans is marked in place; other text is copied into a
    // SpannableString and set back on the view.
    if (text instanceof Spannable) {
      ((Spannable)text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      SpannableString s = SpannableString.valueOf(text);
      s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      view.setText(s);
    }

    MovementMethod m = view.getMovementMethod();
    // ClickableSpan gets no clicks without LinkMovementMethod; a view that already has one keeps
    // it.
    if ((m == null) || !(m instanceof LinkMovementMethod)) {
      view.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @Override
  public void onClick(View widget) {
    // With a null listener the span still shows but does nothing on a click.
    if (listener != null) {
      listener.onClick();
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Keeps the link colour set by the superclass and only removes the underline.
    ds.setUnderlineText(false);
  }

  public interface OnClickListener {
    void onClick();
  }
}
