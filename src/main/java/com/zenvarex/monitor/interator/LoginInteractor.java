/*
 * Handles log-in data: it keeps the typed username and password in shared preferences, looks users
 * up in the local table, and turns the server's log-in JSON into local rows on a background
 * thread. consumeData saves a user, then DPR rows, then seed masters on first run. It then reports
 * success through dataSaved and saves district, block, cluster, village, PG and mail rows, all
 * tagged with that user's uuid. AppConstant.fetchMaster records whether dataSaved has been sent,
 * and the catch block reads it to choose between rolling back the user and staying silent.
 */
package com.zenvarex.monitor.interator;

import com.zenvarex.monitor.SeedData.SeedDataCategory;
import com.zenvarex.monitor.SeedData.SeedDataQuestion;
import com.zenvarex.monitor.database.Blocktbl;
import com.zenvarex.monitor.database.Categorymsttbl;
import com.zenvarex.monitor.database.Clustertbl;
import com.zenvarex.monitor.database.Districttbl;
import com.zenvarex.monitor.database.Dprtbl;
import com.zenvarex.monitor.database.Pgtbl;
import com.zenvarex.monitor.database.Questionsmsttbl;
import com.zenvarex.monitor.database.Sendemailaddresses;
import com.zenvarex.monitor.database.Usertbl;
import com.zenvarex.monitor.database.Villagetbl;
import com.zenvarex.monitor.util.AppConstant;
import com.zenvarex.monitor.util.GetCurrentDate;
import com.orm.query.Condition;
import com.orm.query.Select;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginInteractor {

    /**
     * Implemented by the log-in screen; dataSaved and error are called from the worker thread
     * started in consumeData.
     */
    public interface modelCommunication {

        void getUserData(List<Usertbl> list_user);

        void dataSaved();

        void getCredentials(String uname, String pass);

        void error(String title, String errorMessage);
    }

    /**
     * Stores both values as given, without lower-casing, under the keys that getCredentials reads
     * back.
     */
    public void saveUsernamepasswordPref(modelCommunication listener, String uname, String pass) {
        Prefs.putString("username", uname);
        Prefs.putString("password", pass);
    }

    public void getCredentials(modelCommunication listener) {
        // Missing keys come back as empty strings, so a first launch passes two empty values.
        listener.getCredentials(Prefs.getString("username", ""), Prefs.getString("password", ""));
    }

    public void getUserData(modelCommunication listener, String Uname, String pass) {
        // The username is lower-cased because consumeData stores it that way; the password must
        // match exactly. An empty list reaches the listener when nothing matches.
        String uname = Uname.toLowerCase();
        listener.getUserData(Select.from(Usertbl.class).where(Condition.prop("username").eq(uname)).where(Condition.prop("password").eq(pass)).list());
    }

    public void consumeData(modelCommunication listener, String msg, String Uname, String pass) {

        // Returns at once; parsing and saving run on a new thread, so callers learn the outcome
        // only through the listener.
        new Thread(new Runnable() {
            public void run() {
                // One uuid per call links the new user row to every DPR, master and mail row saved
                // below. Each call saves a new user row, even for a username already stored.
                String useruuid = UUID.randomUUID().toString();
                try {
                    String uname = Uname.toLowerCase();
                    // The user is saved before parsing, so that a parse failure can delete exactly
                    // this row by its uuid.
                    new Usertbl(useruuid, uname, pass).save();
                    JSONObject jsonobject = new JSONObject(msg);
                    // getJSONArray throws when the key is missing or is not an array, which jumps
                    // to the catch. optString yields an empty string for a missing field.
                    JSONArray jsonarray = jsonobject.getJSONArray("DPR");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                        String dprdprid = jsonobject1.optString("Dpr.ID");
                        String dprpanchayat = jsonobject1.optString("Dpr.panchayat");
                        String dprtola = jsonobject1.optString("Dpr.tola");
                        String dprpgcode = jsonobject1.optString("Dpr.PGCode");
                        String dprutpadaksamuh = jsonobject1.optString("Dpr.UtpadakSamuh");
                        String dprpatch = jsonobject1.optString("Dpr.Patch");
                        String dprtotamt = jsonobject1.optString("Dpr.TotalAmt");
                        String villagename = jsonobject1.optString("Dpr.VillageName");
                        String blockname = jsonobject1.optString("Dpr.BlockName");
                        String districtname = jsonobject1.optString("Dpr.DistrictName");
                        // Each DPR row gets its own random uuid, today's date and empty strings
                        // for the trailing fields.
                        new Dprtbl(
                                UUID.randomUUID().toString(), dprdprid, dprpanchayat, dprpgcode,
                                dprutpadaksamuh, dprpatch, dprtotamt, "1", useruuid,new GetCurrentDate().getDate(),villagename,blockname,districtname,"", "", "", "", "", "", "", "").save();
                    }


                    // Category and question masters are seeded only while the firstlogin
                    // preference is empty. A JSONException in the DPR loop skips this and leaves
                    // the flag unset, so a later call seeds again. Once the flag is set, later
                    // log-ins reuse the stored rows.
                    if (Prefs.getString("firstlogin", "").equals("")) {
                        for (int i = 0; i < SeedDataCategory.getListData().size(); i++) {
                            new Categorymsttbl(SeedDataCategory.getListData().get(i).getCat_code(), SeedDataCategory.getListData().get(i).getCat_name()).save();
                        }
                        for (int i = 0; i < SeedDataQuestion.getListData().size(); i++) {
                            new Questionsmsttbl(SeedDataQuestion.getListData().get(i).getQues_code(), SeedDataQuestion.getListData().get(i).getCat_code(), SeedDataQuestion.getListData().get(i).getQuestion(), SeedDataQuestion.getListData().get(i).getQues_type(), SeedDataQuestion.getListData().get(i).getDependent_on_ques(), SeedDataQuestion.getListData().get(i).getDays_gap()).save();
                        }
                    }

                    // From here the log-in counts as done: the screen is told before the location
                    // masters are parsed, and fetchMaster turns true right after.
                    Prefs.putString("firstlogin", "done");
                    listener.dataSaved();
                    AppConstant.fetchMaster = true;

                    // From here on, a failure in any master array stops the arrays after it. For
                    // example, a missing Block key does this; the rows already saved and the user
                    // stay, and no error is sent.
                    JSONArray jsonarray2 = jsonobject.getJSONArray("District");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String districtcode = jsonobject1.optString("District.Code");
                        String districtname = jsonobject1.optString("District.Name");
                        new Districttbl(UUID.randomUUID().toString(), districtcode, districtname, useruuid).save();
                    }

                    jsonarray2 = jsonobject.getJSONArray("Block");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String blockcode = jsonobject1.optString("Block.Code");
                        String blockname = jsonobject1.optString("Block.Name");
                        String blockrefcode = jsonobject1.optString("Block.RefCode");
                        new Blocktbl(UUID.randomUUID().toString(), blockcode, blockname, blockrefcode, useruuid).save();
                    }

                    jsonarray2 = jsonobject.getJSONArray("CLUSTER");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String clustercode = jsonobject1.optString("Cluster.Code");
                        String clustername = jsonobject1.optString("Cluster.Name");
                        String clusterblockcode = jsonobject1.optString("Cluster.BlockCode");
                        new Clustertbl(UUID.randomUUID().toString(), clustercode, clustername, clusterblockcode, useruuid).save();
                    }

                    jsonarray2 = jsonobject.getJSONArray("VILLAGE");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String village_code = jsonobject1.optString("Village.Code");
                        String village_name = jsonobject1.optString("Village.Name");
                        String village_cluster_code = jsonobject1.optString("Village.ClusterCode");
                        // Villagetbl takes the name before the code, unlike the other master
                        // constructors here.
                        new Villagetbl(UUID.randomUUID().toString(), village_name, village_code, village_cluster_code, useruuid).save();
                    }

                    jsonarray2 = jsonobject.getJSONArray("PG");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String pg_code = jsonobject1.optString("PG.Code");
                        String pg_name = jsonobject1.optString("PG.Name");
                        String pgvillagecode = jsonobject1.optString("PG.VillageCode");
                        new Pgtbl(UUID.randomUUID().toString(), pg_code, pg_name, pgvillagecode, useruuid).save();
                    }

                    // Each USER entry adds one mail address tied to this user.
                    jsonarray2 = jsonobject.getJSONArray("USER");
                    for (int i1 = 0; i1 < jsonarray2.length(); i1++) {
                        JSONObject jsonobject1 = jsonarray2.getJSONObject(i1);
                        String mail = jsonobject1.optString("USER.Mail");
                        new Sendemailaddresses(UUID.randomUUID().toString(), mail, useruuid).save();
                    }
                    // Reset so the next call starts with no log-in reported.
                    AppConstant.fetchMaster = false;

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Before dataSaved the answer was no log-in: the user is not kept, so the next
                    // log-in asks the web service again, and the log-in screen says so.
                    if (!AppConstant.fetchMaster) {
                        // Only the user row is removed; DPR rows saved before the failure keep
                        // this useruuid.
                        Usertbl.deleteAll(Usertbl.class, "uuid = ?", useruuid);
                        listener.error("Error", "Server error, please try again");
                    }
                    // Cleared in both branches. Only JSONException is caught, so any other
                    // exception ends the thread without this reset or the rollback.
                    AppConstant.fetchMaster = false;
                }
            }
        }).start();
    }
}
