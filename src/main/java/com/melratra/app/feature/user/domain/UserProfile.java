/*
 * Holds user account data from JSON: ids, name, email, phone list and address. Each phone getter
 * scans the list for the first entry whose type equals a PhoneNumber constant, and the empty
 * checks build on those getters. getPhoto builds its result from id alone.
 */
package com.melratra.app.feature.user.domain;

import java.util.List;

import app.image.request.TextUtils2;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

  /**
   * id and profileId are primitive longs, so missing keys read as 0.
   */
  @SerializedName("id")
  private long id;

  @SerializedName("profile_id")
  private long profileId;

  @SerializedName("name")
  private String name;

  @SerializedName("email")
  private String email;

  @SerializedName("photo")
  private String photo;

  @SerializedName("phone_number")
  private List<PhoneNumber> phoneNumbers;

  @SerializedName("address")
  private Address address;

  public UserProfile() {

  }

  public UserProfile(long id, long profileId, String name, String email, String photo,
      List<PhoneNumber> phoneNumbers, Address address) {
    this.id = id;
    this.profileId = profileId;
    this.name = name;
    this.email = email;
    this.photo = photo;
    this.phoneNumbers = phoneNumbers;
    this.address = address;
  }

  public Address getAddress() {
    return address;
  }

  /**
   * Returns the first phone whose type equals the cell-phone constant, or null; an empty list also
   * gives null. The list and each scanned entry's type must be non-null, or this throws
   * NullPointerException.
   */
  public PhoneNumber getCellphone() {
    int size = getPhoneNumbers().size();
    for (int i = 0; i < size; i++) {
      PhoneNumber phoneNumber = getPhoneNumbers().get(i);
      if (phoneNumber.getType().equals(PhoneNumber.CELL_PHONE_TYPE)) {
        return phoneNumber;
      }
    }
    return null;
  }

  public String getEmail() {
    return email;
  }

  public long getId() {
    return id;
  }

  /**
   * Derives the initials from name alone, through TextUtils2.
   */
  public String getInitialLetters() {
    return TextUtils2.INSTANCE.getInitials(name);
  }

  public String getName() {
    return name;
  }

  /**
   * Same scan as getCellphone, but for the plain phone type; it has the same null preconditions.
   */
  public PhoneNumber getPhone() {
    int size = getPhoneNumbers().size();
    for (int i = 0; i < size; i++) {
      PhoneNumber phoneNumber = getPhoneNumbers().get(i);
      if (phoneNumber.getType().equals(PhoneNumber.PHONE_TYPE)) {
        return phoneNumber;
      }
    }
    return null;
  }

  public List<PhoneNumber> getPhoneNumbers() {
    return phoneNumbers;
  }

  /**
   * Depends only on id, so it changes whenever setId is called; the value given to setPhoto does
   * not affect it.
   */
  public String getPhoto() {
    return "https://www.jobboard.example/images/fotos/" + id + ".foto/";
  }

  public long getProfileId() {
    return profileId;
  }

  /**
   * True when no cell-phone entry exists; it has the same preconditions as getCellphone.
   */
  public Boolean isCellphoneEmpty() {
    return getCellphone() == null;
  }

  public Boolean isPhoneEmpty() {
    return getPhone() == null;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setProfileId(long profileId) {
    this.profileId = profileId;
  }
}
