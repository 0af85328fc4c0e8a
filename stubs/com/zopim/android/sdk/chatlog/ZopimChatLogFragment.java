// Stands in for the Zopim chat SDK's ZopimChatLogFragment (shows nothing).
package com.zopim.android.sdk.chatlog;

import androidx.fragment.app.Fragment;

public class ZopimChatLogFragment extends Fragment {
}
