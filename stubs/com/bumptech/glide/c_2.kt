// Stand-in for Glide's obfuscated FactoryPools helper: h0() builds a thread-safe pool of the given size over a factory.
package com.bumptech.glide

import coreutil.ObjectPool
import supply.InstanceFactory

object c_2 {
    @JvmStatic
    fun h0(size: Int, factory: InstanceFactory): ObjectPool = ObjectPool(size, factory)
}
