/*
 * Ends a toString text: appends the last value and the closing character, then returns the text.
 */
package strings;

public final class StringBuilders {

    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
