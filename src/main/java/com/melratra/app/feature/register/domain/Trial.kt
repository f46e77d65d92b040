/*
 * Describes a trial length as a value and a unit, defaulting to 0 with no unit or type.
 */
package com.melratra.app.feature.register.domain

import java.io.Serializable

class Trial(
    var value: Long? = 0L,
    var unit: Unit? = null,
    var type: Type? = null,
) : Serializable {

    enum class Unit : Serializable {
        DAY
    }

    enum class Type : Serializable {
        REGIONALIZATION, DEFAULT
    }
}
