/*
 * The toString texts' shared start and end: start gives a StringBuilder that already holds the
 * given prefix; finish appends the last value and the closing character, then returns the text.
 */
package strings;

public final class StringBuilders {

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
