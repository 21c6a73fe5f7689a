/*
 * Packs many unrelated orderings into one Comparator, picked by the kind fixed at construction.
 * compare switches on kind and casts both arguments to the type that branch expects, so a
 * mismatched argument, or a null one where the cast is non-null, fails the cast. Kinds 26 and 27
 * compare lists by their maxima, building further comparators to find them.
 */
package app.util

import com.apps.update.software.update.apps.update.usage_classes.AppData
import com.applovin.exoplayer2.v_2
import app.models.AppsModel
import app.models.FileItem
import ranking.GroupedItems
import ranking.OrderComparator
import ranking.Sortable
import ranking.Version
import entries.IndexedItem
import entries.TimedValue
import comparison.ComparatorChain
import samples.TimedSample
import progress.Progress
import scores.RankedItem
import java.util.Collections

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            0 -> {
                val bytesLeft = first as ByteArray
                val bytesRight = second as ByteArray
                // Arrays are ordered by length first, so [9] sorts before [1, 2] whatever the
                // contents; only equal lengths reach the byte loop.
                if (bytesLeft.size != bytesRight.size) {
                    return bytesLeft.size - bytesRight.size
                }

                var index = 0
                while (index < bytesLeft.size) {
                    val leftByte = bytesLeft[index]
                    val rightByte = bytesRight[index]
                    if (leftByte != rightByte) {
                        // Bytes are signed, so the difference is taken as Int: 0x7F minus 0x80 is
                        // 127 - (-128) = 255, placing 0x80 before 0x7F.
                        return leftByte - rightByte
                    }
                    index++
                }
                0
            }

            // Kinds 1 to 4 only cast and delegate; the casts are to nullable types, so null
            // arguments pass through to the helpers.
            1 -> com.applovin.exoplayer2.g.f.c_2.a_2.b(
                first as com.applovin.exoplayer2.g.f.c_2.a_2?,
                second as com.applovin.exoplayer2.g.f.c_2.a_2?
            )

            2 -> com.applovin.exoplayer2.j.b_2.a(first as v_2?, second as v_2?)

            3 -> com.applovin.exoplayer2.j.c_2.d(first as Int?, second as Int?)

            4 -> com.applovin.exoplayer2.j.c_2.c(first as Int?, second as Int?)

            // Kinds 5, 6, 9, 10 and 11 share this ascending appName order, and kinds 7, 8, 12 and
            // 13 share the FileItem order below.
            5 -> (first as AppsModel).appName.compareTo((second as AppsModel).appName)

            6 -> (first as AppsModel).appName.compareTo((second as AppsModel).appName)

            // A null fileName on either side throws NullPointerException through !! rather than
            // sorting first or last.
            7 -> (first as FileItem).fileName!!.compareTo((second as FileItem).fileName!!)

            8 -> (first as FileItem).fileName!!.compareTo((second as FileItem).fileName!!)

            9 -> (first as AppsModel).appName.compareTo((second as AppsModel).appName)

            10 -> (first as AppsModel).appName.compareTo((second as AppsModel).appName)

            11 -> (first as AppsModel).appName.compareTo((second as AppsModel).appName)

            12 -> (first as FileItem).fileName!!.compareTo((second as FileItem).fileName!!)

            13 -> (first as FileItem).fileName!!.compareTo((second as FileItem).fileName!!)

            // Descending by total usage.
            14 -> (second as AppData).totalUsage.compareTo((first as AppData).totalUsage)

            16 -> (first as TimedSample).timestamp.compareTo((second as TimedSample).timestamp)

            17 -> (first as TimedSample).timestamp.compareTo((second as TimedSample).timestamp)

            18 -> (first as TimedSample).timestamp.compareTo((second as TimedSample).timestamp)

            // Arguments are swapped, so a higher rank comes first.
            19 -> (second as RankedItem).rank.compareTo((first as RankedItem).rank)

            20 -> (first as IndexedItem).timed.index.compareTo((second as IndexedItem).timed.index)

            21 -> (first as TimedValue).time.compareTo((second as TimedValue).time)

            // Descending by value. The difference is narrowed to Int.
            22 -> ((second as Progress).value - (first as Progress).value).toInt()

            // Only each list's first element decides; an empty list fails in get(0) with
            // IndexOutOfBoundsException.
            23 -> ((first as List<*>).get(0) as Sortable)
                .compareWith((second as List<*>).get(0) as Sortable)

            // -1 is ordered before every other value
            24 -> {
                // For example (-1, 7) gives -1 and (5, 3) gives 2, so 5 sorts after 3 while -1
                // still leads.
                val firstResult = first as Int
                val secondResult = second as Int
                if (firstResult == -1 && secondResult == -1) 0
                else if (firstResult == -1) -1
                else if (secondResult == -1) 1
                else firstResult - secondResult
            }

            25 -> 0

            26 -> {
                first as List<*>

                second as List<*>
                // Both maxima use Version.compareVersions, since kind 29 has no branch and falls
                // to the default; an empty list makes Collections.max throw
                // NoSuchElementException.
                val firstLatest = Collections.max(first, SortComparator(28)) as Version
                val secondLatest = Collections.max(second, SortComparator(29)) as Version
                // Steps fold in order: latest versions under OrderComparator(0), then list sizes,
                // then each list's maximum compared by OrderComparator(3).
                ComparatorChain.start(
                    OrderComparator(0).compare(
                        firstLatest, secondLatest
                    )
                )
                    .compareInts(first.size, second.size)
                    .compareUsing(
                        Collections.max(
                            first,
                            OrderComparator(1)
                        ) as Version,
                        Collections.max(
                            second,
                            OrderComparator(2)
                        ) as Version,
                        OrderComparator(3)
                    )
                    .result()
            }

            27 -> {
                first as List<GroupedItems>
                second as List<GroupedItems>
                (Collections.max(first) as GroupedItems).compareWith(
                    Collections.max(
                        second
                    ) as GroupedItems
                )
            }

            28 -> Version.compareVersions(first as Version, second as Version)
            else -> {
                // Any kind without its own branch, such as 15 or 29, compares as Versions here,
                // the same as kind 28.
                Version.compareVersions(first as Version, second as Version)
            }
        }

    }
}
