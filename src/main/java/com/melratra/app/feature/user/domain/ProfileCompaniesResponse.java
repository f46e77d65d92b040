/*
 * Holds the list of companies for the profile, each with an id, trade name, corporate name and
 * status. Entries are Serializable, and only the id and corporate name have setters. data is null
 * when the response has no list.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;
import java.util.List;

public class ProfileCompaniesResponse {

    private List<ProfileCompaniesData> data;

    public List<ProfileCompaniesData> getData() {
        return data;
    }

    public static class ProfileCompaniesData implements Serializable {

        private Long companyId;
        private String tradeMark;
        private String corporateName;
        private String status;

        public Long getCompanyId() {
            return companyId;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public String getStatus() {
            return status;
        }

        public String getTradeMark() {
            return tradeMark;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        /**
         * Returns the corporate name wherever the object is turned into text; returns null when
         * that name is unset.
         */
        @Override
        public String toString() {
            return corporateName;
        }
    }

}
