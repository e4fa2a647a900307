package com.zenvarex.monitor.model;

/**
 * Carries one answer record as six String fields, each with a plain getter and setter and no
 * checks. Values are filled in one at a time through the setters, and null or empty text is stored
 * as given.
 */
public class QuestionAnswerUploadModel {

    private String uuid;
    private String questioncode;
    private String categorycode;
    private String answer;
    /**
     * The date is kept as free text, so no format is enforced and nothing is parsed here.
     */
    private String createddate;
    private String dprno;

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

    public String getDprno() {
        return dprno;
    }

    public void setDprno(String dprno) {
        this.dprno = dprno;
    }
}
