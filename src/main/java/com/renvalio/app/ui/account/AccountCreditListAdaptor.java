/*
 * Supplies rows for the credit history RecyclerView from a list of AccountCreditHistory entries.
 * setHistory replaces the list and rebinds every row. onCreateViewHolder inflates a row layout,
 * and onBindViewHolder fills that row's date, description and signed amount from one entry. Each
 * text field is blanked before it is filled, so a recycled row never keeps text from the entry it
 * showed before.
 */
package com.renvalio.app.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvalio.api.data.consumer.AccountCreditHistory;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.utilities.time.Dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountCreditListAdaptor extends RecyclerView.Adapter<AccountCreditListAdaptor.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.credit_history_date)        TextView textViewDate;
        @BindView(R.id.credit_history_description) TextView textViewDescription;
        @BindView(R.id.credit_history_amount)      TextView textViewAmount;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    private MoneyFormatter moneyFormatter;
    private List<AccountCreditHistory> history;
    private Context context;
    /**
     * Day/month/year with a two-digit day and month and a four-digit year; Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    public AccountCreditListAdaptor(Context context, MoneyFormatter moneyFormatter) {
        this.context = context;
        this.moneyFormatter = moneyFormatter;
    }

    @Override public int getItemCount() {
        // A null list counts as zero rows, so the adapter works before setHistory is called.
        return (history == null) ? 0 : history.size();
    }

    public void setHistory(List<AccountCreditHistory> history) {
        // Keeps the caller's list reference. notifyDataSetChanged rebinds all visible rows.
        this.history = history;
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        AccountCreditHistory creditHistory = history.get(position);

        // Display the date.
        holder.textViewDate.setText("");
        // A null or empty date leaves the field blank. Otherwise the ISO 8601 string is parsed to
        // milliseconds and formatted; if parsing fails, the field stays blank.
        if (!TextUtils.isEmpty(creditHistory.getDate())) {
            try {
                Date date = new Date(Dates.parseISO8601Date(creditHistory.getDate()));
                holder.textViewDate.setText(dateFormat.format(date));
            } catch (ParseException e) {
                String message = "Failed to parse account credit history date: " + creditHistory.getDate();
            }
        }

        // Display the description.
        holder.textViewDescription.setText("");
        // A null type, or a type with no case here, leaves the description blank. CREDIT shows the
        // entry's own text, PAYCODE puts the code into a string resource, and ORDER and BADORDER
        // share the order id format.
        AccountCreditHistory.TransactionType type = creditHistory.getType();
        if (type != null) {
            switch (type) {
            case CREDIT:
                if (creditHistory.getDescription() != null) {
                    holder.textViewDescription.setText(creditHistory.getDescription());
                }
                break;
            case PAYCODE:
                if (creditHistory.getPaycode() != null) {
                    holder.textViewDescription.setText(context.getString(R.string.account_credit_history_paycode, creditHistory.getPaycode()));
                }
                break;
            case BADORDER:
            case ORDER:
                if (creditHistory.getOrderId() != null) {
                    // The order id is shown as an integer string; for example, 1234 becomes
                    // "1234".
                    holder.textViewDescription.setText(context.getString(R.string.account_credit_history_order, Integer.toString(creditHistory.getOrderId().intValue())));
                }
                break;
            }
        }

        // Display the amount.
        String amount = moneyFormatter.formatMoney(creditHistory.getAmount(), false).toString();
        // Only positive amounts get a plus sign: 5 becomes "+" followed by the formatted 5, while
        // -5 and 0 keep the formatter's output unchanged.
        if (creditHistory.getAmount() > 0) {
            amount = "+" + amount;
        }
        holder.textViewAmount.setText(amount);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_history_line, parent, false);
        return new ViewHolder(itemView);
    }
}
