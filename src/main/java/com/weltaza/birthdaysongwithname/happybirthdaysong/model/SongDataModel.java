/*
 * Holds a label, an int drawable value and a link string, all set together by the constructor.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public class SongDataModel {

    public String text;
    public int drawable;

    public String link;

    public SongDataModel(String text,int drawable,String link)
    {
        this.text = text;
        this.drawable = drawable;
        this.link = link;
    }
}
