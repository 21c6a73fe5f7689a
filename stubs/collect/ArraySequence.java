// Stand-in for Guava's RegularImmutableList: the empty list.
package collect;

public class ArraySequence extends ImmutableSequence {
    public static final ArraySequence EMPTY = new ArraySequence();
}
