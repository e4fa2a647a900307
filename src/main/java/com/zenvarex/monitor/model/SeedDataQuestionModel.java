package com.zenvarex.monitor.model;

/**
 * Describes one seeded question with four int codes and two Strings, all set at once by the single
 * constructor and each changeable later by its own setter. There is no no-argument constructor, so
 * every instance needs all six values up front.
 */
public class SeedDataQuestionModel {
    private int ques_code;
    private int cat_code;
    private String question;
    private String ques_type;
    private int dependent_on_ques;
    /**
     * Any int is accepted, including zero or a negative number; no range is checked.
     */
    private int days_gap;

    /**
     * Four of the six parameters are int, so swapping for example dependent_on_ques and days_gap
     * still compiles and silently stores the wrong numbers; keep the order ques_code, cat_code,
     * question, ques_type, dependent_on_ques, days_gap.
     */
    public SeedDataQuestionModel( int ques_code, int cat_code, String question, String ques_type, int dependent_on_ques, int days_gap) {
        this.ques_code = ques_code;
        this.cat_code = cat_code;
        this.question = question;
        this.ques_type = ques_type;
        this.dependent_on_ques = dependent_on_ques;
        this.days_gap = days_gap;
    }

    public int getQues_code() {
        return ques_code;
    }

    public void setQues_code(int ques_code) {
        this.ques_code = ques_code;
    }

    public int getCat_code() {
        return cat_code;
    }

    public void setCat_code(int cat_code) {
        this.cat_code = cat_code;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQues_type() {
        return ques_type;
    }

    public void setQues_type(String ques_type) {
        this.ques_type = ques_type;
    }

    public int getDependent_on_ques() {
        return dependent_on_ques;
    }

    public void setDependent_on_ques(int dependent_on_ques) {
        this.dependent_on_ques = dependent_on_ques;
    }

    public int getDays_gap() {
        return days_gap;
    }

    public void setDays_gap(int days_gap) {
        this.days_gap = days_gap;
    }
}
