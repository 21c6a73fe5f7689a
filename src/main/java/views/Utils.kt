/*
 * Declares an empty singleton object with no members or state.
 */
package views

object Utils {


}
