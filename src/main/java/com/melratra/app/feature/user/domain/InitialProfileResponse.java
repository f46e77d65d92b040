/*
 * Pairs a role and a salary for the profile's starting data, each reduced to ids and names.
 * getInstance returns an object whose nested Role and Salary exist but hold only null fields.
 * Callers can therefore reach them without null checks on the parents.
 */
package com.melratra.app.feature.user.domain;

public class InitialProfileResponse {
    Role role;
    Salary salary;

    public InitialProfileResponse(Role role, Salary salary) {
        this.role = role;
        this.salary = salary;
    }

    public static InitialProfileResponse getInstance(){
        return new InitialProfileResponse(new Role(), new Salary());
    }

    public Role getRole() {
        return role;
    }

    public Salary getSalary() {
        return salary;
    }

    public InitialProfileResponse() {
    }

    public static class Role{
        Long id;
        String name;
        String profile;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Role(Long id, String name, String profile) {
            this.id = id;
            this.name = name;
            this.profile = profile;
        }

        public Role() {
        }
    }

    /**
     * Carries only an id and has no constructor or setter, so outside deserialization its id stays
     * null.
     */
    public static class Salary {
        Long id;

        public Long getId() {
            return id;
        }
    }
}
