/*
 * Declares an empty abstract class whose only supertype is l_2.
 */
package reserved

import kotlin.jvm.internal.l_2

abstract class ReservedC : l_2()
