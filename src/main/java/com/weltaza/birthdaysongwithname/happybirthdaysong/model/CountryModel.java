/*
 * Holds a country's name, its image as a Drawable and whether it is selected.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

import android.graphics.drawable.Drawable;

public class CountryModel {

    public String countryName;
    public Drawable image;
    /**
     * Boxed Boolean that starts at false, so new objects report false. After setSelect(null),
     * getSelect returns null, which throws if it is unboxed.
     */
    public Boolean isSelect=false;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
