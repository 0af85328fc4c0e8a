/*
 * A DialogFragment showing a non-cancelable alert whose body is a WebView, an inflated layout or
 * plain message text. newInstance stores every setting in the arguments Bundle and onCreateDialog
 * reads them back, so the dialog can be rebuilt after the fragment is re-created. Button presses
 * go to the listener from setListener, or else to the host activity, with the dialog id and the
 * caller's extra Bundle.
 */
package com.renvalio.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.utilities.io.ResourcesUtil;

public class JEStyledDialogFragment extends DialogFragment {
	/**
	 * Not stored in the arguments, so after re-creation it is null and presses fall back to the
	 * host activity.
	 */
	ConfirmDialogListener listener;

	public interface ConfirmDialogListener {
		void onDialogPositiveButtonPressed(JEStyledDialogFragment dialogFragment, int dialogId, Bundle extraArgs);

		void onDialogNegativeButtonPressed(
			JEStyledDialogFragment dialogFragment,
			int dialogId,
			Bundle extraArgs);
	}

	/**
	 * Uses layoutId 0 with selectable text and links off, so the body is a WebView when
	 * contentRawId > 0 or a URL is given, otherwise the message.
	 */
	public static JEStyledDialogFragment newInstance(
		int id,
		CharSequence title,
		CharSequence message,
		CharSequence positiveTitle,
		CharSequence negativeTitle,
		int contentRawId,
		String contentUrl,
		Bundle extraArgs
	) {
		JEStyledDialogFragment frag = newInstance(
			id,
			title,
			message,
			positiveTitle,
			negativeTitle,
			contentRawId,
			0,
			contentUrl,
			extraArgs,
			false,
			false);
		return frag;
	}

	public static JEStyledDialogFragment newInstance(
		int id,
		CharSequence title,
		CharSequence message,
		CharSequence positiveTitle,
		CharSequence negativeTitle,
		int contentRawId,
		int layoutId,
		String contentUrl,
		Bundle extraArgs,
		boolean selectableText,
		boolean hasLinks) {
		// Settings live in the arguments rather than in fields so that they survive re-creation;
		// setCancelable(false) stops the back key from dismissing the dialog.
		JEStyledDialogFragment frag = new JEStyledDialogFragment();
		Bundle args = new Bundle();
		args.putInt("ID", id);
		args.putCharSequence("TITLE", title);
		args.putCharSequence("MESSAGE", message);
		args.putCharSequence("POSITIVE_TITLE", positiveTitle);
		args.putCharSequence("NEGATIVE_TITLE", negativeTitle);
		args.putInt("CONTENT_RAW_ID", contentRawId);
		args.putString("CONTENT_URL", contentUrl);
		args.putInt("LAYOUT_ID", layoutId);
		args.putBundle("EXTRA_ARGS", extraArgs);
		args.putBoolean("SELECTABLE_TEXT", selectableText);
		args.putBoolean("HAS_LINKS", hasLinks);
		frag.setArguments(args);
		frag.setCancelable(false);

		return frag;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final int id = args.getInt("ID");
		// Title, message and button labels are read back as CharSequences, so styled spans passed
		// in are kept.
		CharSequence title = args.getCharSequence("TITLE");
		CharSequence message = args.getCharSequence("MESSAGE");
		CharSequence posBtn = args.getCharSequence("POSITIVE_TITLE");
		CharSequence negBtn = args.getCharSequence("NEGATIVE_TITLE");
		final int contentResId = args.getInt("CONTENT_RAW_ID");
		final int layoutResId = args.getInt("LAYOUT_ID");
		String contentUrl = args.getString("CONTENT_URL");
		final Bundle extraArgs = args.getBundle("EXTRA_ARGS");
		boolean hasLinks = args.getBoolean("HAS_LINKS");
		boolean selectableText = args.getBoolean("SELECTABLE_TEXT");

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final JEStyledDialogFragment dialog = this;

		builder.setTitle(title);

		// Priority: raw resource or URL, then layout, then message. For example, contentRawId 0,
		// layoutId 5 and message "Hi" shows the layout, and "Hi" is never set.
		if (contentResId > 0 || !TextUtils.isEmpty(contentUrl)) {
			WebView webView = new WebView(getActivity());
			builder.setView(webView);
			
			if (contentResId > 0) {
				String content = ResourcesUtil.readStringFromRawResource(contentResId, getActivity());
				InstrumentationCallbacks.loadUrlCalled(webView);
				webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
			}
			
			// If both a raw resource and a URL are given, both loads are issued on the same
			// WebView, the URL second.
			if (!TextUtils.isEmpty(contentUrl)) {
				InstrumentationCallbacks.loadUrlCalled(webView);
				webView.loadUrl(contentUrl);
			}
		} else if (layoutResId > 0) {
			View view = LayoutInflater.from(getActivity())
				.inflate(layoutResId, null);
			builder.setView(view);
		} else {
			builder.setMessage(message);
		}

		// The listener is resolved at press time, so setListener after show still applies; a host
		// activity that is not a ConfirmDialogListener makes the cast throw ClassCastException.
		builder.setPositiveButton(posBtn, (dialogInterface, which) -> {
			ConfirmDialogListener l = listener != null ? listener : (ConfirmDialogListener) getActivity();
			onDialogPositiveButtonPressed(dialog, l, id, extraArgs);
		});

		// The negative button is added only for a non-empty label; the positive button is always
		// added.
		if (!TextUtils.isEmpty(negBtn)) {
			builder.setNegativeButton(
				negBtn,
				(dialogInterface, which) -> {
					ConfirmDialogListener l = listener != null ? listener : (ConfirmDialogListener) getActivity();
					onDialogNegativeButtonPressed(dialog, l, id, extraArgs);
				}
			);
		}

		builder.setCancelable(false);
		final AlertDialog dlg = builder.create();
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);

		// The message view is looked up once the dialog is shown; the instanceof check skips both
		// flags when no TextView is found.
		dlg.setOnShowListener(dialogInterface -> {
			View foundView = dlg.findViewById(android.R.id.message);
			if(foundView instanceof TextView) {
				if(selectableText) {
					((TextView)foundView).setTextIsSelectable(true);
				}

				if(hasLinks) {
					((TextView)foundView).setMovementMethod(LinkMovementMethod.getInstance());
				}
			}
		});
		
		return dlg;
	}

	/**
	 * Does nothing when the resolved listener is null, for example when getActivity() returned
	 * null; subclasses may override the dispatch.
	 */
	protected void onDialogNegativeButtonPressed(
		JEStyledDialogFragment dialogFragment,
		ConfirmDialogListener listener,
		int dialogId,
		Bundle extraArgs) {
		if (listener != null) {
			listener.onDialogNegativeButtonPressed(dialogFragment, dialogId, extraArgs);
		}
	}

	protected void onDialogPositiveButtonPressed(
		JEStyledDialogFragment dialogFragment,
		ConfirmDialogListener listener,
		int dialogId,
		Bundle extraArgs) {
		if (listener != null) {
			listener.onDialogPositiveButtonPressed(dialogFragment, dialogId, extraArgs);
		}
	}

	public void setListener(ConfirmDialogListener listener) {
		this.listener = listener;
	}
}
