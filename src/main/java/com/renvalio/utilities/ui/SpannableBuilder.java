package com.renvalio.utilities.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.List;

/*
 * This builder allows us to create Spannables which can have different styles applied
 * to different parts of its underlying String.
 */
public class SpannableBuilder {

    private ArrayList<Part> parts = new ArrayList<>();

    /**
     * Formats spannedMessage with the highlight texts of clickableDataList and returns a {@link SpannableBuilder}
     * in which every highlight text carries a {@link URLSpan} of its data (phone numbers get the tel: prefix).
     * @param spannedMessage format string with one placeholder per element of clickableDataList
     * @param clickableDataList elements whose highlight texts are substituted into spannedMessage
     * @return {@link SpannableBuilder} of the formatted message with the clickable parts spanned
     */
    public static SpannableBuilder appendClickableDataToString(final String spannedMessage, final List<DialogClickableData> clickableDataList) {
        // Spanned message with substitutions; display data is not ready
        String spannedWithSubstitutions = String.format(spannedMessage, (Object[]) DialogClickableData.getHighlightTexts(clickableDataList));
        // Builder collecting the parts of the result
        SpannableBuilder spannableBuilder = new SpannableBuilder();

        for (DialogClickableData dialogData : clickableDataList) {
            // Data to be substituted for highlightText; will still be formatted
            String displayData = dialogData.getData();
            // Display data is for appending to the spannable; highlightText is for substituting from
            String highlightText = dialogData.getHighlightText();
            // Check data type and format accordingly
            if (dialogData.getDataType() == DialogClickableData.DialogDataType.PHONE) {
                displayData = PhoneUtils.formatPhoneNumber(displayData);
            }
            // Append the text BEFORE the current highlightText to stop repetition of text
            spannableBuilder.append(spannedWithSubstitutions.substring(0, spannedWithSubstitutions.indexOf(highlightText)));
            // Append the new span to the updated message
            spannableBuilder.append(highlightText, createUrlSpan(displayData));
            // Remove the replaced portion of the message (including the appended spanned element)
            spannedWithSubstitutions = spannedWithSubstitutions.substring(spannedWithSubstitutions.indexOf(highlightText) + highlightText.length());
        }
        // Append any remainder message
        return spannableBuilder.append(spannedWithSubstitutions);
    }

    private static URLSpan createUrlSpan(String number) {
        return new URLSpan(number);
    }

    public SpannableBuilder append(String text) {
        parts.add(new Part(text, null));
        return this;
    }

    /**
     * A Part with null spans is appended as unstyled text.
     */
    public SpannableBuilder append(String text, Object... spans) {
        parts.add(new Part(text, spans));
        return this;
    }

    /**
     * Span positions are offsets into the concatenated text, found by adding each part's length in
     * order.
     */
    public Spannable build() {
        SpannableString spannableString = null;

        StringBuilder sb = concatenateText();

        int len = 0;
        spannableString = new SpannableString(sb);

        int spanStart = 0;
        for(Part part : parts) {
            len = 0;
            len = part.text != null ? part.text.length() : 0;
            len = part.text != null ? part.text.length() : 0;
            Object[] tags = part.spans;
            if (tags != null) {
                for (Object span : tags) {
                    int spanEnd = spanStart + len;
                    // Inclusive-inclusive spans stretch to text inserted at either edge of the
                    // part.
                    spannableString.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            spanStart += len;
        }

        return spannableString;
    }

    public void clear() {
        parts.clear();
    }

    private StringBuilder concatenateText() {
        StringBuilder sb = new StringBuilder();
        for (Part p : parts) {
            // A null part text is appended as the word "null" yet counted as length 0 in build,
            // shifting later spans.
            sb.append(p.text);
        }
        return sb;
    }

    private static class Part {
        String text;
        Object[] spans;

        Part(String text, Object... spans) {
            this.text = text;
            this.spans = spans;
        }
    }
}
