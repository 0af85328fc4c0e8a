/*
 * Base row holder for the bot chat list. On injection it finds the shared chat container and an
 * optional avatar icon. It lays out an inner container supplied by the subclass as a message on
 * one side or the other. Subclasses override getInnerContainer, getBotIconId and the two style
 * hooks; with the defaults, setMessageStyle returns early because there is no inner container.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.justrecycle.InjectableViewHolder;

public abstract class ChatViewHolder extends InjectableViewHolder {
    protected ViewGroup mRootView;
    private View iconView;

    public ChatViewHolder(View rootView) {
        super(rootView);
    }


    public void hideIcon() {
        // Rows whose layout lacks the avatar view ignore this call; INVISIBLE keeps the avatar's
        // space, so the message does not shift sideways.
        if (iconView != null) {
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marked CallSuper: subclasses must call this so mRootView and iconView are set before they
     * look up their own views.
     */
    @Override
    @CallSuper
    protected void injectViews(View itemView) {
        mRootView = (ViewGroup) itemView.findViewById(R.id.chat_container);
        iconView = itemView.findViewById(R.id.iv_avatar_icon);
    }

    public void setMessageStyle(boolean isReceivedQuery) {
        View innerContainer = getInnerContainer();
        if (innerContainer == null) {
            return;
        }

        // The cast requires the inner container to sit inside a RelativeLayout.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getInnerContainer().getLayoutParams();

        // When true, the container is aligned to the parent's right and RIGHT_OF is cleared by
        // passing 0; when false, right alignment is cleared and the container is placed right of
        // the bot icon id.
        if (isReceivedQuery) {
            styleOutgoingMessage();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
        } else {
            styleIncomingMessage();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            // With the default getBotIconId of 0, RIGHT_OF gets 0, which removes that rule instead
            // of anchoring to a view.
            layoutParams.addRule(RelativeLayout.RIGHT_OF, getBotIconId());
        }

        // Setting the params back applies the changed rules on the next layout pass.
        getInnerContainer().setLayoutParams(layoutParams);
    }

    protected void styleOutgoingMessage() {

    }

    protected void styleIncomingMessage() {

    }

    /**
     * Subclasses return the view id that the message is placed to the right of in the false branch
     * of setMessageStyle.
     */
    protected int getBotIconId() {
        return 0;
    }

    protected void setTextAppearance(TextView textView, int textAppearance) {
        TextViewCompat.setTextAppearance(textView, textAppearance);
    }

    /**
     * Null by default, which makes setMessageStyle return without changing anything.
     */
    @Nullable
    protected View getInnerContainer() {
        return null;
    }

    public void showIcon() {
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
