package com.renvalio.error.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.renvalio.error.R;
import com.renvalio.error.action.Action;
import com.renvalio.error.action.ActionWrapper;
import com.renvalio.error.cause.CauseWrapper;
import com.renvalio.error.widget.ErrorView;

import java.util.List;

/**
 * Dialog showing an error with a title, a description (with the error code unless hidden)
 * and one or more action buttons.
 */
public class DefaultErrorDialog extends DialogFragment implements ErrorView.OnButtonListener {

    private CauseWrapper cause;
    /**
     * Set through setError before show. Because the instance is retained, both fields survive a
     * rotation.
     */
    private List<ActionWrapper> actions;

    public DefaultErrorDialog() {
        super();
        // Preserve the dialogFragment when the application change orrientation
        setRetainInstance(true);
    }

    public static DefaultErrorDialog newInstance() {
        return new DefaultErrorDialog();
    }

    @Override
    public void onButtonClick(Action action) {
        // Any button dismisses the dialog. ErrorView calls this before the action's own listener
        // runs.
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_dialog_error, container);
    }

    /**
     * Keeps a retained dialog from being dismissed when its view is destroyed on rotation.
     */
    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        if ((dialog != null) && getRetainInstance()) {
            // This only applies to retained instances; a dialog that is not retained is destroyed
            // as usual.
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ErrorView errorView = view.findViewById(R.id.dialog_error_view);
        errorView.setButtonListener(this);

        // If the fragment is recreated without setError, these fields are null and the layout
        // keeps its inflated content.
        if (cause != null && actions != null) {
            errorView.show(cause, actions);
        }
    }

    /**
     * For dialog, called internally by the BoomOptions to create an instance of the dialog containing
     * the ErrorView using the cause and the actions.
     *
     * @param cause The custom or not error displayed with the description and title and the error code
     * @param actions The list of action(s) displayed to the user when the errorView is created.
     */
    public void setError(CauseWrapper cause, List<ActionWrapper> actions) {
        this.cause = cause;
        this.actions = actions;
    }

    public void show(FragmentManager manager) {
        String tag = DefaultErrorDialog.class.getSimpleName();

        // Only one dialog per FragmentManager, keyed by the class name. A second call while one is
        // present is dropped, along with its cause and actions.
        if (manager.findFragmentByTag(tag) == null) {
            show(manager, tag);
        }
    }
}
