/*
 * Reads saved answers and question master rows for the well screen; the interface repeats both
 * lookups and adds a camera or gallery dialog callback.
 */
package com.zenvarex.monitor.interator;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

public class WellInteractor {

    public interface interactor
    {
        List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno);
        void openCameraGalleryDialog();
        List<Questionsmsttbl> getlisttype(int quescode);
    }

    public List<Questionanswertranstbl> getlist(String useruuid,String questioncode,String dprno) {
        // Filters on user, question code and DPR number at once.
        List<Questionanswertranstbl> list = Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("questioncode").eq(questioncode))
                .where(Condition.prop("dprno").eq(dprno))
                .list();
        return list;
    }

    public List<Questionsmsttbl> getlisttype(int quescode) {
        // The integer code is matched against the question masters seeded by LoginInteractor.
        List<Questionsmsttbl> list_ans_type = Select.from(Questionsmsttbl.class)
                .where(Condition.prop("quescode").eq(quescode))
                .list();
        return list_ans_type;
    }

}
