// Stand-in for Guava's ImmutableList statics: the empty iterator, plain.
package collect;

public class ImmutableSequences {
    public static SequenceIterator EMPTY_ITERATOR;
}
