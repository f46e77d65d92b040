/*
 * Job-ad API client: it turns the JobAd DTO into the Job model and gives saved searches and roles
 * as Observables of the response body. The service name used for its requests comes from
 * getServiceConfig.
 */
package com.melratra.app.feature.job.repository;

import app.api.ApiClient;
import app.image.request.TextUtils2;

import com.melratra.app.feature.config.domain.Services;
import com.melratra.app.feature.job.domain.Company;
import com.melratra.app.feature.job.domain.Job;
import com.melratra.app.feature.job.domain.JobAd;
import com.melratra.app.feature.job.domain.JobPosition;
import com.melratra.app.feature.job.domain.Position;
import com.melratra.app.feature.job.domain.Role;
import com.melratra.app.feature.job.domain.SearchJob;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import io.reactivex.Observable;

public final class JobRepository extends ApiClient<JobApi> {

    /**
     * Returns null for null input. getStatus must not be null, or the equals call throws.
     */
    public static Job toJob(JobAd jobAd) {
        if (jobAd == null) {
            return null;
        }

        Job job = new Job();
        job.setId(jobAd.getId());
        job.setDescricao(jobAd.getActivities());
        job.setData(jobAd.getEntryDate());
        job.setTitulo(jobAd.getTitle());
        job.setVisualized(jobAd.isVisualized());
        if (jobAd.getStatus().equals("DISABLED")) {
            job.setInactive(true);
        }
        if (jobAd.getDisabilities() != null && !TextUtils2.isBlank(jobAd.getDisabilities().getType())) {
            // Any non-blank disability type sets the profile id to 99.
            job.setPpdPerfilId(99);
        }
        if (jobAd.getHirer() != null) {
            Company company = new Company();
            company.setNome(jobAd.getHirer().getName());
            company.setConfidencial(jobAd.getHirer().isConfidential());
            job.setContratante(company);
        }
        if (jobAd.getSalary() != null) {
            job.setSalario(jobAd.getSalary().getValue());
            job.setSalarioACombinar(jobAd.getSalary().isConfidential());
            job.setChaveFaixaSalarial(jobAd.getSalary().getRange());
            job.setFaixaSalarial(jobAd.getSalary().getRangeDescription());
        }
        // Runs after the salary copy so it sees the copied values. A value of null or 0 with both
        // range fields blank marks the salary as to be agreed, even when the ad did not flag it as
        // confidential.
        if ((job.getSalario() == null || job.getSalario() == 0) && TextUtils2.isBlank(job.getChaveFaixaSalarial()) && TextUtils2.isBlank(job.getFaixaSalarial())) {
            job.setSalarioACombinar(true);
        }
        // With null positions, both the list and the vacancy count stay unset on the Job.
        if (jobAd.getPositions() != null) {
            ArrayList<JobPosition> positions = new ArrayList<>();
            int vacancies = 0;
            for (Position position : jobAd.getPositions()) {
                final JobPosition jobPosition = new JobPosition();
                jobPosition.setCidade(position.getCity());
                jobPosition.setEstado(position.getState());
                jobPosition.setUf(position.getState());
                jobPosition.setTotal(position.getQuantity());
                positions.add(jobPosition);
                // Sums quantities across positions: quantities 2 and 3 give a jobQuantity of 5.
                vacancies += position.getQuantity();
            }
            job.setVagas(positions);
            job.setJobQuantity(vacancies);
        }

        return job;
    }

    public Observable<List<SearchJob>> fetchSavedSearches() {
        Observable<Response<List<SearchJob>>> request = getEndpoint().listSavedSearches()
                .setRepository(this)
                .schedule();
        // RxJava's ObservableMap rejects a null mapper result, so a response with no body ends the
        // stream with NullPointerException.
        return new io.reactivex.internal.operators.observable.ObservableMap<>(request, response -> response.body());
    }

    public Observable<List<Role>> fetchRoles(String name) {
        // Sends a fixed country id of 31 with the typed name.
        Observable<Response<List<Role>>> request = getEndpoint().listRoles(31, name)
                .setRepository(this)
                .schedule();
        return new io.reactivex.internal.operators.observable.ObservableMap<>(request, response -> response.body());
    }

    @Override
    public String[] getServiceConfig() {
        return Services.JOB_AD_ARRAY;
    }
}
