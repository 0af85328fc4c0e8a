/*
 * Shows the live-chat offline message with today's opening and closing times taken from the
 * help-centre configuration. onAttach captures the host as an OfflineChatListener. onCreateView
 * inflates the layout and keeps the message view, and onActivityCreated runs after both and fills
 * that view. For the UK the text is set as plain text. Otherwise it is parsed as HTML, and each
 * link in it becomes a span that calls the listener's onSendMailClick instead of opening its URL.
 */
package com.renvalio.helpcentre.ui.livechat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvalio.configuration.CountryCode;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseFragment;
import com.renvalio.utilities.compatibility.HtmlCompat;

import kotlin.Pair;

public class ChatOfflineFragment extends BaseFragment {

    private TextView messageView;

    private OfflineChatListener listener;

    public static ChatOfflineFragment newInstance() {
        return new ChatOfflineFragment();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pair's first value is the opening time and its second the closing time. They are
        // passed as the first and second format arguments of whichever message is chosen.
        Pair<String, String> openingClosingTimePair = mHelpCentreConfiguration.getTodayOpeningClosingTime();
        if (mHelpCentreConfiguration.getCountryCode() == CountryCode.UK) {
            messageView.setText(getString(R.string.text_chat_offline_v2,
                    openingClosingTimePair.getFirst(),
                    openingClosingTimePair.getSecond()));
        } else {
            setHtmlMessage(messageView, getString(R.string.text_chat_offline,
                    openingClosingTimePair.getFirst(),
                    openingClosingTimePair.getSecond()));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // OfflineChatListener. LiveChatActivity implements it.
        listener = (OfflineChatListener)activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_offline, container, false);
        messageView = view.findViewById(R.id.tv_chat_offline_message);
        // This colour applies to the clickable spans that setHtmlMessage installs later.
        messageView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.button_text_secondary));
        return view;
    }

    @Override
    protected void initPresenters() {

    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same start, end and flags. The linked text
     * keeps its range and styling position, but a click goes to the listener and the URL itself is
     * dropped.
     */
    private void makeUrlSpanClickable(SpannableStringBuilder spannableStringBuilder, URLSpan span) {
        int start = spannableStringBuilder.getSpanStart(span);
        int end = spannableStringBuilder.getSpanEnd(span);
        int flags = spannableStringBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onSendMailClick();
            }
        };
        spannableStringBuilder.setSpan(clickable, start, end, flags);
        // Removing the original span leaves only the new ClickableSpan over that range.
        spannableStringBuilder.removeSpan(span);
    }

    private void setHtmlMessage(TextView textView, String source) {
        CharSequence text = HtmlCompat.fromHtml(source);
        SpannableStringBuilder buffer = new SpannableStringBuilder(text);

        // The spans are collected into an array first, so replacing them inside the loop does not
        // disturb the iteration.
        URLSpan[] spans = buffer.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            makeUrlSpanClickable(buffer, span);
        }

        textView.setText(buffer);
        // A TextView only delivers clicks to ClickableSpan when LinkMovementMethod is set on it.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
