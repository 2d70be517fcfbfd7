/*
 * Wraps one map from string keys to values of any type, stored and returned as the same HashMap
 * reference.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

import java.util.HashMap;

public class MediaDetails {
    HashMap<String, Object> mediumgif;

    public HashMap<String, Object> getMediumgif() {
        return this.mediumgif;
    }

    public void setMediumgif(HashMap<String, Object> mediumgif) {
        this.mediumgif = mediumgif;
    }
}
