/*
 * Holds the footer row of the reviews list, which shows either a progress bar or an error pane
 * with a retry button; setError picks which one, and a tap on retry goes straight to the listener
 * given at construction.
 */
package com.renvalio.app.ui.review;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.app.R;

class FooterViewHolder extends RecyclerView.ViewHolder {

    interface OnRetryClicked {

        void onRetry();
    }

    /**
     * Called on each tap of the retry button; the adapter passes the presenter's requestData here.
     */
    OnRetryClicked retryListener;

    @BindView(R.id.footer_progress)
    ProgressBar progressBar;

    @BindView(R.id.footer_error)
    View erroView;

    public FooterViewHolder(View itemView, OnRetryClicked retryListener) {
        super(itemView);
        this.retryListener = retryListener;
        ButterKnife.bind(this, itemView);
    }

    // Shows the error pane instead of the progress indicator when hasError is true
    public void setError(boolean hasError) {
        progressBar.setVisibility(hasError ? View.GONE : View.VISIBLE);
        erroView.setVisibility(hasError ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.footer_error_button_retry)
    public void onClickButtonRetry() {
        retryListener.onRetry();
    }
}
