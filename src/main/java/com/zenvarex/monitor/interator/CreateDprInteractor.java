/*
 * Builds the option lists for a chain of location pickers, from rows stored for one user. The
 * chain runs district, then block, then panchayat, then village, then PG. Each later method takes
 * the code picked at the level above, so callers query in that order. Every method adds an unsaved
 * placeholder row that carries only a prompt name, then reverses the list. The reverse puts the
 * prompt first and flips the order of the stored rows.
 */
package com.zenvarex.monitor.interator;

import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Clustertbl;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Villagetbl;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.Collections;
import java.util.List;

public class CreateDprInteractor {

    /**
     * Callback for the screen that shows these lists; nothing in this class calls it.
     */
    public interface interactor {
        void setSpinner(String text);
    }

    /**
     * Filters on the user alone. Example: stored rows [A, B] become [A, B, prompt] and then
     * [prompt, B, A]. With no rows the result is just [prompt], so index 0 is never real data.
     */
    public List<Districttbl> getDistricttbllist(String useruuid) {

        List<Districttbl> list_district = Select.from(Districttbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .list();

        // placeholder entry is appended, then the reverse moves it to the top
        Districttbl defaultdistrict = new Districttbl();
        defaultdistrict.setDisname("Select District");
        list_district.add(defaultdistrict);
        Collections.reverse( list_district);
        return list_district;
    }

    public List<Blocktbl> getBlockList(String useruuid,String discode) {

        // Both where calls must hold, so only this user's blocks in the given district code are
        // returned.
        List<Blocktbl> list_block_name = Select.from(Blocktbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("discode").eq(discode))
                .list();
        Blocktbl block_default = new Blocktbl();
        block_default.setBlockname("Select Block");
        list_block_name.add(block_default);
        Collections.reverse(list_block_name);
        return list_block_name;
    }
    public List<Clustertbl> getClusterList(String useruuid,String blockcode) {
        List<Clustertbl> list_cluster_name = Select.from(Clustertbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("blockcode").eq(blockcode))
                .list();
        Clustertbl clustertbl = new Clustertbl();
        // The cluster level is labelled as panchayat in its prompt.
        clustertbl.setClustername("Select Panchayat");
        list_cluster_name.add(clustertbl);
        Collections.reverse(list_cluster_name);
        return list_cluster_name;
    }
    public List<Villagetbl> getVillageList(String useruuid,String clustercode) {
        List<Villagetbl> list_village = Select.from(Villagetbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("clustercode").eq(clustercode))
                .list();
        Villagetbl villagetbl = new Villagetbl();
        villagetbl.setVillagename("Select Village");
        list_village.add(villagetbl);
        Collections.reverse(list_village);
        return list_village;
    }
    public List<Pgtbl> getPgList(String useruuid,String villagecode) {
        List<Pgtbl> list_pg = Select.from(Pgtbl.class)
                .where(Condition.prop("useruuid").eq(useruuid))
                .where(Condition.prop("villagecode").eq(villagecode))
                .list();
        Pgtbl pgtbl = new Pgtbl();
        pgtbl.setPgname("Select Pg");
        list_pg.add(pgtbl);
        Collections.reverse(list_pg);
        return list_pg;
    }


}
