// Stand-in for a renamed ad-SDK callback type the dispatch lambdas pass (cast only).
package callbacks;

public class Callback {
}
