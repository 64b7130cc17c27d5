/*
 * Stand-in for the hidden string table of the voice SDK's classes: it decodes nothing and holds no
 * text, it returns the id itself as text.
 */
package unnamed;

public class _u6e8u6e6u6e4 {
    public static String _۟ۦۥ(int id) {
        return String.valueOf(id);
    }
}
