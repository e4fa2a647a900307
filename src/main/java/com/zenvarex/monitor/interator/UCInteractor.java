/*
 * Fetches saved answers for the UC screen, whose interface declares the same lookup plus a data
 * callback.
 */
package com.zenvarex.monitor.interator;

import com.zenvarex.monitor.database.Questionanswertranstbl;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.List;

public class UCInteractor {


    public interface interactor
    {
        List<Questionanswertranstbl> getlist(String useruuid, String questioncode, String dprno);
        void setData();
    }

    public List<Questionanswertranstbl> getlist(String useruuid,String questioncode,String dprno) {
        // All three columns must equal the given values together; each is compared as a string.
        List<Questionanswertranstbl> list = Select.from(Questionanswertranstbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("questioncode").eq(questioncode))
                .where(Condition.prop("dprno").eq(dprno))
                .list();
        return list;
    }



}
