/*
 * Describes a category entry with an id, name, code, thumbnail, category name and a boolean flag.
 * Three constructors fill different subsets of these fields. Whatever a constructor leaves out
 * keeps the Java default, which is null for strings.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model;

public class CategoryModel {
    public int Cat_Id;
    public String Code;
    public String Name;
    public String Thumbnail;
    public String categoryName;
    /**
     * This flag is read through isTrue() and written through setTrue(), so the getter has the same
     * name as the field.
     */
    public boolean isTrue;

    public int getCat_Id() {
        return this.Cat_Id;
    }

    public void setCat_Id(int cat_Id) {
        this.Cat_Id = cat_Id;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getThumbnail() {
        return this.Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.Thumbnail = thumbnail;
    }

    /**
     * The four- and five-argument constructors never set Code, so this returns null for objects
     * built with them unless setCode is called.
     */
    public String getCode() {
        return this.Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public boolean isTrue() {
        return this.isTrue;
    }

    public void setTrue(boolean aTrue) {
        this.isTrue = aTrue;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Sets every field except Code.
     */
    public CategoryModel(int cat_Id, String name, String categoryName, String thumbnail, boolean aTrue) {
        this.Cat_Id = cat_Id;
        this.Name = name;
        this.categoryName = categoryName;
        this.Thumbnail = thumbnail;
        this.isTrue = aTrue;
    }

    /**
     * Leaves both categoryName and Code null.
     */
    public CategoryModel(int cat_Id, String name, String thumbnail, boolean aTrue) {
        this.Cat_Id = cat_Id;
        this.Name = name;
        this.Thumbnail = thumbnail;
        this.isTrue = aTrue;
    }

    /**
     * This is the only constructor that fills every field.
     */
    public CategoryModel(int cat_Id, String name, String categoryName, String code, String thumbnail, boolean aTrue) {
        this.Cat_Id = cat_Id;
        this.Name = name;
        this.categoryName = categoryName;
        this.Code = code;
        this.Thumbnail = thumbnail;
        this.isTrue = aTrue;
    }
}
