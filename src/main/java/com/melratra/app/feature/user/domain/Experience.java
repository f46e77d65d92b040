/*
 * Holds one work-experience entry of a resume, read from JSON by Gson: ids, company, role, pay,
 * and start and end dates kept as strings. Date display goes through DateUtils with a DateTexts
 * built from a Context. The current flag chooses between a start-only format and a start-to-end
 * range. getSalary returns formatted currency text, not the raw value. equals and hashCode both
 * use that formatted form along with every other field, so the two stay consistent.
 */
package com.melratra.app.feature.user.domain;

import android.content.Context;

import br.com.melratra.app.vagas.empregos.R;

import java.io.Serializable;
import java.util.Objects;

import app.image.request.CurrencyFormatter;
import app.image.request.DateTexts;
import app.image.request.DateUtils;

import com.google.gson.annotations.SerializedName;

public class Experience implements Serializable {

    @SerializedName("experienceId")
    Long experienceId;
    @SerializedName("experiencePositionId")
    Long experiencePositionId;
    @SerializedName("resumeId")
    Long resumeId;

    /**
     * Primitive long, so a missing JSON value reads as 0 rather than null, and equals compares it
     * with ==.
     */
    @SerializedName("fieldActivity")
    long fieldActivity;

    @SerializedName("companyId")
    Long companyId;
    @SerializedName("company")
    String company;

    /**
     * Selects which date format and duration calculation the getters use; false when absent from
     * JSON.
     */
    @SerializedName("current")
    boolean current;

    @SerializedName("role")
    String role;
    @SerializedName("roleId")
    Long roleId;

    /**
     * Raw pay text from the JSON key payValue; only getSalary reads it, and it returns a formatted
     * version.
     */
    @SerializedName("payValue")
    String salary;

    @SerializedName("description")
    String description;

    @SerializedName("dateInit")
    String dateInit;

    @SerializedName("dateEnd")
    String dateEnd;

    public Experience(Long experienceId, Long experiencePositionId, Long resumeId, long fieldActivity,
                      Long companyId, String company, boolean current, String role, Long roleId, String description,
                      String dateInit, String dateEnd) {
        this.experienceId = experienceId;
        this.experiencePositionId = experiencePositionId;
        this.resumeId = resumeId;
        this.fieldActivity = fieldActivity;
        this.companyId = companyId;
        this.company = company;
        this.current = current;
        this.role = role;
        this.roleId = roleId;
        this.description = description;
        this.dateInit = dateInit;
        this.dateEnd = dateEnd;
    }

    /**
     * Leaves every field but experiencePositionId at its Java default: ids, strings and dates
     * null, current false, fieldActivity 0.
     */
    public Experience() {
        this.experiencePositionId = 0L;
    }

    /**
     * Builds the text for an entry still in progress from its start date alone, using the resource
     * format that DateUtils fills.
     */
    private String showCurrentExperienceDate(Context context, String dateInit){

        DateTexts texts = new DateTexts(context);

        return DateUtils.INSTANCE.formatMonthWithElapsed(texts, dateInit, context.getString(R.string.date_and_time_passed_from_now));
    }

    /**
     * Builds the text for a finished entry from both dates with the range resource format.
     */
    private String showPreviousExperienceDate(Context context, String dateInit, String dateEnd){

        DateTexts texts = new DateTexts(context);

        return DateUtils.INSTANCE.formatDateRangeWithElapsed(texts, dateInit, dateEnd, context.getString(R.string.date_range_and_time_passed));
    }

    /**
     * Compares every field, but salary goes through getSalary, so raw values 1500,5 and 1500.5
     * format to the same text and count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Experience)) return false;
        Experience that = (Experience) o;
        return getFieldActivity() == that.getFieldActivity() &&
                isCurrent() == that.isCurrent() &&
                Objects.equals(getExperienceId(), that.getExperienceId()) &&
                Objects.equals(getExperiencePositionId(), that.getExperiencePositionId()) &&
                Objects.equals(getResumeId(), that.getResumeId()) &&
                Objects.equals(getCompanyId(), that.getCompanyId()) &&
                Objects.equals(getCompany(), that.getCompany()) &&
                Objects.equals(getRole(), that.getRole()) &&
                Objects.equals(getRoleId(), that.getRoleId()) &&
                Objects.equals(getSalary(), that.getSalary()) &&
                Objects.equals(getDescription(), that.getDescription()) &&
                Objects.equals(getDateInit(), that.getDateInit()) &&
                Objects.equals(getDateEnd(), that.getDateEnd());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getFieldActivity(), isCurrent(), getExperienceId(), getExperiencePositionId(),
                getResumeId(), getCompanyId(), getCompany(), getRole(), getRoleId(), getSalary(),
                getDescription(), getDateInit(), getDateEnd());
    }

    public String getCompany() {
        return company;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateInit() {
        return dateInit;
    }

    /**
     * Picks the format by the current flag, so a current entry's dateEnd is never read.
     */
    public String getDateInitFormated(Context context){

        if(isCurrent()){
            return showCurrentExperienceDate(context, getDateInit());
        } else {
            return showPreviousExperienceDate(context, getDateInit(), getDateEnd());
        }
    }

    public String getDescription() {
        return description;
    }
    public Long getExperienceId() {
        return experienceId;
    }

    public Long getExperiencePositionId() {
        return experiencePositionId;
    }

    public long getFieldActivity() {
        return fieldActivity;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public String getRole() {
        return role;
    }

    public Long getRoleId() {
        return roleId;
    }

    /**
     * Turns the raw text into a number by swapping commas for dots, so 1500,50 parses as 1500.50
     * before being formatted with a label. Text with both separators, such as 1.500,50, becomes
     * 1.500.50, fails to parse and gives an empty string, as do null and empty input.
     */
    public String getSalary() {
        if(salary != null && !salary.isEmpty()){
            try {
                return CurrencyFormatter.INSTANCE.formatCurrencyWithLabel(Double.parseDouble(salary.replaceAll(",",".")));
            } catch (NumberFormatException numberFormatException){
                return "";
            }
        }
        return "";
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    /**
     * Null becomes 0000-00-00, so values set here are never null; the full constructor and Gson
     * bypass this and can still store null.
     */
    public void setDateEnd(String dateEnd) {
        this.dateEnd = (dateEnd != null) ? dateEnd : "0000-00-00";
    }

    public void setDateInit(String dateInit) {
        this.dateInit = (dateInit != null) ? dateInit : "0000-00-00";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }

    public void setExperiencePositionId(Long experiencePositionId) {
        this.experiencePositionId = experiencePositionId;
    }

    public void setFieldActivity(long fieldActivity) {
        this.fieldActivity = fieldActivity;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    /**
     * Returns only the elapsed time, without the dates: since the start for a current entry,
     * between start and end otherwise.
     */
    public String getExperienceDuration(Context context) {
        DateTexts texts = new DateTexts(context);

        if (isCurrent()) {
            return DateUtils.INSTANCE.formatElapsedSince(texts, getDateInit());
        } else {
            return DateUtils.INSTANCE.formatElapsedRange(texts, getDateInit(), getDateEnd());
        }
    }
}
