/*
 * Shows a two-line message screen whose header and sub text come from string extras on the hosting
 * activity's launch intent. onCreate reads the extras and bind puts them into the layout's two
 * text views.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEFragment;

public class JEIsClosedFragment extends JEFragment {
    private String headerText, subText;
    private TextView headerTextView, subTextView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_je_is_closed;
    }

    /**
     * Reads from the activity's intent, not from fragment arguments; an extra that is absent
     * leaves its field null.
     */
    private void parseIntent() {
        Intent dataIntent = getActivity().getIntent();
        headerText = dataIntent.getStringExtra("com.renvalio.app.extras.HEADER_TEXT");
        subText = dataIntent.getStringExtra("com.renvalio.app.extras.SUB_TEXT");
    }

    @Override
    protected void bind(View view) {
        headerTextView = (TextView) view.findViewById(R.id.header_text);
        subTextView = (TextView) view.findViewById(R.id.sub_text);
        // Relies on parseIntent having already run in onCreate; until then both text fields are
        // still null.
        headerTextView.setText(headerText);
        subTextView.setText(subText);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        parseIntent();
	}
}
