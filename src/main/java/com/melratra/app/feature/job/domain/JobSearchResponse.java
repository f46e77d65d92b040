/*
 * Search result as read by Gson: a page number, an array of hits and a nested meta total. Each hit
 * holds its job as a JSON string and turns it into a Job on the first getJob call.
 */
package com.melratra.app.feature.job.domain;

import log.PushLogger;

import com.google.gson.annotations.SerializedName;

public class JobSearchResponse {
    private JobData[] jobs;

    private Meta meta;

    private int page;

    public JobData[] getJobs() {
        return jobs;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        // Needs both meta and meta.total to be present in the JSON; otherwise this throws
        // NullPointerException.
        return meta.total.jobAds;
    }

    public class Meta {
        private MetaTotal total;

        private Meta() {
        }

        public class MetaTotal {
            private int jobAds;

            private MetaTotal() {
            }
        }
    }

    public class JobData {
        @SerializedName("job_id")
        private long jobId;

        @SerializedName("job_customized_data")
        private String jobCustomizedData;

        private Job job;

        private double score;

        public Job getJob() {
            // Parsed once and kept: calling setJobCustomizedData after the first getJob does not
            // change the Job returned.
            if (job == null) {
                job = PushLogger.fromJson(Job.class, jobCustomizedData);
            }

            return job;
        }

        public void setJobCustomizedData(String jobCustomizedData) {
            this.jobCustomizedData = jobCustomizedData;
        }
    }
}
