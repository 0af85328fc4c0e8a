// Stands in for the Zopim chat SDK's pre-chat ZopimChatFragment: no chat service is reachable, so it reports the account offline.
package com.zopim.android.sdk.prechat;

import androidx.fragment.app.Fragment;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.model.Account;

public class ZopimChatFragment extends Fragment {

    public static ZopimChatFragment newInstance(ZopimChat.SessionConfig sessionConfig) {
        return new ZopimChatFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        ZopimChatApi.getDataSource().setAccount(new Account(Account.Status.OFFLINE));
    }
}
