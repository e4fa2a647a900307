/*
 * Reads data for the DPR list screen: the user's blocks with a prompt entry, the user uuid for a
 * username and password pair, and the user's DPR rows. The nested interface lists the callbacks
 * that screen implements.
 */
package com.zenvarex.monitor.interator;

import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Usertbl;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.Collections;
import java.util.List;

public class DPRListInteractor {

    public interface intractor {
        void unhide();
        void setRecyclerView();
        void error(String title, String errorMessage);
        void hideUnhideUploadButton();
        void hide();
        List<Blocktbl> getBlockList(String useruuid);
        void setSpinner();
    }

    public List<Blocktbl> getBlockList(String useruuid) {


        // Same prompt pattern as the location pickers: the placeholder ends up first and stored
        // rows come out in reverse query order.
        List<Blocktbl> list1 = Select.from(Blocktbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .list();
        Blocktbl block_default = new Blocktbl();
        block_default.setBlockname("Select Block");
        list1.add(block_default);
        Collections.reverse(list1);
        return list1;

    }

    public String getuseruuid(String username,String password) {

        List<Usertbl> user = Select.from(Usertbl.class)
                .where(Condition.prop("username").eq(username))
                .where(Condition.prop("password").eq(password))
                .list();
        // An empty string means no user matched. When several rows share the pair, the first match
        // wins.
        String useruuid="";
        if(user.size()>0){
            useruuid=user.get(0).getUuid();
        }
   return useruuid;
    }


    public List<Dprtbl> getDprList(String useruuid) {
        List<Dprtbl> list_dpr = Select.from(Dprtbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .list();
        // No placeholder is added here, so an empty result stays empty.
        Collections.reverse(list_dpr);
        return list_dpr;

    }

}
