// Stand-ins for Glide's pooled keys: the disk-cache write lock (a lock and its waiting-thread count) and the digest container.
package keycache

import java.security.MessageDigest
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class PooledKey {
    @JvmField val lock: Lock = ReentrantLock()
    @JvmField var interestedThreads = 0
}

class DigestContainer(@JvmField val digest: MessageDigest)
