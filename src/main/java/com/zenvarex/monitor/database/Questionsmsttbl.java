/*
 * Stores one question definition as a Sugar ORM entity, keyed by a unique integer quescode, with
 * its category code, text, type and two further integers.
 */
package com.zenvarex.monitor.database;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class Questionsmsttbl extends SugarRecord {

    /**
     * Unique, and an int defaults to 0, so two rows saved through the empty constructor without
     * setting it would collide on 0.
     */
    @Unique
    private int quescode;
    private int catcode;
    private String question;
    private String questype;
    private int dependentonques;
    private int daysgap;

    public Questionsmsttbl(){

    }

    /**
     * dependentonques and daysgap are stored as given, and nothing in this class checks them
     * against other rows.
     */
    public Questionsmsttbl(int quescode, int catcode, String question, String questype, int dependentonques, int daysgap) {
        this.quescode = quescode;
        this.catcode = catcode;
        this.question = question;
        this.questype = questype;
        this.dependentonques = dependentonques;
        this.daysgap = daysgap;
    }

    public int getQuescode() {
        return quescode;
    }

    public void setQuescode(int quescode) {
        this.quescode = quescode;
    }

    public int getCatcode() {
        return catcode;
    }

    public void setCatcode(int catcode) {
        this.catcode = catcode;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestype() {
        return questype;
    }

    public void setQuestype(String questype) {
        this.questype = questype;
    }

    public int getDependentonques() {
        return dependentonques;
    }

    public void setDependentonques(int dependentonques) {
        this.dependentonques = dependentonques;
    }

    public int getDaysgap() {
        return daysgap;
    }

    public void setDaysgap(int daysgap) {
        this.daysgap = daysgap;
    }
}
