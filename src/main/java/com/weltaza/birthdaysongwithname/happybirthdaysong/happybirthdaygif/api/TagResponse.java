/*
 * Holds an autocomplete reply as a locale string and a list of result strings.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api;

import java.util.ArrayList;
import java.util.List;

public class TagResponse {
    private String locale;
    private ArrayList<String> results = null;

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Returns the stored list itself typed as List, so a caller's changes alter this object; it is
     * null until set.
     */
    public List<String> getResults() {
        return this.results;
    }

    public void setResults(ArrayList<String> results) {
        this.results = results;
    }
}
