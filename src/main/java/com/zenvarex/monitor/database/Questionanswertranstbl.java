/*
 * Stores one answer as a Sugar ORM entity, tying it to a question code, a category code, a DPR
 * number and a user, with a unique uuid. DprListAdapter queries these rows by useruuid, dprno,
 * questioncode and isexported to pick each DPR's status badge.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class Questionanswertranstbl extends SugarRecord {

    @Unique
    private String uuid;
    /**
     * Kept as text, while Questionsmsttbl stores quescode as an int, so matching the two needs one
     * side converted. The adapter's lookup compares this field with the string "47".
     */
    private String questioncode;
    private String categorycode;
    private String answer;
    private String createddate;
    private String useruuid;
    /**
     * The adapter counts a row only when this equals "1", so any other value, null included,
     * leaves the row out of the badge.
     */
    private String isexported;
    /**
     * Matched against Dprtbl's dprcode.
     */
    private String dprno;

    public Questionanswertranstbl(){

    }

    public Questionanswertranstbl(String uuid, String questioncode, String categorycode, String answer, String createddate, String useruuid, String isexported, String dprno) {
        this.uuid = uuid;
        this.questioncode = questioncode;
        this.categorycode = categorycode;
        this.answer = answer;
        this.createddate = createddate;
        this.useruuid = useruuid;
        this.isexported = isexported;
        this.dprno = dprno;
    }

    public String getDprno() {
        return dprno;
    }

    public void setDprno(String dprno) {
        this.dprno = dprno;
    }

    public String getIsexported() {
        return isexported;
    }

    public void setIsexported(String isexported) {
        this.isexported = isexported;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getQuestioncode() {
        return questioncode;
    }

    public void setQuestioncode(String questioncode) {
        this.questioncode = questioncode;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getUseruuid() {
        return useruuid;
    }

    public void setUseruuid(String useruuid) {
        this.useruuid = useruuid;
    }
}
