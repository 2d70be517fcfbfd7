package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

/**
 * One entry of the search reply's "tags" list. Nothing reads its contents, so it has no fields.
 */
public class Start_Gif {
}
