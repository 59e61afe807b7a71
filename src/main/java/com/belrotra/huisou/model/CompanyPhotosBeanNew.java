package com.belrotra.huisou.model;

/** The company resource as the photos screen reads it (id, logo, coordinate, galleries); also the image upload answer {id, path}. */
public class CompanyPhotosBeanNew extends CompanyDetailsTwoBeanNew {
    private String path;

    public String getPath() {
        // Filled only from the image upload answer.
        return path;
    }
}
