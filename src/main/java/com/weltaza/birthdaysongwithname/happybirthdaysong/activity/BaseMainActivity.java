/*
 * Wraps the base context of every subclass in a Locale built from the saved "AppLanguageCode"
 * before passing it to super.attachBaseContext, which runs ahead of onCreate. The method is final,
 * so subclasses cannot bypass it.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import unnamed.LocaleContextWrapper;
import unnamed.PrefsHelper;

public class BaseMainActivity extends AppCompatActivity {
    public String languageCode = "";
    public PrefsHelper preferences;

    @Override
    public final void attachBaseContext(Context context) {
        preferences = new PrefsHelper(context, 27);
        languageCode = preferences.getString("AppLanguageCode");
        Locale locale = new Locale(languageCode);

        context = LocaleContextWrapper.wrap(context, locale);
        super.attachBaseContext(context);


    }

}
