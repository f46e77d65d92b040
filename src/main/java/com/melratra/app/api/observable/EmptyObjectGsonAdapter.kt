package com.melratra.app.api.observable

import app.api.EmptyObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Writes [EmptyObject] as `{}` and reads any value as an [EmptyObject]. */
class EmptyObjectGsonAdapter : TypeAdapter<EmptyObject>() {
    override fun write(out: JsonWriter, value: EmptyObject?) {
        out.beginObject().endObject()
    }

    override fun read(reader: JsonReader): EmptyObject {
        reader.skipValue()
        return EmptyObject()
    }
}
