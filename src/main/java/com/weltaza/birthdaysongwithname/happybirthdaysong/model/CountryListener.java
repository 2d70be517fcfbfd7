/*
 * Callback that reports a country row's check change with its position, its model and the new
 * state.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public interface CountryListener {
    void onTaskCheckChangeClick(int position, CountryModel countryModel, boolean isChecked);
}
