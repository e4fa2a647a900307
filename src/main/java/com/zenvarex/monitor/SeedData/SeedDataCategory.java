/*
 * Builds the list of nine report categories by pairing each code with the name at the same index.
 */
package com.zenvarex.monitor.SeedData;

import com.zenvarex.monitor.model.SeedDataCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class SeedDataCategory {
    /**
     * Index i here goes with cat_code[i]; the loop runs over cat_code, so this array must be at
     * least as long.
     */
    private static final String[] cat_name = {
            "General Information",
            "Progress of Pump House",
            "Progress of Well",
            "Progress of Trench",
            "Progress of Vendor",
            "Payment Status",
            "Status of UC",
            "WUG Status",
            "Issues "
    };
    private static final int[] cat_code = {1,2,3,4,5,6,7,8,9};

    public static List<SeedDataCategoryModel> getListData(){
        List<SeedDataCategoryModel> list = new ArrayList<>();
        for (int i = 0; i < cat_code.length; i++) {
            list.add(new SeedDataCategoryModel(cat_code[i], cat_name[i]));
        }
        return list;
    }
}
