/*
 * Holds a search reply as a next string, an array of Pojo results and an array of Start_Gif tags,
 * each with a public field and a matching getter and setter.
 */
package com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.api;

import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Pojo;
import com.weltaza.birthdaysongwithname.happybirthdaysong.happybirthdaygif.model.Start_Gif;

public class JsonResponse {
    public String next;
    /**
     * Both arrays stay null until they are set, because no empty default array is created.
     */
    public Pojo[] results;
    public Start_Gif[] tags;

    public String getNext() {
        return this.next;
    }

    public Pojo[] getResults() {
        return this.results;
    }

    public Start_Gif[] getTags() {
        return this.tags;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setResults(Pojo[] results) {
        this.results = results;
    }

    public void setTags(Start_Gif[] tags) {
        this.tags = tags;
    }
}
