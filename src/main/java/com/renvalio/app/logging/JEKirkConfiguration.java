/*
 * Supplies the Kirk logger with its endpoint and with the default fields stamped on each log
 * entry. All values come from the network configuration, preferences and environment handed to the
 * constructor. Timestamp and installation id are read again on every applyDefaultFields call.
 */
package com.renvalio.app.logging;

import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.kirk.KirkConfiguration;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class JEKirkConfiguration extends KirkConfiguration
{
    private final RenvaLioPreferences preferences;
    private final Environment environment;
    private final NetworkConfiguration networkConfiguration;

    public JEKirkConfiguration ( NetworkConfiguration networkConfiguration, RenvaLioPreferences preferences, Environment environment )
    {
        this.preferences = preferences;
        this.environment = environment;
        this.networkConfiguration = networkConfiguration;
    }

    /**
     * Writes into the caller's map, so an existing entry under any of these keys is replaced.
     * je_environment holds the Environment object itself, not a string.
     */
    @Override
    public void applyDefaultFields ( HashMap<String, Object> hashMap )
    {
        // The "<" flag reuses the one Calendar for the date, time and milliseconds conversions.
        // The result reads date, "T", hours:minutes:seconds, ".", three-digit milliseconds, then a
        // literal "Z". Locale.UK keeps the digits ASCII whatever the device locale.
        hashMap.put ( "EventTime", String.format ( Locale.UK, "%tFT%<tT.%<tLZ", Calendar.getInstance ( TimeZone.getTimeZone ( "Z" ) ) ) );
        hashMap.put ( "je_environment", environment );
        hashMap.put ( "je_feature", "android" );
        hashMap.put ( "je_feature_version", networkConfiguration.getVersionName ( ) );
        hashMap.put ( "je_logtype", "application" );
        hashMap.put ( "je_tenant", networkConfiguration.getApiTenantHeader ( ) );
        hashMap.put ( "je_installation", preferences.getInstallationId ( ) );
    }

    @Override
    public String getUrl ( )
    {
        return networkConfiguration.getLoggingUrl ( );
    }
}
