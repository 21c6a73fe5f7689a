// Stand-ins for library model types: a load request with its fetcher, a loader factory, error info, font style, a subject.
package model

import androidx.appcompat.app.e_2

class LoadRequest(@JvmField val sourceKey: Any?, @JvmField val fetcher: Fetcher) {
    interface Fetcher {
        fun c(): Any?
    }
}

class LoaderFactory(private val pool: e_2) {
    fun buildersFor(modelClass: Class<*>): ArrayList<*> = ArrayList<Any>()
}

class ErrorInfo(@JvmField val source: Any?, @JvmField val delegate: Any?)

class FontStyle(@JvmField val weight: Int, @JvmField val italic: Boolean)

class Subject
