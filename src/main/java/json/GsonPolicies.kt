package json

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy

object GsonPolicies {
    /** Field naming of the settings stored before encryption: the field names as declared. */
    val legacy: FieldNamingStrategy = FieldNamingPolicy.IDENTITY
}
