/*
 * Keeps one shared HashMap reachable through the companion's inst. setOrderData replaces the map
 * reference instead of copying entries, and init only stores a Context.
 */
package com.talraro.Utils

import android.content.Context

//SINGELTON CLASS
class Singelton {
    var map = HashMap<Any, Any>()

    fun setOrderData(map: HashMap<Any, Any>) {
        this.map = map
    }

    val data: HashMap<Any, Any>
        get() = map

    private fun Singleton() {}

    companion object{
        var inst: Singelton = Singelton()
        private var ctx: Context? = null
        fun init(context: Context) {
            ctx = context
        }
    }
}
