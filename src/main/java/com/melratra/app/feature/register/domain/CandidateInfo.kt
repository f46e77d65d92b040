/*
 * Collects a candidate's sign-up form data as one Serializable object, whose nested types carry
 * ids for salary, location, profile and phones. Every field has a default, so callers can build it
 * empty and fill it in step by step. Nested ids have internal setters or are internal, so only
 * this module can change them. Each phone is split from one digit string when it is built. The
 * JSON key for the working flag is currentlyWorking, not the property name.
 */
package com.melratra.app.feature.register.domain

import app.image.request.TextUtils2
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import serialization.ExcludeField

class CandidateInfo(
    var name: String = "",
    var email: String = "",
    var login: String = "",
    var role: String = "",
    var phone: PhoneList? = null,
    var location: Location? = null,
    var password: String = "",
    @SerializedName("currentlyWorking")
    var isCurrentlyWorking: Boolean = false,
    var salary: Salary? = null,

    @ExcludeField
    var profile: Profile? = null,

    var optWhatsApp: String = "0"
) : Serializable {

    private var registrationOrigin = "app_android_cat6"

    /**
     * Starts at id 0 and has no accessor, so nothing outside this class can read or change it.
     */
    private var deficiency = Deficiency(0)

    inner class Deficiency(
        var id: Long
    ) : Serializable


    class Salary internal constructor(internal var id: Long) : Serializable

    class Location(
        var country: Country,
        var state: State,
        var city: City
    ) : Serializable {
        /**
         * Takes no constructor argument; its id always starts at 31.
         */
        class Country internal constructor() : Serializable {
            internal var id: Long = 31
        }

        class State internal constructor(internal var id: Long) : Serializable
        class City internal constructor(internal var id: Long) : Serializable
    }

    class Profile(
        id: Long? = null,
        name: String = ""
    ) : Serializable {
        /**
         * Readable anywhere but settable only inside the module.
         */
        var id: Long? = id
            internal set

        var name: String = name
            internal set
    }

    class PhoneList(internal var phones: List<Phone>) : Serializable {
        class Phone internal constructor(fullNumber: String) : Serializable {
            internal var ddd = ""
            internal var number = ""
            internal var type = ""

            // The first two digits are the area code; numbers longer than eight digits are mobile.
            init {
                // Blank input leaves all three fields empty, and the empty type then becomes HOME.
                ddd = if (TextUtils2.isBlank(fullNumber)) "" else fullNumber.substring(0, 2)
                number = if (TextUtils2.isBlank(fullNumber)) "" else fullNumber.substring(2)
                // type copies the number here only so the next line can measure its length.
                type = if (TextUtils2.isBlank(fullNumber)) "" else fullNumber.substring(2)
                // For "11987654321", ddd is "11" and number is "987654321" (nine digits, so CELL);
                // "1132345678" leaves eight digits and gives HOME.
                type = if (type.length > 8) "CELL" else "HOME"
            }
        }
    }
}
