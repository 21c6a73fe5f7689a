// Stand-in for a renamed ad-SDK request type the dispatch lambdas pass (cast only).
package requests;

public class RequestInfo {
}
