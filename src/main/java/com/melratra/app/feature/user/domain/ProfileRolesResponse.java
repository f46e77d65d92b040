/*
 * Holds the list of position titles for profile roles, each entry with a position id, title,
 * country and title id. Entries compare by position id and title only, and print as their title.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ProfileRolesResponse {

    private List<ProfileRolesData> data;

    public List<ProfileRolesData> getData() {
        return data;
    }

    public static class ProfileRolesData implements Serializable {

        /**
         * countryId and positionTitleId are primitive longs, so they read as 0 when missing.
         */
        private Long positionId;
        private String title;
        private long countryId;
        private long positionTitleId;

        public long getCountryId() {
            return countryId;
        }

        public Long getPositionId() {
            return positionId;
        }

        public long getPositionTitleId() {
            return positionTitleId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Ignores countryId and positionTitleId: entries with the same positionId and title but
         * different countries are equal, so a set or distinct list keeps only one of them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ProfileRolesData that = (ProfileRolesData) o;
            return Objects.equals(positionId, that.positionId) &&
                    Objects.equals(title, that.title);
        }

        /**
         * Built from the same two fields as equals, so equal entries always give equal hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(positionId, title);
        }

        public void setPositionId(Long positionId) {
            this.positionId = positionId;
        }

        /**
         * Returns the title, so any text display of the entry shows it; a null title gives null.
         */
        @Override
        public String toString() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
