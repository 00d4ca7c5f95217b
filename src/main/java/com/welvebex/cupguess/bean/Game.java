/*
 * Carries one record as a plain serializable bean: an id, paired fields for two sides (team ids,
 * icon URLs, goal values), kickoff and over times kept as strings, group name, group type and team
 * type, and guess fields (guessed team id, description, result) plus flag and isget. Every
 * accessor only reads or writes its own field, with no checks, defaults or conversions, so any
 * field never set stays null.
 */
package com.welvebex.cupguess.bean;

import java.io.Serializable;

public class Game implements Serializable {
    /**
     * Fixed at 1L; changing it makes Java serialization reject instances that were written under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed rather than primitive, like every numeric field here, so null can mark a value the
     * source did not supply; callers that unbox into int must check for null first.
     */
    private Integer flag;
    private String team_type;
    private Integer guess_teamId;//猜的队伍

    private Integer id;

    private Integer team1_id;

    private Integer team2_id;

    private String icon1_url;

    private String icon2_url;

    private Integer goal1;
    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGuess_desc() {
        return guess_desc;
    }

    public void setGuess_desc(String guess_desc) {
        this.guess_desc = guess_desc;
    }

    private String group_name;
    private String guess_desc;

    private Integer goal2;

    /**
     * Times are stored as the raw strings given; nothing here parses or compares them, so their
     * format is whatever the setter received.
     */
    private String kickoff_at;

    private String group_type;
    public Integer getGuess_result() {
        return guess_result;
    }

    public void setGuess_result(Integer guess_result) {
        this.guess_result = guess_result;
    }

    private Integer guess_result;

    public Integer getIsget() {
        return isget;
    }

    public void setIsget(Integer isget) {
        this.isget = isget;
    }

    public String getOver_at() {
        return over_at;
    }

    public void setOver_at(String over_at) {
        this.over_at = over_at;
    }

    private Integer isget;
    private String over_at;
    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTeam1_id() {
        return team1_id;
    }

    public void setTeam1_id(Integer team1Id) {
        this.team1_id = team1Id;
    }

    public Integer getTeam2_id() {
        return team2_id;
    }

    public void setTeam2_id(Integer team2Id) {
        this.team2_id = team2Id;
    }

    public String getIcon1_url() {
        return icon1_url;
    }

    public void setIcon1_url(String icon1Url) {
        this.icon1_url = icon1Url;
    }

    public String getIcon2_url() {
        return icon2_url;
    }

    public void setIcon2_url(String icon2Url) {
        this.icon2_url = icon2Url;
    }

    public Integer getGoal1() {
        return goal1;
    }

    public void setGoal1(Integer goal1) {
        this.goal1 = goal1;
    }

    public Integer getGoal2() {
        return goal2;
    }

    public void setGoal2(Integer goal2) {
        this.goal2 = goal2;
    }

    public String getKickoff_at() {
        return kickoff_at;
    }

    public void setKickoff_at(String kickoffAt) {
        this.kickoff_at = kickoffAt;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String groupType) {
        this.group_type = groupType;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getTeam_type() {
        return team_type;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
    }

    public Integer getGuess_teamId() {
        return guess_teamId;
    }

    public void setGuess_teamId(Integer guess_teamId) {
        this.guess_teamId = guess_teamId;
    }
}
