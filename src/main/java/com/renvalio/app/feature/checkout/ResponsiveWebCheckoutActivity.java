/*
 * Fills in WebCheckoutActivity's hooks for the responsive checkout: the starting URL, three
 * relative page paths, and JavaScript snippets that report page values to the object named by
 * JS_INTERFACE_NAME.
 */
package com.renvalio.app.feature.checkout;

import androidx.annotation.Nullable;

import com.renvalio.app.content.DebugPreferences;
import com.renvalio.utilities.formatting.Strings;

/**
 * Web checkout on the responsive checkout site (the environment's checkout URL, or the debug
 * override); the page talks back through the window.Android bridge.
 */
public class ResponsiveWebCheckoutActivity extends WebCheckoutActivity {

    @Override
    public String createBasketCheckoutUrl() {
        // A non-empty debug URL wins; a null or empty one falls back to the network configuration.
        // For example, base B with basket id 42 gives B/checkout?basketId=42.
        String baseUrl = DebugPreferences.getInstance().getDebugEnvironmentResponsiveWebCheckoutUrl();
        if (Strings.isNullOrEmpty(baseUrl)) {
            baseUrl = networkConfiguration.getCheckoutUrl();
        }
        return baseUrl + "/checkout?basketId=" + basketInformation.getBasketId();
    }

    @Override
    public String getCheckoutConfirmationUrl() {
        return "/checkout/confirmation";
    }

    @Override
    public String getDeliveryAddressUrl() {
        return "/checkout/delivery-address";
    }

    @Override
    public String getPaymentUrl() {
        return "/checkout/payment";
    }

    @Override
    public String getJavascriptScraper() {
        // Runs once when loaded and reports the order element's text. If the page has no element
        // with id order, no call is made.
        return "javascript:(function(){var o=document.getElementById('order');if(o)" + JS_INTERFACE_NAME
                + ".setOrderInfo(o.textContent,o.textContent,o.textContent);})()";
    }

    @Nullable
    @Override
    public String getJavascriptVoucherCode() {
        // The third argument true registers the listener for the capture phase, so it runs on
        // every form submit on the page. If the voucher-code field is absent, no call is made.
        return "javascript:document.addEventListener('submit',function(){var v=document.getElementById('voucher-code');if(v)"
                + JS_INTERFACE_NAME + ".getVoucherCode(v.value);},true);";
    }

    @Override
    public String getJavascriptUnitNumber() {
        // Uses the same submit hook as the voucher script but reads the unit-number field and
        // calls setUnitNumber.
        return "javascript:document.addEventListener('submit',function(){var u=document.getElementById('unit-number');if(u)"
                + JS_INTERFACE_NAME + ".setUnitNumber(u.value);},true);";
    }

    @Override
    public void loadCheckoutUrl() {
        loadUrl(createBasketCheckoutUrl());
    }
}
