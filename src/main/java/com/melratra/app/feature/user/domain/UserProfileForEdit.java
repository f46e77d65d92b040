/*
 * A mutable bean carrying the editable parts of a user's profile: name, email, phones with area
 * codes, address, city and state, and birth date. ResumeApi.updateUser sends it as a request body.
 * Getters and setters do no checking, and two getters join an area code and a number into one
 * string. equals and hashCode cover every field except profileId, so two objects that differ only
 * in profileId compare equal.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;
import java.util.Objects;

public class UserProfileForEdit implements Serializable {

    private String address;
    private String addressComp;
    /**
     * A boxed Long, so the number may be null, unlike the primitive area codes and ids.
     */
    private Long addressNumber;
    /**
     * Zero, the default, counts as unset: getPhoneCelFull returns "" while it is 0.
     */
    private int areaCodeCel;
    /**
     * Zero counts as unset in getPhoneFull, in the same way as the mobile area code.
     */
    private int areaCodeRes;
    /**
     * Kept alongside cityId and stateId. No setter keeps the object and the ids in step, so a
     * caller that changes one must set the others.
     */
    private UserProfileCity city;
    private long cityId;
    /**
     * Held as a plain string; no date format is enforced here.
     */
    private String dateBirth;
    private String email;
    private String gender;
    private String maritalStatus;
    private String name;
    private String neighborhood;
    private String phoneCel;
    private String phoneRes;
    /**
     * Set only by the one-argument constructor, since it has no setter. It is null after the
     * no-argument constructor.
     */
    private Long profileId;
    private long stateId;
    private long userId;
    private String zipCode;

    public UserProfileForEdit (Long profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserProfileForEdit that = (UserProfileForEdit) o;
        // Primitive fields are compared with == and the rest with Objects.equals, so two nulls
        // count as equal. The nested city is compared with UserProfileCity.equals.
        return userId == that.userId &&
                areaCodeCel == that.areaCodeCel &&
                areaCodeRes == that.areaCodeRes &&
                Objects.equals(addressNumber, that.addressNumber) &&
                cityId == that.cityId &&
                stateId == that.stateId &&
                Objects.equals(name, that.name) &&
                Objects.equals(email, that.email) &&
                Objects.equals(phoneCel, that.phoneCel) &&
                Objects.equals(phoneRes, that.phoneRes) &&
                Objects.equals(gender, that.gender) &&
                Objects.equals(maritalStatus, that.maritalStatus) &&
                Objects.equals(zipCode, that.zipCode) &&
                Objects.equals(address, that.address) &&
                Objects.equals(addressComp, that.addressComp) &&
                Objects.equals(neighborhood, that.neighborhood) &&
                Objects.equals(city, that.city) &&
                Objects.equals(dateBirth, that.dateBirth);
    }

    public String getAddress() {
        return address;
    }

    public String getAddressComp() {
        return addressComp;
    }

    public Long getAddressNumber() {
        return addressNumber;
    }

    public int getAreaCodeCel() {
        return areaCodeCel;
    }

    public int getAreaCodeRes() {
        return areaCodeRes;
    }

    public UserProfileCity getCity() {
        return city;
    }

    public long getCityId() {
        return cityId;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getName() {
        return name;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getPhoneCel() {
        return phoneCel;
    }

    /**
     * Joins the two parts with no separator: area code 11 and "987654321" give "11987654321". A
     * zero area code or a null number yields "", even when the other part is set.
     */
    public String getPhoneCelFull() {
        if (areaCodeCel != 0 && phoneCel != null) {
            return String.valueOf(areaCodeCel) + phoneCel;
        }
        return "";
    }

    /**
     * Uses the residential area code and number with the same rule as getPhoneCelFull: 21 and
     * "33334444" give "2133334444", and a missing part gives "".
     */
    public String getPhoneFull() {
        if (areaCodeRes != 0 && phoneRes != null) {
            return String.valueOf(areaCodeRes) + phoneRes;
        }
        return "";
    }

    public String getPhoneRes() {
        return phoneRes;
    }

    public Long getProfileId() {return profileId;}

    public long getStateId() {
        return stateId;
    }

    public long getUserId() {
        return userId;
    }

    public String getZipCode() {
        return zipCode;
    }


    /**
     * Hashes the same fields that equals compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId, name, email, areaCodeCel, areaCodeRes, phoneCel, phoneRes, gender, maritalStatus, zipCode, address, addressNumber, addressComp, neighborhood, city, cityId, stateId, dateBirth);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressComp(String addressComp) {
        this.addressComp = addressComp;
    }

    public void setAddressNumber(Long addressNumber) {
        this.addressNumber = addressNumber;
    }

    public void setAreaCodeCel(int areaCodeCel) {
        this.areaCodeCel = areaCodeCel;
    }

    public void setAreaCodeRes(int areaCodeRes) {
        this.areaCodeRes = areaCodeRes;
    }

    public void setCity(UserProfileCity city) {
        this.city = city;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setPhoneCel(String phoneCel) {
        this.phoneCel = phoneCel;
    }

    public void setPhoneRes(String phoneRes) {
        this.phoneRes = phoneRes;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Leaves profileId and every object field null and all primitives at zero.
     */
    public UserProfileForEdit(){}


}
