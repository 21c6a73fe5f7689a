// Stand-in for the Vungle SDK's repackaged HTTP request body (obfuscated name).
package if_;

public class j0_2 {
    public final String content;

    private j0_2(String content) {
        this.content = content;
    }

    public static j0_2 create(Object mediaType, String content) {
        return new j0_2(content);
    }
}
