// Stand-in for the Vungle SDK's repackaged HTTP request builder (obfuscated name).
package if_;

public class e0_2 {
    public String url;
    public j0_2 body;

    public e0_2 f(String url) {
        this.url = url;
        return this;
    }

    public e0_2 e(j0_2 body) {
        this.body = body;
        return this;
    }
}
