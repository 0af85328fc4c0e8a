// Stands in for the Zopim chat SDK's TypingIndicatorView (a plain view; no animation).
package com.zopim.android.sdk.chatlog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TypingIndicatorView extends View {

    public TypingIndicatorView(Context context) {
        super(context);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }
}
