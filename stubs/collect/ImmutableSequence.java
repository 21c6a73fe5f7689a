// Stand-in for Guava's ImmutableList, as MediaValidators uses it: plain.
package collect;

public class ImmutableSequence {
    public Object[] toArray(Object[] array) { return array; }
}
