/*
 * Turns double amounts into display text: format-string output with or without a currency symbol,
 * whole-cent counts, trimmed-decimal strings, and an HTML fee description built from resource
 * strings. The plain and symbol formats also go to the base class. The fraction format is set only
 * by the four-argument constructor, and formatMoneyWithSymbolAndFractionDigitsWhenPresent needs
 * it.
 */
package com.renvalio.app;

import android.app.Application;
import android.content.res.Resources;
import android.text.Html;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MoneyFormatter extends com.renvalio.utilities.formatting.MoneyFormatter {

    private final String plainFormat;
    private final String symbolFormat;
    private final Application application;
    /**
     * Null unless the four-argument constructor set it; used as a format that takes one string
     * argument.
     */
    private String symbolFractionFormat;

    public MoneyFormatter(Application application, String plainFormat, String symbolFormat) {
        super(plainFormat, symbolFormat);
        this.application = application;
        this.plainFormat = plainFormat;
        this.symbolFormat = symbolFormat;
    }

    public MoneyFormatter(JEApplication application, String plainFormat, String symbolFormat, String symbolFractionFormat) {
        this(application, plainFormat, symbolFormat);
        this.symbolFractionFormat = symbolFractionFormat;
    }

    public long toIntegerValue(double money) {
        // Scales to hundredths and rounds half up to a long, e.g. 2.5 becomes 250.
        return Math.round(money * 100);
    }

    public String formatMoney(double money) {
        return formatMoney(money, true);
    }

    public CharSequence formatMenuDeliveryChargeDescription(double fee,
                                                            double min,
                                                            double max) {
        Resources resources = application.getResources();
        String description = "";

        // The six checks cover disjoint cases, so at most one of them assigns. Any other pair,
        // such as a negative min or a positive min with max 0, leaves the text empty, and null is
        // returned. E.g. fee 2.5, min 0, max 15 picks the positive-below string with 2.5 and 15.
        if (min == max && max > 0) {
            description = resources.getString(R.string.desc_menu_fee_equal_above_below, formatMoney(max));
        }

        if (min == max && min == 0) {
            description = resources.getString(R.string.desc_menu_fee_zero_above_below);
        }

        if (min == 0 && max > 0) {
            description = resources.getString(R.string.desc_menu_fee_positive_below, formatMoney(fee), formatMoney(max));
        }

        if (min == 0 && max < 0) {
            description = resources.getString(R.string.desc_menu_fee_negative_below, formatMoney(fee));
        }

        if (min > 0 && max < 0) {
            description = resources.getString(R.string.desc_menu_fee_positive_above_negative_below, formatMoney(min), formatMoney(fee));
        }

        if (min > 0 && max > 0 && min != max) {
            // Passes the smaller of the two positive bounds.
            description = resources.getString(R.string.desc_menu_fee_positive_above_negative_above, formatMoney(max < min ? max : min), formatMoney(fee));
        }

        if (description.equals("")) {
            return null;
        }

        // The chosen resource string is parsed as HTML, so any markup in it becomes styled spans.
        return Html.fromHtml(description);
    }

    public String formatMoney(double money, boolean includeSymbol) {
        if (includeSymbol) {
            return String.format(symbolFormat, money);
        }
        return String.format(plainFormat, money);
    }

    public CharSequence formatMoneyWithFractionDigitsWhenPresent(double money) {
        DecimalFormat df;
        // Whole values use pattern "#" (12.0 gives "12"). Others always show two decimals rounded
        // half up (3.456 gives "3.46"), with the default locale's separator.
        if (money % 1 == 0) {
            df = new DecimalFormat("#");
        } else {
            df = new DecimalFormat("0.00");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(money);
    }

    public CharSequence formatMoneyWithSymbolAndFractionDigitsWhenPresent(double money) {

        String moneyString = formatMoneyWithFractionDigitsWhenPresent(money).toString();
        return String.format(symbolFractionFormat, moneyString);
    }
}
