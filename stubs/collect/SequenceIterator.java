// Stand-in for Guava's UnmodifiableListIterator type.
package collect;

public class SequenceIterator {
}
