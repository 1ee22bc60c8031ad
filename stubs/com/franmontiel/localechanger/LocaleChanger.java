// Stand-in for LocaleChanger (com.franmontiel:LocaleChanger, not served by any registry): the
// app's language switch. Only the members the app calls: initialize, setLocale, getLocale and
// configureBaseContext. The chosen locale is kept in the app's shared preferences and applied to
// every context an activity is built on.
package com.franmontiel.localechanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleChanger {
    private static final String PREFS = "locale_changer";
    private static final String KEY = "locale";

    private static SharedPreferences preferences;
    private static final List<Locale> supportedLocales = new ArrayList<>();
    private static Locale currentLocale;

    private LocaleChanger() {
    }

    /** Called once by the application with the locales the app offers; the first is the default. */
    public static void initialize(Context context, List<Locale> locales) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        supportedLocales.clear();
        supportedLocales.addAll(locales);
        String saved = preferences.getString(KEY, null);
        currentLocale = saved != null ? Locale.forLanguageTag(saved)
                : (locales.isEmpty() ? Locale.getDefault() : locales.get(0));
        Locale.setDefault(currentLocale);
    }

    /** The locale the app shows from now on (screens opened afterwards use it). */
    public static void setLocale(Locale locale) {
        currentLocale = locale;
        Locale.setDefault(locale);
        if (preferences != null) preferences.edit().putString(KEY, locale.toLanguageTag()).apply();
    }

    public static Locale getLocale() {
        return currentLocale != null ? currentLocale : Locale.getDefault();
    }

    /** The base context of an activity, with its configuration set to the chosen locale. */
    public static Context configureBaseContext(Context context) {
        if (currentLocale == null) return context;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(currentLocale);
        return context.createConfigurationContext(configuration);
    }
}
