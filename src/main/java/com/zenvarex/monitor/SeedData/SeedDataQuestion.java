/*
 * Builds the fixed list of 47 questions from six parallel arrays: row i takes the entry at index i
 * of each array. Codes are i+1, and only categories 1 to 5 appear. Questions can point to another
 * question code with a paired gap value.
 */
package com.zenvarex.monitor.SeedData;

import com.zenvarex.monitor.model.SeedDataQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class SeedDataQuestion {
    private static final int[] ques_code = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,
            23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47};
    /**
     * Counts per category: 1 has 8, 2 has 12, 3 has 10, 4 has 8 and 5 has 9, for 47 in all.
     */
    private static final int[] cat_code = {1,1,1,1,1,1,1,1,2,2,2,2,2,2,2,2,2,2,2,2,3,3,3,3,3,3,3,3,3,3,4,4,4,4,4,4,4,4,5,5,5,5,5,5,5,5,5};

    private static final String[] question = {
            "Date_of_initiation_of_installation",
            "Meeting With PG on Procurement & Installation",
            "JCB/Civil material finalized",
            "Agregates/Civil material finalized",
            "PH/Civil material finalized",
            "JCB/Purchase order issued",
            "Agregates/Purchase order issued",
            "PH/Purchase order issued",
            "Date of Purchase Order to PH Vendors",
            "50% advance given to Vendors for PH",
            "Date of Layout",
            "Layout Pic1",
            "Layout Pic2",
            "Layout Pic3",
            "Installation of PH",
            "Date of Completion of PH",
            "Final Payment made to vendor",
            "PH Completed Pic1",
            "PH Completed Pic2",
            "PH Completed Pic3",
            "Date of Layout",
            "Layout(Pic)",
            "Earth Work Started",
            "Pic Upto 5'",
            "Pic Upto 15'",
            "Pic Upto 19'",
            "Pic Bottom ring",
            "Pic Middle ring",
            "Pic RRM Work",
            "Pic Parapet",
            "Date of Layout",
            "Layout Pic 1",
            "Layout Pic 2",
            "Layout Pic 3",
            "Pic after 200' 1",
            "Pic after 200' 2",
            "Pic after 200' 3",
            "Complition Date",
            "Work order to vendor",
            "Solar Grouting",
            "Panel Fitting",
            "Pipe fitting",
            "Outlet fitting",
            "Fencing",
            "Final Testing",
            "Final Pic",
            "Handing over the scheme to PG"
    };

    /**
     * Only the values "i" and "d" occur, one per question in row order.
     */
    private static final String[] ques_type = {
            "i","i","d","d",
            "d","d","d","d",
            "d","i","d","i",
            "i","i","d","d",
            "i","i","i","i",
            "d","i","i","d",
            "d","d","d","d",
            "d","d","i","i",
            "i","i","i","i",
            "i","d","d","d",
            "d","d","d","d",
            "d","i","i"
    };

    /**
     * Non-zero values are ques_code values of other questions; e.g. row 23 (code 24) points to 21,
     * and rows 39 to 45 point to 26, which is in another category.
     */
    private static final int[] dependent_on_ques = {
            0,0,1,1,
            1,1,1,1,
            6,0,1,0,
            0,0,1,1,
            0,0,0,0,
            11,0,0,21,
            21,21,21,21,
            21,21,0,0,
            0,0,0,0,
            0,31,26,26,
            26,26,26,26,
            26,0,0
    };

    /**
     * Paired with dependent_on_ques: e.g. code 16 points to 1 with gap 50, and code 30 points to
     * 21 with 70; every non-zero gap has a non-zero dependency.
     */
    private static final int[] days_gap = {
            0,0,8,8,
            8,18,18,18,
            0,0,20,0,
            0,0,30,50,
            0,0,0,0,
            0,0,0,2,
            15,45,46,53,
            63,70,0,0,
            0,0,0,0,
            0,7,0,2,
            10,12,12,12,
            15,0,0
    };

    public static List<SeedDataQuestionModel> getListData(){
        List<SeedDataQuestionModel> list = new ArrayList<>();
        // The loop runs over ques_code, so an array with fewer than 47 entries throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ques_code.length; i++) {
            list.add(new SeedDataQuestionModel(
                    ques_code[i],
                    cat_code[i],
                    question[i],
                    ques_type[i],
                    dependent_on_ques[i],
                    days_gap[i]));
        }
        return list;
    }
}
