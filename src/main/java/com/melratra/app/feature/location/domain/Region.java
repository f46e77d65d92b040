/*
 * A Location subtype that adds nothing, inheriting the plain-name label and the id-based equality.
 */
package com.melratra.app.feature.location.domain;

public class Region extends Location {
}
