/*
 * Base location model holding an id, a name and an optional State. It is Serializable, which lets
 * LocationSelectionActivity read a City and a State back from Bundle extras. Subclasses override
 * getCompleteString to build their label, while equality and hashing depend only on the id and the
 * exact runtime class. getSampleApiState is a fixed lookup from a number to a newly built State
 * and reads no fields of the object.
 */
package com.melratra.app.feature.location.domain;

import java.io.Serializable;
import java.util.Objects;

public class Location implements Serializable {

    private Long id;
    private String name;
    private com.melratra.app.feature.location.domain.State state;

    public Location() {
    }

    public Location(Long id, String name, com.melratra.app.feature.location.domain.State state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    /**
     * The base label is the bare name, possibly null; City and CityByName override it to add the
     * state.
     */
    public String getCompleteString() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Maps a state id to the matching Brazilian state, or null for an unknown id
    public com.melratra.app.feature.location.domain.State getSampleApiState(int stateId) {
        // The ids run alphabetically by state name, and the id passed in is handed to the new
        // State as well, so 25 gives SP built with 25. Any other value, including 0 and negatives,
        // reaches the default.
        switch (stateId) {
            case 1: return new State("AC", stateId, "Acre");
            case 2: return new State("AL", stateId, "Alagoas");
            case 3: return new State("AP", stateId, "Amapá");
            case 4: return new State("AM", stateId, "Amazonas");
            case 5: return new State("BA", stateId, "Bahia");
            case 6: return new State("CE", stateId, "Ceará");
            case 7: return new State("DF", stateId, "Distrito Federal");
            case 8: return new State("ES", stateId, "Espírito Santo");
            case 9: return new State("GO", stateId, "Goiás");
            case 10: return new State("MA", stateId, "Maranhão");
            case 11: return new State("MT", stateId, "Mato Grosso");
            case 12: return new State("MS", stateId, "Mato Grosso do Sul");
            case 13: return new State("MG", stateId, "Minas Gerais");
            case 14: return new State("PA", stateId, "Pará");
            case 15: return new State("PB", stateId, "Paraíba");
            case 16: return new State("PR", stateId, "Paraná");
            case 17: return new State("PE", stateId, "Pernambuco");
            case 18: return new State("PI", stateId, "Piauí");
            case 19: return new State("RJ", stateId, "Rio de Janeiro");
            case 20: return new State("RN", stateId, "Rio Grande do Norte");
            case 21: return new State("RS", stateId, "Rio Grande do Sul");
            case 22: return new State("RO", stateId, "Rondônia");
            case 23: return new State("RR", stateId, "Roraima");
            case 24: return new State("SC", stateId, "Santa Catarina");
            case 25: return new State("SP", stateId, "São Paulo");
            case 26: return new State("SE", stateId, "Sergipe");
            case 27: return new State("TO", stateId, "Tocantins");

            default:
                return null;
        }
    }

    public com.melratra.app.feature.location.domain.State getState() {
        return state;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass rather than using instanceof means a City and a CityByName, or a City
        // and a plain Location, are never equal even with the same id.
        if (object == null || getClass() != object.getClass()) return false;
        com.melratra.app.feature.location.domain.Location location = (com.melratra.app.feature.location.domain.Location) object;
        // Name and state are ignored, and two objects of the same class with null ids compare
        // equal.
        return Objects.equals(id, location.id);
    }

    @Override
    public int hashCode() {
        // Mixing the class into the hash keeps it consistent with equals, which also requires the
        // same class.
        return Objects.hash(this.getClass(), id);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(com.melratra.app.feature.location.domain.State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return name;
    }
}
