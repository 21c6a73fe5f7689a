package digest;

/**
 * Holds four 32-bit chaining words and one 64-byte input block.
 */
public final class Md5Context {
    public long length;
    public boolean ready;
    public final int[] state; /* state (ABCD) */
    public final byte[] buffer; /* input buffer */
    /**
     * The arrays are allocated before reset(), which writes into state.
     */
    public Md5Context() {
        this.ready = true;
        this.state = new int[4];
        this.buffer = new byte[64];
        this.reset();
    }
    /* Loads the MD5 initial chaining values and zeroes the length. */
    public final void reset() {
        this.state[0] = 0x67452301;
        this.state[1] = 0xefcdab89;
        this.state[2] = 0x98badcfe;
        this.state[3] = 0x10325476;
        this.length = 0;
    }
}
