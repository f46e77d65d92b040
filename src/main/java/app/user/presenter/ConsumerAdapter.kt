/*
 * Adapts a Kotlin function to an RxJava Consumer; every index, in range or not, just passes the
 * received value to that function.
 */
package app.user.presenter

import io.reactivex.functions.Consumer

class ConsumerAdapter(
    private val index: Int,
    private val function: (Any?) -> Unit,
) : Consumer<Any?> {

    override fun accept(data: Any?) {

        when (index) {
            0 -> function(data)
            1 -> function(data)
            2 -> function(data)
            3 -> function(data)
            4 -> function(data)
            else -> function(data)
        }

    }

}
