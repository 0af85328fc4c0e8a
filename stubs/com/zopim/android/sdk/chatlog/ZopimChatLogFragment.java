// Stands in for the Zopim chat SDK's ZopimChatLogFragment: the running chat's log, a message box with Send, and End chat.
package com.zopim.android.sdk.chatlog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zopim.android.sdk.api.ChatSession;
import com.zopim.android.sdk.api.ZopimChat;

/**
 * Shows only the running chat's visitor messages as plain text lines, with no agent replies,
 * unlike the SDK's chat log, which shows the whole conversation.
 */
public class ZopimChatLogFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LinearLayout chatLog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatSession chat = (ChatSession) ZopimChat.resume(requireActivity());
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        chatLog = new LinearLayout(inflater.getContext());
        chatLog.setOrientation(LinearLayout.VERTICAL);
        EditText message = new EditText(inflater.getContext());
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        Button end = new Button(inflater.getContext());
        end.setText("End chat");
        view.addView(chatLog);
        view.addView(message);
        view.addView(send);
        view.addView(end);
        if (chat != null) {
            chat.addChatLogObserver(() -> mainHandler.post(() -> show(chat)));
            send.setOnClickListener(v -> {
                if (message.getText().toString().trim().isEmpty()) return;
                chat.send(message.getText().toString());
                message.setText("");
            });
            end.setOnClickListener(v -> chat.endChat());
            show(chat);
        }
        return view;
    }

    private void show(ChatSession chat) {
        chatLog.removeAllViews();
        for (String message : chat.getMessages()) {
            TextView line = new TextView(chatLog.getContext());
            line.setText(message);
            chatLog.addView(line);
        }
    }
}
