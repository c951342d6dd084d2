/*
 * getRandom returns the object held in randomHolder, cast to java.util.Random.
 */
package app.random

import holders.IndexedHolder
import java.util.Random

class RandomProvider: RandomBase() {

    val randomHolder = IndexedHolder(14)

    override fun getRandom(): Random {
        return randomHolder.get() as Random
    }
}
