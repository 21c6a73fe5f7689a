// Stand-in for a renamed ad-SDK action type the dispatch lambdas pass (cast only).
package callbacks;

public class Action {
}
