/*
 * Describes a selectable language by code, name and title, with isTrue as its boolean flag.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.model;

public class LanguageModel {

    public String Code;
    public  String Name;
    public String Title;
    public boolean isTrue;

    /**
     * Parameters come in the order code, name, title, then the flag. The fields are assigned in a
     * different order, which has no effect.
     */
    public LanguageModel(String code, String name, String title, boolean isTrue){
        this.Code =code;
        this.Name =name;
        this.isTrue =isTrue;
        this.Title =title;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    /**
     * Because the accessors are named isTrue and setTrue, bean-style introspection sees a property
     * called true rather than isTrue.
     */
    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
