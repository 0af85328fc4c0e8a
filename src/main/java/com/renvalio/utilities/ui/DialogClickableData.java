package com.renvalio.utilities.ui;

import java.util.List;

/**
 * This class is intended to allow dialogs to contain clickable data that knows how to handle itself
 */
public class DialogClickableData {

    // Text which will be highlighted in the dialog e.g. a phone number
    private String highlightText;
    // Holds information on what data type (known to this class) highlightText represents
    private final DialogDataType dataType;
    // Values which can be returned from getDataType
    public enum DialogDataType {
        /**
         * Phone data gets the tel: prefix when turned into a link by SpannableBuilder.
         */
        PHONE,
        URL
    }
    // Data to be passed on click
    private final String data;

    /**
     * highlightText is the visible text to find in the message; data is what the link carries.
     */
    public DialogClickableData(final DialogDataType dataType, final String data, final String text) {
        this.dataType = dataType;
        this.data = data;
        highlightText = text;
    }

    // Returns the text which will be highlighted in the dialog e.g. a phone number
    public String getHighlightText() {
        return highlightText;
    }

    // Returns data which will be used to infer the type of activity which should be created
    public DialogDataType getDataType() {
        return dataType;
    }

    // Returns the data to be passed onto the new activity
    public String getData() {
        return data;
    }

    /**
     * Result order follows the list, matching the placeholders a format string expects.
     */
    static String[] getHighlightTexts(final List<DialogClickableData> clickableData) {
        String[] strings = new String[clickableData.size()];
        for (int i = 0; i < clickableData.size(); i++) {
            strings[i] = clickableData.get(i).getHighlightText();
        }
        return strings;
    }
}
