/*
 * Shows one text chat bubble and its delivery state, styled as an incoming bot message with the
 * avatar visible or as an outgoing user message with it hidden. The text view's enabled flag works
 * as the retry switch: only setStateErrorSending enables it, and a tap then asks the listener to
 * retry the message at this holder's adapter position.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.BotTextView;

public class TextViewHolder extends ChatViewHolder implements BotTextView {
	
	private TextView textView;
	private TextView stateView;
	private View textContainer;
	private ImageView botIconView;
	private final BotActionListener actionListener;

	public TextViewHolder(View containerView, BotActionListener actionListener) {
		super(containerView);
		this.actionListener = actionListener;
	}

	@Override
	protected int getBotIconId() {
		// Gives the avatar's view id; injectViews finds botIconView through this method.
		return R.id.iv_avatar_icon;
	}

	@Override
	protected View getInnerContainer() {
		return textContainer;
	}
	
	@Override
	public void hideState() {
		stateView.setVisibility(View.GONE);
		// Hiding the state also blocks retry taps.
		textView.setEnabled(false);
	}
	
	@Override
	protected void injectViews(View itemView) {
		super.injectViews(itemView);
		textContainer = itemView.findViewById(R.id.ll_text_container);
		textView = (TextView) itemView.findViewById(R.id.tv_bot_text);
		// A disabled view does not fire its click listener, so this handler runs only after an
		// error state; it disables the text at once so a second tap cannot ask for another retry.
		InstrumentationCallbacks.setOnClickListenerCalled(textView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actionListener.showRetryMessageAtPosition(getAdapterPosition());
				textView.setEnabled(false);
			}
		});
		stateView = (TextView) itemView.findViewById(R.id.tv_text_state);
		botIconView = (ImageView) itemView.findViewById(getBotIconId());
	}

	@Override
	public void setStateErrorSending() {
		stateView.setVisibility(View.VISIBLE);
		stateView.setText(R.string.message_state_error_sending);
		textView.setEnabled(true);
	}

	@Override
	public void setStateRetrying() {
		stateView.setVisibility(View.VISIBLE);
		stateView.setText(R.string.message_state_retrying);
		textView.setEnabled(false);
	}

	@Override
	public void setStateSending() {
		stateView.setVisibility(View.VISIBLE);
		stateView.setText(R.string.message_state_sending);
		textView.setEnabled(false);
	}

	@Override
	public void setText(String text) {
		textView.setText(text);
	}

	@Override
	protected void styleIncomingMessage() {
		setTextAppearance(textView, R.style.Text_Bot_Message_Bot);
		textView.setBackgroundResource(R.drawable.bg_bot_chat_bubble_bot);
		botIconView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void styleOutgoingMessage() {
		setTextAppearance(textView, R.style.Text_Bot_Message_Me);
		textView.setBackgroundResource(R.drawable.bg_bot_chat_bubble_user); 
		// INVISIBLE rather than GONE keeps the avatar's space in the layout while hiding it.
		botIconView.setVisibility(View.INVISIBLE);
	}
}
