package com.zenvarex.monitor.model;

/**
 * One seed category: its code and the name of its DPR screen.
 */
public class SeedDataCategoryModel {
    private int cat_code;
    private String cat_name;

    public SeedDataCategoryModel(int cat_code, String cat_name) {
        this.cat_code = cat_code;
        this.cat_name = cat_name;
    }

    public int getCat_code() {
        return cat_code;
    }

    public String getCat_name() {
        return cat_name;
    }
}
