// Stands in for the Zopim chat SDK's ZopimChatFragment: the account is online, so it starts a chat for its activity
// (the ChatListener) and gives its place to the chat log.
package com.zopim.android.sdk.prechat;

import androidx.fragment.app.Fragment;

import com.zopim.android.sdk.api.ChatSession;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.chatlog.ZopimChatLogFragment;
import com.zopim.android.sdk.model.Account;

public class ZopimChatFragment extends Fragment {

    /**
     * The session config is ignored here; the SDK's fragment applies it.
     */
    public static ZopimChatFragment newInstance(ZopimChat.SessionConfig sessionConfig) {
        return new ZopimChatFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        ChatListener listener = (ChatListener) requireActivity();
        listener.onChatLoaded(ChatSession.start(listener));
        ZopimChatApi.getDataSource().setAccount(new Account(Account.Status.ONLINE));
        listener.onChatInitialized();
        getParentFragmentManager().beginTransaction()
                .replace(getId(), new ZopimChatLogFragment(), ZopimChatLogFragment.class.getName())
                .commit();
    }
}
