/*
 * Mutable holder for one birthday song entry: id, title, song reference, size text, icon and
 * category title. The values are exposed both as public fields and through getters and setters,
 * and viewType adds an int row type.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public class BirthdaySongDataModel {

    public String CategoryTitle;
    public int Id;
    public String Title;
    public String BirthdaySong;
    public String Icon;
    public String SoundSize;
    /**
     * Package-private and 0 by default until setViewType is called, because neither constructor
     * sets it.
     */
    int viewType;

    /**
     * Leaves every String null and Id at 0, to be filled in through the setters.
     */
    public BirthdaySongDataModel() {
    }

    /**
     * CategoryTitle is not a parameter, so it stays null unless setCategoryTitle is called
     * afterwards.
     */
    public BirthdaySongDataModel(int id, String title, String birthdaySong, String soundSize, String icon) {
        this.Id =id;
        this.Title= title;
        this.BirthdaySong= birthdaySong;
        this.SoundSize= soundSize;
        this.Icon= icon;
    }


    public String getBirthdaySong() {
        return BirthdaySong;
    }

    public void setBirthdaySong(String birthdaySong) {
        BirthdaySong = birthdaySong;
    }

    public String getCategoryTitle() {
        return CategoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        CategoryTitle = categoryTitle;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getSoundSize() {
        return SoundSize;
    }

    public void setSoundSize(String soundSize) {
        SoundSize = soundSize;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
