/*
 * Holds two format patterns for money, one bare and one with a currency mark, for each of several
 * markets. Instances come only from the static factories, and both patterns format their first
 * argument with two decimals.
 */
package com.renvalio.utilities.di;

public class MoneyFormatterConfig {
    private String moneyFormat;
    private String moneyFormatWithSymbol;

    private MoneyFormatterConfig(String moneyFormat, String moneyFormatWithSymbol) {
        this.moneyFormat = moneyFormat;
        this.moneyFormatWithSymbol = moneyFormatWithSymbol;
    }

    public static MoneyFormatterConfig getAuMoneyFormatterConfig() {
        // String.format with "%1$.2f" turns 12.5 into "12.50" and 3.456 into "3.46"; the symbol
        // pattern gives "$12.50".
        return new MoneyFormatterConfig("%1$.2f", "$%1$.2f");
    }

    public static MoneyFormatterConfig getDkMoneyFormatterConfig() {
        // The code is separated by a space, giving "DKK 12.50" for 12.5.
        return new MoneyFormatterConfig("%1$.2f", "DKK %1$.2f");
    }

    public static MoneyFormatterConfig getEsMoneyFormatterConfig() {
        return new MoneyFormatterConfig("%1$.2f", "€%1$.2f");
    }

    public static MoneyFormatterConfig getIeMoneyFormatterConfig() {
        return new MoneyFormatterConfig("%1$.2f", "€%1$.2f");
    }

    public static MoneyFormatterConfig getItMoneyFormatterConfig() {
        return new MoneyFormatterConfig("%1$.2f", "€%1$.2f");
    }

    public static MoneyFormatterConfig getNoMoneyFormatterConfig() {
        // The symbol pattern yields "kr 12.50", with a space before the amount.
        return new MoneyFormatterConfig("%1$.2f", "kr %1$.2f");
    }

    public static MoneyFormatterConfig getNzMoneyFormatterConfig() {
        return new MoneyFormatterConfig("%1$.2f", "$%1$.2f");
    }

    public static MoneyFormatterConfig getUkMoneyFormatterConfig() {
        return new MoneyFormatterConfig("%1$.2f", "£%1$.2f");
    }

    public String getMoneyFormat() {
        return moneyFormat;
    }

    public String getMoneyFormatWithSymbol() {
        return moneyFormatWithSymbol;
    }
}
