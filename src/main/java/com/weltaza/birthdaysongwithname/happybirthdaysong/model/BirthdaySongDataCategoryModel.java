/*
 * Holds a category row as public fields: id, title, category title and icon, all set once through
 * the constructor.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public class BirthdaySongDataCategoryModel {

    public String Icon;
    public  int Id;
    public String Title;
    public  String CategoryTitle;
    public BirthdaySongDataCategoryModel(int id, String title, String categoryTitle, String icon){
        this.Id =id;
        this.Title =title;
        this.CategoryTitle =categoryTitle;
        this.Icon=icon;
    }

}
